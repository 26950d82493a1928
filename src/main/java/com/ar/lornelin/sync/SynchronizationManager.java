/*
 * Copies the logged-in user's folders and 3D models from the cloud store into Realm, then queues
 * model downloads and saves every referenced image. synchronizeAccount claims the user, then wires
 * a chain of subjects: each folder goes to folderListSubject, which fans out to thumbnail
 * extraction and to per-folder model loading. Model loading emits into model3dListSubject, which
 * fans out to download queuing and to image extraction. Both image feeds merge into
 * imageFilePublishSubject, whose URLs are saved one at a time. A merged Completable reports
 * overall success, errors routed through errorSubject end the run, and cleanResources releases the
 * receiver, the subscriptions and the synchronizing flag.
 */
package com.ar.lornelin.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.util.Pair;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentIntent;
import com.ar.lornelin.arplayer.model.Asset3dDownloadIdToModel3dRelationship;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.sync.data.CloudDataStore;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.utils.ErrorSubjectInfo;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

public class SynchronizationManager {

    private final String TAG = SynchronizationManager.class.getSimpleName();

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Branch failures are pushed here with a label naming their source, so one handler in
     * synchronizeAccount can tear the whole run down.
     */
    private final PublishSubject<ErrorSubjectInfo> errorSubject = PublishSubject.create();

    private final CloudDataStore cloudDataStore;
    private final RealmDataStore realmDataStore;
    private final FileManager fileManager;
    private final LocalBroadcastManager localBroadcastManager;
    private final MessageDisplayer messageDisplayer;

    // Fed from two io threads (models' and folders' images), so serialized; completed once both feeds are done
    private final Subject<String, String> imageFilePublishSubject = PublishSubject.<String>create().toSerialized();
    /**
     * One count per image feed, models and folders; when both have completed the image subject is
     * completed, which lets the merged Completable finish.
     */
    private final AtomicInteger imageFileFeeds = new AtomicInteger(2);
    private final PublishSubject<Folder> folderListSubject = PublishSubject.create();
    /**
     * Carries each folder with its stored model list; both the download branch and the image
     * branch subscribe to it.
     */
    private final PublishSubject<Pair<Folder,List<Model3D>>> model3dListSubject = PublishSubject.create();

    /**
     * Registered for ACTION_STOP_USER_SYNC only while a sync runs; it triggers cancel.
     */
    private BroadcastReceiver stopReceiver = new StopAccountSyncBroadcastReceiver();

    /**
     * Static, so the check-and-set of the user's synchronizing flag is serialized across every
     * instance, not just this one.
     */
    private static final Object userSyncLock = new Object();
    /**
     * Set by tryLockUserForSynchronization and read when the folder load starts.
     */
    private String userUuid;
    private Scheduler ioScheduler = Schedulers.io();

    @Inject
    public SynchronizationManager(CloudDataStore cloudDataStore,
                                  RealmDataStore realmDataStore,
                                  FileManager fileManager,
                                  LocalBroadcastManager localBroadcastManager,
                                  MessageDisplayer messageDisplayer) {
        this.cloudDataStore = cloudDataStore;
        this.realmDataStore = realmDataStore;
        this.fileManager = fileManager;
        this.localBroadcastManager = localBroadcastManager;
        this.messageDisplayer = messageDisplayer;
    }

