/*
 * Wraps a model so that Gson nests it under a single "model3d" key, the body that the PUT update
 * in Model3DServices sends.
 */
package com.ar.lornelin.arplayer.payloads;

import com.ar.lornelin.arplayer.model.Model3D;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a 3D model update.
 */
public class Model3dUpdatePayload {

    @SerializedName("model3d")
    private final Model3D model3D;

    public Model3dUpdatePayload(Model3D model3D) {
        this.model3D = model3D;
    }
}
