/*
 * Binds the cell_gallery layout to an AbstractSynchronizableDisplayableItem by holding nine views
 * from the layout together with the bindable model. The subclass supplies setModel, which decides
 * how a new model reaches those views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, called with R.layout.cell_gallery and a component; the
 * component is DataBindingUtil's default unless the caller passes one.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.lornelin.R;
import com.ar.lornelin.model.AbstractSynchronizableDisplayableItem;
import com.ar.lornelin.ui.gallery.state.StateView;

public abstract class CellGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final ImageView itemInfo;

  @NonNull
  public final RelativeLayout itemOverlay;

  @NonNull
  public final TextView itemOverlayText;

  @NonNull
  public final ImageView itemThumbnail;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView modelItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StateView stateView;

  /**
   * The model is null until setModel runs, and getModel returns it exactly as stored. The Bindable
   * tag lets listeners follow changes to it through its binding id.
   */
  @Bindable
  protected AbstractSynchronizableDisplayableItem mModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments are stored unchanged in the public final fields, so they never change for the life
   * of this binding.
   */
  protected CellGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCheck, ImageView itemInfo, RelativeLayout itemOverlay,
      TextView itemOverlayText, ImageView itemThumbnail, TextView itemTitle, CardView modelItem,
      ProgressBar progressBar, StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck = itemCheck;
    this.itemInfo = itemInfo;
    this.itemOverlay = itemOverlay;
    this.itemOverlayText = itemOverlayText;
    this.itemThumbnail = itemThumbnail;
    this.itemTitle = itemTitle;
    this.modelItem = modelItem;
    this.progressBar = progressBar;
    this.stateView = stateView;
  }

  /**
   * Each subclass decides how a new model reaches the views. getModel only reads mModel back.
   */
  public abstract void setModel(@Nullable AbstractSynchronizableDisplayableItem model);

  @Nullable
  public AbstractSynchronizableDisplayableItem getModel() {
    return mModel;
  }

  @NonNull
  public static CellGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have no component of their own get
    // the same result as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the new
    // view. With false, the binding is still built but the view stays detached.
    return ViewDataBinding.<CellGalleryBinding>inflateInternal(inflater, R.layout.cell_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static CellGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false yields a detached view with no parent layout params. The
    // caller must add it somewhere before it can be shown.
    return ViewDataBinding.<CellGalleryBinding>inflateInternal(inflater, R.layout.cell_gallery, null, false, component);
  }

  @NonNull
  public static CellGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding tied to the cell_gallery layout id, so the
    // result is cast to this type before it is returned.
    return (CellGalleryBinding)bind(component, view, R.layout.cell_gallery);
  }
}
