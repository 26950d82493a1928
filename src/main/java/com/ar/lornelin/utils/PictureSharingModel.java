/*
 * Holds a Model3D and a File, set once by the constructor and exposed through getters, with no
 * null checks.
 */
package com.ar.lornelin.utils;

import com.ar.lornelin.arplayer.model.Model3D;

import java.io.File;

public class PictureSharingModel {

    private final Model3D model3D;
    private final File file;

    public PictureSharingModel(Model3D model3D, File file) {
        this.model3D = model3D;
        this.file = file;
    }

    public Model3D getModel3D() {
        return model3D;
    }

    public File getFile() {
        return file;
    }
}
