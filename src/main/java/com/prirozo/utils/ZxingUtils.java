/*
 * Turns a string into a QR code bitmap in two ways: a fixed 400x400 image through BarcodeEncoder,
 * or a caller-sized UTF-8 code with high error correction that deleteWhite crops before the pixels
 * are painted by hand. Both return null instead of throwing when encoding fails.
 */
package com.prirozo.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Hashtable;

public class ZxingUtils {
    /**
     * A WriterException is printed and falls through with bitmap still null, so both failure paths
     * give null.
     */
    public static Bitmap createBitmap(String url) {
        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, 400, 400);
            //创建一个bitmap
            bitmap = new BarcodeEncoder().createBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            return null;
        }
        return bitmap;
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     */
    public static Bitmap Create2DCode(String url, int widthPix, int heightPix) {
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // One module of margin is requested, but deleteWhite crops to the dark area afterwards
            // anyway.
            hst.put(EncodeHintType.MARGIN, 1);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            matrix = deleteWhite(matrix);// 删除白边
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Row-major ARGB buffer: module (x, y) goes to index y*width + x, opaque black when
            // set and opaque white otherwise.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 去白边
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // rec holds left, top, width and height of the dark area; the copy keeps that box plus 5
        // columns and rows on the right and bottom. For example, a 300x300 box at (50,50) becomes
        // a 305x305 matrix copying source columns 50 to 354.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 5;
        int resHeight = rec[3] + 5;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                // The bound checks keep reads inside the source when the extra 5 cells run past
                // its edge; those cells stay white.
                if (i + rec[0] < matrix.getWidth() && j + rec[1] < matrix.getHeight()
                        && matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }
}
