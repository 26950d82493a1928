/*
 * Runs an account synchronization in the background each time the service receives an intent.
 * onCreate builds a synchronization subcomponent from the application component and injects the
 * manager fields. onHandleIntent then uses those fields on the IntentService worker thread, one
 * intent at a time.
 */
package com.ar.lornelin.sync;

import android.app.IntentService;
import android.content.Intent;

import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.arplayer.SynchronizationComponent;
import com.ar.lornelin.arplayer.SynchronizationModule;
import com.ar.lornelin.user.UserManager;

import javax.inject.Inject;

public class SynchronizationIntentService extends IntentService {

    @Inject
    SynchronizationManager synchronizationManager;
    @Inject
    UserManager userManager;

    public static final String TAG = SynchronizationIntentService.class.getSimpleName();
    private SynchronizationComponent synchronizationComponent;

    public SynchronizationIntentService() {
        // This name labels the worker thread.
        super("SynchronizationService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronizationComponent = AugmentApplication.get(this)
                .getApplicationComponent()
                .plus(new SynchronizationModule());
        synchronizationComponent.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any exception is printed and swallowed, so a failed sync neither crashes the process nor
        // stops later intents.
        try{
            synchronizationManager.synchronizeAccount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        synchronizationComponent = null;
        super.onDestroy();
    }
}
