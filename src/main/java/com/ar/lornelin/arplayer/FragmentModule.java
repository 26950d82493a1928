/*
 * Dagger module that supplies the fragment it was built with, plus a SnackMessageDisplayer bound
 * to the host activity's fragment container view, to a fragment-scoped graph.
 */
package com.ar.lornelin.arplayer;

import android.support.v4.app.Fragment;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.activity.SnackMessageDisplayer;

import dagger.Module;
import dagger.Provides;

@FragmentScope
@Module
public class FragmentModule {
  private final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  @Provides @FragmentScope
  public Fragment fragment() {
    return fragment;
  }

  @Provides @FragmentScope
  public SnackMessageDisplayer provideSnackMessageDisplayer() {
    // Needs the fragment attached to an activity, since getActivity() returns null before that.
    return new SnackMessageDisplayer(fragment.getActivity().findViewById(R.id.fragment_container));
  }

}
