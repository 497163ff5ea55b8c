/*
 * Shadows MediaProjectionManager, MediaProjection and ImageReader so a screen-capture path can run
 * under Robolectric. A granted result yields a projection, and its createVirtualDisplay starts a
 * daemon thread that repaints the reader's FrameSurface bitmap and posts a copy every 33 ms.
 * acquireLatestImage wraps the latest copy in a single-plane BitmapImage. The display must be
 * given the Surface from ShadowFrameReader.getSurface, because the drawer casts it to
 * FrameSurface. stop interrupts the drawer and posts onStop to each registered callback.
 */
package capturehost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowImageReader;

/**
 * Stand-in for MediaProjection consent and capture (Robolectric has no shadow for them): a granted
 * consent gives a projection whose virtual display draws a moving test picture into the
 * ImageReader's surface about 30 times a second, and the reader hands the last picture out as an
 * RGBA_8888 image.
 */
public final class CaptureShadows {
    private CaptureShadows() {
    }

    @Implements(MediaProjectionManager.class)
    public static class ShadowProjectionManager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent data) {
            // Only RESULT_OK with a non-null data intent grants a projection; a denied or
            // cancelled consent gets null.
            return resultCode == Activity.RESULT_OK && data != null ? Shadow.newInstanceOf(MediaProjection.class) : null;
        }
    }

    @Implements(MediaProjection.class)
    public static class ShadowProjection {
        /**
         * Callbacks are kept in registration order; the handler passed with each is ignored,
         * because stop always posts to the main looper.
         */
        private final List<MediaProjection.Callback> callbacks = new ArrayList<>();
        private Thread drawer;

        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
            callbacks.add(callback);
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            drawer = new Thread(() -> {
                int tick = 0;
                while (!Thread.currentThread().isInterrupted()) {
                    Canvas canvas = surface.lockCanvas(null);
                    Bitmap screen = ((FrameSurface) surface).screen;
                    int[] row = new int[width];
                    // The white bar's centre steps 7 pixels per frame and wraps at the width: with
                    // width 720, frame 110 puts it at 770 % 720 = 50.
                    int bar = (tick * 7) % width;
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            // Pixels within width/8 of the bar are white. The rest are dark grey
                            // that brightens by one per channel each row and repeats every 64
                            // rows, since 64 * 0x010101 equals 0x404040; for example, row 10 gives
                            // 0xFF2A2A2A.
                            row[x] = Math.abs(x - bar) < width / 8 ? 0xFFFFFFFF : 0xFF202020 + (y * 0x010101 % 0x404040);
                        }
                        screen.setPixels(row, 0, width, 0, y, width, 1);
                    }
                    surface.unlockCanvasAndPost(canvas);
                    tick++;
                    try {
                        // This gives about 30 frames a second. An interrupt during the sleep ends
                        // the thread, and one that lands while drawing is caught by the loop test.
                        Thread.sleep(33);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "projection-display");
            drawer.setDaemon(true);
            drawer.start();
            return null;
        }

        @Implementation
        protected void stop() {
            // The drawer is null when no display was created, and stop still notifies the
            // callbacks in that case.
            if (drawer != null) {
                drawer.interrupt();
            }
            // The platform calls onStop later on the callback's looper, not inside stop().
            Handler main = new Handler(Looper.getMainLooper());
            for (MediaProjection.Callback callback : callbacks) {
                main.post(callback::onStop);
            }
        }
    }

    /** The reader's surface: one screen-sized bitmap; each post makes a copy the latest image. */
    static final class FrameSurface extends Surface {
        final Bitmap screen;
        /**
         * Written by the drawer thread and read by the caller of acquireLatestImage; volatile
         * makes each new copy visible across threads.
         */
        volatile Bitmap posted;

        FrameSurface(int width, int height) {
            screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return new Canvas(screen);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // A copy, so the next frame drawn into screen cannot change an image already handed
            // out.
            posted = screen.copy(Bitmap.Config.ARGB_8888, false);
        }
    }

    @Implements(ImageReader.class)
    public static class ShadowFrameReader extends ShadowImageReader {
        @RealObject private ImageReader reader;
        private FrameSurface surface;

        @Implementation
        protected Surface getSurface() {
            if (surface == null) {
                // Created on the first call and sized to the reader; later calls return the same
                // surface.
                surface = new FrameSurface(reader.getWidth(), reader.getHeight());
            }
            return surface;
        }

        @Implementation
        protected Image acquireLatestImage() {
            Bitmap frame = surface == null ? null : surface.posted;
            if (frame == null) {
                return null;
            }
            // Cleared so each posted frame is handed out once; the reader returns null until the
            // next post.
            surface.posted = null;
            return new BitmapImage(frame);
        }
    }

    /** One RGBA_8888 plane over a bitmap's pixels. */
    static final class BitmapImage extends Image {
        private final Bitmap bitmap;
        private final ByteBuffer pixels;

        BitmapImage(Bitmap bitmap) {
            this.bitmap = bitmap;
            pixels = ByteBuffer.allocate(bitmap.getByteCount());
            // copyPixelsToBuffer advances the buffer's position, so it is rewound for readers to
            // start at byte 0.
            bitmap.copyPixelsToBuffer(pixels);
            pixels.rewind();
        }

        /**
         * ARGB_8888 bitmaps copy out each pixel as R, G, B, A bytes, which matches the format
         * reported here.
         */
        @Override public int getFormat() { return PixelFormat.RGBA_8888; }
        @Override public int getWidth() { return bitmap.getWidth(); }
        @Override public int getHeight() { return bitmap.getHeight(); }
        @Override public long getTimestamp() { return 0L; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                // Rows are packed with no padding: for width 720 a row is 2880 bytes, and pixel
                // (x, y) starts at y * 2880 + x * 4.
                @Override public int getRowStride() { return bitmap.getWidth() * 4; }
                @Override public int getPixelStride() { return 4; }
                @Override public ByteBuffer getBuffer() { return pixels; }
            }};
        }
    }
}
