/*
 * Holds the two square image views of one material row: the swatch, and the active marker that the
 * adapter shows or hides. The click listener is attached to the whole row view when the holder is
 * created, so a click anywhere on the row reaches it.
 */
package com.ar.lornelin.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.widget.SquareImageView;

public class EngineProxyMaterialViewHolder extends RecyclerView.ViewHolder {

    private final SquareImageView materialImage;
    private final SquareImageView activeImage;

    public EngineProxyMaterialViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);

        itemView.setOnClickListener(onClickListener);

        activeImage = (SquareImageView) itemView.findViewById(R.id.active_image);
        materialImage = (SquareImageView) itemView.findViewById(R.id.material_image);
    }

    public SquareImageView getActiveImage() {
        return activeImage;
    }

    public SquareImageView getMaterialImage() {
        return materialImage;
    }
}
