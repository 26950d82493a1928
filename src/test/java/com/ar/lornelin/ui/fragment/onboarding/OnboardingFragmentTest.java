/*
 * Shows the onboarding fragment for three type codes, one after another, in the launcher
 * activity's content view and checks the header each puts up. It then taps the register and login
 * buttons of the last fragment shown and checks which activity each starts for result and under
 * which request code. Intents the launcher started on its own are drained first, so the later
 * checks are not confused by them.
 */
package com.ar.lornelin.ui.fragment.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ar.lornelin.R;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.ui.activity.account.LoginActivity;
import com.ar.lornelin.ui.activity.account.SignupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Nothing in the app adds OnboardingFragment (its newInstance has no caller), so it is shown here in the
 * launcher activity's content, where the app puts its fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFragmentTest {

    @Before
    public void setUp() {
        Host.api();
    }

    @Test
    public void showsTheHeaderOfItsTypeAndOpensSignupAndLoginForResult() {
        AppCompatActivity activity = (AppCompatActivity) Host.start(Host.launcher());
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) {
            // what the launcher opened on its own
        }
        // The two arrays pair by index: the type code at each position must bring up the header
        // string at the same position.
        int[] types = {56, 58, 57};
        int[] headers = {R.string.onboarding_saved_tracker_limit, R.string.login_message_subscription,
                R.string.onboarding_free_trial_header};
        for (int i = 0; i < types.length; i++) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, OnboardingFragment.newInstance(types[i])).commitNow();
            assertEquals(activity.getString(headers[i]), text(activity, R.id.onboarding_header_message));
        }
        // Only the last fragment shown, the third type, is checked for its footer text.
        assertEquals(activity.getString(R.string.onboarding_free_trial_footer),
                text(activity, R.id.onboarding_footer_message));

        // Both buttons belong to that last fragment and must start their activities for result.
        activity.findViewById(R.id.onboarding_register_button).performClick();
        ShadowActivity.IntentForResult signup = shadow.getNextStartedActivityForResult();
        assertEquals(SignupActivity.class.getName(), signup.intent.getComponent().getClassName());
        assertEquals(4113, signup.requestCode);

        activity.findViewById(R.id.onboarding_login_button).performClick();
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(4097, login.requestCode);
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
