/*
 * Login screen driven by an injected UserViewModel. The layout is data-bound to the view model,
 * and the activity subscribes to three of its streams. A user response sets RESULT_OK and
 * finishes, an error goes to showErrorMessage, and a forgot-password event opens a URL taken from
 * string resources. All three subscriptions live in one CompositeSubscription that is cleared in
 * onDestroy.
 */
package com.ar.lornelin.ui.activity.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.databinding.ActivityLoginBinding;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.account.vm.UserViewModel;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class LoginActivity extends AugmentActivity {

    @Inject
    UserViewModel userViewModel;

    private static final String TAG = LoginActivity.class.getSimpleName();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil.setContentView both inflates the layout into the window and returns its
        // generated binding.
        ActivityLoginBinding activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Layout expressions read the view model from the binding, so it must be set before the
        // screen can react.
        activityLoginBinding.setUserViewModel(userViewModel);
        subscriptions.add(userViewModel.getResponseHandler().subscribe((user) -> onLogin(user)));
        subscriptions.add(userViewModel.getErrorHandler().subscribe((error) -> showErrorMessage(error)));
        subscriptions.add(userViewModel.getForgotPasswordHandler().subscribe((v) ->
        {
            // ACTION_VIEW with a parsed URI lets the system choose an app that can show the page.
            Intent forgotPasswordIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.forgot_password_url)));
            startActivity(forgotPasswordIntent);

        }));
    }


    public void onLogin(User user) {
        // RESULT_OK tells the activity that started this one that login succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // clear() unsubscribes every handler, so no callback reaches this activity after it is
        // destroyed.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void injectActivityAsDependency(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
