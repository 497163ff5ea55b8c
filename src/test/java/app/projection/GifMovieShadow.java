/*
 * Backs android.graphics.Movie with a GIF decoded in full up front. nativeDecodeStream reads every
 * frame through read, which draws each one onto a running canvas and stores a full-size ARGB copy
 * together with its start time. Afterwards setTime picks the stored frame for a moment of the
 * animation and draw paints it, so what draw shows depends on the last setTime. The Movie is built
 * by reflection and its shadow extracted, because the frames are kept in that shadow instance.
 */
package app.projection;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the phone's GIF decoder behind Movie (Robolectric's has none): the frames of the file
 * itself, read with javax.imageio and laid over each other as the GIF's disposal says, each shown
 * for its delay. See {@link PhoneMedia}.
 */
@Implements(Movie.class)
public class GifMovieShadow {
    private int width;
    private int height;
    /**
     * One width*height ARGB pixel array per GIF frame, already composited; starts holds each
     * frame's start time in milliseconds at the same index.
     */
    private final List<int[]> frames = new ArrayList<>();
    private final List<Integer> starts = new ArrayList<>();
    /**
     * Sum of all frame delays in milliseconds; while reading, it is also the start time of the
     * next frame.
     */
    private int duration;
    /**
     * Index of the frame draw paints; it is 0 until setTime moves it.
     */
    private int frame;

    @Implementation
    protected static Movie nativeDecodeStream(InputStream stream) {
        try {
            byte[] bytes = PhoneMedia.read(stream);
            Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("gif");
            ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes));
            // Throws when no GIF reader is registered, and the catch turns that, like any other
            // failure, into a null movie.
            ImageReader reader = readers.next();
            reader.setInput(input);
            int count = reader.getNumImages(true);
            if (count <= 0) return null;
            // The long argument 1 is passed to the constructor by reflection; what this movie
            // shows comes from the shadow extracted next.
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
            GifMovieShadow gif = Shadow.extract(movie);
            gif.read(reader, count);
            return movie;
        } catch (Exception e) {
            return null;
        }
    }

    private void read(ImageReader reader, int count) throws Exception {
        IIOMetadataNode screen = child((IIOMetadataNode) reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
        // The logical screen size is used first; if it is missing or not positive, the first
        // frame's size is used instead.
        width = screen == null ? 0 : Integer.parseInt(screen.getAttribute("logicalScreenWidth"));
        height = screen == null ? 0 : Integer.parseInt(screen.getAttribute("logicalScreenHeight"));
        if (width <= 0 || height <= 0) {
            width = reader.getWidth(0);
            height = reader.getHeight(0);
        }
        BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < count; i++) {
            BufferedImage image = reader.read(i);
            IIOMetadataNode meta = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
            IIOMetadataNode place = child(meta, "ImageDescriptor");
            IIOMetadataNode control = child(meta, "GraphicControlExtension");
            int left = place == null ? 0 : Integer.parseInt(place.getAttribute("imageLeftPosition"));
            int top = place == null ? 0 : Integer.parseInt(place.getAttribute("imageTopPosition"));
            String disposal = control == null ? "none" : control.getAttribute("disposalMethod");
            // GIF delays count hundredths of a second, so a delayTime of 5 becomes 50 ms; a frame
            // without a control block gets 0.
            int delay = control == null ? 0 : Integer.parseInt(control.getAttribute("delayTime")) * 10;
            BufferedImage before = null;
            // Copied before drawing so that the canvas can return to exactly this state once the
            // frame has been stored.
            if (disposal.equals("restoreToPrevious")) {
                before = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                before.setData(canvas.getData());
            }
            Graphics2D g = canvas.createGraphics();
            g.drawImage(image, left, top, null);
            g.dispose();
            // Stored after drawing and before disposal, so the copy shows the picture as it looks
            // during this frame.
            frames.add(canvas.getRGB(0, 0, width, height, null, 0, width));
            // Example: frames with delays of 100 and 50 ms get starts 0 and 100, and the duration
            // ends at 150.
            starts.add(duration);
            duration += delay;
            // Background disposal clears only the frame's own rectangle to transparent, leaving
            // the rest of the canvas for the next frame to draw over.
            if (disposal.equals("restoreToBackgroundColor")) {
                Graphics2D clear = canvas.createGraphics();
                clear.setComposite(java.awt.AlphaComposite.Clear);
                clear.fillRect(left, top, image.getWidth(), image.getHeight());
                clear.dispose();
            } else if (before != null) {
                canvas = before;
            }
        }
    }

    /**
     * Returns the first direct child with the given node name, or null when there is none.
     */
    private static IIOMetadataNode child(IIOMetadataNode node, String name) {
        for (int i = 0; i < node.getLength(); i++) {
            if (node.item(i).getNodeName().equals(name)) return (IIOMetadataNode) node.item(i);
        }
        return null;
    }

    @Implementation
    protected int width() {
        return width;
    }

    @Implementation
    protected int height() {
        return height;
    }

    @Implementation
    protected boolean isOpaque() {
        return false;
    }

    @Implementation
    protected int duration() {
        return duration;
    }

    /** Shows the frame at the given time of the animation; true when that is another frame. */
    @Implementation
    protected boolean setTime(int time) {
        // Takes the last frame whose start is at or before the time. With starts 0, 100 and 250, a
        // time of 120 shows frame 1; a negative time shows frame 0, and a time past the end shows
        // the last frame. Frames with zero delay share a start, and the later one wins.
        int shown = 0;
        for (int i = 0; i < starts.size(); i++) {
            if (starts.get(i) <= time) shown = i;
        }
        boolean changed = shown != frame;
        frame = shown;
        return changed;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y, Paint paint) {
        // A new bitmap is built from the stored pixels on each draw and recycled once it has been
        // painted.
        Bitmap bitmap = Bitmap.createBitmap(frames.get(frame), width, height, Bitmap.Config.ARGB_8888);
        canvas.drawBitmap(bitmap, x, y, paint);
        bitmap.recycle();
    }
}
