/*
 * Opens a camera in the constructor, rotated 90 degrees for portrait, and drives it through the
 * SurfaceHolder callbacks. surfaceCreated binds the surface, surfaceChanged picks the supported
 * preview size whose ratio is nearest the surface's and restarts the preview, and requestLayout
 * then makes onMeasure size the view from that preview size. camera is null when the device has no
 * camera, when binding failed or after killCamera, and each callback checks for that first.
 */
package com.elmefen.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * Shows the live picture of a camera, in portrait. FitToParent scales the view to fit its parent
 * while keeping the picture's aspect ratio.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public enum LayoutMode {
        FitToParent
    }

    protected final Activity activity;
    protected final LayoutMode layoutMode;
    protected Camera camera;

    public CameraPreview(Activity activity, int cameraId, LayoutMode layoutMode) {
        super(activity);
        this.activity = activity;
        this.layoutMode = layoutMode;
        int count = Camera.getNumberOfCameras();
        if (count > 0) {
            // An id past the camera count falls back to camera 0; e.g. id 1 on a device with one
            // camera opens camera 0.
            camera = Camera.open(cameraId < count ? cameraId : 0);
            camera.setDisplayOrientation(90);
        }
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // A surface that cannot be bound releases the camera; the later callbacks then see
            // null and do nothing.
            killCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) {
            return;
        }
        // The preview is stopped before its size changes and started again afterwards.
        camera.stopPreview();
        Camera.Parameters parameters = camera.getParameters();
        // Height and width are swapped because the picture is landscape while the display is
        // portrait: a 1080x1920 surface looks for a size near 1920/1080.
        Camera.Size size = closestSize(parameters.getSupportedPreviewSizes(), height, width);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            camera.setParameters(parameters);
        }
        camera.startPreview();
        // Measures again, so onMeasure uses the preview size just chosen.
        requestLayout();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * The camera picture is landscape; in portrait its width is the view's height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Camera.Size size = camera != null ? camera.getParameters().getPreviewSize() : null;
        if (layoutMode == LayoutMode.FitToParent && size != null && width > 0 && height > 0) {
            // The smaller scale keeps the whole picture inside the parent. Parent 1080x1920 with
            // preview 640x480: min(1080/480, 1920/640) = min(2.25, 3) = 2.25, so the view is
            // 1080x1440.
            float scale = Math.min((float) width / size.height, (float) height / size.width);
            setMeasuredDimension((int) (size.height * scale), (int) (size.width * scale));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Stops the preview and frees the camera for other apps.
     */
    public void killCamera() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = null;
        // Null here leaves the camera's current preview size in place.
        if (sizes == null || width == 0 || height == 0) {
            return null;
        }
        float ratio = (float) width / height;
        for (Camera.Size size : sizes) {
            // Strict less-than keeps the first of equally close sizes in list order.
            if (best == null || Math.abs((float) size.width / size.height - ratio)
                    < Math.abs((float) best.width / best.height - ratio)) {
                best = size;
            }
        }
        return best;
    }
}
