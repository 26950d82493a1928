package com.ar.lornelin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import augment.core.FakeEngine;
import augment.core.RenderingMode;
import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.ui.dialogs.GyroscopeNotAvailableDialog;
import com.ar.lornelin.ui.viewmodel.AssetViewModel;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.request.Request;
import io.realm.Realm;
import java.io.File;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class AugmentPlayerActivityTest {

    /**
     * Uuids of models known to the stub server; the robot is also saved by some tests with a model
     * URL they choose.
     */
    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";
    private static final String FLOOR_LAMP = "a1f0c3d2-0003-4b6e-8c9d-333333333333";
    private static final String ROBOT = "a1f0c3d2-0006-4b6e-8c9d-666666666666";

    private String apiUrl;
    private Context context;

    @Before
    public void setUp() {
        apiUrl = Host.api().url();
        context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the flag is on disk before any activity
        // reads the preferences.
        context.getSharedPreferences("Augment", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_SEEN_GESTURE_TUTORIAL_KEY", true).commit();
    }

    @Test
    public void opensAModelFromTheApiAndKeepsItInTheHistory() {
        // A logged-in user is needed for the bookmark cell to show and for the history entry
        // checked below; the UserManager is read from the application's private userManager field.
        User bob = new User();
        bob.setUuid("7e3b1d52-9c4a-4e8f-b216-5a0d9f3c4e21");
        bob.setName("bob");
        UserManager userManager = ReflectionHelpers.getField(AugmentApplication.get(context), "userManager");
        userManager.login(bob);

        AugmentPlayerActivity activity = (AugmentPlayerActivity) Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        ImageView watermark = activity.findViewById(R.id.watermark_image_view);
        // The wait covers four things at once: one scene in the engine, the watermark's Glide
        // request complete, the bookmark cell visible and the settings cell hidden.
        assertTrue(Host.await(() -> FakeEngine.sceneUuids().size() == 1
                && watermark.getTag() instanceof Request && ((Request) watermark.getTag()).isComplete()
                && activity.findViewById(R.id.bookmark_cell).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.settings_cell).getVisibility() == View.GONE));

        assertEquals(ARMCHAIR, activity.augmentPlayer.getFirstModel3d().getUuid());
        // The downloaded asset must have been unpacked on disk under FakeEngine.localDirectory(0).
        assertTrue(new File(FakeEngine.localDirectory(0), "asset/placeholder.txt").isFile());
        assertEquals(ARMCHAIR, Realm.getDefaultInstance().where(User.class).findFirst().getHistory().get(0).getUuid());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tracking_toolbar_scroll_view).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void opensSeveralModelsFromTheStoreOrTheApi() {
        // The robot is saved in Realm beforehand with a model URL on the stub server, while the
        // floor lamp is only on the API, so this link mixes both sources.
        Model3D robot = new Model3D();
        robot.setUuid(ROBOT);
        robot.setName("Prototype robot");
        robot.setModelUrl(apiUrl + "/files/model3ds/" + ROBOT + ".zip");
        new RealmDataStore(Realm.getDefaultInstance()).save(robot);

        // Both uuids are passed comma-separated in one query parameter; both must end up in the
        // model map and in the engine.
        AugmentPlayerActivity activity = (AugmentPlayerActivity) Host.start(
                Host.view("augment://model3d?uuids=" + ROBOT + "," + FLOOR_LAMP));

        assertTrue(Host.await(() -> activity.augmentPlayer.getModel3dMap().size() == 2));
        assertEquals(2, FakeEngine.sceneUuids().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void opensWhatAnExternalReferenceOrABackgroundUriNames() {
        AugmentPlayerActivity reference = (AugmentPlayerActivity) Host.start(
                Host.view("augment://e7a6b5c4-0001-4d3e-8f2a-aaaaaaaaaaaa"));
        assertTrue(Host.await(() -> reference.augmentPlayer.getFirstModel3d() != null));
        assertEquals(ARMCHAIR, reference.augmentPlayer.getFirstModel3d().getUuid());

        // FakeEngine.reset clears the recorded scenes and mode, so the rendering mode checked
        // below comes from the background link only.
        FakeEngine.reset();
        AugmentPlayerActivity background = (AugmentPlayerActivity) Host.start(
                Host.view("augment://backgrounds/9b2e4c61-0001-4d3a-a7f5-aaaaaaaaaaaa"));
        assertEquals(RenderingMode.StaticBackground, FakeEngine.getRenderingMode());
        assertFalse(background.isFinishing());
    }

    @Test
    public void showsTheErrorAndFinishesWhenNothingCanBeShown() {
        // Each case reads the latest toast once its own activity is finishing, so the three cases
        // must run in this order.
        AugmentPlayerActivity unknown = (AugmentPlayerActivity) Host.start(
                Host.view("augment://model3d/a1f0c3d2-0009-4b6e-8c9d-999999999999"));
        assertTrue(Host.await(unknown::isFinishing));
        assertEquals(context.getString(R.string.error_empty_scene), ShadowToast.getTextOfLatestToast());

        // The engine failure given here must be mapped to the bone limitation error toast.
        FakeEngine.failNextAddModel("Bone limitation: 120 bones");
        AugmentPlayerActivity tooComplex = (AugmentPlayerActivity) Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        assertTrue(Host.await(tooComplex::isFinishing));
        assertEquals(context.getString(R.string.error_bone_limitation), ShadowToast.getTextOfLatestToast());

        Model3D offline = new Model3D();
        offline.setUuid(ROBOT);
        // The model URL points at a loopback port the test expects to fail, so the download cannot
        // complete, the player error is shown and no scene is ever added.
        offline.setModelUrl("http://127.0.0.1:1/files/model3ds/" + ROBOT + ".zip");
        new RealmDataStore(Realm.getDefaultInstance()).save(offline);
        AugmentPlayerActivity unreachable = (AugmentPlayerActivity) Host.start(Host.view("augment://model3d/" + ROBOT));
        assertTrue(Host.await(unreachable::isFinishing));
        assertEquals(context.getString(R.string.error_player), ShadowToast.getTextOfLatestToast());
        assertTrue(FakeEngine.sceneUuids().isEmpty());
    }

    @Test
    public void backFinishesWhenTheFragmentLeavesItUnhandled() {
        AugmentPlayerActivity activity = (AugmentPlayerActivity) Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        // A listener that returns false means the fragment did not handle back, so the activity
        // itself must finish.
        activity.setOnFragmentBackPressedListener(() -> false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aModelThatCannotBeDownloadedEndsItsLoadingWithTheErrorOnly() {
        Model3D offline = new Model3D();
        offline.setUuid(ROBOT);
        offline.setModelUrl("http://127.0.0.1:1/files/model3ds/" + ROBOT + ".zip");
        // The view model is built from three graph providers, with null as its third argument.
        Object component = AugmentApplication.get(context).getApplicationComponent();
        AssetViewModel assets = new AssetViewModel(provided(component, "realmDataStoreProvider"),
                provided(component, "fileManagerProvider"), null, provided(component, "augmentPlayerAdvancedProvider"));

        TestSubscriber<Long> loading = new TestSubscriber<>();
        // unsafeSubscribe puts no SafeSubscriber in between, so an onCompleted sent after the
        // error would still reach the subscriber; the test needs exactly one error and no
        // completion.
        assets.downloadAsset(offline).unsafeSubscribe(loading);
        loading.awaitTerminalEvent(5, TimeUnit.SECONDS);
        assertEquals(1, loading.getOnErrorEvents().size());
        loading.assertNotCompleted();
    }

    @Test
    public void warnsOnceWhenTheDeviceHasNoGyroscope() {
        // With the gyroscope reported as not running, the first activity must show the warning
        // dialog and the second must not add it again, so the warning is remembered across
        // activities.
        FakeEngine.setGyroscopeRunning(false);
        AugmentPlayerActivity first = (AugmentPlayerActivity) Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        GyroscopeNotAvailableDialog warning = (GyroscopeNotAvailableDialog)
                first.getSupportFragmentManager().findFragmentByTag(GyroscopeNotAvailableDialog.TAG);
        assertTrue(warning.getDialog().isShowing());

        AugmentPlayerActivity second = (AugmentPlayerActivity) Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        assertNull(second.getSupportFragmentManager().findFragmentByTag(GyroscopeNotAvailableDialog.TAG));
    }

    @SuppressWarnings("unchecked")
    private static <T> T provided(Object component, String provider) {
        // Same unchecked provider read by field name as in the other tests; a wrong T only fails
        // where the result is used.
        return ((Provider<T>) ReflectionHelpers.getField(component, provider)).get();
    }
}
