/*
 * Hosts the scan tutorial fragment, and through startScanning records that the tutorial was seen,
 * opens the scan URI and closes itself.
 */
package com.ar.lornelin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.ui.fragment.ScanTutorialFragment;
import com.ar.lornelin.user.UserManager;

import javax.inject.Inject;

/**
 * Shows how to scan, then opens the player in scan mode.
 */
public class ScanTutorialActivity extends AugmentActivity {

    @Inject
    UserManager userManager;

    @Inject
    ApplicationPreferenceStore applicationPreferenceStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation, because after recreation the fragment manager has already
        // restored the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ScanTutorialFragment())
                    .commit();
        }
    }

    public void startScanning() {
        // Set before leaving so that MainActivity stops opening this tutorial on later URIs;
        // finish then drops this screen from the back stack.
        applicationPreferenceStore.setHasSeenScanTutorial(true);
        startActivity(new Intent(Intent.ACTION_VIEW, new UriFactory(this).scan()));
        finish();
    }

    @Override
    public void injectActivityAsDependency(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
