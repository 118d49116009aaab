/*
 * type is a process-wide static that the start screen and editors set and the share screen reads;
 * it is null until first set. getNewFile uses app-specific external storage and names each image
 * Certificate_ plus the current milliseconds plus .png, so two saves in the same millisecond get
 * the same name.
 */
package com.altenia.certificate.maker.util_altenia;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Remembers which editor is in use ("Vertical" or "Horizontal") and names the files it saves.
 */
public class FileUtil {

    private static String type;

    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        FileUtil.type = type;
    }

    /**
     * A new image file in the app's pictures folder under the given folder name, or null when that
     * folder can't be had.
     */
    public static File getNewFile(Context context, String folder) {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictures == null) {
            return null;
        }
        File dir = new File(pictures, folder);
        // Fails when a plain file already sits at the folder's path, as a test arranges, or when
        // mkdirs fails.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "Certificate_" + System.currentTimeMillis() + ".png");
    }
}
