/*
 * Tests the login screen against the stub API: the right password must store the token and the
 * user, start the synchronization service and finish with RESULT_OK, while a wrong one shows a
 * toast and stores nothing. The static helpers fill and submit the form through its data binding
 * and read the stored user; SignupActivityTest reuses storedUser.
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
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.arplayer.services.OAuthToken;
import com.ar.lornelin.databinding.ActivityLoginBinding;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.sync.SynchronizationService;
import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Application app;

    @Before
    public void setUp() {
        Host.api();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void logInStoresTokenAndUserStartsSynchronizationAndFinishesOk() {
        Activity activity = Host.start(new Intent(app, LoginActivity.class));
        logIn(activity, "alice", "alice-password");

        // The result arrives after the click returns, so the test waits for the activity to finish
        // before checking anything.
        assertTrue(Host.await(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The token is read back as JSON from the shared preferences file and key the app is
        // expected to write it under.
        OAuthToken token = new Gson().fromJson(
                app.getSharedPreferences("Augment", 0).getString("app_token", null), OAuthToken.class);
        assertEquals("Bearer", token.getTokenType());
        assertFalse(token.getAccessToken().isEmpty());
        assertEquals("alice", storedUser().getName());
        // A successful login must also start the synchronization service as the next started
        // service.
        assertEquals(SynchronizationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsWrongCredentials() {
        Activity activity = Host.start(new Intent(app, LoginActivity.class));
        logIn(activity, "alice", "not-her-password");

        // Waits for the refusal to reach the screen as a toast.
        assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(app.getString(R.string.error_wrong_credentials), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After a failed login no user is stored and no service is started.
        assertNull(storedUser());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void forgotPasswordOpensTheForgotPasswordPage() {
        Activity activity = Host.start(new Intent(app, LoginActivity.class));
        binding(activity).textviewForgotPassword.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Forgot password opens the URL from resources in a view intent rather than a screen of
        // the app.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app.getString(R.string.forgot_password_url), opened.getDataString());
    }

    static ActivityLoginBinding binding(Activity activity) {
        // The layout root is the first child of the content view, and DataBindingUtil.getBinding
        // returns the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Fills both fields and taps the login button; the outcome comes later, so callers wait for
     * it.
     */
    static void logIn(Activity activity, String username, String password) {
        ActivityLoginBinding binding = binding(activity);
        binding.textinputedittextUsernameEmail.setText(username);
        binding.textinputedittextPassword.setText(password);
        binding.buttonLogin.performClick();
    }

    static User storedUser() {
        // Returns the first User in the default Realm, or null when none is stored, and closes the
        // instance before returning.
        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        realm.close();
        return user;
    }
}
