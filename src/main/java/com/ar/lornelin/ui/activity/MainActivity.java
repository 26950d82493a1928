/*
 * Launcher screen. On first creation it records the launch, may show the rating dialog, places the
 * explore gallery and reacts to the URI it was started with. Later intents that reach the same
 * instance go through the same URI handling. A back press is offered to the registered fragment
 * before the default behaviour runs.
 */
package com.ar.lornelin.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.ApplicationSession;
import com.ar.lornelin.arplayer.AugmentIntentFilter;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.ui.activity.account.LoginActivity;
import com.ar.lornelin.ui.fragment.GalleryFragment;
import com.ar.lornelin.user.UserManager;

import javax.inject.Inject;

/**
 * The launcher: shows the explore gallery and handles the start, login, logout and tutorial URIs.
 */
public class MainActivity extends AugmentActivity {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Request code used when starting the login screen, so that its result can be told apart from
     * other results.
     */
    private static final int REQUEST_LOGIN = 4097;

    @Inject
    AugmentIntentFilter augmentIntentFilter;

    @Inject
    UserManager userManager;

    @Inject
    UriFactory uriFactory;

    @Inject
    ApplicationSession applicationSession;

    @Inject
    ApplicationPreferenceStore applicationPreferenceStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Runs only on first creation. After recreation, the fragment manager restores the gallery
        // itself, and skipping this block stops the launch check, the dialog and the launch URI
        // from being handled twice.
        if (savedInstanceState == null) {
            applicationSession.checkLaunchSession(
                    () -> Log.i(TAG, "First launch"),
                    () -> Log.i(TAG, "Daily launch"));
            applicationSession.showAppRaterDialogIfNeeded(getSupportFragmentManager());

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, GalleryFragment.newInstance(uriFactory.explore()))
                    .commit();
            handleUri(getIntent().getData());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleUri(intent.getData());
    }

    private void handleUri(Uri uri) {
        // Login and logout are exclusive, but the tutorial check below runs in either case, so a
        // login URI on a device that has not seen the tutorial starts both screens.
        final int type = augmentIntentFilter.getType(uri);
        if (type == AugmentIntentFilter.AUGMENT_INTENT_FILTER_LOGIN) {
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
        } else if (type == AugmentIntentFilter.AUGMENT_INTENT_FILTER_LOGOUT) {
            userManager.logout();
        }
        // Opens the tutorial for an explicit tutorial URI, and otherwise until the preference says
        // it was seen; ScanTutorialActivity sets that preference when scanning starts.
        if (type == AugmentIntentFilter.AUGMENT_INTENT_FILTER_TUTORIAL
                || !applicationPreferenceStore.hasSeenScanTutorial()) {
            startActivity(new Intent(this, ScanTutorialActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment listener answers first; only when no listener is set, or the listener
        // returns false, does the activity handle back itself.
        if (onFragmentBackPressedListener == null || !onFragmentBackPressedListener.onFragmentBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void injectActivityAsDependency(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
