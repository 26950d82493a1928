/*
 * Gives a fragment its dependencies once its activity is created, by extending the hosting
 * activity's component with a module for this fragment and handing it to the subclass. It also
 * exposes the host's message displayer and a default back-press answer.
 */
package com.ar.lornelin.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.arplayer.FragmentModule;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;

/**
 * Base fragment that builds a fragment component from the hosting activity's
 * component and hands it to subclasses for injection.
 */

public abstract class AugmentFragment extends Fragment implements AugmentActivity.OnFragmentBackPressedListener {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the dialog base, there is no null check here, so the host's activity component
        // must already exist.
        ActivityComponent activityComponent = ((AugmentActivity) getActivity()).getActivityComponent();
        injectFragmentAsDependency(activityComponent.plus(new FragmentModule(this)));
    }

    public abstract void injectFragmentAsDependency(FragmentComponent fragmentComponent);

    public MessageDisplayer getMessageDisplayer() {
        // Looks up the displayer through the host on each call, so the fragment must be attached
        // to an AugmentActivity.
        return ((AugmentActivity) getActivity()).messageDisplayer.get();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Returning false reports the back press as not handled; subclasses override this to
        // consume it.
        return false;
    }
}
