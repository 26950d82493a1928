/*
 * Binds the content_bar_item layout to a Model3DInstance and exposes no view fields, only the
 * model. The subclass implements setModel. The inflate and bind overloads route to ViewDataBinding
 * with R.layout.content_bar_item and a component, which is DataBindingUtil's default unless one is
 * passed.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.sdk.Model3DInstance;

public abstract class ContentBarItemBinding extends ViewDataBinding {
  /**
   * Stays null until setModel runs, and getModel returns it unchanged. Bindable lets observers
   * follow it by its binding id.
   */
  @Bindable
  protected Model3DInstance mModel;

  /**
   * Takes no view arguments; any view access belongs to the subclass.
   */
  protected ContentBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each subclass decides how the model reaches the layout. In ContentBarItemBindingImpl it marks
   * the binding dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable Model3DInstance model);

  @Nullable
  public Model3DInstance getModel() {
    return mModel;
  }

  @NonNull
  public static ContentBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ContentBarItemBinding>inflateInternal(inflater, R.layout.content_bar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the item detached, as an adapter needs before it places the view
    // itself.
    return ViewDataBinding.<ContentBarItemBinding>inflateInternal(inflater, R.layout.content_bar_item, null, false, component);
  }

  @NonNull
  public static ContentBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the result is cast back to
    // this type.
    return (ContentBarItemBinding)bind(component, view, R.layout.content_bar_item);
  }
}
