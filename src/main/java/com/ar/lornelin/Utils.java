package com.ar.lornelin;

import java.io.File;

public abstract class Utils {

    /**
     * Deletes a file or directory.
     *
     * @param fileOrDirectory File or directory path to be deleted.
     */
    public static void deleteFile(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            // Renames the entry to its path plus the current millis, e.g. "cache" becomes "cache"
            // followed by the millis, then deletes the renamed tree.
            File dst = new File(fileOrDirectory.getAbsolutePath() + System.currentTimeMillis());
            fileOrDirectory.renameTo(dst);
            delete(dst);
        }
    }

    /**
     * Deletes a file or directory from the file system.
     *
     * @param fileOrDirectory File or directory to be deleted.
     */
    private static void delete(File fileOrDirectory) {
        // Children are removed first because a directory can only be deleted once it is empty.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                delete(child);
            }
        }
        fileOrDirectory.delete();
    }

}
