/*
 * Binds the dialog_fragment_screenshot layout to a ScreenshotDialogViewModel. It holds nine views,
 * including a close icon, an image, a progress container, an action bar and five ImageTextButton
 * controls. A subclass implements setScreenshotViewModel, and getScreenshotViewModel reads the
 * stored value. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind,
 * called with R.layout.dialog_fragment_screenshot and a component; the component is
 * DataBindingUtil's default unless the caller passes one.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.screenshot.ScreenshotDialogViewModel;
import com.ar.lornelin.ui.utils.ImageTextButton;

public abstract class DialogFragmentScreenshotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageTextButton createPlaceButton;

  @NonNull
  public final ImageTextButton exitAppButton;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as a RelativeLayout, not a ProgressBar, so callers show or hide the whole container
   * rather than set progress on it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ImageTextButton saveScreenshotButton;

  @NonNull
  public final LinearLayout screenshotActionBar;

  @NonNull
  public final ImageTextButton sharePlaceButton;

  @NonNull
  public final ImageTextButton shareScreenshotButton;

  /**
   * Null until setScreenshotViewModel runs, and getScreenshotViewModel returns it unchanged.
   * Bindable lets observers follow it by its binding id.
   */
  @Bindable
  protected ScreenshotDialogViewModel mScreenshotViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The nine views
   * are stored in fixed public fields and never change afterwards.
   */
  protected DialogFragmentScreenshotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageTextButton createPlaceButton,
      ImageTextButton exitAppButton, ImageView iv, RelativeLayout progressBar,
      ImageTextButton saveScreenshotButton, LinearLayout screenshotActionBar,
      ImageTextButton sharePlaceButton, ImageTextButton shareScreenshotButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.createPlaceButton = createPlaceButton;
    this.exitAppButton = exitAppButton;
    this.iv = iv;
    this.progressBar = progressBar;
    this.saveScreenshotButton = saveScreenshotButton;
    this.screenshotActionBar = screenshotActionBar;
    this.sharePlaceButton = sharePlaceButton;
    this.shareScreenshotButton = shareScreenshotButton;
  }

  /**
   * Each subclass decides how the view model reaches the buttons and views.
   */
  public abstract void setScreenshotViewModel(@Nullable ScreenshotDialogViewModel screenshotViewModel);

  @Nullable
  public ScreenshotDialogViewModel getScreenshotViewModel() {
    return mScreenshotViewModel;
  }

  @NonNull
  public static DialogFragmentScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, giving the same result as the deprecated overload
    // with that component passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogFragmentScreenshotBinding>inflateInternal(inflater, R.layout.dialog_fragment_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view, for a caller that places the view itself.
    return ViewDataBinding.<DialogFragmentScreenshotBinding>inflateInternal(inflater, R.layout.dialog_fragment_screenshot, null, false, component);
  }

  @NonNull
  public static DialogFragmentScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the result is cast to this
    // type.
    return (DialogFragmentScreenshotBinding)bind(component, view, R.layout.dialog_fragment_screenshot);
  }
}
