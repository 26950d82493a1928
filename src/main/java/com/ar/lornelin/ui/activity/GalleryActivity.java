/*
 * Hosts a gallery screen. onCreate builds the layout, installs the toolbar as the action bar with
 * an up arrow and injects dependencies. onStart reads the launching intent to set the title and,
 * when the intent carries a data URI, places a GalleryFragment for that URI in the content
 * container. Back presses go to a fragment listener first.
 */
package com.ar.lornelin.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.ui.fragment.GalleryFragment;

public class GalleryActivity extends AugmentActivity {
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gallery);

        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.getActivityComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("TITLE")) {
            final String title = this.getIntent().getStringExtra("TITLE");
            this.setTitle(title);
        }
        this.getActivityComponent().inject(this);
        // The fragment is added only while the container is empty. onStart runs again whenever the
        // activity returns to the foreground, and the check keeps a gallery fragment that is
        // already attached or restored from being replaced and losing its state.
        if (this.getIntent().getData() != null && this.getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            this.setupGalleryActivity(this.getIntent().getData());
        } else if (this.getIntent().getExtras() != null) {
            final String title = this.getIntent().getStringExtra("TITLE");
            if (title != null) {
                this.setTitle(title);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The listener returns true when it consumes the press; a null listener or a false result
        // lets the activity handle it normally.
        if (this.onFragmentBackPressedListener == null || !this.onFragmentBackPressedListener.onFragmentBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void injectActivityAsDependency(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    protected final void setupGalleryActivity(final Uri uri) {
        final Fragment galleryFragment = GalleryFragment.newInstance(uri);
        this.getSupportFragmentManager().beginTransaction().replace(R.id.content, galleryFragment).commit();
    }
}
