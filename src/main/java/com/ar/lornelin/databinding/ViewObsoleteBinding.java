/*
 * Wraps the view_obsolete layout in a holder of six typed views: a button, an image, a logout
 * text, two message texts and a title. inflate creates the tree from the layout and hands its root
 * to bind. bind resolves every view by ID in a fixed order and returns the holder only when all
 * six are found. Otherwise it throws with the resource name of the first absent view. The fields
 * are final and set once in the private constructor, so a holder always refers to one inflated
 * tree.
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

public final class ViewObsoleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button informationObsoleteButton;

  @NonNull
  public final ImageView informationObsoleteImage;

  @NonNull
  public final TextView informationObsoleteLogout;

  @NonNull
  public final TextView informationObsoleteMessage1;

  @NonNull
  public final TextView informationObsoleteMessage2;

  @NonNull
  public final TextView informationObsoleteTitle;

  private ViewObsoleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button informationObsoleteButton, @NonNull ImageView informationObsoleteImage,
      @NonNull TextView informationObsoleteLogout, @NonNull TextView informationObsoleteMessage1,
      @NonNull TextView informationObsoleteMessage2, @NonNull TextView informationObsoleteTitle) {
    this.rootView = rootView;
    this.informationObsoleteButton = informationObsoleteButton;
    this.informationObsoleteImage = informationObsoleteImage;
    this.informationObsoleteLogout = informationObsoleteLogout;
    this.informationObsoleteMessage1 = informationObsoleteMessage1;
    this.informationObsoleteMessage2 = informationObsoleteMessage2;
    this.informationObsoleteTitle = informationObsoleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewObsoleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The root gets no container layout params, and
    // adding it to a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewObsoleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while the parent is still passed so its layout params
    // reach the root. When attachToParent is true, the addView below does the attaching, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.view_obsolete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewObsoleteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A null result breaks out of this labelled block with id still
    // holding the missing view's ID. The order of lookups decides which view is named when several
    // are absent; the button is checked first.
    missingId: {
      id = R.id.information_obsolete_button;
      Button informationObsoleteButton = ViewBindings.findChildViewById(rootView, id);
      if (informationObsoleteButton == null) {
        break missingId;
      }

      id = R.id.information_obsolete_image;
      ImageView informationObsoleteImage = ViewBindings.findChildViewById(rootView, id);
      if (informationObsoleteImage == null) {
        break missingId;
      }

      id = R.id.information_obsolete_logout;
      TextView informationObsoleteLogout = ViewBindings.findChildViewById(rootView, id);
      if (informationObsoleteLogout == null) {
        break missingId;
      }

      id = R.id.information_obsolete_message1;
      TextView informationObsoleteMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (informationObsoleteMessage1 == null) {
        break missingId;
      }

      id = R.id.information_obsolete_message2;
      TextView informationObsoleteMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (informationObsoleteMessage2 == null) {
        break missingId;
      }

      id = R.id.information_obsolete_title;
      TextView informationObsoleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationObsoleteTitle == null) {
        break missingId;
      }

      return new ViewObsoleteBinding((ConstraintLayout) rootView, informationObsoleteButton,
          informationObsoleteImage, informationObsoleteLogout, informationObsoleteMessage1,
          informationObsoleteMessage2, informationObsoleteTitle);
    }
    // getResourceName maps the numeric ID to a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
