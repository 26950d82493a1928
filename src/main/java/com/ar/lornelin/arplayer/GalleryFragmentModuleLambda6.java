/*
 * Three-argument function that searches models by query, offset and limit.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.v2.Model3DServices;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

final class GalleryFragmentModuleLambda6 implements Func3 {

    private final Model3DServices model3DServices;

    GalleryFragmentModuleLambda6(Model3DServices model3DServices) {
        this.model3DServices = model3DServices;
    }

    @Override
    public Object call(Object query, Object offset, Object limit) {
        // Arguments are cast to String and Integer; the search runs on a new thread and results
        // arrive on the main thread.
        return model3DServices.search((String) query, (Integer) offset, (Integer) limit)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
