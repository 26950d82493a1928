/*
 * Shows a non-cancelable alert saying backgrounds are disabled; show adds a new instance to the
 * given fragment manager under the class-name tag.
 */
package com.ar.lornelin.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import com.ar.lornelin.R;

public class BackgroundsDisabledDialog extends AppCompatDialogFragment {

  private static final String TAG = BackgroundsDisabledDialog.class.getSimpleName();

  public static void show(@NonNull FragmentManager fm) {
    new BackgroundsDisabledDialog().show(fm, TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // With cancel off, back presses and outside touches are ignored. Only OK closes it, and its
    // null listener still lets the alert dismiss itself.
    setCancelable(false);

    return new AlertDialog.Builder(getContext())
      .setTitle(R.string.backgrounds_disabled_dialog_title)
      .setMessage(R.string.backgrounds_disabled_dialog_message)
      .setPositiveButton(android.R.string.ok, null)
      .create();
  }
}
