/*
 * Drives SynchronizationService and AssetSyncManager under Robolectric against the stub API
 * server, the default Realm, the shadow DownloadManager and the shadow toasts. Each test logs in
 * through logInAlice, which stores a token and a User the way the login screen does and returns
 * the start intent that the login queues; the test then builds and starts the service from that
 * intent. Because the synchronisation runs on background threads, results are polled with await,
 * which can also run the main looper before each check so that toasts and main-thread callbacks
 * are delivered. Graph objects come from the application component's provider fields through
 * graph.
 */
package com.ar.lornelin.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.Asset3dDownloadIdToModel3dRelationship;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.arplayer.payloads.AuthenticationServiceRequestPayload;
import com.ar.lornelin.arplayer.payloads.LoginPayload;
import com.ar.lornelin.arplayer.services.AuthenticationServices;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.services.v2.UserServices;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.stubs.api.AugmentApiServer;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.user.UserManager;
import io.realm.Realm;
import io.realm.RealmList;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javax.inject.Provider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationServiceTest {

    /**
     * Fixed uuids of a folder and models known to the stub server; the tests only compare against
     * them, and the furniture folder is expected to hold the armchair and the coffee table.
     */
    private static final String FURNITURE = "f0d1e2c3-0001-4a5b-9c8d-aaaaaaaaaaaa";
    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";
    private static final String COFFEE_TABLE = "a1f0c3d2-0002-4b6e-8c9d-222222222222";
    private static final String FLOOR_LAMP = "a1f0c3d2-0003-4b6e-8c9d-333333333333";
    private static final String DESK_LAMP = "a1f0c3d2-0004-4b6e-8c9d-444444444444";

    private AugmentApiServer server;
    private AugmentApplication app;
    private ShadowDownloadManager downloads;

    @Before
    public void setUp() {
        server = Host.api();
        app = (AugmentApplication) RuntimeEnvironment.getApplication();
        // The shadow of the system DownloadManager lets the test read the requests the
        // synchronisation enqueues and play the part of the download manager on them.
        downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void synchronizesTheFoldersModelsAndAssetsOfTheUser() throws Exception {
        Intent started = logInAlice();
        Realm realm = Realm.getDefaultInstance();
        // Before the sync, the Realm gets a folder the server does not list, holding the floor
        // lamp, and the desk lamp is added to the user's history; the checks below expect the
        // stale folder and its lamp to be removed while the history entry survives.
        realm.beginTransaction();
        Folder stale = new Folder();
        stale.setUuid("a folder alice no longer has");
        stale.setModel3dRealmList(new RealmList<>(model(FLOOR_LAMP)));
        realm.copyToRealmOrUpdate(stale);
        // copyToRealmOrUpdate returns the managed copy, and that managed model is what goes into
        // the history list.
        realm.where(User.class).findFirst().getHistory().add(realm.copyToRealmOrUpdate(model(DESK_LAMP)));
        realm.commitTransaction();
        // The furniture folder is made accessible on the stub server; the folder, model and
        // download counts below depend on it.
        server.setFolderAccessible(FURNITURE, true);

        Robolectric.buildService(SynchronizationService.class, started).create().startCommand(0, 1);

        // the toast comes just before the resources are cleaned, on the synchronization's thread
        assertTrue(await(true, () -> ShadowToast.showedToast(app.getString(R.string.sync_completed))
                && !realm.where(User.class).findFirst().isSynchronizing()));
        // The start toast must also have been shown, even though the wait above only looked for
        // the completion toast.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.sync_started)));
        // Expected state, traced: two folders remain because the stale one is dropped, the
        // furniture folder holds two models, the floor lamp is deleted, and the desk lamp is kept
        // through the history, giving four models in all.
        assertEquals(2, realm.where(User.class).findFirst().getFolderList().size());
        assertEquals(2, realm.where(Folder.class).findAll().size());
        assertEquals(2, realm.where(Folder.class).equalTo("uuid", FURNITURE).findFirst().getModel3dRealmList().size());
        assertNull(realm.where(Model3D.class).equalTo("uuid", FLOOR_LAMP).findFirst());
        assertNotNull(realm.where(Model3D.class).equalTo("uuid", DESK_LAMP).findFirst());
        assertEquals(4, realm.where(Model3D.class).findAll().size());
        assertFalse(realm.where(User.class).findFirst().isSynchronizing());
        // Each stored download link must point to a shadow request titled with its model's uuid;
        // only the armchair and the coffee table get one, and with two requests in total there are
        // none besides them.
        HashSet<String> titles = new HashSet<>();
        for (Asset3dDownloadIdToModel3dRelationship download : realm.where(Asset3dDownloadIdToModel3dRelationship.class).findAll()) {
            titles.add(shadowOf(downloads.getRequest(download.getDownloadId())).getTitle().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList(ARMCHAIR, COFFEE_TABLE)), titles);
        assertEquals(2, downloads.getRequestCount());

        // the download manager (played here) runs, then completes, the armchair's download while My models shows its status
        long id = realm.where(Asset3dDownloadIdToModel3dRelationship.class).equalTo("model3DUuid", ARMCHAIR)
                .findFirst().getDownloadId();
        long coffeeTable = realm.where(Asset3dDownloadIdToModel3dRelationship.class).equalTo("model3DUuid", COFFEE_TABLE)
                .findFirst().getDownloadId();
        // The test's Realm is closed here; from now on the state is read through the
        // AssetSyncManager built below.
        realm.close();
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        // Marking the armchair's request as running is what the asset manager should report as IN
        // PROGRESS once it is bound.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        // The manager is built by hand from the content resolver and two graph providers, and it
        // is bound before any status is requested.
        AssetSyncManager assets = new AssetSyncManager(app.getContentResolver(), graph("fileManagerProvider"),
                graph("realmDataStoreProvider"));
        assets.bind();
        AtomicReference<String> status = new AtomicReference<>();
        // Status messages arrive on other threads, so the last one is kept in an AtomicReference
        // that the await loop reads.
        assets.getAssetStatusObservable(ARMCHAIR).subscribe(message -> status.set(message.status));
        assertTrue(await(true, () -> "IN PROGRESS".equals(status.get())));

        // The test fetches the zip from the request's URI on the stub server and writes it to the
        // request's destination; Files.copy without options throws if that file already exists.
        try (InputStream zip = new URL(request.getUri().toString()).openStream()) {
            Files.copy(zip, new File(request.getDestination().getPath()).toPath());
        }
        // Success is set before the content change for that download id is sent, so the asset
        // manager finds the finished status when it reacts to the change.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/" + id), null);

        assertTrue(await(true, () -> "UP TO DATE".equals(status.get())));
        assertEquals("UP TO DATE", assets.getAssetStatus(ARMCHAIR).status);

        // the coffee table's download finishes and the download manager tells so twice: its folder counts it once
        request = shadowOf(downloads.getRequest(coffeeTable));
        // With the armchair already done and the coffee table running, the furniture folder is
        // expected at 50 percent, one of its two models.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        AtomicReference<Double> furniture = new AtomicReference<>();
        assets.getAssetStatusObservable(FURNITURE).subscribe(message -> furniture.set(message.percentage));
        assertTrue(await(true, () -> Double.valueOf(50).equals(furniture.get())));
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The IO scheduler is swapped for the immediate one so that both change notifications are
        // handled before the check; reset in finally puts the default hooks back even if a step
        // throws.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        try {
            app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/" + coffeeTable), null);
            app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/" + coffeeTable), null);
            Host.idle();
        } finally {
            RxJavaHooks.reset();
        }
        // Two notifications for the same finished download must leave the folder at exactly 100,
        // with a delta of zero, so the second one must not be counted again.
        assertEquals(100, furniture.get(), 0);
    }

    @Test
    public void saysWhenASynchronizationIsAlreadyRunning() {
        // Logging in has already queued one start; startSynchronization queues a second, taken
        // here as refreshed.
        Intent started = logInAlice();
        this.<UserManager>graph("provideUserManagerProvider").startSynchronization();
        Intent refreshed = shadowOf(app).getNextStartedService();

        // Both intents go to the same service instance one after the other; the second is expected
        // to produce the already-running toast while the first still runs on to completion.
        SynchronizationService service = Robolectric.buildService(SynchronizationService.class, started).create().get();
        service.onHandleIntent(started);
        service.onHandleIntent(refreshed);
        Host.idle();

        assertTrue(ShadowToast.showedToast(app.getString(R.string.sync_already_running)));
        assertTrue(await(true, () -> ShadowToast.showedToast(app.getString(R.string.sync_completed))));
    }

    @Test
    public void saysWhenTheApiRefusesTheUser() {
        // A user with a random uuid, unknown to the stub server, is logged in without getting any
        // token, so the API is expected to refuse the sync.
        User stranger = new User();
        stranger.setUuid(UUID.randomUUID().toString());
        stranger.setName("stranger");
        this.<UserManager>graph("provideUserManagerProvider").login(stranger);

        Robolectric.buildService(SynchronizationService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);

        // The failure toast must come, and the user's synchronising flag must still be cleared
        // afterwards.
        assertTrue(await(true, () -> ShadowToast.showedToast(app.getString(R.string.sync_failed))));
        Realm realm = Realm.getDefaultInstance();
        assertFalse(realm.where(User.class).findFirst().isSynchronizing());
        realm.close();
    }

    @Test
    public void stopsOnTheLogoutBroadcast() {
        Intent started = logInAlice();
        // The accessible furniture folder gives the sync two downloads to queue, which the wait
        // below counts.
        server.setFolderAccessible(FURNITURE, true);
        Robolectric.buildService(SynchronizationService.class, started).create().startCommand(0, 1);
        // the main looper never runs in this test: the thumbnails, loaded through it by Glide, hold the synchronization
        assertTrue(await(false, () -> {
            // Each check opens and closes its own default Realm, so no instance is left open
            // between polls.
            Realm realm = Realm.getDefaultInstance();
            long count = realm.where(Asset3dDownloadIdToModel3dRelationship.class).count();
            realm.close();
            return count == 2;
        }));

        // what UserManagerImpl.logout sends first
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("com.ar.lornelin.ACTION_STOP_USER_SYNC"));

        // The stop broadcast must remove every queued download from the shadow and clear the
        // user's synchronising flag.
        assertTrue(await(false, () -> downloads.getRequestCount() == 0));
        assertFalse(this.<RealmDataStore>graph("realmDataStoreProvider").loadUser().isSynchronizing());
    }

    @Test
    public void saysWhenTheServerCannotBeReached() {
        Intent started = logInAlice();
        // The API base URL comes from this system property; it points at a loopback port only
        // while the service is created and started, then is restored in finally. The property must
        // already be set, as System.setProperty rejects a null value.
        String api = System.getProperty("augment.api.url");
        System.setProperty("augment.api.url", "http://127.0.0.1:1");
        try {
            Robolectric.buildService(SynchronizationService.class, started).create().startCommand(0, 1);
        } finally {
            System.setProperty("augment.api.url", api);
        }

        assertTrue(await(true, () -> ShadowToast.showedToast(app.getString(R.string.sync_failed))));
    }

    /** Alice logs in: her token and her User stored as the login screen does; returns the service start it asks for. */
    private Intent logInAlice() {
        // A separate Retrofit client on the stub server's URL, with Gson and RxJava adapters,
        // makes the login calls the login screen would make.
        Retrofit api = new Retrofit.Builder().baseUrl(server.url() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The OAuth client id and secret come from string resources; toBlocking().first() waits
        // for the token and throws if the call fails.
        this.<TokenManager>graph("provideAuthenticationManagerProvider").setToken(api.create(AuthenticationServices.class)
                .authenticateObservable(AuthenticationServiceRequestPayload.createUserRequestPayload(
                        app.getString(R.string.oauth_client_id), app.getString(R.string.oauth_client_secret),
                        "alice", "alice-password"))
                .toBlocking().first());
        User alice = api.create(UserServices.class).authenticate(new LoginPayload("alice", "alice-password"))
                .toBlocking().first();
        // login is what queues the service start; getNextStartedService takes it off the shadow's
        // queue, so later calls see only starts made after this one.
        this.<UserManager>graph("provideUserManagerProvider").login(alice);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SynchronizationService.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static Model3D model(String uuid) {
        Model3D model3D = new Model3D();
        model3D.setUuid(uuid);
        return model3D;
    }

    @SuppressWarnings("unchecked")
    private <T> T graph(String provider) {
        // The cast is unchecked: if the caller's type does not match the provider's, the
        // ClassCastException comes where the result is used, not here.
        return ((Provider<T>) ReflectionHelpers.getField(app.getApplicationComponent(), provider)).get();
    }

    /** Waits at most 20 s for work on background threads; the main looper runs before each look if told to. */
    private static boolean await(boolean runMainLooper, BooleanSupplier condition) {
        // Polls every 20 ms, about 1000 looks within the 20 s; the deadline is checked after the
        // condition, so a condition that turns true at the last moment is still seen. An interrupt
        // is rethrown unchecked so callers need not declare it.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            if (runMainLooper) {
                Host.idle();
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
