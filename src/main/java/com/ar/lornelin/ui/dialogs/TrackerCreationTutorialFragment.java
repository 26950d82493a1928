/*
 * Shows the tracker-creation tutorial. The fragment renders an intro layout and, on first
 * creation, pops the tutorial dialog over it, while showDialog lets an activity show the same
 * dialog directly. The dialog offers OK to close it and a neutral button that opens a fixed web
 * address in whatever app handles it.
 */
package com.ar.lornelin.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ar.lornelin.R;

public class TrackerCreationTutorialFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.catalog_intro_layout, container, false);
    // Runs only on first creation. After a configuration change the fragment manager restores the
    // dialog under its "DIALOG" tag, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getFragmentManager();
      // The dialog is added to this fragment's own manager without a container view, which is how
      // a DialogFragment shows itself as a dialog.
      FragmentTransaction ft = fragmentManager.beginTransaction();
      DialogFragment newFragment = TrackerCreationDialogFragment.newInstance();
      ft.add(newFragment, "DIALOG");
      ft.commit();
    }
    return rootView;
  }

  public static void showDialog(FragmentActivity activity) {
    // Create the fragment and show it as a dialog.
    DialogFragment newFragment = TrackerCreationDialogFragment.newInstance();
    newFragment.show(activity.getSupportFragmentManager(), "DIALOG");
  }

  public static class TrackerCreationDialogFragment extends DialogFragment {
    static TrackerCreationDialogFragment newInstance() {
      return new TrackerCreationDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      View dialogView = getActivity().getLayoutInflater().inflate(R.layout.catalog_intro_dialog, null);
      return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.catalog_intro_dialog_title)
        .setView(dialogView)
        .setPositiveButton(android.R.string.ok,
          (dialog, which) -> dialog.dismiss())
        .setNeutralButton(R.string.catalog_caltutorial_watch_tutorial,
          (dialog, which) ->
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.youtube.com/watch?v=vnVToUonDtM"))))
        .create();
    }
  }

}
