package com.prirozo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具: decoding picked images, and keeping bitmaps between screens under a name
 */
public class BitMapUtil {

    /** Longest side of an image read by getBitmapFormUri */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the image at the Uri, scaled down by a power of two while it stays at least
     * requiredWidth x requiredHeight. Returns null when it cannot be read.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int requiredWidth, int requiredHeight) {
        try {
            BitmapFactory.Options bounds = readBounds(context, uri);
            int width = bounds.outWidth;
            int height = bounds.outHeight;
            int scale = 1;
            while (width / 2 >= requiredWidth && height / 2 >= requiredHeight) {
                width /= 2;
                height /= 2;
                scale *= 2;
            }
            return decode(context, uri, scale);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the image at the Uri with its longer side at most 1280 pixels.
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) throws IOException {
        BitmapFactory.Options bounds = readBounds(activity, uri);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int scale = 1;
        while (longest / scale > MAX_SIDE) {
            scale *= 2;
        }
        return decode(activity, uri, scale);
    }

    /**
     * Keeps the bitmap under a name (as PNG in the app's files folder) for getBitmapFromFile.
     */
    public static void saveBitmap2file(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(file(name));
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the bitmap kept under the name by saveBitmap2file, or null
     */
    public static Bitmap getBitmapFromFile(String name) {
        File file = file(name);
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * Draws the view into a bitmap; a view not laid out yet is measured at its natural size.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds the bitmap to the system gallery.
     */
    public static void saveImageToGallery(Activity activity, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "amall_" + System.currentTimeMillis(), null);
    }

    private static File file(String name) {
        return new File(Utils.getApp().getFilesDir(), name);
    }

    private static BitmapFactory.Options readBounds(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = open(context, uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        return options;
    }

    private static Bitmap decode(Context context, Uri uri, int sampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        InputStream in = open(context, uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return in;
    }
}
