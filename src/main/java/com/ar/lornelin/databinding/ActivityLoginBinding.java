/*
 * Connects the login screen's views to a UserViewModel. Two text fields edit the model's username
 * and password in both directions. The model's isFieldsEnabled flag enables the inputs and the
 * button and shows or hides the progress bar. Two clickable views call login() and
 * forgotPassword(). A change to an observed field, a call to setUserViewModel or a call to
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set, while the
 * inverse listeners copy what the user types back into the model's fields.
 */
package com.ar.lornelin.databinding;

import android.view.View;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings finds the six views only through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.Button buttonLogin;
    public final android.widget.ProgressBar progressbarLogin;
    public final android.support.design.widget.TextInputEditText textinputedittextPassword;
    public final android.support.design.widget.TextInputEditText textinputedittextUsernameEmail;
    public final android.widget.TextView textviewForgotPassword;
    /**
     * The root ScrollView, held so that its tag can be cleared in the constructor.
     */
    private final android.widget.ScrollView mboundView0;
    /**
     * May be null at any time; every read below checks it first.
     */
    private com.ar.lornelin.ui.activity.account.vm.UserViewModel mUserViewModel;
    /**
     * This wrapper routes clicks to _internalCallbackOnClick with source ID 2, and mCallback1 does
     * the same with ID 1.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when the password field's text changes and copies the text into userViewModel.password.
     * It does nothing if the model or its password field is null.
     */
    private android.databinding.InverseBindingListener textinputedittextPas = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.password.get()
            //         is userViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textinputedittextPassword);
            // localize variables for thread safety
            // userViewModel
            com.ar.lornelin.ui.activity.account.vm.UserViewModel userViewModel = mUserViewModel;
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel.password
            android.databinding.ObservableField<java.lang.String> userViewModelPassword = null;
            // userViewModel.password != null
            boolean userViewModelPasswordJavaLangObjectNull2 = false;
            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {
                userViewModelPassword = userViewModel.password;

                userViewModelPasswordJavaLangObjectNull2 = (userViewModelPassword) != (null);
                if (userViewModelPasswordJavaLangObjectNull2) {
                    userViewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the password listener for the username or email field, writing into
     * userViewModel.username.
     */
    private android.databinding.InverseBindingListener textinputedittextUse = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.username.get()
            //         is userViewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textinputedittextUsernameEmail);
            // localize variables for thread safety
            // userViewModel
            com.ar.lornelin.ui.activity.account.vm.UserViewModel userViewModel = mUserViewModel;
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel.username != null
            boolean userViewModelUsernameJavaLangObjectNull1 = false;
            // userViewModel.username
            android.databinding.ObservableField<java.lang.String> userViewModelUsername = null;
            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {
                userViewModelUsername = userViewModel.username;

                userViewModelUsernameJavaLangObjectNull1 = (userViewModelUsername) != (null);
                if (userViewModelUsernameJavaLangObjectNull1) {
                    userViewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1 username, 0x2 password, 0x4 isFieldsEnabled, 0x8 userViewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots this binding can watch, matching local field IDs
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // The 6 is the number of bound views; each index is cast to its view type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonLogin = ((android.widget.Button) bindings[4]);
        this.buttonLogin.setTag(null);
        this.mboundView0 = ((android.widget.ScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        this.progressbarLogin = ((android.widget.ProgressBar) bindings[1]);
        this.progressbarLogin.setTag(null);
        this.textinputedittextPassword = ((android.support.design.widget.TextInputEditText) bindings[3]);
        this.textinputedittextPassword.setTag(null);
        this.textinputedittextUsernameEmail = ((android.support.design.widget.TextInputEditText) bindings[2]);
        this.textinputedittextUsernameEmail.setTag(null);
        this.textviewForgotPassword = ((android.widget.TextView) bindings[5]);
        this.textviewForgotPassword.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings installs the click listeners and text
        // watchers along with the values.
        invalidateAll();
    }

    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from a different layout and throws with the tag it
        // actually found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, because 0x10 alone already passes
            // every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * ID 1 is the userViewModel variable, the same ID passed to notifyPropertyChanged. Any other
     * ID returns false to show that this binding has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setUserViewModel((com.ar.lornelin.ui.activity.account.vm.UserViewModel) variable);
                return true;
        }
        return false;
    }

    public void setUserViewModel(com.ar.lornelin.ui.activity.account.vm.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized (this) {
            // Bit 0x8 alone passes all three field masks (0x19, 0x1a and 0x1c), because a new
            // model brings new observable fields that must be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUsernameUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangePasswordUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeIsFieldsEnab((android.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUsernameUser(android.databinding.ObservableField<java.lang.String> UsernameUserViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable's own value changed; any other property ID is ignored
            // and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePasswordUser(android.databinding.ObservableField<java.lang.String> PasswordUserViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsFieldsEnab(android.databinding.ObservableBoolean IsFieldsEnabledUserViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> usernameUserViewModel = null;
        java.lang.String usernameUserViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> passwordUserViewModel = null;
        java.lang.String passwordUserViewModelGet = null;
        boolean isFieldsEnabledUserViewModelGet = false;
        int isFieldsEnabledJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.ar.lornelin.ui.activity.account.vm.UserViewModel userViewModel = mUserViewModel;
        android.databinding.ObservableBoolean isFieldsEnabledUserViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is username (0x1), model (0x8) and full rebind (0x10) together. For example,
            // typing only in the password field gives flags 0x2, so this branch is skipped and
            // only the 0x1a branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.username
                        usernameUserViewModel = userViewModel.username;
                    }
                    // Moves the listener in slot 0 onto the current username field, or drops it
                    // when the field is null, so later edits reach onChangeUsernameUser.
                    updateRegistration(0, usernameUserViewModel);

                    // With a null model or field the text stays null, and the view is set to that
                    // null text below.
                    if (usernameUserViewModel != null) {
                        // read userViewModel.username.get()
                        usernameUserViewModelGet = usernameUserViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.password
                        passwordUserViewModel = userViewModel.password;
                    }
                    updateRegistration(1, passwordUserViewModel);

                    if (passwordUserViewModel != null) {
                        // read userViewModel.password.get()
                        passwordUserViewModelGet = passwordUserViewModel.get();
                    }
            }
            // 0x1c is isFieldsEnabled (0x4), model (0x8) and full rebind (0x10) together.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.isFieldsEnabled
                        isFieldsEnabledUserViewModel = userViewModel.isFieldsEnabled;
                    }
                    updateRegistration(2, isFieldsEnabledUserViewModel);

                    if (isFieldsEnabledUserViewModel != null) {
                        // read userViewModel.isFieldsEnabled.get()
                        isFieldsEnabledUserViewModelGet = isFieldsEnabledUserViewModel.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isFieldsEnabledUserViewModelGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (userViewModel.isFieldsEnabled.get()) ? (View.GONE) : (View.VISIBLE)
                isFieldsEnabledJavaLangObjectNullViewGONEViewVISIBLE = ((isFieldsEnabledUserViewModelGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.buttonLogin.setEnabled(isFieldsEnabledUserViewModelGet);
            this.progressbarLogin.setVisibility(isFieldsEnabledJavaLangObjectNullViewGONEViewVISIBLE);
            this.textinputedittextPassword.setEnabled(isFieldsEnabledUserViewModelGet);
            this.textinputedittextUsernameEmail.setEnabled(isFieldsEnabledUserViewModelGet);
        }
        // The listeners never change, so they are installed only on a full rebind. Only the
        // inverse listener is passed, and it pushes each text change back into the model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonLogin.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textinputedittextPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textinputedittextPas);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textinputedittextUsernameEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textinputedittextUse);
            this.textviewForgotPassword.setOnClickListener(mCallback2);
        }
        // TextViewBindingAdapter.setText skips views whose text is unchanged. Because of this, the
        // model update caused by typing does not reset the field or loop back through the watcher.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textinputedittextPassword, passwordUserViewModelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textinputedittextUsernameEmail, usernameUserViewModelGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // userViewModel
                com.ar.lornelin.ui.activity.account.vm.UserViewModel userViewModel = mUserViewModel;
                // userViewModel != null
                boolean userViewModelJavaLangObjectNull = false;

                userViewModelJavaLangObjectNull = (userViewModel) != (null);
                if (userViewModelJavaLangObjectNull) {
                    userViewModel.login();
                }
                break;
            }
            case 2: {
                // userViewModel
                com.ar.lornelin.ui.activity.account.vm.UserViewModel userViewModel = mUserViewModel;
                // userViewModel != null
                boolean userViewModelJavaLangObjectNull = false;

                userViewModelJavaLangObjectNull = (userViewModel) != (null);
                if (userViewModelJavaLangObjectNull) {
                    userViewModel.forgotPassword();
                }
                break;
            }
        }
    }
}
