/*
 * Tracks whether each 3D model or folder, keyed by uuid, has its asset on the device, and
 * publishes that status through one BehaviorSubject per uuid. The first request for a uuid
 * computes a status on an io thread from Realm and the file manager. If a model's asset is missing
 * and one of its parent folders is accessible, that request also enqueues a background download.
 * After bind(), a content observer on the downloads provider turns each changed download into a
 * new status for its model, or into a higher percentage for the folders holding it. Callers pair
 * bind() with unbind().
 */
package com.ar.lornelin.sync;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import com.ar.lornelin.arplayer.model.Asset3dDownloadIdToModel3dRelationship;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.Asset3dDownloadStatus;
import com.ar.lornelin.sync.file.FileManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class AssetSyncManager {

    private static final String TAG = AssetSyncManager.class.getSimpleName();

    /**
     * Holds one subject per model or folder uuid, and each subject replays its latest status to
     * new subscribers. The map is written from io threads and read by callers.
     */
    Map<String, BehaviorSubject<StatusMessage>> assetStatusSubjectMap = new ConcurrentHashMap<>();
    // The download manager tells of a finished download more than once: its folders count it once
    private final Set<Long> finishedDownloadIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    ContentResolver contentResolver;
    final FileManager fileManager;
    private RealmDataStore realmDataStore;
    DownloadsContentObserver downloadsContentObserver;

    @Inject
    public AssetSyncManager(ContentResolver contentResolver,
                            FileManager fileManager,
                            RealmDataStore realmDataStore) {
        this.contentResolver = contentResolver;
        this.fileManager = fileManager;
        this.realmDataStore = realmDataStore;
    }

    /**
     * Reuses an existing subject. Otherwise the new subject starts empty and gets its first value
     * once getFirstStatus completes.
     */
    public Observable<StatusMessage> getAssetStatusObservable(final String uuid) {
        BehaviorSubject<StatusMessage> localSubject = getLocalAssetStatus(uuid);
        if(localSubject != null) {
            return localSubject.asObservable();
        } else  {
            BehaviorSubject<StatusMessage> savedSubject = BehaviorSubject.create();
            // The subject must be in the map before getFirstStatus runs, because its callback
            // looks the subject up by uuid to publish.
            assetStatusSubjectMap.put(uuid, savedSubject);
            getFirstStatus(uuid);
            return savedSubject.asObservable();
        }
    }

    /**
     * A failure is only logged, which leaves the subject without any value.
     */
    private Subscription getFirstStatus(String uuid) {
        return Single.just(uuid)
                .subscribeOn(Schedulers.io())
                .map(s -> getAssetStatus(s))
                .observeOn(Schedulers.io())
                .subscribe(assetStatus -> {
                    assetStatusSubjectMap.get(uuid).onNext(assetStatus);
                }, throwable -> {
                    Log.w(TAG, "getFirstStatus: ", throwable);
                });
    }

    /**
     * Tries the uuid as a model first, then as a folder; if neither is found, the folder path
     * returns "NONE". The Realm instance is closed in finally on every path.
     */
    public StatusMessage getAssetStatus(String uuid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Model3D model3D = realmDataStore.getModel3d(realm, uuid);

            if (model3D != null) {
                return getModel3dAssetStatus(model3D);
            }

            Folder folder = realmDataStore.getFolder(uuid);
            return getFolderAssetStatus(folder);

        } finally {
            realm.close();
        }
    }

    /**
     * Checks in this order. An asset file that is present gives "UP TO DATE". A download entry in
     * any other state reports that state. Otherwise, when a parent folder is accessible, a
     * download is enqueued and its id-to-model link is saved. After enqueuing, and on IOException,
     * the result is "NONE".
     */
    private StatusMessage getModel3dAssetStatus(Model3D model3D) {
        try {
            if (fileManager.asset3dExistsForModel(model3D)) {
                return new StatusMessage("UP TO DATE", 0);
            }

            long downloadId = realmDataStore.getDownloadManagerIdForModel3d(model3D.getUuid());
            Asset3dDownloadStatus downloadStatus = fileManager.getAsset3dDownloadStatusForId(downloadId);

            if (downloadStatus != null && !downloadStatus.getStatus().equals("UP TO DATE")) {
                return new StatusMessage(downloadStatus.getStatus(), 0);
            }

            if(isParentFolderOfModelAccessible(model3D.getUuid())) {
                Asset3dDownloadIdToModel3dRelationship save = fileManager.enqueueBackgroundDownloads(model3D);
                // A null result is reported as "UP TO DATE", and nothing is saved.
                if (save == null) {
                    return new StatusMessage("UP TO DATE", 0);
                }
                realmDataStore.save(save);
            }

        } catch (IOException e) {
            Log.w(TAG, "getModel3dAssetStatus: ", e);
        }

        return new StatusMessage("NONE", 0);
    }

    /**
     * Returns true at the first accessible parent folder, and false for a model with no parent
     * folders. The results are read inside try because closing the Realm ends access to them.
     */
    private boolean isParentFolderOfModelAccessible(String model3dUuid) {
        Realm realm = Realm.getDefaultInstance();
        try {

            RealmResults<Folder> folders = realmDataStore.getModel3dParentFolders(realm, model3dUuid);
            for(int i = 0; i < folders.size(); i++) {
                if(folders.get(i).isAccessible()) {
                    return true;
                }
            }
            return false;

        } finally {
            realm.close();
        }
    }

    /**
     * Each model goes through getModel3dAssetStatus, which may enqueue downloads along the way.
     */
    private StatusMessage getFolderAssetStatus(Folder folder) {
        StatusMessage result;

        if (folder != null) {
            int upToDate = 0;
            for (Model3D model3D : folder.getModel3dRealmList()) {
                StatusMessage modelStatus = getModel3dAssetStatus(model3D);
                if (modelStatus.status.equals("UP TO DATE")) {
                    upToDate++;
                }
            }
            int total = folder.getModel3dRealmList().size();
            double percentage;
            if (total != 0) {
                // Integer division truncates before the value is stored: 2 of 3 models gives 200 /
                // 3 = 66, not 66.67. The label stays "IN PROGRESS" even at 100.
                percentage = (upToDate * 100) / total;
            } else {
                percentage = 0;
            }
            result = new StatusMessage("IN PROGRESS", percentage);

        } else {
            result = new StatusMessage("NONE", 0);
        }

        return result;
    }

    /**
     * Returns "NONE" with 0 when no subject exists yet or its first status has not arrived.
     */
    public StatusMessage getCachedAssetStatus(String uuid) {
        BehaviorSubject<StatusMessage> subject = getLocalAssetStatus(uuid);
        return subject != null && subject.hasValue() ? subject.getValue() : new StatusMessage("NONE", 0);
    }

    private BehaviorSubject<StatusMessage> getLocalAssetStatus(String uuid) {
        return assetStatusSubjectMap.containsKey(uuid) ? assetStatusSubjectMap.get(uuid) : null;
    }

    /**
     * Maps the download id on an io thread to a (model uuid, status) pair, or to null when the
     * file manager knows no such download.
     */
    private void getDownloadStatus(long downloadID) {
        Observable<Long> queryObservable = Observable.just(downloadID);
        queryObservable
                .subscribeOn(Schedulers.io())
                .map(id -> {
                    Asset3dDownloadStatus status = fileManager.getAsset3dDownloadStatusForId(id);
                    if(status != null) {
                        return new Pair<String, String>(status.getModel3dUuid(), status.getStatus());
                    } else {
                        return null;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(downloadIdStatusPair -> {
                    if (downloadIdStatusPair != null && downloadIdStatusPair.first != null) {
                        BehaviorSubject<StatusMessage> subject = getLocalAssetStatus(downloadIdStatusPair.first);
                        // A model with its own subject gets the download status with percentage 0.
                        // Folders are updated only when the model has no subject.
                        if(subject != null) {
                            subject.onNext(new StatusMessage(downloadIdStatusPair.second, 0));
                        } else if ("UP TO DATE".equals(downloadIdStatusPair.second) && finishedDownloadIds.add(downloadID)) {

                            Realm realm = Realm.getDefaultInstance();
                            RealmResults<Folder> folderRealmResults = realmDataStore.getFoldersForModel(realm, downloadIdStatusPair.first);

                            for (Folder folder : folderRealmResults) {
                                BehaviorSubject<StatusMessage> folderSubject = getLocalAssetStatus(folder.getUuid());
                                if (folderSubject != null && downloadIdStatusPair.second.equals("UP TO DATE")) {
                                    double currentSum = 0;
                                    if(folderSubject.hasValue()){
                                        currentSum = folderSubject.getValue().percentage;
                                    }

                                    int totalItems = folder.getModel3dRealmList().size();
                                    // Turns the folder percentage back into an item count, adds
                                    // the finished item and converts again: with 4 models at 50,
                                    // 50 * 4 / 100 = 2, then 3, then 100 * 3 / 4 = 75.
                                    double currentItemCount = currentSum * (double) totalItems / 100;
                                    currentItemCount++; // The +1 is for the item that just finished downloading
                                    double newSum = 100 * currentItemCount / totalItems;

                                    folderSubject.onNext(new StatusMessage(downloadIdStatusPair.second, newSum));
                                }
                            }
                            realm.close();
                        }
                    }
                }, throwable -> {
                    Log.e(TAG, "getDownloadStatus: ", throwable);
                });
    }

    public void bind() {
        //setup a listener to watch the download manager
        downloadsContentObserver = new DownloadsContentObserver();
        // With notifyForDescendants set to true, changes to each download's own uri are reported
        // as well, and the last segment of that uri is the download id.
        contentResolver.registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadsContentObserver);
    }

    public void unbind() {
        if (downloadsContentObserver != null) {
            contentResolver.unregisterContentObserver(downloadsContentObserver);
        }
    }

    /**
     * Pairs a status label with a percentage. Model statuses built here carry 0, and folder
     * statuses carry the share of their models that are up to date.
     */
    public static class StatusMessage {
        public String status;
        public double percentage;

        public StatusMessage(String status, double percentage) {
            this.status = status;
            this.percentage = percentage;
        }
    }

    private class DownloadsContentObserver extends ContentObserver {

        DownloadsContentObserver() {
            // A Handler built with no arguments takes the looper of the thread that constructs it,
            // so bind() must run on a thread with a looper; onChange is delivered there.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);

            try {
                // A uri whose last segment is not numeric, such as the collection uri itself, is
                // ignored.
                long downloadID = Long.parseLong(uri.getLastPathSegment());
                getDownloadStatus(downloadID);
            } catch (NumberFormatException exception) {
                // noop
            }
        }
    }
}
