/*
 * Keeps the switches and text fields of the display-configuration layout in step with a
 * DisplayConfigurationViewModel, in both directions. From model to view, each ObservableBoolean or
 * ObservableField<String> of the model is watched through updateRegistration; a change reaches
 * onFieldChange, which sets one bit in mDirtyFlags, and the next executeBindings copies only the
 * flagged values into the widgets. From view to model, the InverseBindingListener fields are
 * attached on the first binding pass, then read a widget's checked state or text and write it into
 * the matching observable of whichever model is current. mDirtyFlags is the state shared by these
 * paths and, after construction, is read and written only under synchronized(this). The static
 * inflate and bind methods create instances, the constructor schedules the first pass, and
 * setViewModel or setVariable with id 2 supplies the model.
 */
package com.ar.lornelin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel;

/**
 * Holds one final reference per bound view, a model reference and an 18-bit dirty mask. Bits 0 to
 * 15 track the 16 observed model fields, bit 16 a replaced model and bit 17 a full invalidation,
 * as listed in the flag mapping at the end of the class.
 */
public class ArAdminDisplayConfigurationsBinding extends ViewDataBinding {

        /**
         * Null tells mapBindings that this layout has no included layouts, so no nested bindings
         * are built.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Views that have an id but no bound expression are found by id and stored at the index
         * given here in the array returned by mapBindings.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The Spinner lands in slot 17, the last of the 18 slots the constructor asks for. No
        // expression reads or writes it, so executeBindings never touches it and it is exposed
        // only for outside code to use.
        sViewsWithIds.put(R.id.positionUnits, 17);
    }
    // views
    public final Switch areLightsEnabled;
    /**
     * Each Switch mirrors one ObservableBoolean of the model: executeBindings sets its checked
     * state, and its own listener below writes user toggles back.
     */
    public final Switch areShadowsFixed;
    public final Switch enableAutomaticFit;
    public final Switch isBumpmapEnabled;
    public final Switch isEnvmapEnabled;
    public final Switch isFogEnabled;
    public final Switch isPositionFixed;
    public final Switch isRotationFixed;
    public final Switch isScaleFixed;
    /**
     * The only bound view without a model value or listener; the constructor also does not clear
     * its tag, unlike every other captured view.
     */
    public final Spinner positionUnits;
    /**
     * The seven EditText fields carry raw String values in both directions; nothing in this class
     * parses or validates them as numbers.
     */
    public final EditText positionX;
    public final EditText positionY;
    public final EditText positionZ;
    public final EditText rotationX;
    public final EditText rotationY;
    public final EditText rotationZ;
    public final EditText scale;
    /**
     * Slot 0 of the bindings array; its tag is cleared like the others.
     */
    public final ScrollView scrollView1;
    // variables
    private DisplayConfigurationViewModel mViewModel;
    /**
     * Attached to the areLightsEnabled switch by setListeners in executeBindings and run whenever
     * the switch is toggled. It looks the model up through mViewModel on every call, so a model
     * swapped in later by setViewModel receives the toggles without the listener being attached
     * again.
     */
    private android.databinding.InverseBindingListener areLightsEnabledListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.areLightsEnabled.get()
            //         is viewModel.areLightsEnabled.set((java.lang.Boolean) value)
            // viewModel.areLightsEnabled != null
            boolean viewModelAreLightsEnabledGetViewModelIsNotNull = false;
            // viewModel.areLightsEnabled
            android.databinding.ObservableBoolean viewModelAreLightsEnabled = null;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // areLightsEnabled.isChecked()
            boolean areLightsEnabledIsChecked = false;



