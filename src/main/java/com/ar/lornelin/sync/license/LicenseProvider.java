/*
 * Turns a folder into a LicenseHolder by attaching the stored device to it on the server through
 * FolderServices. A successful attach gives a holder marked true; an error, or no stored device,
 * gives one marked false, the latter without a network call. Errors from the attach are not passed
 * on.
 */
package com.ar.lornelin.sync.license;

import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.LicenseHolder;
import com.ar.lornelin.arplayer.DeviceManager;
import com.ar.lornelin.arplayer.services.v2.FolderServices;

import javax.inject.Inject;

import rx.Observable;

public class LicenseProvider {

    private static final String TAG = LicenseProvider.class.getSimpleName();

    private final FolderServices folderServices;

    private final DeviceManager deviceManager;

    @Inject
    public LicenseProvider(final FolderServices folderServices, final DeviceManager deviceManager) {
        this.folderServices = folderServices;
        this.deviceManager = deviceManager;
    }

    public Observable<LicenseHolder> getFolderLicense(final Folder folder) {
        // getDevice() is read twice, for the null check and for the UUID, and both UUIDs are read
        // when the observable is built, not when subscribed.
        return deviceManager.getDevice() != null ?
                folderServices.attachDevice(folder.getUuid(), deviceManager.getDevice().getUuid())
                        .flatMap(device -> Observable.just(new LicenseHolder(folder, true)))
                        .onErrorResumeNext(throwable -> {
                            throwable.printStackTrace();
                            return Observable.just(new LicenseHolder(folder, false));
                        })
                : Observable.just(new LicenseHolder(folder, false));
    }
}
