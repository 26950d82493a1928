/*
 * Opens the AR viewer for a chosen 3D model by asking the injected UriFactory for a model URI
 * tagged with a referrer, then starting a VIEW intent from the injected activity.
 */
package com.ar.lornelin.ui;

import android.content.Intent;

import com.ar.lornelin.arplayer.ActivityScope;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.ui.activity.AugmentActivity;

import javax.inject.Inject;

@ActivityScope
public class AugmentNavigation {

    private AugmentActivity context;
    private UriFactory uriFactory;

    @Inject
    AugmentNavigation(AugmentActivity context, UriFactory uriFactory) {
        this.context = context;
        this.uriFactory = uriFactory;
    }

    public void goToArActivity(Model3D selectedModel3d, String referrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uriFactory.model3d(selectedModel3d, referrer));
        // If the target activity is already in the task, CLEAR_TOP closes the activities above it
        // rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
