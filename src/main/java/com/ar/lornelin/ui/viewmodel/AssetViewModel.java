/*
 * Exposes RxJava Observables for loading a 3D model into the AR player and for fetching an
 * external reference. downloadAsset reuses the model's local asset directory or downloads it. It
 * then registers the parent of that directory with the player and saves the model to history on
 * the main thread. getExternalReference runs the service call on the IO scheduler.
 */
package com.ar.lornelin.ui.viewmodel;

import android.util.Log;

import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.model.ExternalReference;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.services.v2.ExternalReferenceServices;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssetViewModel {
    private static final String TAG = AssetViewModel.class.getSimpleName();
    private final RealmDataStore realmDataStore;
    private final FileManager fileManager;
    private final ExternalReferenceServices externalReferenceServices;
    private final AugmentPlayerAdvanced augmentPlayerAdvanced;

    @Inject
    public AssetViewModel(RealmDataStore realmDataStore,
                          FileManager fileManager,
                          ExternalReferenceServices externalReferenceServices,
                          AugmentPlayerAdvanced augmentPlayerAdvanced) {
        this.realmDataStore = realmDataStore;
        this.fileManager = fileManager;
        this.externalReferenceServices = externalReferenceServices;
        this.augmentPlayerAdvanced = augmentPlayerAdvanced;
    }

    private Observable<Long> addModel3dToPlayerObservable(Model3D model3D) {
        return Observable.create(subscriber -> {

            try {

                File model3dDir;
                if (fileManager.asset3dExistsForModel(model3D)) {
                    model3dDir = fileManager.localAsset3dDirectory(model3D);
                } else {
                    // The download callback is wired to subscriber::onNext, so every Long it
                    // reports is emitted to the caller while the download is still running.
                    model3dDir = fileManager.downloadAsset3dForModel(model3D, subscriber::onNext);
                }

                // The player is given the parent of the asset directory, not the directory itself.
                augmentPlayerAdvanced.addModel3d(model3D, model3dDir.getParentFile());

                // Subscribing on the main thread makes saveModel3dToHistory run there, after the
                // create body has returned.
                Observable<Model3D> model3dObservable = Observable.just(model3D)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread());
                // The outer Observable completes only when this history save completes, and a
                // failure in the save is passed to the outer subscriber's onError.
                model3dObservable.subscribe(realmDataStore::saveModel3dToHistory, subscriber::onError, subscriber::onCompleted);

            } catch (Exception e) {
                // Download or player errors are logged and then reported through onError, so
                // onCompleted is never reached for that subscription.
                Log.e(TAG, "addModel3dToPlayerObservable: ", e);
                subscriber.onError(e);
            }
        });
    }

    /**
     * No scheduler is applied, so the create body, including any download, runs on whichever
     * thread subscribes.
     */
    public Observable<Long> downloadAsset(Model3D model3d) {
        return addModel3dToPlayerObservable(model3d);
    }

    public Observable<ExternalReference> getExternalReference(String externalReferenceUuid) {
        // Moves the service request off the calling thread; results arrive on an IO thread unless
        // the caller adds observeOn.
        return externalReferenceServices.get(externalReferenceUuid).subscribeOn(Schedulers.io());
    }
}
