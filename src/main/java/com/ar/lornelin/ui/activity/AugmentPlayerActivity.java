/*
 * Hosts the AR player screen. onCreate injects dependencies, shows a loading indicator, starts AR
 * initialization on the surface view, subscribes the view model and puts AugmentPlayerFragment
 * into the content area. When initialization completes, onInitCompleted starts the player, may
 * request a gyroscope notice, sends player errors to the view model and hides the indicator a
 * second later. If initialization fails, a blocking dialog appears instead, and its button closes
 * the activity. A new intent that carries a URI loads that content through the view model.
 */
package com.ar.lornelin.ui.activity;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import augment.core.RenderingMode;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.arplayer.AgtExceptionParser;
import com.ar.lornelin.arplayer.ApplicationSession;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.AugmentPlayerException;
import com.ar.lornelin.ui.fragment.AugmentPlayerFragment;
import com.ar.lornelin.ui.viewmodel.AugmentPlayerViewModel;

import javax.inject.Inject;

public class AugmentPlayerActivity extends AugmentActivity {

    private static final String TAG = AugmentPlayerActivity.class.getSimpleName();

    /**
     * Shows and hides the loading indicator by message, which allows the delayed hide after start.
     */
    private LoadingDialogHandler vuforiaDialogHandler;
    /**
     * Kept so a new error dialog replaces any earlier one, and so onDestroy can dismiss it before
     * the window goes away.
     */
    private AlertDialog errorDialog;

    @Inject
    AugmentPlayerAdvanced augmentPlayer;

    @Inject
    AugmentPlayerViewModel augmentPlayerViewModel;

    @Inject
    ApplicationSession applicationSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_augment_player);
        //INIT ANIMATED LOADING ICON
        vuforiaDialogHandler = new LoadingDialogHandler(this, findViewById(R.id.loading_indicator));
        vuforiaDialogHandler.sendEmptyMessage(LoadingDialogHandler.SHOW_LOADING_DIALOG);

        //INIT AR SYSTEM
        viewModelCompositeSubscription.getCompositeSubscription().add(augmentPlayer
                .initAR(this, (GLSurfaceView) findViewById(R.id.surfaceview))
                .subscribe(
                        (glSurfaceView -> glSurfaceView.onResume()),
                        (throwable) -> showInitializationErrorMessage(throwable),
                        () -> onInitCompleted()));
        augmentPlayerViewModel.subscribe();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.augment_player_content_fragment,
                        new AugmentPlayerFragment(), "AugmentPlayer")
                .commit();

        // Keeps the screen from dimming or locking while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void onInitCompleted() {
        //AR SYSTEM INITIALIZED
        try {
            augmentPlayer.start();

            // The session is asked for the notice only in Tracker rendering mode when the
            // gyroscope is not running.
            if (augmentPlayer.getRenderingMode() == RenderingMode.Tracker && !augmentPlayer.isGyroscopeRunning()) {
                applicationSession.showGyroscopeNotAvailableOnce(getSupportFragmentManager());
            }
        } catch (AugmentPlayerException e) {
            // A failed start is turned into an error type and reported through the view model, not
            // through the error dialog.
            augmentPlayerViewModel.onError(AgtExceptionParser.getExceptionType(e));
        }
        // The hide is queued for 1000 ms later whether start succeeded or threw, so the indicator
        // does not stay visible after initialization completes.
        vuforiaDialogHandler.sendEmptyMessageDelayed(LoadingDialogHandler.HIDE_LOADING_DIALOG, 1000);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents without data are ignored here, although the base class has already stored them
        // with setIntent.
        if (intent.getData() != null) {
            augmentPlayerViewModel.loadUriContent(intent.getData());
        }
    }

    @Override
    public void injectActivityAsDependency(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void showInitializationErrorMessage(Throwable throwable) {
        final String errorMessage = throwable.getMessage();
        // The dialog is built through runOnUiThread because this method is also the error callback
        // of the initialization stream, which may deliver on another thread.
        runOnUiThread(() -> {
            if (errorDialog != null) {
                errorDialog.dismiss();
            }

            // Generates an Alert Dialog to show the error message
            AlertDialog.Builder builder = new AlertDialog.Builder(AugmentPlayerActivity.this);
            // The dialog cannot be cancelled, so OK is the only way out, and OK finishes the
            // activity.
            builder
                    .setMessage(errorMessage)
                    .setTitle(com.ar.lornelin.R.string.error)
                    .setCancelable(false)
                    .setIcon(0)
                    .setPositiveButton(com.ar.lornelin.R.string.ok, (dialog, id) -> finish());

            errorDialog = builder.create();
            errorDialog.show();
        });
    }

    @Override
    protected void onDestroy() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A registered fragment listener sees the back press first; the default back handling runs
        // only when there is no listener or it returns false.
        if (onFragmentBackPressedListener == null || !onFragmentBackPressedListener.onFragmentBackPressed()) {
            super.onBackPressed();
        }
    }
}
