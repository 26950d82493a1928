/*
 * Holds typed references to the four views of the view_moving_too_fast layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the image, the title
 * container, the title and the message by ID and stores them in the holder, or throws if one of
 * them is absent. Callers then use the public fields and getRoot.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.lornelin.R;

public final class ViewMovingTooFastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tooFastImage;

  @NonNull
  public final LinearLayout tooFastLayoutTitle;

  @NonNull
  public final TextView tooFastMessage;

  @NonNull
  public final TextView tooFastTitle;

  private ViewMovingTooFastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tooFastImage,
      @NonNull LinearLayout tooFastLayoutTitle, @NonNull TextView tooFastMessage,
      @NonNull TextView tooFastTitle) {
    this.rootView = rootView;
    this.tooFastImage = tooFastImage;
    this.tooFastLayoutTitle = tooFastLayoutTitle;
    this.tooFastMessage = tooFastMessage;
    this.tooFastTitle = tooFastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMovingTooFastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovingTooFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always left to the addView below, so the view is added exactly once.
    View root = inflater.inflate(R.layout.view_moving_too_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMovingTooFastBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out, id still
    // names that view, and only the first missing one in this order is reported.
    missingId: {
      id = R.id.too_fast_image;
      ImageView tooFastImage = ViewBindings.findChildViewById(rootView, id);
      if (tooFastImage == null) {
        break missingId;
      }

      id = R.id.too_fast_layout_title;
      LinearLayout tooFastLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooFastLayoutTitle == null) {
        break missingId;
      }

      id = R.id.too_fast_message;
      TextView tooFastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooFastMessage == null) {
        break missingId;
      }

      id = R.id.too_fast_title;
      TextView tooFastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooFastTitle == null) {
        break missingId;
      }

      return new ViewMovingTooFastBinding((ConstraintLayout) rootView, tooFastImage,
          tooFastLayoutTitle, tooFastMessage, tooFastTitle);
    }
    // getResourceName turns the int ID into its full name, such as package:id/too_fast_title, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
