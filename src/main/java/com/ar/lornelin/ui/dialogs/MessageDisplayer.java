/*
 * Contract for showing info text or resource strings, and error resource strings.
 */
package com.ar.lornelin.ui.dialogs;

import android.support.annotation.NonNull;

public interface MessageDisplayer {
  void showInfo(int stringResourceId);

  void showInfo(@NonNull String text);

  void showError(int resourceId);
}
