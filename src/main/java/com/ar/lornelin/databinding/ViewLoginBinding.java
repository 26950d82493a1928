/*
 * Binds the view_login layout, a ConstraintLayout root holding a Button, an ImageView and four
 * TextViews. inflate builds the tree, optionally attaches it, and passes the root to bind. bind
 * looks up the six ids in field order and constructs the binding only when all are present. A
 * missing id ends the search and becomes a NullPointerException naming that resource, so the
 * binding never holds a null view.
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

public final class ViewLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can use constraint-specific methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button informationLoginButton;

  @NonNull
  public final ImageView informationLoginImage;

  @NonNull
  public final TextView informationLoginLogout;

  @NonNull
  public final TextView informationLoginMessage1;

  @NonNull
  public final TextView informationLoginMessage2;

  @NonNull
  public final TextView informationLoginTitle;

  /**
   * Parameters follow the field order. Four of them are TextViews, so swapping two would still
   * compile but bind the wrong views.
   */
  private ViewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button informationLoginButton, @NonNull ImageView informationLoginImage,
      @NonNull TextView informationLoginLogout, @NonNull TextView informationLoginMessage1,
      @NonNull TextView informationLoginMessage2, @NonNull TextView informationLoginTitle) {
    this.rootView = rootView;
    this.informationLoginButton = informationLoginButton;
    this.informationLoginImage = informationLoginImage;
    this.informationLoginLogout = informationLoginLogout;
    this.informationLoginMessage1 = informationLoginMessage1;
    this.informationLoginMessage2 = informationLoginMessage2;
    this.informationLoginTitle = informationLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // For example, if information_login_message2 is absent, the lookups up to message1 succeed, id
    // is set to R.id.information_login_message2, the null check breaks out, and
    // information_login_title is never searched.
    missingId: {
      id = R.id.information_login_button;
      Button informationLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (informationLoginButton == null) {
        break missingId;
      }

      id = R.id.information_login_image;
      ImageView informationLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (informationLoginImage == null) {
        break missingId;
      }

      id = R.id.information_login_logout;
      TextView informationLoginLogout = ViewBindings.findChildViewById(rootView, id);
      if (informationLoginLogout == null) {
        break missingId;
      }

      id = R.id.information_login_message1;
      TextView informationLoginMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (informationLoginMessage1 == null) {
        break missingId;
      }

      id = R.id.information_login_message2;
      TextView informationLoginMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (informationLoginMessage2 == null) {
        break missingId;
      }

      id = R.id.information_login_title;
      TextView informationLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationLoginTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewLoginBinding((ConstraintLayout) rootView, informationLoginButton,
          informationLoginImage, informationLoginLogout, informationLoginMessage1,
          informationLoginMessage2, informationLoginTitle);
    }
    // getResourceName turns the numeric id into package:id/entry text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
