/*
 * Looks up the first camera id whose characteristics report a flash, once, in the constructor;
 * open and close switch that camera's torch through the CameraManager. If no camera has a flash,
 * or the camera list cannot be read, the id stays null and both calls do nothing.
 */
package com.tool.clock_in.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * Switches the torch of the first camera that has a flash.
 */
public class FlashUtils {
    private static final String TAG = FlashUtils.class.getSimpleName();
    private final CameraManager cameraManager;
    private String cameraId;

    public FlashUtils(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // Boolean.TRUE.equals treats a missing (null) FLASH_INFO_AVAILABLE value as no
                // flash instead of failing on unboxing.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, "no camera", e);
        }
    }

    public void open() {
        setTorch(true);
    }

    public void close() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (CameraAccessException e) {
            Log.e(TAG, "torch", e);
        }
    }
}
