/*
 * Tests sign-up against the stub API: a new username with the terms box ticked must register,
 * store the user and token, start synchronization and finish with RESULT_OK. A username the server
 * already holds is refused with the wrong-credentials toast and nothing is stored. fill enters the
 * three fields through the data binding and returns it so each test can tick the terms and submit.
 */
package com.ar.lornelin.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.ar.lornelin.R;
import com.ar.lornelin.databinding.ActivitySignupBinding;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.sync.SynchronizationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    private Application app;

    @Before
    public void setUp() {
        Host.api();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void signUpWithTheTermsTickedRegistersAndLogsIn() {
        Activity activity = Host.start(new Intent(app, SignupActivity.class));
        ActivitySignupBinding binding = fill(activity, "carol", "carol@example.com", "carol-password");
        // The terms box must be ticked before submitting, otherwise validation stops the sign-up.
        binding.checkboxTermOfUse.performClick();
        binding.buttonSignup.performClick();

        // The result arrives after the click returns, so the test waits for the activity to
        // finish.
        assertTrue(Host.await(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("carol", LoginActivityTest.storedUser().getName());
        // Only checks that an access token was written as JSON under the token key.
        assertTrue(app.getSharedPreferences("Augment", 0).getString("app_token", "").contains("access_token"));
        assertEquals(SynchronizationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void takenUsernameGetsTheServersRefusal() {
        Activity activity = Host.start(new Intent(app, SignupActivity.class));
        // The username is one the stub server already has; the email and password are otherwise
        // valid, so the refusal comes from the server.
        ActivitySignupBinding binding = fill(activity, "bob", "another-bob@example.com", "bob-password2");
        binding.checkboxTermOfUse.performClick();
        binding.buttonSignup.performClick();

        assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null));
        // A refused sign-up shows the same wrong-credentials message as a failed login.
        assertEquals(app.getString(R.string.error_wrong_credentials), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(LoginActivityTest.storedUser());
    }

    /**
     * Returns the binding so the caller can tick the terms box and press sign-up.
     */
    static ActivitySignupBinding fill(Activity activity, String username, String email, String password) {
        ActivitySignupBinding binding =
                DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.textinputedittextUsername.setText(username);
        binding.textinputedittextEmail.setText(email);
        binding.textinputedittextPassword.setText(password);
        return binding;
    }
}
