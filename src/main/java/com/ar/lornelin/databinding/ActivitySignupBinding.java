/*
 * Keeps the sign-up screen's views and a UserViewModel in step in both directions. A change to any
 * of the view model's five observables, or a new view model, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then reads those bits, re-reads only the affected observables, and
 * pushes their values into the text fields, the checkbox, the enabled states and the progress bar.
 * In the other direction, four InverseBindingListener objects copy edited text or the checked
 * state back into the view model, and the sign-up button's click calls signup. The view model
 * arrives after construction through setUserViewModel or setVariable.
 */
package com.ar.lornelin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.activity.account.vm.UserViewModel;

/**
 * Also acts as the click target: the shared OnClickListener created in the constructor forwards
 * clicks here with its source id.
 */
public class ActivitySignupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed to their slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // txt_terms takes slot 7, the one slot past the seven tagged views (0 to 6), which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.txt_terms, 7);
    }

    // views
    public final Button buttonSignup;
    /**
     * Two-way bound to isAgreedTerm and enabled or disabled by isFieldsEnabled together with the
     * other inputs.
     */
    public final CheckBox checkboxTermOfUse;
    /**
     * Root of the layout, held only so its tag can be cleared.
     */
    private final ScrollView mboundView0;
    /**
     * Its visibility is the inverse of isFieldsEnabled: GONE when the fields are enabled, VISIBLE
     * otherwise.
     */
    public final ProgressBar progressbarSignUp;
    public final TextInputEditText textinputedittextEmail;
    public final TextInputEditText textinputedittextPassword;
    public final TextInputEditText textinputedittextUsername;
    public final TextView txtTerms;
    // variables
    private UserViewModel mUserViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkboxTermOfUseListener = new android.databinding.InverseBindingListener() {
        // Runs when the checkbox is toggled by the user and writes the new checked state into
        // isAgreedTerm.
        @Override
        public void onChange() {
            // Inverse of userViewModel.isAgreedTerm.get()
            //         is userViewModel.isAgreedTerm.set((boolean) callbackArg_0)
            final boolean userViewModelIsAgreedTermGet = checkboxTermOfUse.isChecked();
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel
            UserViewModel userViewModel = mUserViewModel;
            // userViewModel.isAgreedTerm
            android.databinding.ObservableBoolean userViewModelIsAgreedTerm = null;
            // userViewModel.isAgreedTerm != null
            boolean userViewModelIsAgreedTermJavaLangObjectNull = false;



            // With no view model yet, the change is dropped and only the checkbox holds the value.
            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {



                userViewModelIsAgreedTerm = userViewModel.isAgreedTerm;

                userViewModelIsAgreedTermJavaLangObjectNull = (userViewModelIsAgreedTerm) != (null);
                // A null observable is skipped, so a partly built view model cannot cause a
                // NullPointerException here.
                if (userViewModelIsAgreedTermJavaLangObjectNull) {




                    // Setting the observable notifies this binding through registration 0, which
                    // marks flag 0x1 and triggers a later setChecked with the same value.
                    userViewModelIsAgreedTerm.set(((boolean) (userViewModelIsAgreedTermGet)));
                }
            }
        }
    };
    /**
     * Copies each edit in the email field into userViewModel.email, reading the text as a String
     * from the view at the moment of the change.
     */
    private android.databinding.InverseBindingListener emailBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.email.get()
            //         is userViewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String userViewModelEmailGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(textinputedittextEmail);
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel
            UserViewModel userViewModel = mUserViewModel;
            // userViewModel.email
            android.databinding.ObservableField<java.lang.String> userViewModelEmail = null;
            // userViewModel.email != null
            boolean userViewModelEmailJavaLangObjectNull = false;



            // Same two-level null guard as the checkbox listener: both the view model and its
            // email field must be present or the edit is not stored.
            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {



                userViewModelEmail = userViewModel.email;

                userViewModelEmailJavaLangObjectNull = (userViewModelEmail) != (null);
                if (userViewModelEmailJavaLangObjectNull) {




                    userViewModelEmail.set(userViewModelEmailGet);
                }
            }
        }
    };
    /**
     * Copies each edit in the password field into userViewModel.password, using the same guards as
     * the email listener.
     */
    private android.databinding.InverseBindingListener passwordBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.password.get()
            //         is userViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String userViewModelPasswordGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(textinputedittextPassword);
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel
            UserViewModel userViewModel = mUserViewModel;
            // userViewModel.password
            android.databinding.ObservableField<java.lang.String> userViewModelPassword = null;
            // userViewModel.password != null
            boolean userViewModelPasswordJavaLangObjectNull = false;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {



                userViewModelPassword = userViewModel.password;

                userViewModelPasswordJavaLangObjectNull = (userViewModelPassword) != (null);
                if (userViewModelPasswordJavaLangObjectNull) {




                    userViewModelPassword.set(userViewModelPasswordGet);
                }
            }
        }
    };
    /**
     * Copies each edit in the username field into userViewModel.username, using the same guards as
     * the email listener.
     */
    private android.databinding.InverseBindingListener usernameBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.username.get()
            //         is userViewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String userViewModelUsernameGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(textinputedittextUsername);
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel
            UserViewModel userViewModel = mUserViewModel;
            // userViewModel.username
            android.databinding.ObservableField<java.lang.String> userViewModelUsername = null;
            // userViewModel.username != null
            boolean userViewModelUsernameJavaLangObjectNull = false;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {



                userViewModelUsername = userViewModel.username;

                userViewModelUsernameJavaLangObjectNull = (userViewModelUsername) != (null);
                if (userViewModelUsernameJavaLangObjectNull) {




                    userViewModelUsername.set(userViewModelUsernameGet);
                }
            }
        }
    };
    /**
     * One bit per tracked input, as listed in the flag mapping at the end; the constructor's
     * invalidateAll replaces this all-ones start value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding around an inflated root and schedules the first full binding pass.
     */
    public ActivitySignupBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, indexes 0 to 4, matching the localFieldId cases in onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 5);
        // Fills slots 0 to 6 from the views' tags and slot 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each tagged view's tag is cleared after lookup, since it was only needed for mapping.
        this.buttonSignup = (Button) bindings[6];
        this.buttonSignup.setTag(null);
        this.checkboxTermOfUse = (CheckBox) bindings[5];
        this.checkboxTermOfUse.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbarSignUp = (ProgressBar) bindings[1];
        this.progressbarSignUp.setTag(null);
        this.textinputedittextEmail = (TextInputEditText) bindings[2];
        this.textinputedittextEmail.setTag(null);
        this.textinputedittextPassword = (TextInputEditText) bindings[4];
        this.textinputedittextPassword.setTag(null);
        this.textinputedittextUsername = (TextInputEditText) bindings[3];
        this.textinputedittextUsername.setTag(null);
        this.txtTerms = (TextView) bindings[7];
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after every view field is assigned, because the pass it schedules touches all
        // of them.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, yet every section of executeBindings runs, because each mask there
     * includes 0x40. For example 0x40 & 0x61 is nonzero, so the checkbox is refreshed as well.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against observable callbacks and executeBindings running on
        // other threads.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag, including the one-time 0x40 flag, is still waiting for
     * executeBindings.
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
     * Routes a variable by id; id 1 is the only one handled, and any other id returns false so the
     * caller knows it was not applied.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // userViewModel
            case 1 :
                // The cast throws ClassCastException if a non-UserViewModel object is passed under
                // id 1.
                setUserViewModel((UserViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replaces the view model without comparing it to the old one, so setting the same instance
     * again still forces a full re-read.
     */
    public void setUserViewModel(UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Flag 0x20 appears in every value mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model re-reads and re-registers all five observables. Listeners are not re-attached,
            // because 0x40 is not set here.
            mDirtyFlags |= 0x20L;
        }
        // Lets anything observing this binding learn that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the observables registered by updateRegistration;
     * localFieldId is the registration index passed there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsAgreedTerm((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUsernameUser((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEmailUserVie((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePasswordUser((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIsFieldsEnab((android.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown index is ignored and causes no rebind.
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0x1 and returns true, which requests a rebind; any other fieldId
     * returns false and changes nothing.
     */
    private boolean onChangeIsAgreedTerm(android.databinding.ObservableBoolean IsAgreedTerm, int fieldId) {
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
    /**
     * Same pattern as onChangeIsAgreedTerm, for the username observable and flag 0x2.
     */
    private boolean onChangeUsernameUser(android.databinding.ObservableField<String> UsernameUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, for the email observable and flag 0x4.
     */
    private boolean onChangeEmailUserVie(android.databinding.ObservableField<String> EmailUserVie, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, for the password observable and flag 0x8.
     */
    private boolean onChangePasswordUser(android.databinding.ObservableField<String> PasswordUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, for isFieldsEnabled and flag 0x10, which drives the enabled states and the
     * progress bar.
     */
    private boolean onChangeIsFieldsEnab(android.databinding.ObservableBoolean IsFieldsEnab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass on the caller's thread, touching only views whose
     * flags are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean userViewModelIsAgreedTerm = null;
        android.databinding.ObservableField<java.lang.String> userViewModelUsername = null;
        java.lang.String userViewModelUsernameGet = null;
        android.databinding.ObservableField<java.lang.String> userViewModelEmail = null;
        android.databinding.ObservableField<java.lang.String> userViewModelPassword = null;
        boolean userViewModelIsAgreedTermGet = false;
        java.lang.String userViewModelPasswordGet = null;
        int userViewModelIsFieldsEnabledViewGONEViewVISIBLE = 0;
        UserViewModel userViewModel = mUserViewModel;
        android.databinding.ObservableBoolean userViewModelIsFieldsEnabled = null;
        java.lang.String userViewModelEmailGet = null;
        boolean userViewModelIsFieldsEnabledGet = false;

        // 0x7f covers flags 0 to 6; with none of them set, nothing is read and, since the later
        // masks are subsets of it, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs if isAgreedTerm changed (0x1), the view model changed (0x20) or on the first
            // pass (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                        if (userViewModel != null) {
                            // read userViewModel.isAgreedTerm
                            userViewModelIsAgreedTerm = userViewModel.isAgreedTerm;
                        }
                        // Called even when the observable is null, so a listener left on a
                        // previous view model's observable is dropped.
                        updateRegistration(0, userViewModelIsAgreedTerm);
                        if (userViewModelIsAgreedTerm != null) {
                            // read userViewModel.isAgreedTerm.get()
                            userViewModelIsAgreedTermGet = userViewModelIsAgreedTerm.get();
                        }
            }
            // Runs for a username change (0x2), a new view model or the first pass.
            if ((dirtyFlags & 0x62L) != 0) {
                        if (userViewModel != null) {
                            // read userViewModel.username
                            userViewModelUsername = userViewModel.username;
                        }
                        updateRegistration(1, userViewModelUsername);
                        if (userViewModelUsername != null) {
                            // read userViewModel.username.get()
                            userViewModelUsernameGet = userViewModelUsername.get();
                        }
            }
            // Runs for an email change (0x4), a new view model or the first pass.
            if ((dirtyFlags & 0x64L) != 0) {
                        if (userViewModel != null) {
                            // read userViewModel.email
                            userViewModelEmail = userViewModel.email;
                        }
                        updateRegistration(2, userViewModelEmail);
                        if (userViewModelEmail != null) {
                            // read userViewModel.email.get()
                            userViewModelEmailGet = userViewModelEmail.get();
                        }
            }
            // Runs for a password change (0x8), a new view model or the first pass.
            if ((dirtyFlags & 0x68L) != 0) {
                        if (userViewModel != null) {
                            // read userViewModel.password
                            userViewModelPassword = userViewModel.password;
                        }
                        updateRegistration(3, userViewModelPassword);
                        if (userViewModelPassword != null) {
                            // read userViewModel.password.get()
                            userViewModelPasswordGet = userViewModelPassword.get();
                        }
            }
            // Runs for an isFieldsEnabled change (0x10), a new view model or the first pass; a
            // missing view model leaves the value false.
            if ((dirtyFlags & 0x70L) != 0) {
                        if (userViewModel != null) {
                            // read userViewModel.isFieldsEnabled
                            userViewModelIsFieldsEnabled = userViewModel.isFieldsEnabled;
                        }
                        updateRegistration(4, userViewModelIsFieldsEnabled);
                        if (userViewModelIsFieldsEnabled != null) {
                            // read userViewModel.isFieldsEnabled.get()
                            userViewModelIsFieldsEnabledGet = userViewModelIsFieldsEnabled.get();
                        }


                        // read if (userViewModel.isFieldsEnabled.get())
                        if((dirtyFlags &0x70L)!=0) {
                            // Sets bit 0x100 when the fields are enabled and bit 0x80 when they
                            // are not; no later check in this method reads either bit.
                            if(userViewModelIsFieldsEnabledGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // the progress bar is only shown while the fields are disabled
                        userViewModelIsFieldsEnabledViewGONEViewVISIBLE = (userViewModelIsFieldsEnabledGet)?(android.view.View.GONE):(android.view.View.VISIBLE);
            }
        }

        // With isFieldsEnabledGet false, as when no view model is set, all inputs and the button
        // are disabled and the progress bar is VISIBLE. With true, all are enabled and the
        // progress bar is GONE.
        if ((dirtyFlags & 0x70L) != 0) {

            this.buttonSignup.setEnabled(userViewModelIsFieldsEnabledGet);
            this.checkboxTermOfUse.setEnabled(userViewModelIsFieldsEnabledGet);
            this.progressbarSignUp.setVisibility(userViewModelIsFieldsEnabledViewGONEViewVISIBLE);
            this.textinputedittextEmail.setEnabled(userViewModelIsFieldsEnabledGet);
            this.textinputedittextPassword.setEnabled(userViewModelIsFieldsEnabledGet);
            this.textinputedittextUsername.setEnabled(userViewModelIsFieldsEnabledGet);
        }
        // Flag 0x40 is set only by invalidateAll, so listeners are attached on the first pass and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback3 carries source id 1 and ends in _internalCallbackOnClick.
            this.buttonSignup.setOnClickListener(mCallback3);
            // Leaves no plain OnCheckedChangeListener and routes check changes only to
            // checkboxTermOfUseListener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTermOfUse, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxTermOfUseListener);
            // Only the inverse listener is given; the before, on and after text hooks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textinputedittextEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textinputedittextPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textinputedittextUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameBindingListener);
        }
        // The checkbox is set from the value read under the same mask, so a missing view model or
        // observable unchecks it.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTermOfUse, userViewModelIsAgreedTermGet);
        }
        // Each text field is refreshed only when its own flag, the view model flag or the
        // first-pass flag is set; a null value is passed through when the view model or observable
        // is missing.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textinputedittextEmail, userViewModelEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textinputedittextPassword, userViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textinputedittextUsername, userViewModelUsernameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userViewModel != null
        boolean userViewModelJavaLangObjectNull = false;
        // userViewModel
        UserViewModel userViewModel = mUserViewModel;



        // Reads the field once into a local, so the null check and the call use the same object.
        userViewModelJavaLangObjectNull = (userViewModel) != (null);
        if (userViewModelJavaLangObjectNull) {


            // sourceId and the clicked view are not used; any click routed here triggers signup on
            // the current view model, and a click with no view model does nothing.
            userViewModel.signup();
        }
    }

    /**
     * Binds to an already inflated root, accepting it only if its tag matches this layout's tag.
     */
    public static ActivitySignupBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            // A wrong or missing tag fails fast here; the message includes the tag found, which
            // prints as null when the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userViewModel.isAgreedTerm
        flag 1 (0x2L): userViewModel.username
        flag 2 (0x4L): userViewModel.email
        flag 3 (0x8L): userViewModel.password
        flag 4 (0x10L): userViewModel.isFieldsEnabled
        flag 5 (0x20L): userViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): userViewModel.isFieldsEnabled.get() is false
        flag 8 (0x100L): userViewModel.isFieldsEnabled.get() is true
    flag mapping end*/
}
