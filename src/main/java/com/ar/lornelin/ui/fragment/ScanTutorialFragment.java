/*
 * Inflates the scan tutorial layout and wires its single button to start scanning in the hosting
 * activity. Injection goes through the fragment component passed to injectFragmentAsDependency.
 */
package com.ar.lornelin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.ui.activity.ScanTutorialActivity;

/**
 * Tells how to scan a tracker or a QR code; its button starts scanning.
 */
public class ScanTutorialFragment extends AugmentFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_scan_tutorial, container, false);
        // On click, the fragment must be attached to a ScanTutorialActivity, since getActivity()
        // is cast to that class.
        view.findViewById(R.id.scan_tutorial_button)
                .setOnClickListener(v -> ((ScanTutorialActivity) getActivity()).startScanning());
        return view;
    }

    @Override
    public void injectFragmentAsDependency(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
