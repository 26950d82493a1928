/*
 * Robolectric tests of the AugmentPlayerAdvanced that the application's own component provides,
 * run against FakeEngine. The tests check that queued models load on the next frame, that the
 * rendering mode switches to the viewer, that engine states reach subscribers only until stop, and
 * that a message-less error passes through AgtExceptionParser unchanged. setUp initialises AR on a
 * bare activity, starts the player and records each engine event so the tests can assert on their
 * order.
 */
package com.ar.lornelin.arplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import augment.core.FakeEngine;
import augment.core.RenderingMode;
import augment.core.State;

import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.host.Host;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AugmentPlayerAdvancedImplTest {

    private AugmentPlayerAdvanced player;
    private GLSurfaceView glSurfaceView;
    /**
     * Engine events in arrival order, filled by the subscription made at the end of setUp.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Host.api();
        // the player of the application's own graph (ApplicationModule.augmentPlayerAdvanced), started as
        // AugmentPlayerActivity starts it
        ApplicationComponent component = AugmentApplication.get(RuntimeEnvironment.getApplication()).getApplicationComponent();
        // The provider field is read by reflection and get is called on it, so the test uses the
        // same wiring the app does.
        player = ReflectionHelpers.<Provider<AugmentPlayerAdvanced>>getField(component, "augmentPlayerAdvancedProvider").get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // initAR returns an Observable; blocking for its single value ensures the GLSurfaceView is
        // ready before start is called.
        glSurfaceView = player.initAR(activity, new GLSurfaceView(activity)).toBlocking().single();
        player.start();
        player.getEngineEvent().subscribe(events::add);
    }

    @Test
    public void twoAddedModelsAreLoadedAtTheNextFrameAndListed() throws Exception {
        Model3D armchair = model("armchair");
        Model3D table = model("table");
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        player.addModel3d(armchair, new File(cache, "armchair"));
        player.addModel3d(table, new File(cache, "table"));
        // Adding only queues the models; nothing is loaded until a frame is drawn.
        assertTrue(FakeEngine.loadedUuids().isEmpty());
        // Cleared so that only the events from the single drawn frame are compared.
        events.clear();

        // Calls onDrawFrame on the surface's renderer directly instead of waiting for a render
        // thread; this one frame should load both queued models.
        ReflectionHelpers.<GLSurfaceView.Renderer>getField(glSurfaceView, "mRenderer").onDrawFrame(null);

        // One ModelsLoaded event in all, not one per model.
        assertEquals(Arrays.asList("ModelsLoaded"), events);
        assertEquals(FakeEngine.sceneUuids(), FakeEngine.loadedUuids());
        // The model map is keyed by the engine's scene uuids and holds the two Model3D objects
        // that were added.
        assertEquals(new HashSet<>(FakeEngine.sceneUuids()), player.getModel3dMap().keySet());
        assertEquals(new HashSet<>(Arrays.asList(armchair, table)), new HashSet<>(player.getModel3dMap().values()));
        // Index 0 is armchair, the first model added, so the load order follows the add order.
        assertEquals(new File(cache, "armchair").getAbsolutePath(), FakeEngine.localDirectory(0));
    }

    @Test
    public void switchingToThe3dViewerChangesTheRenderingMode() {
        List<RenderingMode> modes = new ArrayList<>();
        player.getRenderingModeObservable().subscribe(modes::add);

        player.setRenderingMode(RenderingMode.Viewer);

        assertEquals(RenderingMode.Viewer, player.getRenderingMode());
        assertEquals(Arrays.asList(RenderingMode.Viewer), modes);
        assertTrue(events.contains("ModeChanged"));
    }

    @Test
    public void anEngineStateChangeReachesTheStateObservableUntilThePlayerStops() throws Exception {
        List<State> states = new ArrayList<>();
        player.getState().subscribe(states::add);

        FakeEngine.setState(State.TrackingAugmentTracker);
        player.stop();
        FakeEngine.setState(State.Default);

        // Only the initial Default and TrackingAugmentTracker arrive; the Default set after stop
        // must not reach the subscriber.
        assertEquals(Arrays.asList(State.Default, State.TrackingAugmentTracker), states);
    }

    @Test
    public void anErrorWithoutAMessageIsPassedOnAsItIs() {
        Exception error = new AugmentPlayerException(null);
        // assertSame, not assertEquals: the parser must return the very same instance when the
        // message is null.
        assertSame(error, AgtExceptionParser.getExceptionType(error));
    }

    /**
     * The one string is used as both uuid and name.
     */
    private static Model3D model(String uuid) {
        Model3D model3D = new Model3D();
        model3D.setUuid(uuid);
        model3D.setName(uuid);
        return model3D;
    }
}
