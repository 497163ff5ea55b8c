package camerahost;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.journeyapps.barcodescanner.CameraPreview;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import platform.ComposeView;
import platform.UiNode;

/**
 * Stand-in for the phone's back camera (android.hardware.Camera, the old API that journeyapps'
 * BarcodeView opens): it looks at one picture, and each preview frame is that picture, fitted upright
 * into the frame on white, as NV21, about 15 a second (the scanner reads the middle of the frame).
 * It also does the display's part for the preview: Compose UI would put the scanner's view in the
 * window and the hardware renderer would give its TextureView a surface; here the view showing in a
 * window's screen tree is added to its ComposeView and its TextureView gets a SurfaceTexture once laid out.
 * Use: {@link #install} before the activity starts (Start.launch does it for -Dstart.camera), with
 * {@link ShadowPictureCamera} in the test's shadows.
 */
public final class PictureCamera {
    private static final ScheduledExecutorService SHUTTER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "picture-camera");
        t.setDaemon(true);
        return t;
    });
    private static BufferedImage picture;

    private PictureCamera() {
    }

    /** The phone has one back camera looking at the picture in {@code file} (PNG, JPEG ...). */
    public static void install(File file) throws IOException {
        picture = ImageIO.read(file);
        if (picture == null) throw new IOException("no picture in " + file);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, info);
    }

    /**
     * The picture as one NV21 frame of width x height. The sensor is mounted as on most phones (90°: its
     * frame turned a quarter clockwise is upright on a portrait screen), so the picture is fitted upright
     * into height x width on white and the frame holds it turned a quarter back.
     */
    static byte[] frame(int width, int height) {
        BufferedImage upright = new BufferedImage(height, width, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = upright.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, height, width);
        double scale = Math.min((double) height / picture.getWidth(), (double) width / picture.getHeight());
        int w = (int) (picture.getWidth() * scale), h = (int) (picture.getHeight() * scale);
        g.drawImage(picture, (height - w) / 2, (width - h) / 2, w, h, null);
        g.dispose();
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = upright.getRGB(height - 1 - y, x);
                int r = (rgb >> 16) & 0xff, gr = (rgb >> 8) & 0xff, b = rgb & 0xff;
                nv21[y * width + x] = (byte) Math.min(255, (66 * r + 129 * gr + 25 * b + 128 >> 8) + 16);
            }
        }
        for (int i = width * height; i < nv21.length; i++) nv21[i] = (byte) 128;
        return nv21;
    }

    /** Puts the camera previews each window's screen shows into that window, and takes out those it no longer shows. */
    static void showPreviews() {
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            ComposeView view = composeView(WindowManagerGlobal.getInstance().getRootView(name));
            if (view != null) showPreviews(view);
        }
    }

    private static void showPreviews(ComposeView view) {
        List<CameraPreview> shown = new ArrayList<>();
        for (UiNode node : view.getRoot().findAll("AndroidView")) {
            if (node.getValue() instanceof CameraPreview) shown.add((CameraPreview) node.getValue());
        }
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            if (child instanceof CameraPreview && !shown.contains(child)) view.removeViewAt(i);
        }
        for (CameraPreview preview : shown) {
            if (preview.getParent() != null) continue;
            preview.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> giveSurfaces(v));
            view.addView(preview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static ComposeView composeView(View v) {
        if (v instanceof ComposeView) return (ComposeView) v;
        if (!(v instanceof ViewGroup)) return null;
        ComposeView found = null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount() && found == null; i++) found = composeView(((ViewGroup) v).getChildAt(i));
        return found;
    }

    private static void giveSurfaces(View v) {
        if (v instanceof TextureView) {
            TextureView texture = (TextureView) v;
            if (texture.getSurfaceTexture() == null && texture.getWidth() > 0 && texture.getSurfaceTextureListener() != null) {
                SurfaceTexture surface = new SurfaceTexture(0);
                texture.setSurfaceTexture(surface);
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) giveSurfaces(group.getChildAt(i));
        }
    }

    /** The camera: frames of the picture to the one-shot preview callbacks, on the opening thread's looper. */
    @Implements(Camera.class)
    public static class ShadowPictureCamera extends ShadowCamera {
        @RealObject
        private Camera real;
        private Camera.PreviewCallback oneShot;

        @Implementation
        protected static Camera open(int cameraId) {
            Camera camera = ShadowCamera.open(cameraId);
            new Handler(Looper.getMainLooper()).post(PictureCamera::showPreviews);
            return camera;
        }

        @Implementation
        @Override
        protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
            super.setOneShotPreviewCallback(callback);
            oneShot = callback;
            if (callback == null || picture == null) return;
            Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            SHUTTER.schedule(() -> handler.post(() -> {
                if (oneShot != callback || !isPreviewing()) return;
                oneShot = null;
                Camera.Size size = real.getParameters().getPreviewSize();
                callback.onPreviewFrame(frame(size.width, size.height), real);
            }), 66, TimeUnit.MILLISECONDS);
        }

        @Implementation
        @Override
        protected void release() {
            super.release();
            oneShot = null;
            new Handler(Looper.getMainLooper()).post(PictureCamera::showPreviews);
        }
    }
}