    public void synchronizeAccount() {
        // Nothing is shown, registered or subscribed when there is no user or a sync is already
        // running.
        if (!tryLockUserForSynchronization()) {
            return;
        }

        messageDisplayer.showInfo(R.string.sync_started);
        localBroadcastManager.registerReceiver(stopReceiver,
                new IntentFilter(AugmentIntent.ACTION_STOP_USER_SYNC));

        compositeSubscription.add(errorSubject.subscribe(errorSubjectInfo -> {
            errorSubjectInfo.print();
            // cleanResources clears compositeSubscription, which also unsubscribes this handler,
            // so only the first reported error is handled.
            cleanResources();
            onSynchronizeError(errorSubjectInfo.throwable);
        }));

        // Completes once folders, models and images have all been processed
        compositeSubscription.add(Completable.merge(
                Completable.fromObservable(folderListSubject.asObservable()),
                Completable.fromObservable(imageFilePublishSubject.onBackpressureBuffer()
                        .concatMap(fileManager::saveImageFileAsync)),
                Completable.fromObservable(model3dListSubject.asObservable()))
                .doAfterTerminate(() -> {
                    // Runs after either the success or the error callback; clearing the
                    // subscriptions here also disposes of this merged subscription itself.
                    cleanResources();
                    Log.d(TAG, "synchronizeAccount: Finished");
                })
                .subscribe(this::onSynchronizeCompleted, this::onSynchronizeError));

        // Only accessible folders get their models queued for download, while the image branch
        // below takes models from every folder.
        compositeSubscription.add(
                model3dListSubject.onBackpressureBuffer()
                        .observeOn(ioScheduler)
                        .filter(folderListPair -> folderListPair.first.isAccessible())
                        .map(folderListPair -> folderListPair.second)
                        .subscribe(this::downloadModel3ds, this::onModel3dListError));

        // For each model, collects up to three image URLs, skipping nulls. For example, a model
        // with a watermark and only a small thumbnail URL yields two entries.
        compositeSubscription.add(model3dListSubject.onBackpressureBuffer()
                .observeOn(ioScheduler)
                .flatMap(folderListPair -> Observable.from(folderListPair.second))
                .map(model3D -> {
                    List<String> imageFileList = new ArrayList<>();

                    if (model3D.getWatermarkUrl() != null) {
                        imageFileList.add(model3D.getWatermarkUrl());
                    }

                    if ((model3D.getSmallThumbnail() != null) && (model3D.getSmallThumbnail().getUrl() != null)) {
                        imageFileList.add(model3D.getSmallThumbnail().getUrl());
                    }

                    if ((model3D.getLargeThumbnail() != null) && (model3D.getLargeThumbnail().getUrl() != null)) {
                        imageFileList.add(model3D.getLargeThumbnail().getUrl());
                    }

                    return imageFileList;
                })
                .filter(imageFileList -> !imageFileList.isEmpty())
                .flatMap(imageFileList -> Observable.from(imageFileList))
                .subscribe(imageFilePublishSubject::onNext, throwable -> {
                    errorSubject.onNext(new ErrorSubjectInfo(throwable,
                            "model3dListSubject"));
                }, this::onImageFileFeedCompleted));

        // Folder images are limited to the small and large thumbnails, so each folder contributes
        // zero to two URLs.
        compositeSubscription.add(folderListSubject.onBackpressureBuffer()
                .observeOn(ioScheduler)
                .map(folder -> {
                    List<String> imageFileList = new ArrayList<>();

                    if ((folder.getSmallThumbnail() != null) && (folder.getSmallThumbnail().getUrl() != null)) {
                        imageFileList.add(folder.getSmallThumbnail().getUrl());
                    }

                    if ((folder.getLargeThumbnail() != null) && (folder.getLargeThumbnail().getUrl() != null)) {
                        imageFileList.add(folder.getLargeThumbnail().getUrl());
                    }

                    return imageFileList;
                })
                .filter(strings -> !strings.isEmpty())
                .flatMap(Observable::from)
                .subscribe(imageFilePublishSubject::onNext, this::onFolderListError, this::onImageFileFeedCompleted));

        // Loads and stores each folder's models. The subject is subscribed directly, so it also
        // receives completion and completes once all folder loads are done. Because of flatMap,
        // loads can overlap, and pairs may arrive in a different order from the folders.
        compositeSubscription.add(folderListSubject.onBackpressureBuffer()
                .observeOn(ioScheduler)
                .flatMap(this::loadModel3dsForFolder)
                .subscribe(model3dListSubject));

        // Started last so every subscriber above is attached before the first folder is published,
        // because a PublishSubject drops items sent while it has no subscribers. Completion of
        // this stream completes folderListSubject, and from there the rest of the chain.
        compositeSubscription.add(Observable.just(userUuid)
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .flatMap(this::loadFoldersForUser)
                .flatMap(Observable::from)
                .subscribe(folderListSubject::onNext, this::onUserPublishError, folderListSubject::onCompleted));
    }

    void onSynchronizeCompleted() {
        messageDisplayer.showInfo(R.string.sync_completed);
        Log.d(TAG, "synchronizeAccount: Completed");
    }

    void onSynchronizeError(Throwable t) {
        messageDisplayer.showError(R.string.sync_failed);
        Log.e(TAG, "synchronizeAccount: ", t);
    }

    void onUserPublishError(Throwable t) {
        errorSubject.onNext(new ErrorSubjectInfo(t, "userPublishSubject"));
    }

    /**
     * The user's stored folders are cleared before the fetch, so a fetch that fails after its
     * retries leaves no folders stored. retry(2) allows up to three attempts. The list returned by
     * addFoldersToUser is the one that gets published.
     */
    Observable<List<Folder>> loadFoldersForUser(String userUuid) {
        Log.d(TAG, "synchronizeAccount: init");
        realmDataStore.clearUserFolders(userUuid);
        return cloudDataStore.loadFolders(userUuid)
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .retry(2)
                .map(folders -> realmDataStore.addFoldersToUser(userUuid, folders));
    }

