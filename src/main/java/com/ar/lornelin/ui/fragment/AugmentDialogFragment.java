/*
 * Gives a dialog fragment its dependencies by extending the hosting activity's component with a
 * module for this fragment and passing the result to the subclass. Injection is tried in onCreate
 * and, only if that left fragmentModule null, tried again in onActivityCreated, so a success in
 * onCreate is not repeated.
 */
package com.ar.lornelin.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.arplayer.FragmentModule;
import com.ar.lornelin.ui.activity.AugmentActivity;

/**
 * Base dialog fragment that builds a fragment component from the hosting
 * activity's component and hands it to subclasses for injection.
 */
public abstract class AugmentDialogFragment extends AppCompatDialogFragment {

	private ActivityComponent activityComponent;
	private FragmentModule fragmentModule;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		injectFragmentModule();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (fragmentModule == null) {
			injectFragmentModule();
		}
	}

	private void injectFragmentModule() {
		// Assumes the host is an AugmentActivity; any other host makes this cast throw.
		activityComponent = ((AugmentActivity) getActivity()).getActivityComponent();

		// A null activity component skips injection and leaves fragmentModule null, which is what
		// makes onActivityCreated try again.
		if (activityComponent != null) {
			fragmentModule = new FragmentModule(this);
			injectFragmentAsDependency(activityComponent.plus(fragmentModule));
		}
	}

	public abstract void injectFragmentAsDependency(FragmentComponent fragmentComponent);
}
