/*
 * Fragment that only inflates the static backgrounds-disabled layout and has no state or behaviour
 * of its own.
 */
package com.ar.lornelin.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ar.lornelin.R;

/**
 * View: R.layout.ar_backgrounds_disabled_fragment
 */
public class BackgroundsDisabledFragment extends Fragment {
    /**
     * attachToRoot is false because the fragment manager adds the returned view itself; the
     * container is passed only to supply layout params.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ar_backgrounds_disabled_fragment, container, false);
    }
}
