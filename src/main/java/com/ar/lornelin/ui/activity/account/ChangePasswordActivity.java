/*
 * Change-password screen. It inflates its layout, binds the toolbar and floating action button
 * with ButterKnife, and installs the toolbar as the action bar. Tapping the button shows an info
 * message.
 */
package com.ar.lornelin.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.ui.activity.AugmentActivity;

public class ChangePasswordActivity extends AugmentActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView so the ids resolve; until then toolbar and fab are
        // null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        fab.setOnClickListener(view -> {
            // messageDisplayer is a lazy handle, so get() creates the displayer on the first tap.
            messageDisplayer.get().showInfo( "Replace with your own action");
        });
    }

    @Override
    public void injectActivityAsDependency(ActivityComponent activityComponent) {
        // Passes this activity to the component so its injected fields get filled.
        activityComponent.inject(this);
    }
}
