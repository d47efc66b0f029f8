// Stand-in for BGAPhotoPicker's BGAImage: holds the image loader that the picker's views display through.
package cn.bingoogolapple.photopicker.imageloader;

import android.app.Activity;
import android.widget.ImageView;

public class BGAImage {
    private static BGAImageLoader sImageLoader;

    public static void setImageLoader(BGAImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }

    /**
     * Shows the image at path in imageView, scaled to size x size, when a loader is set.
     */
    public static void display(ImageView imageView, String path, int size) {
        if (sImageLoader != null) {
            sImageLoader.display(imageView, path, 0, 0, size, size, null);
        }
    }

    public static void pause(Activity activity) {
        if (sImageLoader != null) {
            sImageLoader.pause(activity);
        }
    }

    public static void resume(Activity activity) {
        if (sImageLoader != null) {
            sImageLoader.resume(activity);
        }
    }
}
