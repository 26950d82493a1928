/*
 * Binds the view_state layout, whose RelativeLayout root holds a single ImageStateView. inflate
 * creates the tree and passes it to bind, which looks up that view by ID and wraps it with the
 * root.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.gallery.state.ImageStateView;

public final class ViewStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageStateView stateIv;

  private ViewStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageStateView stateIv) {
    this.rootView = rootView;
    this.stateIv = stateIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the code after this block means the ImageStateView
    // with ID state_iv is absent. The exception then names it through getResourceName.
    missingId: {
      id = R.id.state_iv;
      ImageStateView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      return new ViewStateBinding((RelativeLayout) rootView, stateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
