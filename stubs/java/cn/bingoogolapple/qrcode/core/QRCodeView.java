// Stand-in for BGAQRCode's QRCodeView: the scanner view. This machine has no camera, so what the
// camera sees is the image file that the system property "qrcode.camera.image" names; without one,
// opening the camera fails as on a device with no camera.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public abstract class QRCodeView extends FrameLayout {
    private static final String CAMERA_IMAGE_PROPERTY = "qrcode.camera.image";
    private static final long SPOT_INTERVAL_MS = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private File mCamera;
    private Bitmap mFrame;
    private boolean mSpotting;
    private boolean mShowScanRect;

    private final Runnable mSpotTask = new Runnable() {
        @Override
        public void run() {
            if (!mSpotting || mCamera == null) {
                return;
            }
            mFrame = BitmapFactory.decodeFile(mCamera.getPath());
            invalidate();
            String result = mFrame == null ? null : processData(mFrame);
            if (result == null) {
                postDelayed(this, SPOT_INTERVAL_MS);
            } else {
                // One result per startSpot, as the scanner stops after a hit.
                mSpotting = false;
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * The text of the code in the frame, or null when it holds none.
     */
    protected abstract String processData(Bitmap frame);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Only the image path is kept here, and nothing shows until startSpot, while the library's
     * view opens the camera and starts its preview at once.
     */
    public void startCamera() {
        String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mCamera = new File(path);
    }

    public void stopCamera() {
        mSpotting = false;
        removeCallbacks(mSpotTask);
        mCamera = null;
        mFrame = null;
        invalidate();
    }

    public void showScanRect() {
        mShowScanRect = true;
        invalidate();
    }

    public void startSpot() {
        mSpotting = true;
        removeCallbacks(mSpotTask);
        post(mSpotTask);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The scan box is a plain white square two thirds of the shorter side, with the frame
        // drawn inside it, unlike the library's styled scan box over a full-view preview.
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        Rect scanRect = new Rect((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        if (mFrame != null) {
            canvas.drawBitmap(mFrame, null, scanRect, mPaint);
        }
        if (mShowScanRect) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Math.max(2, side / 100));
            mPaint.setColor(Color.WHITE);
            canvas.drawRect(scanRect, mPaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
