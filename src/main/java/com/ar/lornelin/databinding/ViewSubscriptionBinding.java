/*
 * Holds typed references to the six views of the view_subscription layout: a button, an image, a
 * logout text, two message texts and a title. inflate builds the tree and passes the root to bind.
 * bind looks each view up by ID in declaration order, and once all six are found it builds the
 * holder through the private constructor. A missing view makes bind throw a NullPointerException
 * that names the first ID it could not find. The public fields are final and never null once
 * construction succeeds.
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

public final class ViewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button informationSubscriptionButton;

  @NonNull
  public final ImageView informationSubscriptionImage;

  @NonNull
  public final TextView informationSubscriptionLogout;

  @NonNull
  public final TextView informationSubscriptionMessage1;

  @NonNull
  public final TextView informationSubscriptionMessage2;

  @NonNull
  public final TextView informationSubscriptionTitle;

  private ViewSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button informationSubscriptionButton,
      @NonNull ImageView informationSubscriptionImage,
      @NonNull TextView informationSubscriptionLogout,
      @NonNull TextView informationSubscriptionMessage1,
      @NonNull TextView informationSubscriptionMessage2,
      @NonNull TextView informationSubscriptionTitle) {
    this.rootView = rootView;
    this.informationSubscriptionButton = informationSubscriptionButton;
    this.informationSubscriptionImage = informationSubscriptionImage;
    this.informationSubscriptionLogout = informationSubscriptionLogout;
    this.informationSubscriptionMessage1 = informationSubscriptionMessage1;
    this.informationSubscriptionMessage2 = informationSubscriptionMessage2;
    this.informationSubscriptionTitle = informationSubscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent still supplies layout params for
    // the root. When attachToParent is true the root is added once by addView instead; the parent
    // is used without a null check.
    View root = inflater.inflate(R.layout.view_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets a null result break out of this block with id still
    // identifying the absent view. For example, if message1 and title were both missing, the
    // exception would name message1, because it is checked first.
    missingId: {
      id = R.id.information_subscription_button;
      Button informationSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (informationSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.information_subscription_image;
      ImageView informationSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (informationSubscriptionImage == null) {
        break missingId;
      }

      id = R.id.information_subscription_logout;
      TextView informationSubscriptionLogout = ViewBindings.findChildViewById(rootView, id);
      if (informationSubscriptionLogout == null) {
        break missingId;
      }

      id = R.id.information_subscription_message1;
      TextView informationSubscriptionMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (informationSubscriptionMessage1 == null) {
        break missingId;
      }

      id = R.id.information_subscription_message2;
      TextView informationSubscriptionMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (informationSubscriptionMessage2 == null) {
        break missingId;
      }

      id = R.id.information_subscription_title;
      TextView informationSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationSubscriptionTitle == null) {
        break missingId;
      }

      return new ViewSubscriptionBinding((ConstraintLayout) rootView, informationSubscriptionButton,
          informationSubscriptionImage, informationSubscriptionLogout,
          informationSubscriptionMessage1, informationSubscriptionMessage2,
          informationSubscriptionTitle);
    }
    // getResourceName converts the numeric ID into its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
