/*
 * Shows resource strings as long toasts from any calling thread; info and error calls both go
 * through the same path.
 */
package com.ar.lornelin.ui.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.Toast;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MessageDisplayerFromThread implements MessageDisplayer {

  private final Context context;

  @Inject
  public MessageDisplayerFromThread(Context context) {
    this.context = context;
  }

  private void show(@StringRes int stringResId) {
    // Wrapping the id in a one-item Observable observed on the main-thread scheduler hands the
    // toast call to the main thread, where toasts must be made.
    Observable.just(stringResId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(stringResId1 -> {
        Toast.makeText(context, stringResId, Toast.LENGTH_LONG).show();
      });
  }

  @Override
  public void showInfo(final int stringResourceId) {
    show(stringResourceId);
  }

  @Override
  public void showInfo(@NonNull String text) {

  }

  @Override
  public void showError(final int resourceId) {
    show(resourceId);
  }
}
