/*
 * Holds the body for one of two scopes, chosen by the constructor used. Variant 0 appends a run of
 * items to a LazyVerticalGrid scope. Variant 1 paints a Canvas with an optional bitmap, plus a
 * crosshair and text marker read from five states. Both constructors fill the same six Object
 * fields with different kinds of value, and a casts them back according to variant.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.List;
import java.util.Map;

import app.arttext.ja_2;
import app.arttext.mf;

public final class ContentLambda implements kb.c_2 {
    /**
     * 0 from the list constructor and 1 from the bitmap constructor; a switches on it.
     */
    public final int variant;
    /**
     * What each Object field holds depends on the constructor, and field names fit only loosely,
     * so a cast in a must match the variant that built the instance.
     */
    public final Object itemsOrBitmap;
    public final Object listOrMarkerVisible;
    public final Object textOrMarkerY;
    public final Object mapOrLabel;
    public final Object listOrMarkerX;
    public final Object callbackOrLabelSize;

    /**
     * Grid form: the text goes into textOrMarkerY and the map into mapOrLabel. All six values are
     * later handed to GridItemContent.
     */
    public ContentLambda(List list, String str, Map map, List list2, List list3, kb.c_2 function1) {
        this.variant = 0;
        this.itemsOrBitmap = list;
        this.textOrMarkerY = str;
        this.mapOrLabel = map;
        this.listOrMarkerVisible = list2;
        this.listOrMarkerX = list3;
        this.callbackOrLabelSize = function1;
    }

    /**
     * Canvas form: the states hold the marker-visible flag, x fraction, y fraction, label text and
     * label size, in the fields listOrMarkerVisible, listOrMarkerX, textOrMarkerY, mapOrLabel and
     * callbackOrLabelSize.
     */
    public ContentLambda(Bitmap bitmap, o1.x0_2 mutableState, o1.x0_2 mutableState2, o1.x0_2 mutableState3, o1.x0_2 mutableState4, o1.x0_2 mutableState5) {
        this.variant = 1;
        this.itemsOrBitmap = bitmap;
        this.listOrMarkerVisible = mutableState;
        this.listOrMarkerX = mutableState2;
        this.textOrMarkerY = mutableState3;
        this.mapOrLabel = mutableState4;
        this.callbackOrLabelSize = mutableState5;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                z0.g_2 gridScope = (z0.g_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                List list = (List) this.itemsOrBitmap;
                int size = list.size();
                ListIndexLambda contentType = new ListIndexLambda(list, 0);
                w1.c_2 itemContent = new w1.c_2(699646206, new GridItemContent(list, (String) this.textOrMarkerY, (Map) this.mapOrLabel, (List) this.listOrMarkerVisible, (List) this.listOrMarkerX, (kb.c_2) this.callbackOrLabelSize), true);
                a1.w0 intervals = gridScope.b;
                u7.a_2 intervalContent = new u7.a_2(z0.f_2.g, contentType, itemContent, 8);
                intervals.getClass();
                if (size >= 0) {
                    // An empty list appends nothing but still returns normally. Only a negative
                    // size reaches the throw below.
                    if (size != 0) {
                        // The interval starts at the running total a_3, which is then advanced by
                        // size. With a_3 = 10 and 4 items, it begins at 10 and a_3 becomes 14.
                        a1.h_2 interval = new a1.h_2(intervals.a_3, size, intervalContent);
                        intervals.a_3 += size;
                        ((q1.d_2) intervals.b).d(interval);
                    }
                    return xa.m_2.a;
                }
                throw new IllegalArgumentException(s.l_2.d(size, "size should be >=0, but was ").toString());
            default:
                j2.d_2 drawScope = (j2.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                Bitmap bitmap = (Bitmap) this.itemsOrBitmap;
                // A null bitmap only skips the image, and the marker checks below still run.
                if (bitmap != null) {
                    j2.d_2.w(drawScope, new h2.f_2(bitmap), 0L, mf.a((int) g2.f_2.d(drawScope.d()), (int) g2.f_2.b(drawScope.d())), 0.0f, null, 0, 1006);
                }
                // Drawn only while the Boolean state is true. The x and y states are multiplied by
                // canvas width and height.
                if (((Boolean) ((o1.x0_2) this.listOrMarkerVisible).getValue()).booleanValue()) {
                    long crosshairColor = h2.s_2.d;
                    float floatValue = ((Number) ((o1.x0_2) this.listOrMarkerX).getValue()).floatValue();
                    float x = g2.f_2.d(drawScope.d()) * floatValue;
                    float floatValue2 = ((Number) ((o1.x0_2) this.textOrMarkerY).getValue()).floatValue();
                    float y = g2.f_2.b(drawScope.d()) * floatValue2;
                    // Each arm reaches 15 units from the centre. On a 400 by 300 canvas with
                    // fractions 0.25 and 0.5, the horizontal line runs from (85,150) to (115,150)
                    // and the vertical from (100,135) to (100,165), both with width 2.
                    long leftPoint = ja_2.a(x - 15.0f, y);
                    long rightPoint = ja_2.a(x + 15.0f, y);
                    long lineColor = h2.s_2.c(0.8f, crosshairColor);
                    j2.d_2.U(drawScope, lineColor, leftPoint, rightPoint, 2.0f, 0, null, 496);
                    j2.d_2.U(drawScope, h2.s_2.c(0.8f, crosshairColor), ja_2.a(x, y - 15.0f), ja_2.a(x, y + 15.0f), 2.0f, 0, null, 496);
                    // An empty label skips the text. Otherwise it is drawn on the underlying
                    // android.graphics.Canvas in opaque white with a black shadow.
                    if (((String) ((o1.x0_2) this.mapOrLabel).getValue()).length() > 0) {
                        android.graphics.Canvas canvas = h2.c_2.a(drawScope.H().x());
                        Paint paint = new Paint();
                        paint.setColor(-1);
                        // The size state is multiplied by drawScope.b().
                        paint.setTextSize(((Number) ((o1.x0_2) this.callbackOrLabelSize).getValue()).floatValue() * drawScope.b());
                        paint.setAntiAlias(true);
                        paint.setShadowLayer(2.0f, 1.0f, 1.0f, -16777216);
                        // Canvas.drawText treats x as the left edge and y as the baseline, so the
                        // label starts at the crosshair centre and extends to the right.
                        canvas.drawText((String) ((o1.x0_2) this.mapOrLabel).getValue(), x, y, paint);
                    }
                }
                return xa.m_2.a;
        }
    }
}
