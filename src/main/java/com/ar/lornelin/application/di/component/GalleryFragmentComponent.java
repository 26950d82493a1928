/*
 * Dagger subcomponent that injects GalleryFragment, using GalleryFragmentModule's bindings
 * together with those of its parent component.
 */
package com.ar.lornelin.application.di.component;

import com.ar.lornelin.application.di.module.GalleryFragmentModule;
import com.ar.lornelin.ui.fragment.GalleryFragment;

import dagger.Subcomponent;

@Subcomponent(modules = { GalleryFragmentModule.class })
public interface GalleryFragmentComponent {

    void inject(GalleryFragment fragment);
}
