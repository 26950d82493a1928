/*
 * Looks up the row's item, title and thumbnail views in the source, assigns them to the holder's
 * fields, and clears them again on unbind. Every lookup is required, so a layout missing any of
 * these ids fails at bind time with an error that names the field.
 */
package com.ar.lornelin.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.widget.AspectRatioImageView;

public class GalleryViewHolder_ViewBinding<T extends GalleryViewHolder> implements Unbinder {
  protected T target;

  public GalleryViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.item = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.itemTitleView = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitleView'", TextView.class);
    target.thumbnailImageView = finder.findRequiredViewAsType(source, R.id.thumbnail_image_view, "field 'thumbnailImageView'", AspectRatioImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() works once; a second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item = null;
    target.itemTitleView = null;
    target.thumbnailImageView = null;

    this.target = null;
  }
}
