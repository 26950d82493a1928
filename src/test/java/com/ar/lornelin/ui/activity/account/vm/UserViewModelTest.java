/*
 * Checks the form validation of the login and sign-up screens and the message shown when the
 * server cannot be reached. Fields are filled one at a time in the order validation checks them,
 * so each tap reports the next problem. The network test points the API URL property at an address
 * nothing answers and restores it afterwards.
 */
package com.ar.lornelin.ui.activity.account.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.ar.lornelin.R;
import com.ar.lornelin.databinding.ActivityLoginBinding;
import com.ar.lornelin.databinding.ActivitySignupBinding;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.ui.activity.account.LoginActivity;
import com.ar.lornelin.ui.activity.account.SignupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {

    private Application app;

    @Before
    public void setUp() {
        Host.api();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loginAndSignupRefuseMissingOrBadFieldsWithTheirMessages() {
        ActivityLoginBinding login = binding(Host.start(new Intent(app, LoginActivity.class)));
        // With both fields empty the username or email is reported first; filling it moves the
        // error to the password.
        login.buttonLogin.performClick();
        assertToast(R.string.error_username_email_required);
        login.textinputedittextUsernameEmail.setText("alice");
        login.buttonLogin.performClick();
        assertToast(R.string.error_password_required);

        ActivitySignupBinding signup = binding(Host.start(new Intent(app, SignupActivity.class)));
        // Sign-up checks the username, then the email format, then the password, then the terms
        // box, each with its own toast.
        signup.buttonSignup.performClick();
        assertToast(R.string.error_username_required);
        signup.textinputedittextUsername.setText("carol");
        // An email without an at sign fails the format check before the password is looked at.
        signup.textinputedittextEmail.setText("carol.example.com");
        signup.buttonSignup.performClick();
        assertToast(R.string.error_invalid_email);
        signup.textinputedittextEmail.setText("carol@example.com");
        signup.buttonSignup.performClick();
        assertToast(R.string.error_password_required);
        signup.textinputedittextPassword.setText("carol-password");
        signup.buttonSignup.performClick();
        assertToast(R.string.error_terms_not_accepted);
        // A refusal by validation leaves the button enabled so the form can be sent again.
        assertTrue(signup.buttonSignup.isEnabled());
    }

    @Test
    public void anUnreachableServerShowsTheNetworkError() {
        // The current API URL is saved and restored in finally, so later tests call the stub
        // server again.
        String api = System.getProperty("augment.api.url");
        // A loopback port expected to have no listener, so the request fails with a network error
        // instead of a server reply.
        System.setProperty("augment.api.url", "http://127.0.0.1:1");
        try {
            ActivityLoginBinding login = binding(Host.start(new Intent(app, LoginActivity.class)));
            login.textinputedittextUsernameEmail.setText("alice");
            login.textinputedittextPassword.setText("alice-password");
            login.buttonLogin.performClick();
            // The failure arrives after the click returns, so the test waits for a toast first.
            assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null));
            assertToast(R.string.error_network);
        } finally {
            System.setProperty("augment.api.url", api);
        }
    }

    private void assertToast(int stringId) {
        assertEquals(app.getString(stringId), ShadowToast.getTextOfLatestToast());
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // Generic so one helper returns either screen's binding; the type comes from the
        // assignment, and a wrong one fails there.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
