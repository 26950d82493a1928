/*
 * Inflates the fragment_change_password layout as the whole view of a support-library fragment.
 * The false flag leaves attaching the view to the container to the fragment manager.
 */
package com.ar.lornelin.ui.fragment.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ar.lornelin.R;

public class ChangePasswordActivityFragment extends Fragment {

    public ChangePasswordActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_change_password,container , false);
    }
}
