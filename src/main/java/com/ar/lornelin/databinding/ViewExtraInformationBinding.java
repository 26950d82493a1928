/*
 * Gives typed access to the four views of view_extra_information and carries one bindable
 * variable, a DisplayableModel3dExtraInformation held in mModel. Instances come from the static
 * inflate and bind methods, which route through ViewDataBinding with
 * R.layout.view_extra_information. The caller then supplies the model through setModel, whose body
 * belongs to the implementing class.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.lornelin.R;
import com.ar.lornelin.model.DisplayableModel3dExtraInformation;

public abstract class ViewExtraInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ScrollView extraInfoList;

  @NonNull
  public final TextView extraInfoName;

  @NonNull
  public final ImageView itemThumbnail;

  @Bindable
  protected DisplayableModel3dExtraInformation mModel;

  /**
   * Only the views are constructor arguments; the model arrives later through setModel.
   */
  protected ViewExtraInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ScrollView extraInfoList, TextView extraInfoName,
      ImageView itemThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.extraInfoList = extraInfoList;
    this.extraInfoName = extraInfoName;
    this.itemThumbnail = itemThumbnail;
  }

  /**
   * Abstract, so how a new model is stored and applied to the views is left to the implementing
   * class. Null is accepted.
   */
  public abstract void setModel(@Nullable DisplayableModel3dExtraInformation model);

  /**
   * Returns mModel as currently held, which may be null.
   */
  @Nullable
  public DisplayableModel3dExtraInformation getModel() {
    return mModel;
  }

  @NonNull
  public static ViewExtraInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ViewExtraInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through unchanged; the type argument avoids a cast on
    // the result.
    return ViewDataBinding.<ViewExtraInformationBinding>inflateInternal(inflater, R.layout.view_extra_information, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExtraInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static ViewExtraInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with attachToRoot false.
    return ViewDataBinding.<ViewExtraInformationBinding>inflateInternal(inflater, R.layout.view_extra_information, null, false, component);
  }

  @NonNull
  public static ViewExtraInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static ViewExtraInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_extra_information, the layout id passed here.
    return (ViewExtraInformationBinding)bind(component, view, R.layout.view_extra_information);
  }
}
