/*
 * Draws one frame of a touch canvas: a faint guide grid, an expanding ring for each recent tap in
 * the point list, and a marker at the position held by the two animation states. Points are stored
 * as fractions of the canvas and are scaled by the current width and height when drawn.
 * System.currentTimeMillis supplies the clock that tap ages are measured against.
 */
package app.ui;

import app.arttext.OffsetFactory;
import app.core.Unit;
import app.drawing.DrawScope;
import app.drawing.Stroke;
import app.functions.Function1;
import app.geometry.Size2;
import app.graphics.Color2;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.AnimState;
import app.runtime.BooleanState;
import app.runtime.LongState;
import app.runtime.MutableState;
import app.snapshots.FrameBuffer;
import app.snapshots.FrameBufferIterator;
import java.util.ListIterator;

public final class TouchGridRenderer implements Function1 {
    public final long color;
    public final FrameBuffer points;
    public final LongState frameTicker;
    public final AnimState xProgress;
    public final AnimState yProgress;
    public final MutableState active;

    public TouchGridRenderer(long color, FrameBuffer points, LongState frameTicker, AnimState xProgress, AnimState yProgress, MutableState active) {
        this.color = color;
        this.points = points;
        this.frameTicker = frameTicker;
        this.xProgress = xProgress;
        this.yProgress = yProgress;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = Size2.getWidth(drawScope.getSize());
        float height = Size2.getHeight(drawScope.getSize());
        long baseColor = this.color;
        long withAlpha = Color2.withAlpha(0.15f, baseColor);
        // The guides are drawn at 15% alpha and 1 wide: vertical and horizontal centre lines, plus
        // horizontal lines at one third and two thirds of the height.
        DrawScope.drawLine(drawScope, withAlpha, OffsetFactory.of(width / 2, 0.0f), OffsetFactory.of(width / 2, height), 1.0f, 0, null, 496);
        DrawScope.drawLine(drawScope, withAlpha, OffsetFactory.of(0.0f, height / 2), OffsetFactory.of(width, height / 2), 1.0f, 0, null, 496);
        DrawScope.drawLine(drawScope, withAlpha, OffsetFactory.of(0.0f, height / 3), OffsetFactory.of(width, height / 3), 1.0f, 0, null, 496);
        DrawScope.drawLine(drawScope, withAlpha, OffsetFactory.of(0.0f, (height * 2) / 3), OffsetFactory.of(width, (height * 2) / 3), 1.0f, 0, null, 496);
        // Value unused; the read ties this drawing to the ticker
        this.frameTicker.get();
        long currentTimeMillis = System.currentTimeMillis();
        ListIterator listIterator = this.points.listIterator();
        while (true) {
            FrameBufferIterator iterator = (FrameBufferIterator) listIterator;
            if (!iterator.hasNext()) {
                break;
            }
            TimedPoint point = (TimedPoint) iterator.next();
            float pointX = ((Number)point.x).floatValue();
            float pointY = ((Number)point.y).floatValue();
            // Age is the number of milliseconds since the tap was stored; points outside 0 to 800
            // stay in the list but are not drawn.
            float age = (float) (currentTimeMillis - ((Number)point.timestamp).longValue());
            // Growing, fading ring for taps of the last 800 ms
            if (!(age < 0.0f) && !(age > 800.0f)) {
                // At 400 ms, progress is 0.5, so the ring has radius 12 + 60 × 0.5 = 42 and alpha
                // (1 − 0.5) × 0.7 = 0.35; at 800 ms it reaches radius 72 and alpha 0.
                float progress = age / 800.0f;
                DrawScope.drawCircle(drawScope, Color2.withAlpha((1.0f - progress) * 0.7f, baseColor), 12.0f + (60.0f * progress), OffsetFactory.of(pointX * width, pointY * height), new Stroke(3.0f, 0.0f, 0, 0, 30), 104);
            }
        }
        float centerX = width * this.xProgress.get();
        float centerY = this.yProgress.get() * height;
        MutableState activeState = this.active;
        // When active, the marker uses the full colour with a ring of radius 18; when inactive, it
        // uses 60% alpha and radius 12. A radius 5 circle with no stroke given is drawn at the
        // same centre in both cases.
        long markerColor = ((Boolean)activeState.getValue()).booleanValue() ? baseColor : Color2.withAlpha(0.6f, baseColor);
        DrawScope.drawCircle(drawScope, markerColor, ((Boolean)activeState.getValue()).booleanValue() ? 18.0f : 12.0f, OffsetFactory.of(centerX, centerY), new Stroke(3.0f, 0.0f, 0, 0, 30), 104);
        DrawScope.drawCircle(drawScope, markerColor, 5.0f, OffsetFactory.of(centerX, centerY), null, 120);
        return Unit.INSTANCE;
    }
}
