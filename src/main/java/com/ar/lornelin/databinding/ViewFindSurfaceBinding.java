/*
 * Binds the view_find_surface layout, a ConstraintLayout root holding two TextViews, a ViewPager
 * and two plain Views. inflate builds the tree and hands it to bind, which must find all five
 * children by id before it constructs the binding. The first id that cannot be found is reported
 * by resource name in a NullPointerException.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ar.lornelin.R;

public final class ViewFindSurfaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findSurfaceButton;

  @NonNull
  public final ViewPager findSurfacePager;

  @NonNull
  public final TextView findSurfaceTitle;

  /**
   * Typed as plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View lightView;

  @NonNull
  public final View objectsView;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private ViewFindSurfaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findSurfaceButton, @NonNull ViewPager findSurfacePager,
      @NonNull TextView findSurfaceTitle, @NonNull View lightView, @NonNull View objectsView) {
    this.rootView = rootView;
    this.findSurfaceButton = findSurfaceButton;
    this.findSurfacePager = findSurfacePager;
    this.findSurfaceTitle = findSurfaceTitle;
    this.lightView = lightView;
    this.objectsView = objectsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewFindSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // the parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.view_find_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindSurfaceBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Checks run in the order button, pager, title, light view, objects view. The first null stops
    // the search, so later ids are never examined.
    missingId: {
      id = R.id.find_surface_button;
      TextView findSurfaceButton = ViewBindings.findChildViewById(rootView, id);
      if (findSurfaceButton == null) {
        break missingId;
      }

      id = R.id.find_surface_pager;
      ViewPager findSurfacePager = ViewBindings.findChildViewById(rootView, id);
      if (findSurfacePager == null) {
        break missingId;
      }

      id = R.id.find_surface_title;
      TextView findSurfaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (findSurfaceTitle == null) {
        break missingId;
      }

      id = R.id.light_view;
      View lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      id = R.id.objects_view;
      View objectsView = ViewBindings.findChildViewById(rootView, id);
      if (objectsView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewFindSurfaceBinding((ConstraintLayout) rootView, findSurfaceButton,
          findSurfacePager, findSurfaceTitle, lightView, objectsView);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
