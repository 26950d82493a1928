/*
 * Wraps the view_device_count layout, whose root is a ConstraintLayout, and exposes its six child
 * views as final fields. inflate creates the tree and then calls bind, which looks up each child
 * id in turn and builds the binding only when all six are found. A null lookup ends the search,
 * and that id's resource name goes into a NullPointerException. A layout change that drops or
 * renames one of these ids therefore fails at bind time, not at first use of the field.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.lornelin.R;

public final class ViewDeviceCountBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, with its type fixed to ConstraintLayout by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button informationSupernumeraryDeviceButton;

  @NonNull
  public final ImageView informationSupernumeraryDeviceImage;

  @NonNull
  public final TextView informationSupernumeraryDeviceLogout;

  @NonNull
  public final TextView informationSupernumeraryDeviceMessage1;

  @NonNull
  public final TextView informationSupernumeraryDeviceMessage2;

  @NonNull
  public final TextView informationSupernumeraryDeviceTitle;

  /**
   * Private, and bind is its only caller, and only after every lookup succeeded, so no field is
   * ever null.
   */
  private ViewDeviceCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button informationSupernumeraryDeviceButton,
      @NonNull ImageView informationSupernumeraryDeviceImage,
      @NonNull TextView informationSupernumeraryDeviceLogout,
      @NonNull TextView informationSupernumeraryDeviceMessage1,
      @NonNull TextView informationSupernumeraryDeviceMessage2,
      @NonNull TextView informationSupernumeraryDeviceTitle) {
    this.rootView = rootView;
    this.informationSupernumeraryDeviceButton = informationSupernumeraryDeviceButton;
    this.informationSupernumeraryDeviceImage = informationSupernumeraryDeviceImage;
    this.informationSupernumeraryDeviceLogout = informationSupernumeraryDeviceLogout;
    this.informationSupernumeraryDeviceMessage1 = informationSupernumeraryDeviceMessage1;
    this.informationSupernumeraryDeviceMessage2 = informationSupernumeraryDeviceMessage2;
    this.informationSupernumeraryDeviceTitle = informationSupernumeraryDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ViewDeviceCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate with
    // true would return the parent instead of the layout's root. The parent is still used to build
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.view_device_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceCountBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Ids are checked in field order, so only the first missing one is reported. For example, if
    // both message1 and title are absent, the error names
    // information_supernumerary_device_message1.
    missingId: {
      id = R.id.information_supernumerary_device_button;
      Button informationSupernumeraryDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (informationSupernumeraryDeviceButton == null) {
        break missingId;
      }

      id = R.id.information_supernumerary_device_image;
      ImageView informationSupernumeraryDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (informationSupernumeraryDeviceImage == null) {
        break missingId;
      }

      id = R.id.information_supernumerary_device_logout;
      TextView informationSupernumeraryDeviceLogout = ViewBindings.findChildViewById(rootView, id);
      if (informationSupernumeraryDeviceLogout == null) {
        break missingId;
      }

      id = R.id.information_supernumerary_device_message1;
      TextView informationSupernumeraryDeviceMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (informationSupernumeraryDeviceMessage1 == null) {
        break missingId;
      }

      id = R.id.information_supernumerary_device_message2;
      TextView informationSupernumeraryDeviceMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (informationSupernumeraryDeviceMessage2 == null) {
        break missingId;
      }

      id = R.id.information_supernumerary_device_title;
      TextView informationSupernumeraryDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationSupernumeraryDeviceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ViewDeviceCountBinding((ConstraintLayout) rootView,
          informationSupernumeraryDeviceButton, informationSupernumeraryDeviceImage,
          informationSupernumeraryDeviceLogout, informationSupernumeraryDeviceMessage1,
          informationSupernumeraryDeviceMessage2, informationSupernumeraryDeviceTitle);
    }
    // getResourceName yields a full name of the form package:id/entry, which becomes the tail of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
