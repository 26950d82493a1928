/*
 * Binds the view_gyroscope layout, a ConstraintLayout root with an ImageTextView, a Button and a
 * TextView. inflate creates the tree and then calls bind. bind requires all three child ids and
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.utils.ImageTextView;

public final class ViewGyroscopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView clearSpaceView;

  /**
   * The ids getting_started_button and getting_started_title also appear in view_getting_started.
   * Lookups here start from this binding's rootView, so each binding finds the views in its own
   * tree.
   */
  @NonNull
  public final Button gettingStartedButton;

  @NonNull
  public final TextView gettingStartedTitle;

  private ViewGyroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView clearSpaceView, @NonNull Button gettingStartedButton,
      @NonNull TextView gettingStartedTitle) {
    this.rootView = rootView;
    this.clearSpaceView = clearSpaceView;
    this.gettingStartedButton = gettingStartedButton;
    this.gettingStartedTitle = gettingStartedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGyroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGyroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the result the layout's root, which is then attached by hand when
    // asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_gyroscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGyroscopeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // With only three checks, the error can name only clear_space_view, getting_started_button or
    // getting_started_title, and it names the first of these that is missing.
    missingId: {
      id = R.id.clear_space_view;
      ImageTextView clearSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (clearSpaceView == null) {
        break missingId;
      }

      id = R.id.getting_started_button;
      Button gettingStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedButton == null) {
        break missingId;
      }

      id = R.id.getting_started_title;
      TextView gettingStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewGyroscopeBinding((ConstraintLayout) rootView, clearSpaceView,
          gettingStartedButton, gettingStartedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