            // The widget is read before any null check, so the state is captured even when it is
            // then thrown away.
            areLightsEnabledIsChecked = areLightsEnabled.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model set, the toggle is dropped and nothing else happens; the switch simply
            // keeps the user's state.
            if (viewModelJavaLangObjectNull) {


                // viewModel.areLightsEnabled
                viewModelAreLightsEnabled = viewModel.areLightsEnabled;
                // viewModel.areLightsEnabled != null
                viewModelAreLightsEnabledGetViewModelIsNotNull = (viewModelAreLightsEnabled) != (null);
                // A model whose areLightsEnabled field is null is skipped in the same way, with no
                // error.
                if (viewModelAreLightsEnabledGetViewModelIsNotNull) {


                    // set notifies the observable's callbacks, which reach
                    // onChangeAreLightsEnabled and set bit 0x80. The pass that follows calls
                    // setChecked with this same value, and CompoundButtonBindingAdapter writes
                    // only when the state differs, so the round trip stops there instead of
                    // looping.
                    viewModelAreLightsEnabled.set(((boolean) (areLightsEnabledIsChecked)));
                }
            }
        }
    };
    /**
     * The same pattern for the areShadowsFixed switch; the write comes back through
     * onChangeAreShadowsFixed as bit 0x400.
     */
    private android.databinding.InverseBindingListener areShadowsFixedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.areShadowsFixed.get()
            //         is viewModel.areShadowsFixed.set((java.lang.Boolean) value)
            // viewModel.areShadowsFixed != null
            boolean viewModelAreShadowsFixedGetViewModelIsNotNull = false;
            // viewModel.areShadowsFixed
            android.databinding.ObservableBoolean viewModelAreShadowsFixed = null;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // areShadowsFixed.isChecked()
            boolean areShadowsFixedIsChecked = false;



            // Captured first, so the value stored is the switch state at the time of the callback.
            areShadowsFixedIsChecked = areShadowsFixed.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.areShadowsFixed
                viewModelAreShadowsFixed = viewModel.areShadowsFixed;
                // viewModel.areShadowsFixed != null
                viewModelAreShadowsFixedGetViewModelIsNotNull = (viewModelAreShadowsFixed) != (null);
                if (viewModelAreShadowsFixedGetViewModelIsNotNull) {


                    // A write that equals the current value still reaches the model observable;
                    // the later setChecked is what skips redundant view updates.
                    viewModelAreShadowsFixed.set(((boolean) (areShadowsFixedIsChecked)));
                }
            }
        }
    };
    /**
     * The widget and model names differ here: the enableAutomaticFit switch feeds
     * viewModel.enableAutomaticFitToView, whose changes return as bit 0x800.
     */
    private android.databinding.InverseBindingListener enableAutomaticFitListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableAutomaticFitToView.get()
            //         is viewModel.enableAutomaticFitToView.set((java.lang.Boolean) value)
            // viewModel.enableAutomaticFitToView != null
            boolean viewModelEnableAutomaticFitToViewGetViewModelIsNotNull = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.enableAutomaticFitToView
            android.databinding.ObservableBoolean viewModelEnableAutomaticFitToView = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // enableAutomaticFit.isChecked()
            boolean enableAutomaticFitIsChecked = false;



            enableAutomaticFitIsChecked = enableAutomaticFit.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.enableAutomaticFitToView
                viewModelEnableAutomaticFitToView = viewModel.enableAutomaticFitToView;
                // viewModel.enableAutomaticFitToView != null
                viewModelEnableAutomaticFitToViewGetViewModelIsNotNull = (viewModelEnableAutomaticFitToView) != (null);
                if (viewModelEnableAutomaticFitToViewGetViewModelIsNotNull) {


                    viewModelEnableAutomaticFitToView.set(((boolean) (enableAutomaticFitIsChecked)));
                }
            }
        }
    };
    /**
     * The same pattern for isBumpmapEnabled; the write returns through onChangeIsBumpmapEnabled as
     * bit 0x4000.
     */
    private android.databinding.InverseBindingListener isBumpmapEnabledListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isBumpmapEnabled.get()
            //         is viewModel.isBumpmapEnabled.set((java.lang.Boolean) value)
            // viewModel.isBumpmapEnabled
            android.databinding.ObservableBoolean viewModelIsBumpmapEnabled = null;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.isBumpmapEnabled != null
            boolean viewModelIsBumpmapEnabledGetViewModelIsNotNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // isBumpmapEnabled.isChecked()
            boolean isBumpmapEnabledIsChecked = false;



            isBumpmapEnabledIsChecked = isBumpmapEnabled.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.isBumpmapEnabled
                viewModelIsBumpmapEnabled = viewModel.isBumpmapEnabled;
                // viewModel.isBumpmapEnabled != null
                viewModelIsBumpmapEnabledGetViewModelIsNotNull = (viewModelIsBumpmapEnabled) != (null);
                if (viewModelIsBumpmapEnabledGetViewModelIsNotNull) {


                    viewModelIsBumpmapEnabled.set(((boolean) (isBumpmapEnabledIsChecked)));
                }
            }
        }
    };
    /**
     * The same pattern for isEnvmapEnabled; the write returns through onChangeIsEnvmapEnabled as
     * bit 0x1.
     */
    private android.databinding.InverseBindingListener isEnvmapEnabledListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isEnvmapEnabled.get()
            //         is viewModel.isEnvmapEnabled.set((java.lang.Boolean) value)
            // viewModel.isEnvmapEnabled != null
            boolean viewModelIsEnvmapEnabledGetViewModelIsNotNull = false;
            // isEnvmapEnabled.isChecked()
            boolean isEnvmapEnabledIsChecked = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.isEnvmapEnabled
            android.databinding.ObservableBoolean viewModelIsEnvmapEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            isEnvmapEnabledIsChecked = isEnvmapEnabled.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.isEnvmapEnabled
                viewModelIsEnvmapEnabled = viewModel.isEnvmapEnabled;
                // viewModel.isEnvmapEnabled != null
                viewModelIsEnvmapEnabledGetViewModelIsNotNull = (viewModelIsEnvmapEnabled) != (null);
                if (viewModelIsEnvmapEnabledGetViewModelIsNotNull) {


                    viewModelIsEnvmapEnabled.set(((boolean) (isEnvmapEnabledIsChecked)));
                }
            }
        }
    };
    /**
     * The same pattern for isFogEnabled; the write returns through onChangeIsFogEnabled as bit
     * 0x2000.
     */
    private android.databinding.InverseBindingListener isFogEnabledListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFogEnabled.get()
            //         is viewModel.isFogEnabled.set((java.lang.Boolean) value)
            // viewModel.isFogEnabled
            android.databinding.ObservableBoolean viewModelIsFogEnabled = null;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // isFogEnabled.isChecked()
            boolean isFogEnabledIsChecked = false;
            // viewModel.isFogEnabled != null
            boolean viewModelIsFogEnabledGetViewModelIsNotNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            isFogEnabledIsChecked = isFogEnabled.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.isFogEnabled
                viewModelIsFogEnabled = viewModel.isFogEnabled;
                // viewModel.isFogEnabled != null
                viewModelIsFogEnabledGetViewModelIsNotNull = (viewModelIsFogEnabled) != (null);
                if (viewModelIsFogEnabledGetViewModelIsNotNull) {


                    viewModelIsFogEnabled.set(((boolean) (isFogEnabledIsChecked)));
                }
            }
        }
    };
    /**
     * The same pattern for isPositionFixed; the write returns through onChangeIsPositionFixed as
     * bit 0x10.
     */
    private android.databinding.InverseBindingListener isPositionFixedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPositionFixed.get()
            //         is viewModel.isPositionFixed.set((java.lang.Boolean) value)
            // viewModel.isPositionFixed != null
            boolean viewModelIsPositionFixedGetViewModelIsNotNull = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // isPositionFixed.isChecked()
            boolean isPositionFixedIsChecked = false;
            // viewModel.isPositionFixed
            android.databinding.ObservableBoolean viewModelIsPositionFixed = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            isPositionFixedIsChecked = isPositionFixed.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.isPositionFixed
                viewModelIsPositionFixed = viewModel.isPositionFixed;
                // viewModel.isPositionFixed != null
                viewModelIsPositionFixedGetViewModelIsNotNull = (viewModelIsPositionFixed) != (null);
                if (viewModelIsPositionFixedGetViewModelIsNotNull) {


                    viewModelIsPositionFixed.set(((boolean) (isPositionFixedIsChecked)));
                }
            }
        }
    };
    /**
     * The same pattern for isRotationFixed; the write returns through onChangeIsRotationFixed as
     * bit 0x8000.
     */
    private android.databinding.InverseBindingListener isRotationFixedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRotationFixed.get()
            //         is viewModel.isRotationFixed.set((java.lang.Boolean) value)
            // viewModel.isRotationFixed
            android.databinding.ObservableBoolean viewModelIsRotationFixed = null;
            // viewModel.isRotationFixed != null
            boolean viewModelIsRotationFixedGetViewModelIsNotNull = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // isRotationFixed.isChecked()
            boolean isRotationFixedIsChecked = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            isRotationFixedIsChecked = isRotationFixed.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.isRotationFixed
                viewModelIsRotationFixed = viewModel.isRotationFixed;
                // viewModel.isRotationFixed != null
                viewModelIsRotationFixedGetViewModelIsNotNull = (viewModelIsRotationFixed) != (null);
                if (viewModelIsRotationFixedGetViewModelIsNotNull) {


                    viewModelIsRotationFixed.set(((boolean) (isRotationFixedIsChecked)));
                }
            }
        }
    };
    /**
     * The same pattern for isScaleFixed; the write returns through onChangeIsScaleFixed as bit
     * 0x200.
     */
    private android.databinding.InverseBindingListener isScaleFixedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isScaleFixed.get()
            //         is viewModel.isScaleFixed.set((java.lang.Boolean) value)
            // viewModel.isScaleFixed
            android.databinding.ObservableBoolean viewModelIsScaleFixed = null;
            // isScaleFixed.isChecked()
            boolean isScaleFixedIsChecked = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.isScaleFixed != null
            boolean viewModelIsScaleFixedGetViewModelIsNotNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            isScaleFixedIsChecked = isScaleFixed.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.isScaleFixed
                viewModelIsScaleFixed = viewModel.isScaleFixed;
                // viewModel.isScaleFixed != null
                viewModelIsScaleFixedGetViewModelIsNotNull = (viewModelIsScaleFixed) != (null);
                if (viewModelIsScaleFixedGetViewModelIsNotNull) {


                    viewModelIsScaleFixed.set(((boolean) (isScaleFixedIsChecked)));
                }
            }
        }
    };
    /**
     * Attached to positionX through setTextWatcher in executeBindings, which calls it as the text
     * changes. It copies the whole current text, as a String, into viewModel.positionX of
     * whichever model mViewModel holds at that moment.
     */
    private android.databinding.InverseBindingListener positionXListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(positionX)
            //         is viewModel.positionX.set((java.lang.String) value)
            // TextViewBindingAdapter.getTextString(positionX)
            java.lang.String positionXjavaLangObjectNullGetTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.positionX
            android.databinding.ObservableField<java.lang.String> viewModelPositionXAndroidDatabindingObservableFieldJavaLangString = null;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.positionX != null
            boolean viewModelPositionXGetViewModelIsNotNull = false;



            // TextViewBindingAdapter.getTextString(positionX)
            positionXjavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(positionX);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Text typed while no model is set is not stored anywhere; it stays only in the
            // widget.
            if (viewModelJavaLangObjectNull) {


                // viewModel.positionX
                viewModelPositionXAndroidDatabindingObservableFieldJavaLangString = viewModel.positionX;
                // viewModel.positionX != null
                viewModelPositionXGetViewModelIsNotNull = (viewModelPositionXAndroidDatabindingObservableFieldJavaLangString) != (null);
                if (viewModelPositionXGetViewModelIsNotNull) {




                    // Through onChangePositionX this sets bit 0x2. The next pass calls setText
                    // with the same string, which TextViewBindingAdapter skips because the
                    // contents already match, so the field is not rewritten while the user types
                    // and no further change event fires.
                    viewModelPositionXAndroidDatabindingObservableFieldJavaLangString.set(((java.lang.String) (positionXjavaLangObjectNullGetTextString)));
                }
            }
        }
    };
    /**
     * The same text pattern for positionY; the write returns through onChangePositionY as bit
     * 0x40.
     */
    private android.databinding.InverseBindingListener positionYListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(positionY)
            //         is viewModel.positionY.set((java.lang.String) value)
            java.lang.String positionYjavaLangObjectNullGetTextString = null;
            // viewModel.positionY
            android.databinding.ObservableField<java.lang.String> viewModelPositionY = null;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.positionY != null
            boolean viewModelPositionYJavaLangObjectNull = false;



            // TextViewBindingAdapter.getTextString(positionY)
            positionYjavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(positionY);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPositionY = viewModel.positionY;

                viewModelPositionYJavaLangObjectNull = (viewModelPositionY) != (null);
                // A null positionY field on a present model drops the edit without error.
                if (viewModelPositionYJavaLangObjectNull) {




                    viewModelPositionY.set(((java.lang.String) (positionYjavaLangObjectNullGetTextString)));
                }
            }
        }
    };
    /**
     * The same text pattern for positionZ; the write returns through onChangePositionZ as bit
     * 0x100.
     */
    private android.databinding.InverseBindingListener positionZListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(positionZ)
            //         is viewModel.positionZ.set((java.lang.String) value)
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.positionZ
            android.databinding.ObservableField<java.lang.String> viewModelPositionZ = null;
            // TextViewBindingAdapter.getTextString(positionZ)
            java.lang.String positionZjavaLangObjectNullGetTextString = null;



            // TextViewBindingAdapter.getTextString(positionZ)
            positionZjavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(positionZ);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPositionZ = viewModel.positionZ;

                // The same null guard as the other listeners, written inline without a named flag.
                if (viewModelPositionZ != null) {




                    viewModelPositionZ.set(((java.lang.String) (positionZjavaLangObjectNullGetTextString)));
                }
            }
        }
    };
    /**
     * The same text pattern for rotationX; the write returns through onChangeRotationX as bit 0x4.
     */
    private android.databinding.InverseBindingListener rotationXListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(rotationX)
            //         is viewModel.rotationX.set((java.lang.String) value)
            java.lang.String rotationXjavaLangObjectNullGetTextString = null;
            // viewModel.rotationX
            android.databinding.ObservableField<java.lang.String> viewModelRotationX = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.rotationX != null
            boolean viewModelRotationXJavaLangObjectNull = false;



            // TextViewBindingAdapter.getTextString(rotationX)
            rotationXjavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(rotationX);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRotationX = viewModel.rotationX;

                viewModelRotationXJavaLangObjectNull = (viewModelRotationX) != (null);
                if (viewModelRotationXJavaLangObjectNull) {




                    viewModelRotationX.set(((java.lang.String) (rotationXjavaLangObjectNullGetTextString)));
                }
            }
        }
    };
    /**
     * The same text pattern for rotationY; the write returns through onChangeRotationY as bit
     * 0x20.
     */
    private android.databinding.InverseBindingListener rotationYListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(rotationY)
            //         is viewModel.rotationY.set((java.lang.String) value)
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rotationY != null
            boolean viewModelRotationYJavaLangObjectNull = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.rotationY
            android.databinding.ObservableField<java.lang.String> viewModelRotationY = null;
            // TextViewBindingAdapter.getTextString(rotationY)
            java.lang.String rotationYjavaLangObjectNullGetTextString = null;



            // TextViewBindingAdapter.getTextString(rotationY)
            rotationYjavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(rotationY);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRotationY = viewModel.rotationY;

                viewModelRotationYJavaLangObjectNull = (viewModelRotationY) != (null);
                if (viewModelRotationYJavaLangObjectNull) {




                    viewModelRotationY.set(((java.lang.String) (rotationYjavaLangObjectNullGetTextString)));
                }
            }
        }
    };
    /**
     * The same text pattern for rotationZ; the write returns through onChangeRotationZ as bit 0x8.
     */
    private android.databinding.InverseBindingListener rotationZListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(rotationZ)
            //         is viewModel.rotationZ.set((java.lang.String) value)
            java.lang.String rotationZjavaLangObjectNullGetTextString = null;
            // viewModel.rotationZ != null
            boolean viewModelRotationZJavaLangObjectNull = false;
            // viewModel.rotationZ
            android.databinding.ObservableField<java.lang.String> viewModelRotationZ = null;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // TextViewBindingAdapter.getTextString(rotationZ)
            rotationZjavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(rotationZ);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRotationZ = viewModel.rotationZ;

                viewModelRotationZJavaLangObjectNull = (viewModelRotationZ) != (null);
                if (viewModelRotationZJavaLangObjectNull) {




                    viewModelRotationZ.set(((java.lang.String) (rotationZjavaLangObjectNullGetTextString)));
                }
            }
        }
    };
    /**
     * The same text pattern for scale; the write returns through onChangeScale as bit 0x1000.
     */
    private android.databinding.InverseBindingListener scaleListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(scale)
            //         is viewModel.scale.set((java.lang.String) value)
            // viewModel.scale != null
            boolean viewModelScaleJavaLangObjectNull = false;
            // viewModel
            com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
            // viewModel.scale
            android.databinding.ObservableField<java.lang.String> viewModelScale = null;
            // TextViewBindingAdapter.getTextString(scale)
            java.lang.String scalejavaLangObjectNullGetTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // TextViewBindingAdapter.getTextString(scale)
            scalejavaLangObjectNullGetTextString = TextViewBindingAdapter.getTextString(scale);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelScale = viewModel.scale;

                viewModelScaleJavaLangObjectNull = (viewModelScale) != (null);
                if (viewModelScaleJavaLangObjectNull) {




                    viewModelScale.set(((java.lang.String) (scalejavaLangObjectNullGetTextString)));
                }
            }
        }
    };
        // General Variables
        private long mDirtyFlags = -1;

    /**
     * Captures the views found in root into the final fields and schedules the first binding pass.
     * The casts rely on root being the inflated display-configuration layout, which bind checks
     * through the root tag before calling here.
     */
    public ArAdminDisplayConfigurationsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the number of local observable ids this binding can register, matching cases 0 to
        // 15 in onFieldChange.
        super(bindingComponent, root, 16);
                // mapBindings walks root and returns 18 slots, filled from each view's binding tag
                // or from sViewsWithIds; every cast below depends on the layout putting the
                // matching widget type at that index, and a mismatch fails here with
                // ClassCastException.
                final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.areLightsEnabled = (android.widget.Switch) bindings[12];
        // Each captured view's tag was the marker mapBindings used to find it; clearing it leaves
        // the tag free once the view is held in a field.
        this.areLightsEnabled.setTag(null);
        this.areShadowsFixed = (android.widget.Switch) bindings[13];
        this.areShadowsFixed.setTag(null);
        this.enableAutomaticFit = (android.widget.Switch) bindings[1];
        this.enableAutomaticFit.setTag(null);
        this.isBumpmapEnabled = (android.widget.Switch) bindings[15];
        this.isBumpmapEnabled.setTag(null);
        this.isEnvmapEnabled = (android.widget.Switch) bindings[14];
        this.isEnvmapEnabled.setTag(null);
        this.isFogEnabled = (android.widget.Switch) bindings[16];
        this.isFogEnabled.setTag(null);
        this.isPositionFixed = (android.widget.Switch) bindings[5];
        this.isPositionFixed.setTag(null);
        this.isRotationFixed = (android.widget.Switch) bindings[11];
        this.isRotationFixed.setTag(null);
        this.isScaleFixed = (android.widget.Switch) bindings[7];
        this.isScaleFixed.setTag(null);
        // Found through sViewsWithIds rather than by a marker tag, so its tag is left as it is.
        this.positionUnits = (android.widget.Spinner) bindings[17];
        this.positionX = (android.widget.EditText) bindings[2];
        this.positionX.setTag(null);
        this.positionY = (android.widget.EditText) bindings[3];
        this.positionY.setTag(null);
        this.positionZ = (android.widget.EditText) bindings[4];
        this.positionZ.setTag(null);
        this.rotationX = (android.widget.EditText) bindings[8];
        this.rotationX.setTag(null);
        this.rotationY = (android.widget.EditText) bindings[9];
        this.rotationY.setTag(null);
        this.rotationZ = (android.widget.EditText) bindings[10];
        this.rotationZ.setTag(null);
        this.scale = (android.widget.EditText) bindings[6];
        this.scale.setTag(null);
        this.scrollView1 = (android.widget.ScrollView) bindings[0];
        this.scrollView1.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Sets bit 17 and requests a pass; that first executeBindings is what attaches all inverse
        // listeners. Until setViewModel runs, the pass finds no model, so switches are set
        // unchecked and no observable is registered.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 17 alone instead of OR-ing it in. Every mask in
     * executeBindings includes 0x20000, so the next pass re-reads every model value, rewrites
     * every view and attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Called after the lock is released; the rebind runs executeBindings, which takes the lock
        // again to read and clear the flags.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, for example from a model toggle that set 0x2000 until the
     * next executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by its id; only the id of viewModel is
     * recognised.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A value that is not a DisplayConfigurationViewModel fails at this cast with
            // ClassCastException; null passes the cast and clears the model.
            setViewModel((com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and is reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: the next pass then reads no observables, updateRegistration drops every
     * earlier registration, all switches are set unchecked and the text fields lose their focus
     * listener.
     */
    public void setViewModel(DisplayConfigurationViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the pass requested below, and any
        // inverse listener that fires in between, already sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 appears in every read-and-update mask, so a model swap refreshes all values
            // and the focus listener. It is not in the mask of the listener block, so the watchers
            // stay attached and are not reinstalled.
            mDirtyFlags |= 0x10000L;
        }
        // Tells callbacks registered on this binding that its viewModel variable, id 2, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the id it was registered under in executeBindings, and id n maps to dirty
     * bit 1 << n; for example id 13, isFogEnabled, maps to 0x2000. A true result asks for a
     * rebind, and false means nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnvmapEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePositionX((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRotationX((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRotationZ((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsPositionFixed((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRotationY((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePositionY((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAreLightsEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePositionZ((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIsScaleFixed((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeAreShadowsFixed((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeEnableAutomaticFit((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeScale((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeIsFogEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeIsBumpmapEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeIsRotationFixed((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Only ids 0 to 15 are registered in executeBindings, so this return covers ids that never
        // occur there.
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report when
     * set; only that marks bit 0x1, and any other field id returns false without dirtying
     * anything.
     */
    private boolean onChangeIsEnvmapEnabled(android.databinding.ObservableBoolean IsEnvmapEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePositionX(android.databinding.ObservableField<java.lang.String> PositionX, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 selects the positionX read at the mask 0x30002 and the matching
                        // setText.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRotationX(android.databinding.ObservableField<java.lang.String> RotationX, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 gates the rotationX read and setText under the mask 0x30004.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRotationZ(android.databinding.ObservableField<java.lang.String> RotationZ, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 gates the rotationZ read and setText under the mask 0x30008.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsPositionFixed(android.databinding.ObservableBoolean IsPositionFixed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 gates the isPositionFixed read and setChecked under the mask
                        // 0x30010.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRotationY(android.databinding.ObservableField<java.lang.String> RotationY, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 gates the rotationY read and setText under the mask 0x30020.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePositionY(android.databinding.ObservableField<java.lang.String> PositionY, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x40 gates the positionY read and setText under the mask 0x30040.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAreLightsEnabled(android.databinding.ObservableBoolean AreLightsEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x80 gates the areLightsEnabled read and setChecked under the mask
                        // 0x30080.
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePositionZ(android.databinding.ObservableField<java.lang.String> PositionZ, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x100 gates the positionZ read and setText under the mask 0x30100.
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsScaleFixed(android.databinding.ObservableBoolean IsScaleFixed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x200 gates the isScaleFixed read and setChecked under the mask
                        // 0x30200.
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAreShadowsFixed(android.databinding.ObservableBoolean AreShadowsFixed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x400 gates the areShadowsFixed read and setChecked under the mask
                        // 0x30400.
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnableAutomaticFit(android.databinding.ObservableBoolean EnableAutomaticFit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x800 gates the enableAutomaticFitToView read and the
                        // enableAutomaticFit setChecked under the mask 0x30800.
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeScale(android.databinding.ObservableField<java.lang.String> Scale, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1000 gates the scale read and setText under the mask 0x31000.
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsFogEnabled(android.databinding.ObservableBoolean IsFogEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2000 gates the isFogEnabled read and setChecked under the mask
                        // 0x32000.
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsBumpmapEnabled(android.databinding.ObservableBoolean IsBumpmapEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4000 gates the isBumpmapEnabled read and setChecked under the mask
                        // 0x34000.
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsRotationFixed(android.databinding.ObservableBoolean IsRotationFixed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8000 gates the isRotationFixed read and setChecked under the mask
                        // 0x38000.
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes a snapshot of the dirty bits, re-reads only the model values
     * whose own bit, or bit 16 for a new model or bit 17 for a full invalidation, is set, renews
     * their observer registrations, and then writes those values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives during the pass
        // sets a fresh bit and gets a pass of its own instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every section of this pass uses the same instance even if
        // setViewModel is called meanwhile.
        com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or one of its fields is null:
        // false for switches and null for texts and the focus listener.
        boolean viewModelAreLightsEnabledGet = false;
        java.lang.String viewModelScaleGet = null;
        android.view.View.OnFocusChangeListener viewModelFocusListener = null;
        android.databinding.ObservableBoolean viewModelIsEnvmapEnabled = null;
        java.lang.String viewModelPositionXGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPositionX = null;
        java.lang.String viewModelPositionYGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPositionY = null;
        java.lang.String viewModelRotationZGet = null;
        java.lang.String viewModelRotationXGet = null;
        android.databinding.ObservableBoolean viewModelIsScaleFixed = null;
        android.databinding.ObservableField<java.lang.String> viewModelScale = null;
        java.lang.String viewModelRotationYGet = null;
        boolean viewModelIsPositionFixedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelRotationY = null;
        android.databinding.ObservableBoolean viewModelAreLightsEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelPositionZ = null;
        boolean viewModelIsEnvmapEnabledGet = false;
        android.databinding.ObservableBoolean viewModelAreShadowsFixed = null;
        android.databinding.ObservableBoolean viewModelIsRotationFixed = null;
        boolean viewModelIsFogEnabledGet = false;
        boolean viewModelIsScaleFixedGet = false;
        boolean viewModelEnableAutomaticFitToViewGet = false;
        android.databinding.ObservableBoolean viewModelEnableAutomaticFitToView = null;
        android.databinding.ObservableField<java.lang.String> viewModelRotationZ = null;
        android.databinding.ObservableField<java.lang.String> viewModelRotationX = null;
        java.lang.String viewModelPositionZGet = null;
        android.databinding.ObservableBoolean viewModelIsPositionFixed = null;
        android.databinding.ObservableBoolean viewModelIsFogEnabled = null;
        boolean viewModelAreShadowsFixedGet = false;
        boolean viewModelIsBumpmapEnabledGet = false;
        android.databinding.ObservableBoolean viewModelIsBumpmapEnabled = null;
        boolean viewModelIsRotationFixedGet = false;

        // 0x3ffff covers all 18 bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // For example, after setViewModel the flags are 0x10000, which meets 0x30001 and every
            // other mask here, so all fields are re-read; after only isFogEnabled changes, the
            // flags are 0x2000, so only the 0x32000 section below runs.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnvmapEnabled
                        viewModelIsEnvmapEnabled = viewModel.isEnvmapEnabled;
                    }
                    // Registers the envmap observable under id 0 and replaces whatever was held
                    // for that id. When the model or field is missing it passes null, which drops
                    // the old registration, so a model that was replaced no longer marks bits
                    // here.
                    updateRegistration(0, viewModelIsEnvmapEnabled);
                    if (viewModelIsEnvmapEnabled != null) {
                        // read viewModel.isEnvmapEnabled.get()
                        viewModelIsEnvmapEnabledGet = viewModelIsEnvmapEnabled.get();
                    }
            }
            // focusListener gets no observer registration, so it is read again only when bit 16 or
            // 17 is set; replacing it on the same model shows up only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focusListener
                        viewModelFocusListener = viewModel.focusListener;
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionX
                        viewModelPositionX = viewModel.positionX;
                    }
                    // Id 1 pairs with onChangePositionX and bit 0x2.
                    updateRegistration(1, viewModelPositionX);
                    if (viewModelPositionX != null) {
                        // read viewModel.positionX.get()
                        viewModelPositionXGet = viewModelPositionX.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotationX
                        viewModelRotationX = viewModel.rotationX;
                    }
                    updateRegistration(2, viewModelRotationX);
                    if (viewModelRotationX != null) {
                        // read viewModel.rotationX.get()
                        viewModelRotationXGet = viewModelRotationX.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotationZ
                        viewModelRotationZ = viewModel.rotationZ;
                    }
                    updateRegistration(3, viewModelRotationZ);
                    if (viewModelRotationZ != null) {
                        // read viewModel.rotationZ.get()
                        viewModelRotationZGet = viewModelRotationZ.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPositionFixed
                        viewModelIsPositionFixed = viewModel.isPositionFixed;
                    }
                    // Id 4 pairs with onChangeIsPositionFixed and bit 0x10.
                    updateRegistration(4, viewModelIsPositionFixed);
                    if (viewModelIsPositionFixed != null) {
                        // read viewModel.isPositionFixed.get()
                        viewModelIsPositionFixedGet = viewModelIsPositionFixed.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotationY
                        viewModelRotationY = viewModel.rotationY;
                    }
                    updateRegistration(5, viewModelRotationY);
                    if (viewModelRotationY != null) {
                        // read viewModel.rotationY.get()
                        viewModelRotationYGet = viewModelRotationY.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionY
                        viewModelPositionY = viewModel.positionY;
                    }
                    updateRegistration(6, viewModelPositionY);
                    if (viewModelPositionY != null) {
                        // read viewModel.positionY.get()
                        viewModelPositionYGet = viewModelPositionY.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areLightsEnabled
                        viewModelAreLightsEnabled = viewModel.areLightsEnabled;
                    }
                    // Id 7 is areLightsEnabled; the ids follow no field order, so the switch in
                    // onFieldChange is the reference for which id means which field.
                    updateRegistration(7, viewModelAreLightsEnabled);
                    if (viewModelAreLightsEnabled != null) {
                        // read viewModel.areLightsEnabled.get()
                        viewModelAreLightsEnabledGet = viewModelAreLightsEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionZ
                        viewModelPositionZ = viewModel.positionZ;
                    }
                    updateRegistration(8, viewModelPositionZ);
                    if (viewModelPositionZ != null) {
                        // read viewModel.positionZ.get()
                        viewModelPositionZGet = viewModelPositionZ.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScaleFixed
                        viewModelIsScaleFixed = viewModel.isScaleFixed;
                    }
                    updateRegistration(9, viewModelIsScaleFixed);
                    if (viewModelIsScaleFixed != null) {
                        // read viewModel.isScaleFixed.get()
                        viewModelIsScaleFixedGet = viewModelIsScaleFixed.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areShadowsFixed
                        viewModelAreShadowsFixed = viewModel.areShadowsFixed;
                    }
                    updateRegistration(10, viewModelAreShadowsFixed);
                    if (viewModelAreShadowsFixed != null) {
                        // read viewModel.areShadowsFixed.get()
                        viewModelAreShadowsFixedGet = viewModelAreShadowsFixed.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableAutomaticFitToView
                        viewModelEnableAutomaticFitToView = viewModel.enableAutomaticFitToView;
                    }
                    // Id 11 watches enableAutomaticFitToView, the field behind the
                    // enableAutomaticFit switch.
                    updateRegistration(11, viewModelEnableAutomaticFitToView);
                    if (viewModelEnableAutomaticFitToView != null) {
                        // read viewModel.enableAutomaticFitToView.get()
                        viewModelEnableAutomaticFitToViewGet = viewModelEnableAutomaticFitToView.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scale
                        viewModelScale = viewModel.scale;
                    }
                    updateRegistration(12, viewModelScale);
                    if (viewModelScale != null) {
                        // read viewModel.scale.get()
                        viewModelScaleGet = viewModelScale.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFogEnabled
                        viewModelIsFogEnabled = viewModel.isFogEnabled;
                    }
                    updateRegistration(13, viewModelIsFogEnabled);
                    if (viewModelIsFogEnabled != null) {
                        // read viewModel.isFogEnabled.get()
                        viewModelIsFogEnabledGet = viewModelIsFogEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBumpmapEnabled
                        viewModelIsBumpmapEnabled = viewModel.isBumpmapEnabled;
                    }
                    updateRegistration(14, viewModelIsBumpmapEnabled);
                    if (viewModelIsBumpmapEnabled != null) {
                        // read viewModel.isBumpmapEnabled.get()
                        viewModelIsBumpmapEnabledGet = viewModelIsBumpmapEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRotationFixed
                        viewModelIsRotationFixed = viewModel.isRotationFixed;
                    }
                    // Id 15 is the last of the 16 local ids reserved by the constructor.
                    updateRegistration(15, viewModelIsRotationFixed);
                    if (viewModelIsRotationFixed != null) {
                        // read viewModel.isRotationFixed.get()
                        viewModelIsRotationFixedGet = viewModelIsRotationFixed.get();
                    }
            }
        }

        // View writes use the same masks as the reads, so a view is written only in a pass where
        // its value was just read.
        if ((dirtyFlags & 0x30080L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.areLightsEnabled, viewModelAreLightsEnabledGet);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            // Only bit 17 guards this block, so listeners are attached on the first pass and after
            // invalidateAll but not on setViewModel. The null OnCheckedChangeListener means each
            // switch reports a change only to its inverse listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.areLightsEnabled, (android.widget.CompoundButton.OnCheckedChangeListener)null, areLightsEnabledListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.areShadowsFixed, (android.widget.CompoundButton.OnCheckedChangeListener)null, areShadowsFixedListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableAutomaticFit, (android.widget.CompoundButton.OnCheckedChangeListener)null, enableAutomaticFitListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isBumpmapEnabled, (android.widget.CompoundButton.OnCheckedChangeListener)null, isBumpmapEnabledListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isEnvmapEnabled, (android.widget.CompoundButton.OnCheckedChangeListener)null, isEnvmapEnabledListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isFogEnabled, (android.widget.CompoundButton.OnCheckedChangeListener)null, isFogEnabledListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isPositionFixed, (android.widget.CompoundButton.OnCheckedChangeListener)null, isPositionFixedListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isRotationFixed, (android.widget.CompoundButton.OnCheckedChangeListener)null, isRotationFixedListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isScaleFixed, (android.widget.CompoundButton.OnCheckedChangeListener)null, isScaleFixedListener);
            // The three null callbacks leave the watcher with nothing to run apart from
            // positionXListener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionX, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionXListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionY, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionYListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionZ, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionZListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rotationX, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rotationXListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rotationY, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rotationYListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rotationZ, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rotationZListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.scale, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, scaleListener);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The areShadowsFixed switch is written only when bit 0x400, 16 or 17 is set.
            CompoundButtonBindingAdapter.setChecked(this.areShadowsFixed, viewModelAreShadowsFixedGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The enableAutomaticFit switch follows enableAutomaticFitToView, gated by bit 0x800.
            CompoundButtonBindingAdapter.setChecked(this.enableAutomaticFit, viewModelEnableAutomaticFitToViewGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.isBumpmapEnabled, viewModelIsBumpmapEnabledGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // With no model, viewModelIsEnvmapEnabledGet keeps its default false, so the switch is
            // set unchecked.
            CompoundButtonBindingAdapter.setChecked(this.isEnvmapEnabled, viewModelIsEnvmapEnabledGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.isFogEnabled, viewModelIsFogEnabledGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.isPositionFixed, viewModelIsPositionFixedGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.isRotationFixed, viewModelIsRotationFixedGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.isScaleFixed, viewModelIsScaleFixedGet);
        }
        // All seven text fields share the model's single focusListener and get it again whenever
        // the model changes; with no model they are given null and lose any focus listener.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.positionX.setOnFocusChangeListener(viewModelFocusListener);
            this.positionY.setOnFocusChangeListener(viewModelFocusListener);
            this.positionZ.setOnFocusChangeListener(viewModelFocusListener);
            this.rotationX.setOnFocusChangeListener(viewModelFocusListener);
            this.rotationY.setOnFocusChangeListener(viewModelFocusListener);
            this.rotationZ.setOnFocusChangeListener(viewModelFocusListener);
            this.scale.setOnFocusChangeListener(viewModelFocusListener);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // setText runs only when bit 0x2, 16 or 17 is set. TextViewBindingAdapter.setText
            // leaves the field alone when the text already matches, so text typed by the user,
            // once copied into the model, is not rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionX, viewModelPositionXGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionY, viewModelPositionYGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // positionZ is written only when bit 0x100, 16 or 17 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionZ, viewModelPositionZGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rotationX, viewModelRotationXGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rotationY, viewModelRotationYGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rotationZ, viewModelRotationZGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // The last view write: scale, gated by bit 0x1000.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scale, viewModelScaleGet);
        }
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static ArAdminDisplayConfigurationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArAdminDisplayConfigurationsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return bind(inflater.inflate(R.layout.ar_admin_display_configurations, null, false), bindingComponent);
    }

    public static ArAdminDisplayConfigurationsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // including null, throws before any binding is created.
        if (!"layout/ar_admin_display_configurations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor schedules the first pass itself; model values appear in the views only
        // after setViewModel and the pass that follows.
        return new ArAdminDisplayConfigurationsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnvmapEnabled
        flag 1 (0x2L): viewModel.positionX
        flag 2 (0x4L): viewModel.rotationX
        flag 3 (0x8L): viewModel.rotationZ
        flag 4 (0x10L): viewModel.isPositionFixed
        flag 5 (0x20L): viewModel.rotationY
        flag 6 (0x40L): viewModel.positionY
        flag 7 (0x80L): viewModel.areLightsEnabled
        flag 8 (0x100L): viewModel.positionZ
        flag 9 (0x200L): viewModel.isScaleFixed
        flag 10 (0x400L): viewModel.areShadowsFixed
        flag 11 (0x800L): viewModel.enableAutomaticFitToView
        flag 12 (0x1000L): viewModel.scale
        flag 13 (0x2000L): viewModel.isFogEnabled
        flag 14 (0x4000L): viewModel.isBumpmapEnabled
        flag 15 (0x8000L): viewModel.isRotationFixed
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