    void onFolderListError(Throwable t) {
        errorSubject.onNext(new ErrorSubjectInfo(t, "folderListSubject"));
    }

    void onModel3dListError(Throwable t) {
        errorSubject.onNext(new ErrorSubjectInfo(t, "model3dListSubject"));
    }

    /**
     * The decrement is atomic because the two feeds complete on different io threads; the second
     * call reaches zero and completes the image subject.
     */
    void onImageFileFeedCompleted() {
        if (imageFileFeeds.decrementAndGet() == 0) {
            imageFilePublishSubject.onCompleted();
        }
    }

    /**
     * Unlike a folder failure, a model load that still fails after three attempts becomes an empty
     * list, so the sync continues. The folder's models stay cleared, and an empty list is stored
     * and emitted.
     */
    Observable<Pair<Folder, List<Model3D>>> loadModel3dsForFolder(Folder folder) {
        realmDataStore.clearFolderModel3ds(folder.getUuid());
        return cloudDataStore.loadModel3ds(folder)
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .retry(2)
                .onErrorReturn(throwable -> onLoadModel3dsError(folder, throwable))
                .map(model3dList -> addModel3dsToFolder(folder, model3dList));
    }

    /**
     * Logs a warning naming the folder and returns an empty list, so no models are stored for it.
     */
    List<Model3D> onLoadModel3dsError(Folder folder, Throwable throwable) {
        Log.w(TAG, "synchronizeAccount: on Loading models3d for folder:" + folder.getName(), throwable);
        return Collections.emptyList();
    }

    /**
     * Pairs the folder with the list returned by realmDataStore rather than the list that was
     * fetched.
     */
    Pair<Folder, List<Model3D>> addModel3dsToFolder(Folder folder, List<Model3D> model3dList) {
        List<Model3D> model3DList = realmDataStore.addModel3dsToFolder(folder.getUuid(), model3dList);
        return new Pair<>(folder, model3DList);
    }

    /**
     * Download relationships are saved only when at least one download was enqueued.
     */
    void downloadModel3ds(List<Model3D> model3DList) {
        List<Asset3dDownloadIdToModel3dRelationship>
                downloadIds = fileManager.enqueueBackgroundDownloads(model3DList);
        if (!downloadIds.isEmpty()) {
            realmDataStore.saveDownloads(downloadIds);
        }
    }

    /**
     * Any exception skips the remaining steps in the try block, but the finally block still clears
     * the user's synchronizing flag so a later sync can start.
     */
    private void cleanResources() {
        try {
            realmDataStore.deleteOrphanModel3ds();
            localBroadcastManager.unregisterReceiver(stopReceiver);
            compositeSubscription.clear();
        } catch (Exception e) {
            Log.e(TAG, "cleanResources: ", e);
        } finally {
            realmDataStore.setUserSynchronizing(false);
        }
    }

    /**
     * Cancels the queued downloads using the stored download ids, cleans up downloads, then
     * releases the same resources as a finished sync.
     */
    public void cancel() {
        localBroadcastManager.unregisterReceiver(stopReceiver);

        final Observable<List<Asset3dDownloadIdToModel3dRelationship>> downloadIds = Observable.just(
                realmDataStore.getDownloadManagerIdForModel3d());

        fileManager.cancelAsset3dDownloads(downloadIds);
        fileManager.cleanAsset3dDownloads();

        cleanResources();
    }

    /**
     * A fresh Realm instance is used for the lookup and closed in finally. The method returns
     * false without touching the flag when there is no user or a sync is already running.
     * Otherwise it sets the flag and keeps the user's uuid.
     */
    private boolean tryLockUserForSynchronization() {
        synchronized (userSyncLock) {
            Realm backgroundRealm = Realm.getDefaultInstance();
            try {
                User user = realmDataStore.loadUser(backgroundRealm);
                if (user == null) {
                    Log.d(TAG, "synchronizeAccount: User not logged in.");
                    return false;
                }

                if (user.isSynchronizing()) {
                    messageDisplayer.showInfo(R.string.sync_already_running);
                    return false;
                }

                realmDataStore.setUserSynchronizing(true);
                userUuid = user.getUuid();
            } finally {
                backgroundRealm.close();
            }
        }
        return true;
    }

    /**
     * An inner class, so onReceive can call cancel on the manager that registered it.
     */
    public class StopAccountSyncBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: Cancelling");
            cancel();
        }
    }
}
