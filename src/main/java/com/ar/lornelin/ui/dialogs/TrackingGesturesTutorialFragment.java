/*
 * Shows a tutorial dialog about tracking gestures that cannot be cancelled, either when this
 * fragment builds its view or through the static showDialog helper. Both paths attach the dialog
 * under the tag "DIALOG". The dialog's OK button closes it, and its neutral button opens a web
 * address through an ACTION_VIEW intent.
 */
package com.ar.lornelin.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ar.lornelin.R;

public class TrackingGesturesTutorialFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        final View v = this.getActivity()
                .getLayoutInflater()
                .inflate(2130968707, null);

        // When the fragment is recreated, the fragment manager restores the dialog fragment
        // itself, so adding it only when there is no saved state avoids a second copy.
        if (savedInstanceState == null)
        {
            // Create and show the dialog.
            final FragmentTransaction ft = this.getFragmentManager().beginTransaction();
            final DialogFragment newFragment = TrackerGesturesDialogFragment.newInstance();
            ft.add(newFragment, "DIALOG");
            ft.commit();
        }

        return v;
    }

    public static void showDialog(FragmentActivity activity)
    {
        final DialogFragment newFragment = TrackerGesturesDialogFragment.newInstance();
        newFragment.show(activity.getSupportFragmentManager(), "DIALOG");
    }


    public static class TrackerGesturesDialogFragment extends DialogFragment {

        static TrackerGesturesDialogFragment newInstance() {
            return new TrackerGesturesDialogFragment();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final View v = this.getActivity()
                    .getLayoutInflater()
                    .inflate(2130968624, null);

            // Back presses cannot dismiss the dialog, which leaves its buttons as the way to close
            // it.
            this.setCancelable(false);

            return new AlertDialog.Builder(this.getActivity())
                    .setTitle(2131296561)
                    .setView(v)
                    .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> dialog.dismiss())
                    .setNeutralButton(2131296539, (dialog, whichButton) -> this.startActivity(new Intent("android.intent.action.VIEW")
                            .setData(Uri.parse("http://www.youtube.com/watch?v=vnVToUonDtM"))))
                    .create();
        }
    }
}
