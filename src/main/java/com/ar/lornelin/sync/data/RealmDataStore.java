/*
 * Persists and queries the local Realm database for the current user, its folders, 3D models,
 * bookmarks, history and download-id records. Reads mostly go through the Realm given to the
 * constructor, while writes usually open the default instance, wrap the change in a transaction
 * and close it. Methods with an optional Realm parameter fall back to the constructor's Realm when
 * it is null. The user is the first stored User row, so bookmark, history and background lookups
 * return null when none is stored.
 */
package com.ar.lornelin.sync.data;

import android.util.Log;

import com.ar.lornelin.arplayer.model.Asset3dDownloadIdToModel3dRelationship;
import com.ar.lornelin.arplayer.model.Background;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class RealmDataStore {
    private final String TAG = RealmDataStore.class.getSimpleName();

    /**
     * Supplied by the caller and never closed here; bookmark and history edits run their
     * transactions on it.
     */
    private Realm globalRealm;

    public RealmDataStore(Realm globalRealm) {
        this.globalRealm = globalRealm;
    }

    /**
     * Returns the first stored User, or null when the table is empty.
     */
    public User loadUser() {
        return globalRealm.where(User.class).findFirst();
    }

    public User loadUser(Realm realm) {
        if (realm == null) return loadUser();
        return realm.where(User.class).findFirst();
    }

    /**
     * Returns an unmanaged copy detached from the Realm, so it can be changed outside a
     * transaction.
     */
    public <T extends RealmObject> T copy(T object) {
        return globalRealm.copyFromRealm(object);
    }

    /**
     * Inserts the object or, when one with the same primary key exists, overwrites it, in one
     * committed transaction on the default Realm.
     */
    public <E extends RealmModel> E save(E object) {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.beginTransaction();
        E savedObject = localRealm.copyToRealmOrUpdate(object);
        localRealm.commitTransaction();
        localRealm.close();
        return savedObject;
    }

    public <E extends RealmModel> List<E> save(List<E> objects) {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.beginTransaction();
        List<E> savedObjects = localRealm.copyToRealmOrUpdate(objects);
        localRealm.commitTransaction();
        localRealm.close();
        return savedObjects;
    }

    public User saveUser(@NotNull User user) {
        return save(user);
    }

    /**
     * The delete runs asynchronously on a background thread, so users may still be present when
     * this method returns.
     */
    public void deleteUsers() {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.executeTransactionAsync(
                (realm) -> realm.delete(User.class)
        );
        localRealm.close();
    }

    public OrderedRealmCollection<Background> getStaticBackgroundList() {
        User user = loadUser();
        if (user == null) return null;

        return user.getStaticBackgroundList();
    }

    public OrderedRealmCollection<Model3D> getBookmarks() {
        return getBookmarks(null);
    }

    public OrderedRealmCollection<Model3D> getHistory() {
        return getHistory(null);
    }

    private OrderedRealmCollection<Model3D> getBookmarks(Realm realm) {
        User user = loadUser(realm);
        if (user == null) return null;

        return user.getBookmarks();
    }

    private OrderedRealmCollection<Model3D> getHistory(Realm realm) {
        User user = loadUser(realm);
        if (user == null) return null;

        return user.getHistory();
    }

    private boolean isModel3dInBookmarks(Realm realm, String model3dUuid) {
        OrderedRealmCollection<Model3D> bookmarks = getBookmarks(realm);
        // Membership is tested on the stored model found by uuid, using the given Realm or the
        // constructor's Realm when null.
        return bookmarks != null && bookmarks.contains(getModel3d(realm, model3dUuid));
    }

    public boolean isModel3dInBookmarks(String model3dUuid) {
        return isModel3dInBookmarks(null, model3dUuid);
    }

    /**
     * Bookmarks are kept newest first, and the list changes only when the requested state differs
     * from the current one: bookmarking an already bookmarked model leaves it at its index.
     * Nothing happens when no user or no stored model matches.
     */
    public void saveModel3dToBookmarks(String model3dUuid, boolean shouldBeBookmarked) {
        OrderedRealmCollection<Model3D> bookmarks = getBookmarks();
        Model3D model3d = getModel3d(model3dUuid);
        if (bookmarks == null || model3d == null) return;


        globalRealm.beginTransaction();

        int model3DIndex = bookmarks.indexOf(model3d);
        if (!shouldBeBookmarked && model3DIndex >= 0) {
            bookmarks.remove(model3DIndex);
        } else if (shouldBeBookmarked && model3DIndex < 0) {
            // The managed copy is what goes into the list.
            Model3D savedModel3D = globalRealm.copyToRealmOrUpdate(model3d);
            bookmarks.add(0, savedModel3D);
        }

        globalRealm.commitTransaction();
    }

    private boolean isModel3dInHistory(Realm realm, String model3dUuid) {
        OrderedRealmCollection<Model3D> history = getHistory(realm);
        return history != null && history.contains(getModel3d(realm, model3dUuid));
    }

    /**
     * Moves the model to the front of the history: an entry matching its uuid is removed, then the
     * saved copy is inserted at index 0, so opening A, B, then A again leaves [A, B].
     */
    public void saveModel3dToHistory(Model3D model3D) {
        OrderedRealmCollection<Model3D> history = getHistory();
        if (history == null) {
            Log.w(TAG, "history == null. To be change.");
            return;
        }

        globalRealm.beginTransaction();

        int model3dIndex = history.indexOf(getModel3d(model3D.getUuid()));
        if (model3dIndex >= 0) {
            history.remove(model3dIndex);
        }
        // Saving also overwrites the stored fields of the model with those passed in.
        Model3D savedModel3d = globalRealm.copyToRealmOrUpdate(model3D);
        history.add(0, savedModel3d);

        globalRealm.commitTransaction();
    }

    /**
     * Replaces local folders with the given remote ones: stored folders whose uuid is absent from
     * the list are deleted first, then the list is saved or updated and appended to the user's
     * folder list. A user must be stored. Returns the list passed in, not the managed copies.
     */
    public List<Folder> addFoldersToUser(String userUuid, List<Folder> folders) {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.beginTransaction();

        pruneFolders(folders);
        List<Folder> savedFolders = localRealm.copyToRealmOrUpdate(folders);
        User realmUser = loadUser(localRealm);
        realmUser.getFolderList().addAll(savedFolders);

        localRealm.commitTransaction();
        localRealm.close();
        return folders;
    }

    /**
     * Saves or updates the models and appends them to the folder's model list; the folder is
     * looked up by uuid and must exist. Returns the input list.
     */
    public List<Model3D> addModel3dsToFolder(@NotNull String folderUuid, @NotNull List<Model3D> model3Ds) {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.beginTransaction();

        Folder folder = getFolder(folderUuid);
        List<Model3D> savedModels = localRealm.copyToRealmOrUpdate(model3Ds);
        RealmList<Model3D> folderModel3ds = folder.getModel3dRealmList();
        folderModel3ds.addAll(savedModels);

        localRealm.commitTransaction();
        localRealm.close();
        return model3Ds;
    }

    public List<Asset3dDownloadIdToModel3dRelationship> saveDownloads(List<Asset3dDownloadIdToModel3dRelationship> downloads) {
        return save(downloads);
    }

    /**
     * Every stored folder, as live results from the constructor's Realm.
     */
    public OrderedRealmCollection<Folder> getFolders() {
        return globalRealm.where(Folder.class).findAll();
    }

    public Folder getFolder(String folderUuid) {
        Realm localRealm = Realm.getDefaultInstance();
        Folder folder = localRealm.where(Folder.class).equalTo("uuid", folderUuid).findFirst();
        localRealm.close();
        return folder;
    }

    public Model3D getModel3d(String model3dUuid) {
        return getModel3d(null, model3dUuid);
    }

    public Model3D getModel3d(Realm realm, String model3dUuid) {
        return realm == null ? getModel3dQuery(globalRealm, model3dUuid).findFirst() : getModel3dQuery(realm, model3dUuid).findFirst();
    }

    private RealmQuery<Model3D> getModel3dQuery(Realm realm, String model3dUuid) {
        return realm.where(Model3D.class).equalTo("uuid", model3dUuid);
    }

    public OrderedRealmCollection<Model3D> getFolderModel3ds(String folderUuid) {
        Folder folder = globalRealm.where(Folder.class)
                .equalTo("uuid", folderUuid).findFirst();
        return folder == null ? null : folder.getModel3dRealmList();
    }

    /**
     * True when at least one stored folder has this uuid.
     */
    public boolean folderExist(String folderUuid) {
        return globalRealm.where(Folder.class)
                .equalTo("uuid", folderUuid).count() >= 1;
    }

    /**
     * Emits the folder and its later changes through Realm's observable, or completes at once with
     * no items when no folder matches.
     */
    public Observable<Folder> loadFolder(String folderUuid) {
        Folder folder = globalRealm.where(Folder.class)
                .equalTo("uuid", folderUuid).findFirst();
        return folder == null ? Observable.empty() : folder.asObservable();
    }

    /**
     * Returns unmanaged copies of every download record, so the list stays usable after the Realm
     * is closed.
     */
    public List<Asset3dDownloadIdToModel3dRelationship> getDownloadManagerIdForModel3d() {
        Realm localRealm = Realm.getDefaultInstance();
        List<Asset3dDownloadIdToModel3dRelationship> asset3dDownloadIdToModel3dRelationships = localRealm.copyFromRealm(
                localRealm.where(Asset3dDownloadIdToModel3dRelationship.class).findAll()
        );
        localRealm.close();
        return asset3dDownloadIdToModel3dRelationships;
    }

    public long getDownloadManagerIdForModel3d(String uuid) {
        Realm localRealm = Realm.getDefaultInstance();
        Asset3dDownloadIdToModel3dRelationship asset3dDownloadIdToModel3dRelationship = localRealm.where(Asset3dDownloadIdToModel3dRelationship.class).equalTo("model3DUuid", uuid).findFirst();
        // 0 means no download is recorded for this model uuid.
        long downloadId = asset3dDownloadIdToModel3dRelationship != null ? asset3dDownloadIdToModel3dRelationship.getDownloadId() : 0;
        localRealm.close();
        return downloadId;
    }

    /**
     * Adds one notEqualTo condition per remote folder, so the query matches stored folders whose
     * uuid equals none of them; with remote folders A and B, a stored folder C is deleted while A
     * and B stay. An empty list adds no condition and deletes every stored folder.
     */
    private void pruneFolders(List<Folder> distantFolders) {
        Realm localRealm = Realm.getDefaultInstance();

        RealmQuery<Folder> query = localRealm.where(Folder.class);
        for (Folder folder : distantFolders) {
            query = query.notEqualTo("uuid", folder.getUuid());
        }
        RealmResults<Folder> storedFolders = query.findAll();
        storedFolders.deleteAllFromRealm();

        localRealm.close();
    }

    /**
     * Deletes each stored model that is in neither bookmarks nor history and belongs to no folder;
     * each deletion commits in its own transaction.
     */
    public void deleteOrphanModel3ds() {
        Realm localRealm = Realm.getDefaultInstance();
        RealmResults<Model3D> model3Ds = localRealm.where(Model3D.class).findAll();
        for (Model3D model3D : model3Ds) {
            if (isModel3dInBookmarks(localRealm, model3D.getUuid()))
                continue;

            if (isModel3dInHistory(localRealm, model3D.getUuid()))
                continue;

            // Matches folders whose models link holds a model with this uuid.
            RealmResults<Folder> parentFolders = getModel3dParentFolders(localRealm, model3D.getUuid());
            if (parentFolders.isEmpty()) {
                localRealm.beginTransaction();
                model3D.deleteFromRealm();
                localRealm.commitTransaction();
            }
        }
        localRealm.close();
    }

    /**
     * True when any stored folder lists this model.
     */
    public boolean isModel3DInUserModels(String model3dUuid) {
        Realm localRealm = Realm.getDefaultInstance();
        boolean exist = !getModel3dParentFolders(localRealm, model3dUuid).isEmpty();
        localRealm.close();
        return exist;
    }

    public RealmResults<Folder> getModel3dParentFolders(Realm realm, String model3dUuid) {
        return realm.where(Folder.class).equalTo("models.uuid", model3dUuid).findAll();
    }

    /**
     * Wipes every object in the Realm asynchronously; the call returns before the wipe finishes.
     */
    public void cleanDataStore() {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.executeTransactionAsync(
                (realm) -> realm.deleteAll()
        );
        localRealm.close();
    }

    /**
     * A user must be stored, since the flag is set on the first User row.
     */
    public void setUserSynchronizing(boolean synchronizing) {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.beginTransaction();
        loadUser(localRealm).setSynchronizing(synchronizing);
        localRealm.commitTransaction();
        localRealm.close();
    }

    /**
     * Empties the folder's model list but keeps the model objects themselves; an unknown uuid
     * changes nothing.
     */
    public void clearFolderModel3ds(String folderUuid) {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.beginTransaction();
        Folder folder = getFolder(folderUuid);
        if (folder != null) {
            folder.getModel3dRealmList().clear();
        }
        localRealm.commitTransaction();
        localRealm.close();
    }

    /**
     * Clears the folder list of the first stored user; the folder objects stay stored, only the
     * links are removed.
     */
    public void clearUserFolders(String userUuid) {
        Realm localRealm = Realm.getDefaultInstance();
        localRealm.beginTransaction();
        User user = loadUser(localRealm);
        if (user != null) {
            user.getFolderList().clear();
        }
        localRealm.commitTransaction();
        localRealm.close();
    }

    /**
     * Same query as getModel3dParentFolders, run on the given Realm.
     */
    public RealmResults<Folder> getFoldersForModel(Realm realm, String model3dUuid) {
        return realm.where(Folder.class).equalTo("models.uuid", model3dUuid).findAll();
    }
}
