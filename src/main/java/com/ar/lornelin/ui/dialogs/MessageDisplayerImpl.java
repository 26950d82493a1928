/*
 * Shows info and error messages as long toasts on the given activity, from a string resource id
 * or, for showInfo, from plain text.
 */
package com.ar.lornelin.ui.dialogs;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.Toast;

public class MessageDisplayerImpl implements MessageDisplayer {

  private Activity activity;

  public MessageDisplayerImpl(Activity activity) {
    this.activity = activity;
  }

  private void showMessage(String message, Style style) {
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

  }

  /**
   * The int overload resolves the id as a string resource when the toast is built.
   */
  private void showMessage(int message, Style style) {
    Toast.makeText(activity,message, Toast.LENGTH_LONG).show();

  }

  static final class Style {
    public static final Style SUCCESS = null;
    public static final Style INFO = null;
    public static final Style WARNING = null;
    public static final Style ERROR = null;
  }

  @Override
  public void showError(int stringResourceId) {
    showMessage(stringResourceId, Style.ERROR);
  }

  @Override
  public void showInfo(int stringResourceId) {
    showMessage(stringResourceId, Style.INFO);
  }

  @Override
  public void showInfo(@NonNull String text) {
    // Plain text goes through the String overload, so it is shown as given rather than looked up
    // as a resource.
    showMessage(text, Style.WARNING);
  }
}
