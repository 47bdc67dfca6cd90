/*
 * Opens a camera, preferring a front-facing one, shows its preview on a texture view's surface and
 * takes still pictures. startPreview opens at once if the surface exists; otherwise it waits
 * through a listener, which also stops the preview when the surface is destroyed. open sets
 * safeToTakePicture, and takePic clears it before capturing. The caller must set it back after the
 * picture arrives, or later takePic calls do nothing.
 */
package com.garrenex.zcloud.util.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView

/**
 * Shows the front camera (the back one when there is none) on an AutoTexturePreviewView and takes
 * pictures from it, through the platform Camera API. One picture is taken at a time: after
 * takePic the caller calls setSafeToTakePicture(true) when the picture has arrived.
 */
@Suppress("DEPRECATION")
class Camera1PreviewManager {

    private var camera: Camera? = null
    private var safeToTakePicture = false

    /**
     * Starts the preview at the supported size closest to width x height, as soon as the view's
     * surface is ready.
     */
    fun startPreview(view: AutoTexturePreviewView, width: Int, height: Int) {
        if (view.isAvailable) {
            // A view that is available but has no texture leads to no open and no listener.
            open(view, view.surfaceTexture ?: return, width, height)
            return
        }
        view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
                open(view, surface, width, height)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {}

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                stopPreview()
                // Returning true lets the view release the texture itself once the camera has been
                // stopped.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    private fun open(view: AutoTexturePreviewView, surface: SurfaceTexture, width: Int, height: Int) {
        // Releases any camera already held, so reopening never keeps two instances open.
        stopPreview()
        try {
            val opened = Camera.open(findCamera()) ?: return
            camera = opened
            val parameters = opened.parameters
            // Picks the supported size with the smallest sum of width and height differences: for
            // 1280 x 720, 1280 x 960 (240) beats 1920 x 1080 (1000).
            parameters.supportedPreviewSizes?.minByOrNull {
                Math.abs(it.width - width) + Math.abs(it.height - height)
            }?.let {
                parameters.setPreviewSize(it.width, it.height)
                // The preview is shown upright in portrait, so width and height swap.
                view.setAspectRatio(it.height, it.width)
            }
            opened.parameters = parameters
            opened.setDisplayOrientation(90)
            opened.setPreviewTexture(surface)
            opened.startPreview()
            safeToTakePicture = true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while configuring releases the camera and leaves the flag false.
            stopPreview()
        }
    }

    private fun findCamera(): Int {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i
        }
        return 0
    }

    fun takePic(callback: Camera.PictureCallback) {
        val current = camera ?: return
        if (!safeToTakePicture) return
        safeToTakePicture = false
        try {
            current.takePicture(null, null, callback)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            // If takePicture throws, the flag is restored so a later call can try again.
            safeToTakePicture = true
        }
    }

    fun setSafeToTakePicture(safe: Boolean) {
        safeToTakePicture = safe
    }

    fun stopPreview() {
        val current = camera ?: return
        camera = null
        safeToTakePicture = false
        try {
            current.stopPreview()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        current.release()
    }
}
