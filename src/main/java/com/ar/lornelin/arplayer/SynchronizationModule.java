/*
 * Supplies a MessageDisplayer built as a MessageDisplayerFromThread over the injected Context.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.dialogs.MessageDisplayerFromThread;

import dagger.Provides;
import dagger.Reusable;

@dagger.Module
public class SynchronizationModule {

	@Provides
	@Reusable
	public MessageDisplayer providesMessageDisplayer(Context context) {
		return new MessageDisplayerFromThread(context);
	}
}
