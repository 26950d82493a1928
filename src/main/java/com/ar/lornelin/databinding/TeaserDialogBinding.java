/*
 * Gives typed access to the views of the teaser_dialog layout through the data binding library,
 * holding one final reference per view and no bindable variables. Callers get an instance from the
 * static inflate methods, which build the tree from R.layout.teaser_dialog, or from bind, which
 * attaches to a tree already inflated from that layout. Every factory ends in a ViewDataBinding
 * helper, which hands the found views to the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so the deprecated overloads differ only in
 * letting the caller choose that component.
 */
package com.ar.lornelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ar.lornelin.R;

/**
 * Abstract with a protected constructor, so callers obtain instances through the static factories
 * rather than with new.
 */
public abstract class TeaserDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout teaserBackground;

  @NonNull
  public final ConstraintLayout teaserBottomBar;

  @NonNull
  public final Button teaserButtonLater;

  @NonNull
  public final Button teaserButtonMore;

  @NonNull
  public final LinearLayout teaserButtons;

  @NonNull
  public final ConstraintLayout teaserColumnDescription;

  @NonNull
  public final ConstraintLayout teaserColumnIllustration;

  @NonNull
  public final View teaserContent;

  @NonNull
  public final TextView teaserDescription;

  @NonNull
  public final CheckBox teaserDisableCheckbox;

  @NonNull
  public final View teaserForeground;

  @NonNull
  public final TextView teaserHeader;

  @NonNull
  public final ImageView teaserIllustration;

  @NonNull
  public final TextView teaserMessage;

  @NonNull
  public final TextView teaserSurfacesDescription;

  @NonNull
  public final LinearLayout teaserTabletHorizontalMargins;

  @NonNull
  public final LinearLayout teaserTabletVerticalMargins;

  @NonNull
  public final View teaserTitle;

  @NonNull
  public final TextView teaserTitleLabel;

  @NonNull
  public final ImageView teaserTitleLogo;

  /**
   * The superclass receives the binding component, the root view and the count of observed local
   * fields. Each view is stored once in its final field. Parameters follow the field order, and
   * several share a type, such as the two Buttons, so swapping two of them would still compile but
   * wire the wrong views.
   */
  protected TeaserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout teaserBackground, ConstraintLayout teaserBottomBar, Button teaserButtonLater,
      Button teaserButtonMore, LinearLayout teaserButtons,
      ConstraintLayout teaserColumnDescription, ConstraintLayout teaserColumnIllustration,
      View teaserContent, TextView teaserDescription, CheckBox teaserDisableCheckbox,
      View teaserForeground, TextView teaserHeader, ImageView teaserIllustration,
      TextView teaserMessage, TextView teaserSurfacesDescription,
      LinearLayout teaserTabletHorizontalMargins, LinearLayout teaserTabletVerticalMargins,
      View teaserTitle, TextView teaserTitleLabel, ImageView teaserTitleLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserBackground = teaserBackground;
    this.teaserBottomBar = teaserBottomBar;
    this.teaserButtonLater = teaserButtonLater;
    this.teaserButtonMore = teaserButtonMore;
    this.teaserButtons = teaserButtons;
    this.teaserColumnDescription = teaserColumnDescription;
    this.teaserColumnIllustration = teaserColumnIllustration;
    this.teaserContent = teaserContent;
    this.teaserDescription = teaserDescription;
    this.teaserDisableCheckbox = teaserDisableCheckbox;
    this.teaserForeground = teaserForeground;
    this.teaserHeader = teaserHeader;
    this.teaserIllustration = teaserIllustration;
    this.teaserMessage = teaserMessage;
    this.teaserSurfacesDescription = teaserSurfacesDescription;
    this.teaserTabletHorizontalMargins = teaserTabletHorizontalMargins;
    this.teaserTabletVerticalMargins = teaserTabletVerticalMargins;
    this.teaserTitle = teaserTitle;
    this.teaserTitleLabel = teaserTitleLabel;
    this.teaserTitleLogo = teaserTitleLogo;
  }

  /**
   * Passes root and attachToRoot through, so the parent can supply layout parameters and
   * optionally receive the new tree.
   */
  @NonNull
  public static TeaserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static TeaserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast;
    // component is passed on unchanged and may be null.
    return ViewDataBinding.<TeaserDialogBinding>inflateInternal(inflater, R.layout.teaser_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is detached and its root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static TeaserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static TeaserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeaserDialogBinding>inflateInternal(inflater, R.layout.teaser_dialog, null, false, component);
  }

  /**
   * The view must come from teaser_dialog, because the bind call below names that layout.
   */
  @NonNull
  public static TeaserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static TeaserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the superclass helper and relies on the
    // layout id matching this class.
    return (TeaserDialogBinding)bind(component, view, R.layout.teaser_dialog);
  }
}
