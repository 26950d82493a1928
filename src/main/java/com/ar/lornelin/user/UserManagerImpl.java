/*
 * Holds the current User in memory and mirrors it to the RealmDataStore. The constructor loads any
 * saved user, and setUser saves or deletes it and updates the analytics user id, using an empty
 * string when there is none. login stores the user and then starts the sync service, while logout
 * stops sync before clearing data. Bookmark queries and changes need a logged-in user.
 */
package com.ar.lornelin.user;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.AugmentIntent;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.sync.SynchronizationService;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;

import javax.inject.Inject;

import rx.Observable;

public class UserManagerImpl implements UserManager {

    private final FileManager fileManager;
    private final Context context;
    private final RealmDataStore realmDataStore;
    private final AnalyticsCallbacks analytics;

    private User user;

    @Inject
    public UserManagerImpl(Context context, RealmDataStore realmDataStore, FileManager fileManager,
                           AnalyticsCallbacks analyticsCallbacks) {
        // The application context is kept so this object does not hold a shorter-lived context
        // alive.
        this.context = context.getApplicationContext();
        this.realmDataStore = realmDataStore;
        this.fileManager = fileManager;
        this.analytics = analyticsCallbacks;
        this.user = realmDataStore.loadUser();
        this.analytics.setUserUuid(user != null ? user.getUuid() : "");
    }
    @Override
    public void logout() {
        // sendBroadcastSync runs the receivers before returning, so the stop-sync request is
        // handled before the user and data store are cleared.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(AugmentIntent.ACTION_STOP_USER_SYNC));
        setUser(null);
        fileManager.cancelAsset3dDownloads(Observable.just(realmDataStore.getDownloadManagerIdForModel3d()));
        fileManager.cleanAsset3dDownloads();
        realmDataStore.cleanDataStore();
    }

    @Override
    public void login(User user) {
        setUser(user);
        startSynchronization();
    }

    @Override
    public User getUser() {
        return user;
    }

    private void setUser(User user) {
        if (user != null) {
            // The field takes the instance returned by saveUser, not the argument.
            this.user = realmDataStore.saveUser(user);
        } else {
            realmDataStore.deleteUsers();
            this.user = null;
        }
        analytics.setUserUuid(user != null ? user.getUuid() : "");
    }

    @Override
    public void startSynchronization() {
        context.startService(new Intent(context, SynchronizationService.class));
    }

    @Override
    public void addModel3dToUserBookmarks(String model3dUuid, boolean bookmark) {
        if (user != null) {
            realmDataStore.saveModel3dToBookmarks(model3dUuid, bookmark);
        }
    }

    @Override
    public boolean isModel3dInUserBookmarks(String model3dUuid) {
        // A null uuid yields false here without querying the store, while isModel3dInUserModels
        // passes it through.
        return user != null && model3dUuid != null && realmDataStore.isModel3dInBookmarks(model3dUuid);
    }

    @Override
    public boolean isModel3dInUserModels(String model3dUuid) {
        return user != null && realmDataStore.isModel3DInUserModels(model3dUuid);
    }
}
