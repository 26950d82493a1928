/*
 * Application entry point that builds the dependency graph at startup, injects the analytics and
 * user managers into itself, starts the Branch link service and reports the app opening. Other
 * code reaches the graph through get and getApplicationComponent.
 */
package com.ar.lornelin;

import android.app.Application;
import android.content.Context;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.ApplicationComponent;
import com.ar.lornelin.arplayer.ApplicationModule;
import com.ar.lornelin.arplayer.DaggerApplicationComponent;
import com.ar.lornelin.user.UserManager;

import io.branch.referral.Branch;

import javax.inject.Inject;

public class AugmentApplication extends Application {

    @Inject
    AnalyticsCallbacks analyticsManager;

    @Inject
    UserManager userManager;

    private ApplicationComponent applicationComponent;

    public static AugmentApplication get(Context context) {
        // Casts the application context, so it throws ClassCastException if the app is not this
        // class.
        return (AugmentApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The OAuth client id and secret come from string resources and are handed to the module
        // that builds the graph.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this,
                        getString(R.string.oauth_client_id),
                        getString(R.string.oauth_client_secret)))
                .build();
        // Injection must come before analyticsManager is used below, or that field is still null.
        applicationComponent.inject(this);

        Branch.getAutoInstance(this);

        analyticsManager.onApplicationOpened();
    }

    /**
     * Null until onCreate has run.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
