/*
 * Copies the default Realm database file byte for byte into the app cache as default.realm, then
 * shows a toast, and returns true on every path.
 */
package com.ar.lornelin.utils;

import android.content.Context;
import android.widget.Toast;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RealmUtil {

    // Copies the default realm file to the app's private cache; failures are only logged.
    public static boolean copy(Context context) {
        InputStream input = null;
        OutputStream output = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            String path = realm.getPath();
            // The instance is closed right after reading its path, and the file is then read as
            // plain bytes.
            realm.close();
            input = new FileInputStream(new File(path));
            output = new FileOutputStream(new File(context.getCacheDir(), "default.realm"));

            int size;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the file.
            while ((size = input.read(buffer)) > 0) {
                output.write(buffer, 0, size);
            }
            Toast.makeText(context, "Scan", Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing input still lets output
            // close.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return true;
    }
}
