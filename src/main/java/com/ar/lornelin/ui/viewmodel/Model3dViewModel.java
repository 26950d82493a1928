/*
 * Supplies a 3D model by uuid as an Observable, looking first in the local Realm store and falling
 * back to the remote model service. A stored model goes through realmDataStore.copy before it is
 * emitted. A remote failure is logged and turned into a null emission instead of an error.
 */
package com.ar.lornelin.ui.viewmodel;

import android.util.Log;

import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Model3dViewModel {
    private static final String TAG = Model3dViewModel.class.getSimpleName();

    private final RealmDataStore realmDataStore;
    private final Model3DServices model3DServices;
    private FileManager fileManager;

    @Inject
    public Model3dViewModel(RealmDataStore realmDataStore, Model3DServices model3DServices, FileManager fileManager) {
        this.realmDataStore = realmDataStore;
        this.model3DServices = model3DServices;
        this.fileManager = fileManager;
    }

    public Observable<Model3D> getUnmanagedModel3D(String model3dUuid) {
        // A null result means there is no local model, and that selects the remote path below.
        Model3D model3D = realmDataStore.getModel3d(model3dUuid);
        if ( model3D != null ) {
            return Observable.just(realmDataStore.copy(model3D));
        } else {
            // The remote call runs on the io scheduler, and onErrorReturn makes any failure emit
            // null and complete, so subscribers must handle a null model.
            return model3DServices.get(model3dUuid)
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(throwable -> {
                        Log.w(TAG, "getUnmanagedModel3D: error on get model with uuid: "+model3dUuid, throwable);
                        return null;
                    });
        }
    }

}
