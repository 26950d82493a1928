/*
 * Captures the current OpenGL frame into a JPEG file on request. takeScreenshot only marks a
 * capture as wanted and stores the callback. The work happens when rendering code calls
 * captureIfNeeded with the frame size: it reads the framebuffer, flips it upright, reorders color
 * channels, overlays an optional scaled watermark, saves the file and notifies the callback. The
 * Ready, Wanted, Taking state lets only one request wait at a time.
 */
package com.ar.lornelin.arplayer;

import android.graphics.Bitmap;
import android.opengl.GLES10;
import android.opengl.GLException;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

class ScreenshotTakerImpl implements ScreenshotTaker {

    private static final String TAG = ScreenshotTakerImpl.class.getSimpleName();

    private static final String AUGMENT_DIR_NAME = "Augment";
    private static final String PICTURE_FILE_EXTENSION = ".jpg";



    /**
     * Static and reassigned by setScreenshotsConfig, so a change made through one instance applies
     * to all instances.
     */
    private static File AUGMENT_PICTURE_FOLDER = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AUGMENT_DIR_NAME);
    private static String FILE_PREFIX = "IMG";
    private ScreenshotState screenshotState = ScreenshotState.Ready;

    private ScreenshotTakerCallback callback;

    private Bitmap watermark;

    ScreenshotTakerImpl() {
    }

    /**
     * {@inheritDoc}
     */
    public boolean takeScreenshot(ScreenshotTakerCallback screenshotCallback) {
        boolean result = false;

        // While a request is Wanted or Taking, new requests return false and the earlier callback
        // is kept.
        if (screenshotState == ScreenshotState.Ready) {
            screenshotState = ScreenshotState.Wanted;
            callback = screenshotCallback;
            result = true;
        }

        return result;
    }

    public void setScreenshotsConfig(File screenshotParentFolder, String screenshotFilePrefix) {
        AUGMENT_PICTURE_FOLDER = screenshotParentFolder;
        FILE_PREFIX = screenshotFilePrefix;
    }

    public void setWatermark(Bitmap watermark) {
        this.watermark = watermark;
    }

    public Bitmap getWatermark() {
        return this.watermark;
    }

    /**
     * Either captures the screen or does nothing, depending on if the screenshot was wanted or not
     *
     * @param width width of the rect to capture
     * @param height height of the rect to capture
     * @return true if a capture was attempted, false if no screenshot was wanted
     */
    public boolean captureIfNeeded(int width, int height) {
        boolean result = false;

        // Must run on the thread holding the current GL context, since savePixels reads the
        // framebuffer with glReadPixels.
        if (screenshotState == ScreenshotState.Wanted) {
            screenshotState = ScreenshotState.Taking;

            Bitmap screenshot = savePixels(watermark, width, height);

            try {
                File savedFile = saveBitmapToFile(screenshot);

                if (callback != null) {
                    callback.onScreenshotSaved(savedFile);
                }
            } catch (IOException ioe) {
                if (callback != null) {
                    callback.onError(ioe);
                } else {
                    Log.e(TAG, "captureIfNeeded: ", ioe);
                }
            }

            // State and callback are reset after success or failure alike, so one failed capture
            // does not block later ones. A null bitmap from savePixels also ends as onError,
            // because compress fails inside saveBitmapToFile.
            screenshotState = ScreenshotState.Ready;
            callback = null;
            result = true;
        }

        return result;
    }

    private Bitmap savePixels(Bitmap watermark, int w, int h) throws OutOfMemoryError {
        final int margin = 10;
        // Two full-frame arrays are allocated: a 1080 by 1920 frame takes about 2.07 million ints,
        // roughly 8 MB, for each.
        int[] pixels = new int[w * h];
        int[] flippedPixels = new int[w * h];
        IntBuffer pixelBuffer = IntBuffer.wrap(pixels);
        pixelBuffer.position(0);
        Size scaledWatermarkSize;
        Bitmap scaledWatermark = null;
        if(watermark != null) {
            scaledWatermarkSize = null;
            if (watermark != null) {
                scaledWatermarkSize = computeWatermarkSize(watermark.getWidth(), watermark.getHeight(), w, h);
            }

            // Watermarking
            scaledWatermark = Bitmap.createScaledBitmap(watermark, (int) scaledWatermarkSize.getWidth(), (int) scaledWatermarkSize.getHeight(), false);
        }

        try {

            GLES10.glReadPixels(0, 0, w, h, GLES10.GL_RGBA, GLES10.GL_UNSIGNED_BYTE, pixelBuffer);

            // Get the android bitmap correct channel alignement
            for (int i = 0; i < h; i++) {
                int k = i * w;
                {
                    // GL rows start at the bottom of the frame, so row i is written to row h - i -
                    // 1, turning the image upright.
                    int p = (h - i - 1) * w;
                    for (int j = 0; j < w; j++) {
                        int texturePixel = pixels[k + j];
                        // Swaps the lowest and third bytes of each pixel, which are red and blue,
                        // and keeps alpha and green, giving the order Bitmap.createBitmap reads as
                        // ARGB.
                        int blue = (texturePixel >> 16) & 0xff;
                        int green = 0xff00 & texturePixel;
                        int red = (texturePixel << 16) & 0xff0000;
                        int alpha = 0xff000000 & texturePixel;
                        int outPixel = alpha | green | red | blue;
                        // A watermark pixel of 0, fully transparent, keeps the frame pixel.
                        // Shifted coordinates outside the watermark bitmap, such as those inside
                        // the margin, make getPixel throw, and the catch keeps the frame pixel
                        // too.
                        if (scaledWatermark != null && h - i - margin < scaledWatermark.getHeight() && j - margin < scaledWatermark.getWidth() ) {
                            // Here we do watermarking
                            try{
                                outPixel = scaledWatermark.getPixel(j - margin, h - i - margin) == 0 ? outPixel : scaledWatermark.getPixel(j - margin, h - i - margin);
                                flippedPixels[p + j] = outPixel;
                            } catch (Exception e){
                                flippedPixels[p + j] = outPixel;
                            }
                        } else {
                            flippedPixels[p + j] = outPixel;
                        }
                    }
                }
            }
        } catch (GLException e) {
            return null;
        }

        return Bitmap.createBitmap(flippedPixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private Size computeWatermarkSize(int watermarkWidth, int watermarkHeight, int screenshotWidth, int screenshotHeight){
        // Scales the watermark, keeping its aspect ratio, so its area is 3% of the frame. For
        // example, a 1080x1920 frame has 2,073,600 pixels, and 3% of that is 62,208. A 200x100
        // watermark (20,000 pixels) then gets scale sqrt(3.1104), about 1.764, which savePixels
        // casts to 352x176.
        double PERCENTAGE_WATERMARK_TO_SCREEN_SIZE = 0.03;
        final double IW = screenshotWidth * screenshotHeight;
        final double TW = IW * PERCENTAGE_WATERMARK_TO_SCREEN_SIZE;
        final double WW = watermarkWidth * watermarkHeight;
        final double scale = Math.sqrt( TW / WW );
        final double rWidth = watermarkWidth * scale;
        final double rHeight = watermarkHeight * scale;
        return new Size(rWidth, rHeight);
    }

    // Saves the bitmap to the screenshots directory and returns the file, or throws an IOException
    private File saveBitmapToFile(Bitmap bmp) throws IOException {
        File file = getBitmapDestination();
        boolean success = false;

        try {
            // createNewFile returns false when the name already exists; the millisecond timestamp
            // in the name keeps successive captures apart.
            if (!file.createNewFile()) {
                throw new IOException("Couldn't create picture file");
            }

            try (FileOutputStream ostream = new FileOutputStream(file)) {
                // Success also requires the file to still exist after writing. On any failure the
                // finally block deletes the partial file.
                success = bmp.compress(Bitmap.CompressFormat.JPEG, 100, ostream) && file.exists();
            } finally {
                if (!success) {
                    file.delete();
                }
            }

            if (!success) {
                throw new IOException("Couldn't save picture file");
            }

        } catch (Exception e) {
            // Every failure, including the IOExceptions thrown above and a null bitmap, is
            // rewrapped with this message and the original as its cause.
            throw new IOException("Couldn't take picture", e);
        }

        return file;
    }

    private File getBitmapDestination() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());

        // An existing file as the configured path means its parent folder is used instead. A
        // folder that cannot be made shows up later as a createNewFile failure.
        File destFolder = AUGMENT_PICTURE_FOLDER.isFile() ? AUGMENT_PICTURE_FOLDER.getParentFile() : AUGMENT_PICTURE_FOLDER;

        if (!destFolder.exists()) {
            destFolder.mkdirs();
        }

        return new File(destFolder, FILE_PREFIX + "_" + timeStamp + PICTURE_FILE_EXTENSION);
    }

    private enum ScreenshotState {
        Wanted, Taking, Ready
    }

    private class Size {
        private double width;
        private double height;

        public Size(double width, double height) {
            this.width = width;
            this.height = height;
        }

        public double getWidth() {
            return width;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }
    }
}
