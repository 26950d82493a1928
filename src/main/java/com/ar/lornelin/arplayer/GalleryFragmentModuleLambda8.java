/*
 * Action that opens the AR screen for a chosen model.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.ui.AugmentNavigation;

import rx.functions.Action1;

final class GalleryFragmentModuleLambda8 implements Action1 {

    private final AugmentNavigation augmentNavigation;

    GalleryFragmentModuleLambda8(AugmentNavigation augmentNavigation) {
        this.augmentNavigation = augmentNavigation;
    }

    @Override
    public void call(Object selectedModel3d) {
        // Passes the model with "search" as the origin label for the AR screen.
        augmentNavigation.goToArActivity((Model3D) selectedModel3d, "search");
    }
}
