/*
 * Shows a non-cancelable no-gyroscope alert built on its own TextView so the web link in its
 * message can be tapped; show attaches a new instance under the class-name tag.
 */
package com.ar.lornelin.ui.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.ui.fragment.AugmentDialogFragment;

public class GyroscopeNotAvailableDialog extends AugmentDialogFragment {

  public final static String TAG = GyroscopeNotAvailableDialog.class.getSimpleName();

  public static void show(@NonNull FragmentManager fm) {
    GyroscopeNotAvailableDialog dialog = new GyroscopeNotAvailableDialog();
    dialog.show(fm, TAG);
  }

  @Override
  public void injectFragmentAsDependency(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final TextView textView = new TextView(getContext());
    // The link string is passed as the format argument of the message resource, so that resource
    // needs a placeholder for it.
    final String message = getString(R.string.gyroscope_not_available_message, getString(R.string.google_test_mode_link));
    textView.setText(message);
    // Auto-link turns web URLs in the text into spans, and LinkMovementMethod routes taps on those
    // spans to open them; without it the links would show but not react.
    textView.setAutoLinkMask(Linkify.WEB_URLS);
    textView.setLinksClickable(true);
    textView.setMovementMethod(LinkMovementMethod.getInstance());

    // The int-only setTextAppearance exists from API 23; older versions need the overload that
    // takes a Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      textView.setTextAppearance(android.R.style.TextAppearance_Theme_Dialog);
    } else {
      textView.setTextAppearance(getContext(), android.R.style.TextAppearance_Theme_Dialog);
    }

    int padding = getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_material);
    textView.setPadding(padding, padding, padding, padding);

    setCancelable(false);

    return new AlertDialog.Builder(getContext())
      .setView(textView)
      .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
      .create();
  }
}
