/*
 * Shows a list of engine materials as swatches in a RecyclerView and marks one of them as
 * selected. Each row shows either a thumbnail loaded from a file path or, when the thumbnail path
 * is empty, a solid color built from the material's color components. The row whose position
 * equals the selected position shows its active image. Callers fill the list with set(), read rows
 * back with getItem(), and move the selection with setSelectedPosition(), which rebinds only the
 * two affected rows.
 */
package com.ar.lornelin.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import augment.core.EngineProxyMaterial;

import com.ar.lornelin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EngineProxyMaterialAdapter extends RecyclerView.Adapter<EngineProxyMaterialViewHolder> {

    /**
     * The adapter keeps its own list; set() replaces the contents of this list rather than holding
     * on to the caller's collection.
     */
    private final List<EngineProxyMaterial> engineProxyMaterialList = new ArrayList<>();
    private View.OnClickListener onClickListener;
    /**
     * Starts at 0, so the first row is marked active until a selection is made.
     */
    private int selectedPosition;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return engineProxyMaterialList.size();
    }

    public void set(Collection<EngineProxyMaterial> itemList) {
        engineProxyMaterialList.clear();
        if (itemList != null) {
            engineProxyMaterialList.addAll(itemList);
        }
        notifyDataSetChanged();
    }

    @Override
    public EngineProxyMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.engine_proxy_material_item, parent, false);
        return new EngineProxyMaterialViewHolder(v, onClickListener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int newSelectedPosition) {
        final int previousSelectedPosition = getSelectedPosition();
        selectedPosition = newSelectedPosition;
        // Both rows must be rebound: the old one to hide its active image and the new one to show
        // it.
        notifyItemChanged(previousSelectedPosition);
        notifyItemChanged(newSelectedPosition);
    }

    @Override
    public void onBindViewHolder(EngineProxyMaterialViewHolder holder, int position) {
        final ImageView materialImage = holder.getMaterialImage();
        final EngineProxyMaterial material = engineProxyMaterialList.get(position);
        Drawable drawable;

        // Components 0 to 3 are scaled from 0..1 to 0..255 and passed as red, green, blue and
        // alpha; for example (1, 0.5, 0, 1) gives argb(255, 255, 127, 0), because the int cast
        // truncates 127.5 to 127.
        if (material.thumbnailPath().isEmpty()) {
            drawable = new ColorDrawable(Color.argb(
                    (int)(255 * material.colorComponentAt(3)),
                    (int)(255 * material.colorComponentAt(0)),
                    (int)(255 * material.colorComponentAt(1)),
                    (int)(255 * material.colorComponentAt(2))));
        }

        else {
            drawable = BitmapDrawable.createFromPath(material.thumbnailPath());
        }

        materialImage.setImageDrawable(drawable);

        holder.getActiveImage().setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    }

    public EngineProxyMaterial getItem(int itemPosition) {
        return engineProxyMaterialList.get(itemPosition);
    }
}
