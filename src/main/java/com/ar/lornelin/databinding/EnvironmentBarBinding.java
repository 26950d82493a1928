/*
 * Binds the environment_bar layout to an EnvironmentBarViewModel. It holds a collapse container, a
 * surfaces section button, two display toggles and three filtering buttons (all, horizontal and
 * vertical). A subclass implements setViewModel, and getViewModel reads the stored value. The
 * inflate and bind overloads route to ViewDataBinding with R.layout.environment_bar and a
 * component, which is DataBindingUtil's default unless one is given.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.ar.environmentbar.EnvironmentBarViewModel;
import com.ar.lornelin.ui.utils.ImageTextButton;

public abstract class EnvironmentBarBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout, not a button, so any click handling is attached to the whole
   * container.
   */
  @NonNull
  public final ConstraintLayout envBarCollapseButton;

  @NonNull
  public final ImageTextButton sectionSurfaces;

  @NonNull
  public final ImageTextButton surfacesDisplayHidden;

  @NonNull
  public final ImageTextButton surfacesDisplayVisible;

  @NonNull
  public final ImageTextButton surfacesFilteringAllButton;

  @NonNull
  public final ImageTextButton surfacesFilteringHorizontalButton;

  @NonNull
  public final ImageTextButton surfacesFilteringVerticalButton;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged. Bindable lets observers
   * follow it by its binding id.
   */
  @Bindable
  protected EnvironmentBarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The seven
   * views are stored in public final fields and never change afterwards.
   */
  protected EnvironmentBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout envBarCollapseButton, ImageTextButton sectionSurfaces,
      ImageTextButton surfacesDisplayHidden, ImageTextButton surfacesDisplayVisible,
      ImageTextButton surfacesFilteringAllButton,
      ImageTextButton surfacesFilteringHorizontalButton,
      ImageTextButton surfacesFilteringVerticalButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envBarCollapseButton = envBarCollapseButton;
    this.sectionSurfaces = sectionSurfaces;
    this.surfacesDisplayHidden = surfacesDisplayHidden;
    this.surfacesDisplayVisible = surfacesDisplayVisible;
    this.surfacesFilteringAllButton = surfacesFilteringAllButton;
    this.surfacesFilteringHorizontalButton = surfacesFilteringHorizontalButton;
    this.surfacesFilteringVerticalButton = surfacesFilteringVerticalButton;
  }

  /**
   * Each subclass decides how the view model reaches the seven views.
   */
  public abstract void setViewModel(@Nullable EnvironmentBarViewModel viewModel);

  @Nullable
  public EnvironmentBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnvironmentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is what most callers need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<EnvironmentBarBinding>inflateInternal(inflater, R.layout.environment_bar, root, attachToRoot, component);
  }

  @NonNull
  public static EnvironmentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached bar with no parent layout params.
    return ViewDataBinding.<EnvironmentBarBinding>inflateInternal(inflater, R.layout.environment_bar, null, false, component);
  }

  @NonNull
  public static EnvironmentBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the result is cast to this
    // type.
    return (EnvironmentBarBinding)bind(component, view, R.layout.environment_bar);
  }
}
