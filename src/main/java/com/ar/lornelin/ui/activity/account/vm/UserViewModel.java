/*
 * Drives the login and sign-up screens. Data-bound fields hold what the user typed. login() and
 * signup() validate those fields and run the network calls on a new thread, and the result comes
 * back on the main thread into onSuccess or onError. onSuccess stores the token and the logged-in
 * user before publishing the user, while onError maps the failure to a string resource id and
 * publishes that. isFieldsEnabled is cleared when a request starts and set again in both handlers,
 * so the form stays locked while a call is in flight.
 */
package com.ar.lornelin.ui.activity.account.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;
import android.util.Pair;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.DeviceManager;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.arplayer.payloads.AuthenticationServiceRequestPayload;
import com.ar.lornelin.arplayer.payloads.LoginPayload;
import com.ar.lornelin.arplayer.payloads.RegisterPayload;
import com.ar.lornelin.arplayer.services.AuthenticationServices;
import com.ar.lornelin.arplayer.services.OAuthToken;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.services.v2.UserServices;
import com.ar.lornelin.arplayer.utils.Preconditions;
import com.ar.lornelin.user.UserManager;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class UserViewModel {

    private static final String TAG = UserViewModel.class.getSimpleName();

    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * Bound to the form's enabled state; it is false while a login or sign-up request is running.
     */
    public final ObservableBoolean isFieldsEnabled = new ObservableBoolean(true);
    /**
     * Must be true for signup() to pass validation; login() never reads it.
     */
    public final ObservableBoolean isAgreedTerm = new ObservableBoolean(false);

    private final TokenManager tokenManager;
    private final UserManager userManager;
    private final DeviceManager deviceManager;

    private final AuthenticationServices authenticationServices;
    private final UserServices userServices;

    /**
     * A PublishSubject, so a forgot-password tap reaches only the subscribers present at that
     * moment and is never replayed.
     */
    private PublishSubject<Void> forgotPasswordObservable = PublishSubject.create();
    /**
     * A BehaviorSubject replays the last logged-in user to each new subscriber, for example when
     * the view subscribes again.
     */
    private BehaviorSubject<User> responseHandlerObservable = BehaviorSubject.create();
    /**
     * Also a BehaviorSubject, so the most recent error message id is delivered again to a new
     * subscriber.
     */
    private BehaviorSubject<Integer> errorHandlerObservable = BehaviorSubject.create();

    @Inject
    public UserViewModel(final AuthenticationServices authenticationServices,
                         final TokenManager manager,
                         final UserServices userServices,
                         final UserManager userManager,
                         final DeviceManager deviceManager) {
        this.authenticationServices = authenticationServices;
        this.tokenManager = manager;
        this.userServices = userServices;
        this.userManager = userManager;
        this.deviceManager = deviceManager;
    }

    /**
     * Checks username and password, then starts the OAuth token request and the login call
     * together. zipWith pairs their first results, so onSuccess runs only when both succeed, and
     * an error from either one goes to onError.
     */
    public void login() {
        try {
            // Fields are disabled before validation. A validation failure lands in the catch
            // block, where onError turns them back on.
            isFieldsEnabled.set(false);
            String usernameLocal = username.get(); Preconditions.checkNotEmpty(usernameLocal, R.string.error_username_email_required);
            String passwordLocal = password.get(); Preconditions.checkNotEmpty(passwordLocal, R.string.error_password_required);
            AuthenticationServiceRequestPayload requestPayload = AuthenticationServiceRequestPayload.createUserRequestPayload(tokenManager.getAppId(), tokenManager.getAppSecret(), usernameLocal, passwordLocal);
            authenticationServices.authenticateObservable(requestPayload)
                    .map(oAuthToken -> oAuthToken)
                    .zipWith(userServices.authenticate(new LoginPayload(usernameLocal, passwordLocal)),
                            (token, user) -> new Pair<User, OAuthToken>(user, token))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSuccess, this::onError);
        } catch (com.ar.lornelin.arplayer.utils.IllegalArgumentException ex) {
            this.onError(ex);
        }
    }

    /**
     * Validates username, email format, password and the terms checkbox in that order, so the
     * first failing check decides the message shown. It then registers the user and, through
     * flatMap, requests a token with the same credentials only after registration emits. The user
     * returned by register, not the local one built here, is paired with the token.
     */
    public void signup() {
        try {
            isFieldsEnabled.set(false);
            String usernameLocal = username.get(); Preconditions.checkNotEmpty(usernameLocal, R.string.error_username_required);
            String emailLocal = email.get(); Preconditions.checkValidEmail(emailLocal, R.string.error_invalid_email);
            String passwordLocal = password.get(); Preconditions.checkNotEmpty(passwordLocal, R.string.error_password_required);
            Preconditions.checkState(isAgreedTerm.get(), R.string.error_terms_not_accepted);

            // This local User only carries the form values into the RegisterPayload.
            User user = new User();
            user.setName(usernameLocal);
            user.setEmail(emailLocal);
            user.setPassword(passwordLocal);

            userServices.register(new RegisterPayload(user))
                    .flatMap(u -> authenticationServices.authenticateObservable(AuthenticationServiceRequestPayload.createUserRequestPayload(tokenManager.getAppId(), tokenManager.getAppSecret(), usernameLocal, passwordLocal))
                            .map(token -> new Pair<User, OAuthToken>(u, token)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSuccess, this::onError);
        } catch (com.ar.lornelin.arplayer.utils.IllegalArgumentException ex) {
            this.onError(ex);
        }
    }

    /**
     * The token is stored before userManager.login, so the session already has a token when the
     * user is published. This runs on the main thread because of observeOn.
     */
    final void onSuccess(Pair<User, OAuthToken> duple) {
        tokenManager.setToken(duple.second);
        User user = duple.first;
        userManager.login(user);
        this.isFieldsEnabled.set(true);
        this.responseHandlerObservable.onNext(user);
    }

    final void onError(Throwable error) {
        this.isFieldsEnabled.set(true);
        Log.e(TAG, "onError: " + error.getMessage(), error.getCause());
        int messageId;
        // Any HTTP error status is shown as wrong credentials. The checks run in order, so a
        // timeout or any other IOException gives error_network.
        if (error instanceof HttpException) messageId = R.string.error_wrong_credentials;
        else if (error instanceof IOException) messageId = R.string.error_network;
        // Validation failures carry the message resource id as their message
        else if (error instanceof com.ar.lornelin.arplayer.utils.IllegalArgumentException) messageId = Integer.parseInt(error.getMessage());
        else {
            // Any error that is not an HTTP, I/O or validation error gets a stack trace and the
            // generic web-service message.
            error.printStackTrace();
            messageId = R.string.error_webservice;
        }
        this.errorHandlerObservable.onNext(messageId);
    }

    /**
     * Emits a bare signal with no payload; the subscriber decides what to open.
     */
    public void forgotPassword() {
        forgotPasswordObservable.onNext(null);
    }

    /**
     * asObservable hides the subject, so subscribers cannot push values into it; the same applies
     * to the two getters below.
     */
    public Observable<User> getResponseHandler() {
        return responseHandlerObservable.asObservable();
    }

    public Observable<Integer> getErrorHandler() {
        return errorHandlerObservable.asObservable();
    }

    public Observable<Void> getForgotPasswordHandler() {
        return forgotPasswordObservable.asObservable();
    }
}
