/*
 * Used by ButterKnife to bind a GalleryViewHolder: bind() creates the binding object, which fills
 * the holder's annotated view fields and is returned as its Unbinder.
 */
package com.ar.lornelin.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalleryViewHolder_ViewBinder implements ViewBinder<GalleryViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GalleryViewHolder target, Object source) {
    return new GalleryViewHolder_ViewBinding<>(target, finder, source);
  }
}
