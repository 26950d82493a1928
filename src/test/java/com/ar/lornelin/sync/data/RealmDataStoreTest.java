/*
 * Checks RealmDataStore directly on the default Realm: history order, bookmarks, the user's
 * folders and their models, and wiping the store. setUp opens the Realm, wraps it in a store and
 * saves one user, user-1, to which every test's history, bookmarks and folders belong; tearDown
 * closes that Realm. Helpers build unmanaged models and folders named after their uuids and map
 * results back to uuid lists for ordered comparison.
 */
package com.ar.lornelin.sync.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.host.Host;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmDataStoreTest {

    private Realm realm;
    private RealmDataStore dataStore;

    @Before
    public void setUp() {
        // Host.api() is called before the Realm is opened; its result is not used here.
        Host.api();
        // as ApplicationModule.realmDataStore builds it, on the Realm that the application set up
        realm = Realm.getDefaultInstance();
        dataStore = new RealmDataStore(realm);
        User user = new User();
        user.setUuid("user-1");
        user.setName("alice");
        dataStore.saveUser(user);
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void aViewedModelGoesToTheHeadOfTheHistoryOnce() {
        // Saving a, b, then a again gives [a, b]: the repeat moves a to the head instead of adding
        // a second entry, so the latest view comes first.
        dataStore.saveModel3dToHistory(model("a"));
        dataStore.saveModel3dToHistory(model("b"));
        dataStore.saveModel3dToHistory(model("a"));

        assertEquals(Arrays.asList("a", "b"), uuids(dataStore.getHistory()));
    }

    @Test
    public void aBookmarkIsAddedAndRemovedAgain() {
        // The model is saved to the history first, so the bookmark calls refer by uuid to a stored
        // model.
        dataStore.saveModel3dToHistory(model("a"));

        dataStore.saveModel3dToBookmarks("a", true);
        assertTrue(dataStore.isModel3dInBookmarks("a"));

        dataStore.saveModel3dToBookmarks("a", false);
        assertFalse(dataStore.isModel3dInBookmarks("a"));
        // Removing the bookmark must leave the model's history entry in place.
        assertEquals(Collections.singletonList("a"), uuids(dataStore.getHistory()));
    }

    @Test
    public void bookmarkingTwiceKeepsOneBookmarkAndUnbookmarkingAnUnmarkedModelDoesNothing() {
        dataStore.saveModel3dToHistory(model("a"));
        dataStore.saveModel3dToHistory(model("b"));

        // A second true call on a must not add a second bookmark, and false on b, which was never
        // bookmarked, is accepted without changing anything, leaving only a.
        dataStore.saveModel3dToBookmarks("a", true);
        dataStore.saveModel3dToBookmarks("a", true);
        dataStore.saveModel3dToBookmarks("b", false);

        assertEquals(Collections.singletonList("a"), uuids(dataStore.getBookmarks()));
    }

    @Test
    public void theUsersFoldersAreSavedAndAFolderIsFoundFromItsModels() {
        // Clearing and then adding folders is the same sequence one synchronisation round uses;
        // getModel3dParentFolders takes the Realm explicitly and must find f1 from its model b.
        dataStore.clearUserFolders("user-1");
        dataStore.addFoldersToUser("user-1", Arrays.asList(folder("f1"), folder("f2")));
        dataStore.addModel3dsToFolder("f1", Arrays.asList(model("a"), model("b")));

        assertEquals(Arrays.asList("f1", "f2"), folderUuids(dataStore.loadUser().getFolderList()));
        assertEquals(Collections.singletonList("f1"), folderUuids(dataStore.getModel3dParentFolders(realm, "b")));
        assertTrue(dataStore.isModel3DInUserModels("a"));
        assertFalse(dataStore.isModel3DInUserModels("c"));

        // the next synchronisation drops the folder that the server no longer lists
        dataStore.clearUserFolders("user-1");
        dataStore.addFoldersToUser("user-1", Collections.singletonList(folder("f1")));
        // getFolders returns only f1, so clearUserFolders deletes the folders it drops from the
        // store and does not only unlink them from the user.
        assertEquals(Collections.singletonList("f1"), folderUuids(dataStore.getFolders()));
        assertEquals(Collections.singletonList("f1"), folderUuids(dataStore.loadUser().getFolderList()));
    }

    @Test
    public void cleaningTheStoreLeavesNothing() {
        dataStore.saveModel3dToHistory(model("a"));
        dataStore.addFoldersToUser("user-1", Collections.singletonList(folder("f1")));

        // After cleanDataStore, loadUser gives null, the model is gone and the folder list is
        // empty, so the user, history models and folders are all removed.
        dataStore.cleanDataStore();

        assertNull(dataStore.loadUser());
        assertNull(dataStore.getModel3d("a"));
        assertTrue(dataStore.getFolders().isEmpty());
    }

    private static Model3D model(String uuid) {
        Model3D model3D = new Model3D();
        model3D.setUuid(uuid);
        model3D.setName("Model " + uuid);
        return model3D;
    }

    private static Folder folder(String uuid) {
        Folder folder = new Folder();
        folder.setUuid(uuid);
        folder.setName("Folder " + uuid);
        // Each folder starts with an empty model list that addModel3dsToFolder can fill.
        folder.setModel3dRealmList(new RealmList<Model3D>());
        return folder;
    }

    private static List<String> uuids(List<Model3D> models) {
        List<String> uuids = new ArrayList<>();
        for (Model3D model3D : models) {
            uuids.add(model3D.getUuid());
        }
        return uuids;
    }

    private static List<String> folderUuids(List<Folder> folders) {
        List<String> uuids = new ArrayList<>();
        for (Folder folder : folders) {
            uuids.add(folder.getUuid());
        }
        return uuids;
    }
}
