package com.ar.lornelin.application.di.module;

import android.content.Context;

import com.ar.lornelin.sync.license.LicenseStore;
import com.ar.lornelin.sync.license.RealmLicenseStore;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.dialogs.MessageDisplayerFromThread;

import dagger.Provides;
import dagger.Reusable;

@dagger.Module
public class SynchronizationModule {

	@Provides
	@Reusable
	public LicenseStore licenseStore() {
		return new RealmLicenseStore();
	}

	@Provides
	@Reusable
	public MessageDisplayer providesMessageDisplayer(Context context) {
		return new MessageDisplayerFromThread(context);
	}
}
