/*
 * Sign-up screen bound to an injected UserViewModel. onCreate inflates the data-bound layout and
 * makes the terms text respond to link taps. It then hands the view model to the binding and
 * subscribes to its error and response streams. Errors go to showErrorMessage, and a response sets
 * RESULT_OK and closes the screen. Both subscriptions are held in one CompositeSubscription,
 * cleared in onDestroy.
 */
package com.ar.lornelin.ui.activity.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.databinding.ActivitySignupBinding;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.account.vm.UserViewModel;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class SignupActivity extends AugmentActivity {

    private static final String TAG = SignupActivity.class.getSimpleName();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    UserViewModel userViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignupBinding activitySignupBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        // Without LinkMovementMethod, links inside the terms text still render but do nothing when
        // tapped.
        activitySignupBinding.txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
        activitySignupBinding.setUserViewModel(userViewModel);
        subscriptions.add(userViewModel.getErrorHandler().subscribe((error) -> showErrorMessage(error)));
        // The same response stream that LoginActivity treats as a login is treated here as a
        // completed registration.
        subscriptions.add(userViewModel.getResponseHandler().subscribe((user -> onRegisterSuccessful(user))));

    }

    @Override
    public void injectActivityAsDependency(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    final void onRegisterSuccessful(User user) {
        // RESULT_OK lets the caller know registration succeeded before this screen finishes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy ensures no error or response callback reaches a
        // destroyed activity.
        subscriptions.clear();
        super.onDestroy();
    }

}
