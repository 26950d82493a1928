/*
 * Binds the view_getting_started layout: a ConstraintLayout root with three ImageTextView
 * children, a Button, a ViewPager and a title TextView. inflate inflates without attaching,
 * optionally adds the root to the parent, then calls bind. bind requires all six ids and otherwise
 * throws a NullPointerException naming the first missing resource. Because construction only
 * happens after every lookup succeeds, the final fields are never null.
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
import androidx.viewpager.widget.ViewPager;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.utils.ImageTextView;

public final class ViewGettingStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup casts the found view to ImageTextView at the assignment. A layout that
   * declares a different class under access_view makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageTextView accessView;

  @NonNull
  public final ImageTextView beCarefulView;

  @NonNull
  public final ImageTextView clearAreaView;

  @NonNull
  public final Button gettingStartedButton;

  @NonNull
  public final ViewPager gettingStartedPager;

  @NonNull
  public final TextView gettingStartedTitle;

  /**
   * Private; bind is its sole caller.
   */
  private ViewGettingStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView accessView, @NonNull ImageTextView beCarefulView,
      @NonNull ImageTextView clearAreaView, @NonNull Button gettingStartedButton,
      @NonNull ViewPager gettingStartedPager, @NonNull TextView gettingStartedTitle) {
    this.rootView = rootView;
    this.accessView = accessView;
    this.beCarefulView = beCarefulView;
    this.clearAreaView = clearAreaView;
    this.gettingStartedButton = gettingStartedButton;
    this.gettingStartedPager = gettingStartedPager;
    this.gettingStartedTitle = gettingStartedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's top view. A null parent with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.view_getting_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGettingStartedBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // For example, if be_careful_view is missing, id holds R.id.be_careful_view when the block is
    // left, and clear_area_view and the later ids are never looked up.
    missingId: {
      id = R.id.access_view;
      ImageTextView accessView = ViewBindings.findChildViewById(rootView, id);
      if (accessView == null) {
        break missingId;
      }

      id = R.id.be_careful_view;
      ImageTextView beCarefulView = ViewBindings.findChildViewById(rootView, id);
      if (beCarefulView == null) {
        break missingId;
      }

      id = R.id.clear_area_view;
      ImageTextView clearAreaView = ViewBindings.findChildViewById(rootView, id);
      if (clearAreaView == null) {
        break missingId;
      }

      id = R.id.getting_started_button;
      Button gettingStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedButton == null) {
        break missingId;
      }

      id = R.id.getting_started_pager;
      ViewPager gettingStartedPager = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedPager == null) {
        break missingId;
      }

      id = R.id.getting_started_title;
      TextView gettingStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedTitle == null) {
        break missingId;
      }

      // The root cast requires the top element of view_getting_started to be a ConstraintLayout.
      return new ViewGettingStartedBinding((ConstraintLayout) rootView, accessView, beCarefulView,
          clearAreaView, gettingStartedButton, gettingStartedPager, gettingStartedTitle);
    }
    // The resource name, of the form package:id/entry, identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
