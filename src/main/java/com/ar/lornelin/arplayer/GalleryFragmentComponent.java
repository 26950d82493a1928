/*
 * Fragment-scoped Dagger subcomponent, built from GalleryFragmentModule, that fills a
 * GalleryFragment's injected members.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.ui.fragment.GalleryFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {GalleryFragmentModule.class})
public interface GalleryFragmentComponent {
  void inject(GalleryFragment fragment);
}
