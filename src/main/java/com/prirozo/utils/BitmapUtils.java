package com.prirozo.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap 存为文件
 */
public class BitmapUtils {

    /**
     * Writes the bitmap as a JPEG named fileName in the app's cache folder, for upload.
     */
    public static File saveFile(Bitmap bitmap, String fileName) throws IOException {
        File file = new File(Utils.getApp().getCacheDir(), fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }
}
