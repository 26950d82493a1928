/*
 * Wraps the content_bar layout, whose root is a RecyclerView, so callers reach the list through
 * productsListView. inflate only creates the view; setting the fields is left to bind.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ar.lornelin.R;

public final class ContentBarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView productsListView;

  private ContentBarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView productsListView) {
    this.rootView = rootView;
    this.productsListView = productsListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies its layout params but returns the layout
    // root itself. A later addView therefore needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBarBinding bind(@NonNull View rootView) {
    // Rejects null even though the parameter is marked NonNull, so a bad caller fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so both fields refer to the same RecyclerView.
    RecyclerView productsListView = (RecyclerView) rootView;

    return new ContentBarBinding((RecyclerView) rootView, productsListView);
  }
}
