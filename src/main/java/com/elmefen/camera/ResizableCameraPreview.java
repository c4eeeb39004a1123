/*
 * Adds a one-shot capture to CameraPreview: takePreviewPicture registers a callback for the next
 * preview frame, which converts the NV21 frame to JPEG and decodes that into a Bitmap, then hands
 * it to the listener together with the view the caller passed in.
 */
package com.elmefen.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * A camera preview that can hand over its current picture as a bitmap.
 */
public class ResizableCameraPreview extends CameraPreview {

    public interface TakenPictureListener {
        void onComplete(Bitmap previewScreenBitmap, View contentView);
    }

    private TakenPictureListener takenPictureListener;

    public ResizableCameraPreview(Activity activity, int cameraId, LayoutMode layoutMode, boolean addReversedSizes) {
        super(activity, cameraId, layoutMode);
    }

    public void setTakenPictureListener(TakenPictureListener listener) {
        this.takenPictureListener = listener;
    }

    /**
     * Takes the next preview frame and gives it, as a bitmap, to the listener together with the
     * given content view.
     */
    public void takePreviewPicture(final View contentView) {
        if (camera == null) {
            return;
        }
        // Only the next frame is delivered, so each picture needs a new call, and no frame arrives
        // while the preview is stopped.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                // The frame is read as NV21, the camera's default preview format, using the
                // preview size current when the frame arrives.
                YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Quality 90 over the full frame. The bitmap keeps the sensor's landscape
                // orientation, since setDisplayOrientation rotates only what is displayed.
                image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
                byte[] jpeg = out.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                // The listener is read when the frame arrives, so one set after the call still
                // receives the picture; without one the bitmap is dropped.
                if (takenPictureListener != null) {
                    takenPictureListener.onComplete(bitmap, contentView);
                }
            }
        });
    }
}
