/*
 * Wraps the ar_moving_too_fast_view layout, whose root is a MovingTooFastView, so callers get that
 * view already typed. Both inflate overloads end in bind, which checks the view and stores it
 * twice: once as the root and once as findSurfaceView.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.tutorial.MovingTooFastView;

public final class ArMovingTooFastViewBinding implements ViewBinding {
  @NonNull
  private final MovingTooFastView rootView;

  @NonNull
  public final MovingTooFastView findSurfaceView;

  private ArMovingTooFastViewBinding(@NonNull MovingTooFastView rootView,
      @NonNull MovingTooFastView findSurfaceView) {
    this.rootView = rootView;
    this.findSurfaceView = findSurfaceView;
  }

  @Override
  @NonNull
  public MovingTooFastView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArMovingTooFastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArMovingTooFastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply parent's layout params
    // but still return the layout root itself. Because attaching happens afterwards,
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.ar_moving_too_fast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArMovingTooFastViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the view, so no child lookup is needed and both fields hold the
    // same object.
    MovingTooFastView findSurfaceView = (MovingTooFastView) rootView;

    return new ArMovingTooFastViewBinding((MovingTooFastView) rootView, findSurfaceView);
  }
}
