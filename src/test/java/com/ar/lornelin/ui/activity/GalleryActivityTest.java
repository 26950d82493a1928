/*
 * Drives the gallery screens through deep-link intents under Robolectric and checks what their
 * RecyclerView shows and which URI a tapped row starts. Each test opens a screen with Host, waits
 * through Host.await for rows to appear, then reads titles, progress bars or state icons from the
 * laid-out children and clicks a row by its title. Screens that read local data are seeded first:
 * logIn stores a token fetched from the stub API and then a user, and storeFolders, downloaded and
 * the history and bookmark calls write through providers taken by reflection from the application
 * component.
 */
package com.ar.lornelin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.ApplicationDataStore;
import com.ar.lornelin.arplayer.model.Background;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.arplayer.services.OAuthToken;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.stubs.api.AugmentApiServer;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.ui.viewmodel.GalleryViewModel;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Fixed uuids that the started URIs are compared against and that seeded folders and models
     * carry; the explore, gallery and search tests expect the stub API to serve its records under
     * these same ids.
     */
    private static final String ALICE = "2c9f8e4a-1b7d-4f3e-9a51-6d0c3e8b7a10";
    private static final String LIVING_ROOM = "9b2e4c61-0001-4d3a-a7f5-aaaaaaaaaaaa";
    private static final String LIGHTING = "9b2e4c61-0002-4d3a-a7f5-bbbbbbbbbbbb";
    private static final String FURNITURE = "f0d1e2c3-0001-4a5b-9c8d-aaaaaaaaaaaa";
    private static final String PROTOTYPES = "f0d1e2c3-0002-4a5b-9c8d-bbbbbbbbbbbb";
    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";
    private static final String COFFEE_TABLE = "a1f0c3d2-0002-4b6e-8c9d-222222222222";
    private static final String FLOOR_LAMP = "a1f0c3d2-0003-4b6e-8c9d-333333333333";
    private static final String DESK_LAMP = "a1f0c3d2-0004-4b6e-8c9d-444444444444";
    private static final String ROBOT = "a1f0c3d2-0006-4b6e-8c9d-666666666666";

    /**
     * Shared stub API from Host.api(); logIn and model() build URLs from it, and the paging test
     * points the API URL property back at it when done.
     */
    private AugmentApiServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Host.api();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The search query is static state on GalleryViewModel, so it is cleared after every test
        // to keep one test's query out of the next.
        GalleryViewModel.setSearchQuery(null);
    }

    @Test
    public void exploreListsGalleriesReloadsOnPullAndOpensTheTappedOne() {
        Activity activity = Host.start(Host.view("augment://explore"));
        // The three titles, in this order, are what the explore screen must show from the stub
        // data; await has to report true before the rows are read.
        assertTrue(Host.await(() -> titles(activity).equals(Arrays.asList("Living room", "Lighting", "Fashion"))));

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        // setRefreshing(true) only shows the spinner and does not notify the listener, so the test
        // takes the listener from the private mListener field and calls it as a pull gesture
        // would.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The reload counts as done once the screen turns the spinner off; the same three rows
        // must then be listed, not duplicated.
        assertTrue(Host.await(() -> !swipe.isRefreshing()));
        assertEquals(Arrays.asList("Living room", "Lighting", "Fashion"), titles(activity));

        click(activity, "Lighting");
        // getNextStartedActivity returns the intent the tap started; for a gallery row it is a
        // galleries URI ending in that gallery's uuid.
        assertEquals("augment://galleries/" + LIGHTING, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void exploreAndSearchLoadTheNextPageWhenTheListNearsItsEnd() throws IOException {
        StringBuilder galleries = new StringBuilder();
        StringBuilder lamps = new StringBuilder();
        // Builds 60 galleries and 60 public models so more than one page exists; with i = 7 the
        // entries are named Gallery 7 and Lamp 7, and %04d writes the index into the uuid so every
        // id differs.
        for (int i = 0; i < 60; i++) {
            galleries.append(i == 0 ? "" : ",").append(String.format(
                    "{\"uuid\": \"9b2e4c61-%04d-4d3a-a7f5-dddddddddddd\", \"name\": \"Gallery %d\"}", i, i));
            lamps.append(i == 0 ? "" : ",").append(String.format(
                    "{\"uuid\": \"a1f0c3d2-%04d-4b6e-8c9d-dddddddddddd\", \"name\": \"Lamp %d\", \"is_public\": true}", i, i));
        }
        // The data goes to a temporary JSON file that a second stub server serves in place of the
        // shared one.
        Path data = Files.createTempFile("galleries", ".json");
        Files.write(data, ("{\"galleries\": [" + galleries + "], \"model3ds\": [" + lamps + "]}").getBytes(StandardCharsets.UTF_8));
        AugmentApiServer bigServer = new AugmentApiServer(data).start(0);
        // Screens opened below are expected to call the API at this property's URL, so they get
        // the 60-item data.
        System.setProperty("augment.api.url", bigServer.url());
        try {
            Activity activity = Host.start(Host.view("augment://explore"));
            RecyclerView list = activity.findViewById(R.id.gallery_recycler_view);
            // Only a first page of 50 of the 60 items is expected at first.
            assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 50));

            // Scrolling to 45 brings the list near the end of the 50 loaded rows, which must load
            // the next page and bring the count to 60, that is 50 plus the remaining 10.
            list.scrollToPosition(45);
            assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 60));

            SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
            swipe.setRefreshing(true);
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
            assertTrue(Host.await(() -> !swipe.isRefreshing()));
            // A pull-to-refresh starts over from the first page: the count drops back to 50 and
            // paging must work again from there.
            assertEquals(50, list.getAdapter().getItemCount());
            list.scrollToPosition(45);
            assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 60));

            // Search pages the same way; all 60 models are public and named Lamp n, so the query
            // matches each of them.
            Activity search = Host.start(Host.view("augment://search/lamp"));
            RecyclerView found = search.findViewById(R.id.gallery_recycler_view);
            assertTrue(Host.await(() -> found.getAdapter().getItemCount() == 50));
            found.scrollToPosition(45);
            assertTrue(Host.await(() -> found.getAdapter().getItemCount() == 60));
        } finally {
            // Restored in finally so that later tests, even after a failure here, call the shared
            // server; the second server is then stopped and its data file deleted.
            System.setProperty("augment.api.url", server.url());
            bigServer.stop();
            Files.delete(data);
        }
    }

    @Test
    public void searchListsTheModelsWhoseNameMatches() {
        Activity activity = Host.start(Host.view("augment://search/lamp"));
        // Only the two models whose names contain the query are listed, in this order.
        assertTrue(Host.await(() -> titles(activity).equals(Arrays.asList("Floor lamp", "Desk lamp"))));

        click(activity, "Desk lamp");
        // Model URIs carry a fromscreen parameter naming the screen the tap came from; here it is
        // search.
        assertEquals("augment://model3d/" + DESK_LAMP + "?fromscreen=search",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClearsTheSearchBeforeClosingAndExploreListsGalleriesAgain() {
        Activity search = Host.start(Host.view("augment://search/submarine"));
        // A query that matches nothing shows the empty-state text instead of rows.
        assertTrue(Host.await(() -> Host.texts(search).contains("Nothing to show here yet.")));

        // The first back press must clear the search and keep the activity open, and only the
        // second one finishes it; Host.idle lets the first press take effect before isFinishing is
        // checked.
        search.onBackPressed();
        Host.idle();
        assertFalse(search.isFinishing());
        search.onBackPressed();
        assertTrue(search.isFinishing());

        // A new launcher start must show the unfiltered explore galleries, so the cleared query
        // does not carry over.
        Activity explore = Host.start(Host.launcher());
        assertTrue(Host.await(() -> titles(explore).equals(Arrays.asList("Living room", "Lighting", "Fashion"))));
    }

    @Test
    public void galleryKeepsItsListWhenTheUserComesBack() {
        // Built with an ActivityController rather than Host.start so the test can drive the
        // lifecycle step by step.
        ActivityController<GalleryActivity> controller =
                Robolectric.buildActivity(GalleryActivity.class, Host.view("augment://galleries/" + LIVING_ROOM)).setup();
        GalleryActivity activity = controller.get();
        assertTrue(Host.await(() -> titles(activity).size() == 3));
        // The fragment in the content container is kept so its identity can be compared after the
        // activity comes back.
        Fragment gallery = activity.getSupportFragmentManager().findFragmentById(R.id.content);

        // Takes the activity to the background and back without destroying it; the same fragment
        // instance must remain, still listing its three rows in order.
        controller.pause().stop().restart().start().resume();
        Host.idle();
        assertSame(gallery, activity.getSupportFragmentManager().findFragmentById(R.id.content));
        assertEquals(Arrays.asList("Armchair", "Coffee table", "Floor lamp"), titles(activity));
    }

    @Test
    public void galleryListsItsModelsUnderItsTitle() {
        Activity activity = Host.start(Host.view("augment://galleries/" + LIVING_ROOM));
        // Waits for the gallery's three models; the screen title is then the gallery's name.
        assertTrue(Host.await(() -> titles(activity).size() == 3));
        assertEquals("Living room", activity.getTitle().toString());
        assertEquals(Arrays.asList("Armchair", "Coffee table", "Floor lamp"), titles(activity));

        click(activity, "Floor lamp");
        assertEquals("augment://model3d/" + FLOOR_LAMP + "?fromscreen=gallery",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void myModelsListsTheUsersFoldersWithTheirDownloadProgress() throws IOException {
        // The user is logged in and the folders stored before the screen opens, so it lists what
        // was stored.
        logIn(new User());
        // One accessible folder with two models and one inaccessible folder with one model.
        storeFolders(folder(FURNITURE, "Alice's furniture", true, model(ARMCHAIR, "Armchair"), model(COFFEE_TABLE, "Coffee table")),
                folder(PROTOTYPES, "Alice's prototypes", false, model(ROBOT, "Prototype robot")));
        // Only the armchair gets its asset file, so the first folder has 1 of its 2 models
        // downloaded.
        downloaded(ARMCHAIR);

        Activity activity = Host.start(Host.view("augment://my_models"));
        assertEquals("My models", activity.getTitle().toString());
        assertTrue(Host.await(() -> titles(activity).equals(Arrays.asList("Alice's furniture", "Alice's prototypes"))));
        // One downloaded model out of two in the first folder is expected to show as 50 on its
        // progress bar.
        assertTrue(Host.await(() -> progress(activity, 0) == 50));

        click(activity, "Alice's furniture");
        assertEquals("augment://folders/" + FURNITURE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void folderNotSynchronizedListsItsModelsFromTheApi() throws IOException {
        // Logged in but with nothing stored, so the folder's models and title must come from the
        // stub API.
        logIn(new User());

        Activity activity = Host.start(Host.view("augment://folders/" + FURNITURE));
        assertTrue(Host.await(() -> titles(activity).equals(Arrays.asList("Armchair", "Coffee table"))));
        assertEquals("Alice's furniture", activity.getTitle().toString());

        click(activity, "Coffee table");
        assertEquals("augment://model3d/" + COFFEE_TABLE + "?fromscreen=folder",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void synchronizedFolderListsItsModelsWithTheirDownloadState() throws IOException {
        logIn(new User());
        storeFolders(folder(FURNITURE, "Alice's furniture", true, model(ARMCHAIR, "Armchair"), model(COFFEE_TABLE, "Coffee table")));
        // The armchair is downloaded and the coffee table is not, giving one row in each state.
        downloaded(ARMCHAIR);

        Activity activity = Host.start(Host.view("augment://folders/" + FURNITURE));
        assertTrue(Host.await(() -> titles(activity).equals(Arrays.asList("Armchair", "Coffee table"))));
        assertEquals("Alice's furniture", activity.getTitle().toString());
        // The first row must show the done icon once its state is resolved; the second, without an
        // asset file, shows the download icon.
        assertTrue(Host.await(() -> stateIcon(activity, 0) == R.drawable.ic_done_success_24dp));
        assertEquals(R.drawable.ic_file_download_orange_24dp, stateIcon(activity, 1));

        click(activity, "Armchair");
        assertEquals("augment://model3d/" + ARMCHAIR + "?fromscreen=folder",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void folderNotAccessibleIsGreyedAndClosedWhenOffline() {
        logIn(new User());
        // A folder stored as not accessible, holding one model.
        storeFolders(folder(PROTOTYPES, "Alice's prototypes", false, model(ROBOT, "Prototype robot")));

        Activity activity = Host.start(Host.view("augment://folders/" + PROTOTYPES));
        assertTrue(Host.await(() -> titles(activity).equals(Collections.singletonList("Prototype robot"))));
        // The shadow ConnectivityManager is switched to a disconnected Wi-Fi network, and the
        // connectivity broadcast below is sent so registered receivers see the change.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView list = activity.findViewById(R.id.gallery_recycler_view);
        // Once offline, the row of a model from an inaccessible folder must be greyed to alpha
        // 0.4.
        assertTrue(Host.await(() -> list.getChildAt(0).getAlpha() == 0.4f));

        click(activity, "Prototype robot");
        // Tapping that row starts no activity and shows a toast instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Model not accessible!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsTheModelsThePlayerStored() {
        logIn(new User());
        // History is written straight into the data store, armchair first, floor lamp second.
        RealmDataStore store = app("realmDataStoreProvider");
        store.saveModel3dToHistory(model(ARMCHAIR, "Armchair"));
        store.saveModel3dToHistory(model(FLOOR_LAMP, "Floor lamp"));

        Activity activity = Host.start(Host.view("augment://history"));
        assertEquals("History", activity.getTitle().toString());
        // The latest entry is listed first, so the order is the reverse of the saves; the rows are
        // read without waiting.
        assertEquals(Arrays.asList("Floor lamp", "Armchair"), titles(activity));

        click(activity, "Armchair");
        assertEquals("augment://model3d/" + ARMCHAIR + "?fromscreen=history",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void favouritesListTheModelsThePlayerBookmarked() {
        logIn(new User());
        RealmDataStore store = app("realmDataStoreProvider");
        store.saveModel3dToHistory(model(ARMCHAIR, "Armchair"));
        store.saveModel3dToHistory(model(FLOOR_LAMP, "Floor lamp"));
        // Both models are in history but only the floor lamp is bookmarked, so favourites must
        // list it alone.
        store.saveModel3dToBookmarks(FLOOR_LAMP, true);

        Activity activity = Host.start(Host.view("augment://bookmarks"));
        assertEquals("Favorites", activity.getTitle().toString());
        assertEquals(Collections.singletonList("Floor lamp"), titles(activity));

        click(activity, "Floor lamp");
        // The fromscreen value for this screen is favorite.
        assertEquals("augment://model3d/" + FLOOR_LAMP + "?fromscreen=favorite",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backgroundsListTheUsersStaticBackgrounds() {
        User user = new User();
        // Backgrounds come from the user's static background list, set before logIn stores the
        // user.
        user.setStaticBackgroundList(new RealmList<>(background("b0000000-0001", "Beach"), background("b0000000-0002", "Office")));
        logIn(user);

        Activity activity = Host.start(Host.view("augment://backgrounds"));
        assertEquals("Backgrounds", activity.getTitle().toString());
        assertEquals(Arrays.asList("Beach", "Office"), titles(activity));
    }

    // --- the app's data, put where the app puts it ---------------------------------------------

    @SuppressWarnings("unchecked")
    private <T> T app(String provider) {
        // Reads a provider from the application component by field name through reflection and
        // returns what its get() gives. The name must match a field of the component; the cast to
        // Provider<T> is unchecked, so a wrong T only fails where the caller uses the result.
        Object component = AugmentApplication.get(app).getApplicationComponent();
        return ((Provider<T>) ReflectionHelpers.getField(component, provider)).get();
    }

    /** As LoginActivity does on success: the token the API issued, then the user. */
    private void logIn(User user) {
        // Requests a token from the stub server with the password grant, so the stored token is
        // one the server itself issued.
        try {
            String body = "{\"grant_type\": \"password\", \"username\": \"alice\", \"password\": \"alice-password\","
                    + " \"client_id\": \"augment-android-client-id\", \"client_secret\": \"augment-android-client-secret\"}";
            Request request = new Request.Builder().url(server.url() + "/oauth/token")
                    .post(RequestBody.create(MediaType.get("application/json"), body)).build();
            String token = new OkHttpClient().newCall(request).execute().body().string();
            this.<ApplicationDataStore>app("applicationDataStoreProvider").setToken(new Gson().fromJson(token, OAuthToken.class));
        } catch (IOException e) {
            // A network failure here fails the test instead of leaving it without a token.
            throw new AssertionError(e);
        }
        // The uuid is the same fixed owner id that folder() writes, so stored folders belong to
        // this user.
        user.setUuid(ALICE);
        user.setName("alice");
        // The user is logged in only after the token has been stored.
        this.<UserManager>app("provideUserManagerProvider").login(user);
    }

    /** As the synchronization stores the user's folders and their models. */
    private void storeFolders(Folder... folders) {
        RealmDataStore store = app("realmDataStoreProvider");
        // Each folder's models are copied out and its list emptied, so the folders are added first
        // without models and their models then added by folder uuid; models.get(i) belongs to
        // folders[i].
        List<List<Model3D>> models = new ArrayList<>();
        for (Folder folder : folders) {
            // A copy is needed because the next line replaces the folder's list.
            models.add(new ArrayList<>(folder.getModel3dRealmList()));
            folder.setModel3dRealmList(new RealmList<>());
        }
        store.addFoldersToUser(ALICE, Arrays.asList(folders));
        for (int i = 0; i < folders.length; i++) {
            store.addModel3dsToFolder(folders[i].getUuid(), models.get(i));
        }
    }

    /** The model's asset, where the download manager puts it. */
    private void downloaded(String model3dUuid) throws IOException {
        // The FileManager gives the zipped-asset path for a model with this uuid; the name is left
        // empty.
        FileManager files = app("fileManagerProvider");
        File zip = files.zippedAsset3dFile(model(model3dUuid, ""));
        // Writes a zip holding one entry of a single byte at that path.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("model.txt"));
            out.write(1);
        }
    }

    /**
     * Builds a Folder owned by the fixed user uuid; accessible is false only for the folder the
     * offline and My models tests expect to be inaccessible.
     */
    private Folder folder(String uuid, String name, boolean accessible, Model3D... models) {
        Folder folder = new Folder();
        folder.setUuid(uuid);
        folder.setName(name);
        folder.setOwnerUuid(ALICE);
        folder.setAccessible(accessible);
        folder.setModel3dRealmList(new RealmList<>(models));
        return folder;
    }

    private Model3D model(String uuid, String name) {
        Model3D model = new Model3D();
        model.setUuid(uuid);
        model.setName(name);
        // Points the model's download URL at the shared stub server's file path for that uuid.
        model.setModelUrl(server.url() + "/files/model3ds/" + uuid + ".zip");
        return model;
    }

    private static Background background(String uuid, String name) {
        Background background = new Background();
        background.setUuid(uuid);
        background.setName(name);
        return background;
    }

    // --- what the list shows -------------------------------------------------------------------

    private static List<String> titles(Activity activity) {
        // Reads the title of each child the RecyclerView has laid out, not each adapter item, so
        // it lists visible rows only and its indexes match getChildAt; the text is trimmed before
        // comparison.
        RecyclerView list = activity.findViewById(R.id.gallery_recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.item_title)).getText().toString().trim());
        }
        return titles;
    }

    private static int progress(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.gallery_recycler_view);
        // position is a child index among the laid-out rows, not an adapter position.
        return ((ProgressBar) list.getChildAt(position).findViewById(R.id.progress_bar)).getProgress();
    }

    private static int stateIcon(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.gallery_recycler_view);
        TextView title = list.getChildAt(position).findViewById(R.id.item_title);
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
        // icon; 0 means none, otherwise the drawable resource it was created from, read through
        // its Robolectric shadow.
        return title.getCompoundDrawables()[2] == null ? 0 : shadowOf(title.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    private static void click(Activity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.gallery_recycler_view);
        // The index in titles is used as the child index, which holds because titles reads the
        // same children in the same order.
        int index = titles(activity).indexOf(title);
        if (index < 0) {
            // A missing title fails with the titles that were visible, to show what the screen
            // held.
            throw new AssertionError("No item " + title + " in " + titles(activity));
        }
        list.getChildAt(index).performClick();
    }
}
