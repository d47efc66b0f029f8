/*
 * Measures and empties the app's internal cache folder, and also the external one when external
 * storage is mounted. The size is the sum of all file lengths found by walking the folders,
 * formatted by getFormatSize. Clearing deletes everything inside the cache folders but keeps the
 * folders themselves.
 */
package com.prirozo.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理 (内部与外部缓存目录)
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDirContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContents(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth first: a subfolder is emptied before its own delete, because a folder that
     * still has contents cannot be deleted. The top folder is never removed.
     */
    private static void deleteDirContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDirContents(child);
            }
            // The result of delete is ignored; a file that cannot be deleted simply stays.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null folder, as getExternalCacheDir() can return, or a missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 1023 -> "1023B", 2048 -> "2.00KB", 3 MiB -> "3.00MB" */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024d;
        int unit = 0;
        // Scaling stops at TB, so a huge size can show a TB value of 1024 or more.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Two decimals, rounded half up; for example 1536 bytes gives 1.5, which prints as
        // "1.50KB".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
