/*
 * Fetches a folder's license from LicenseProvider, persists it through LicenseStore and publishes
 * the saved LicenseHolder on an internal PublishSubject. Each refresh is tracked in a
 * CompositeSubscription so that cancel() stops every pending refresh at once. Errors are logged as
 * warnings and publish nothing.
 */
package com.ar.lornelin.sync.license;

import android.util.Log;

import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.LicenseHolder;

import javax.inject.Inject;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class LicenseManager {

    private static final String TAG = LicenseManager.class.getSimpleName();
    private final Scheduler ioScheduler;

    private final LicenseProvider licenseProvider;

    private final LicenseStore licenseStore;

    private final PublishSubject<LicenseHolder> retrievedLicensesSubject = PublishSubject.create();

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    protected LicenseManager(final LicenseStore licenseStore,
                             final LicenseProvider licenseProvider,
                             final Scheduler ioScheduler,
                             Scheduler mainThreadScheduler) {
        this.ioScheduler = ioScheduler;
        this.licenseProvider = licenseProvider;
        this.licenseStore = licenseStore;
    }

    @Inject
    public LicenseManager(final LicenseStore licenseStore, final LicenseProvider licenseProvider) {
        this(licenseStore, licenseProvider, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public void refreshFolderLicense(final Folder folder) {
        // Subscribing and observing on ioScheduler keeps licenseStore.save off the main thread;
        // its result is what the subject emits.
        compositeSubscription.add(licenseProvider.getFolderLicense(folder)
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(licenseHolder -> retrievedLicensesSubject.onNext(licenseStore.save(licenseHolder)),
                        throwable -> Log.w(TAG, "refreshFolderLicense: ", throwable)));
    }

    public void cancel() {
        // clear() unsubscribes and drops the tracked subscriptions but leaves the composite
        // usable, so later refreshes still work.
        compositeSubscription.clear();
    }
}
