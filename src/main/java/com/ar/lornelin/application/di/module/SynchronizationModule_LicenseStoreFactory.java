/*
 * Supplies LicenseStore values by delegating each get() call to the wrapped
 * SynchronizationModule's licenseStore method.
 */
package com.ar.lornelin.application.di.module;

import com.ar.lornelin.sync.license.LicenseStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_LicenseStoreFactory implements Factory<LicenseStore> {
    private final SynchronizationModule module;

    public SynchronizationModule_LicenseStoreFactory(SynchronizationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override // javax.inject.Provider
    public LicenseStore get() {
        // Nothing is cached: each call asks the module again. checkNotNull throws a
        // NullPointerException with this message when licenseStore returns null.
        return Preconditions.checkNotNull(this.module.licenseStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LicenseStore> create(SynchronizationModule module) {
        return new SynchronizationModule_LicenseStoreFactory(module);
    }
}
