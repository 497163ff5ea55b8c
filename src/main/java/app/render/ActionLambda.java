/*
 * Bundles several unrelated single-argument callbacks into one class: the constructor stores a
 * target and a kind, and a() switches on the kind to cast the target and the argument to the types
 * that branch expects. Depending on the kind, a branch forwards the argument to a merged value, a
 * service or a URI callback, or returns a new ResetTask. Other branches draw onto a canvas scope:
 * either a square frame with corner brackets and a moving line, or width panels. The last branch
 * creates a looping VideoView. A target or argument of the wrong type for the kind fails with
 * ClassCastException.
 */
package app.render;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.widget.VideoView;

import app.projection.StateSetterAction;

import com.obbefen.lightctl.service.ScreenCaptureService;

import app.device.BleClient;
import app.device.CloudApiClient;
import app.device.DeviceState;
import app.device.OtaUpdater;

import h2.j0;
import h2.s_2;

import j2.h_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o1.g0_2;
import o1.k2_2;

import app.runtime.ResetTask;

import app.theme.Palette;

import app.ui.LoopingVideoListener;
import app.ui.ShowWidthParams;
import app.ui.WidthPanels;

import xa.m_2;

import app.arttext.de;
import app.arttext.ja_2;
import app.arttext.ma_2;

import z.l_2;

// Dispatches on kind to one of several small callbacks.
public final class ActionLambda implements kb.c_2 {
    /**
     * Selects the branch in a(); any value outside 0 to 8 falls to the default branch, which
     * expects a String target and a Context argument.
     */
    public final int kind;
    public final Object target;

    public ActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object value) {
        // Returned by each branch that only has side effects; kind 1, the ResetTask kinds and the
        // default branch return something else.
        m_2 unit = m_2.a;
        switch (this.kind) {
            case 0:
                // Passes the argument to the merged value's i() and returns unit instead of any
                // result.
                MergedLiveData merged = (MergedLiveData) this.target;
                merged.tracker.getClass();
                merged.i(value);
                value = unit;
                break;
            case 1:
                // Ignores the argument, which is typed as Void, and returns the holder's m field.
                l_2 holder = (l_2) this.target;
                Void ignored = (Void) value;
                value = holder.m;
                break;
            case 2:
                // Kinds 2, 3 and 5 only null-check the argument and return a new ResetTask
                // wrapping the target; codes 5, 6 and 9 tell the three apart.
                OtaUpdater updater = (OtaUpdater) this.target;
                Intrinsics.checkNotNullParameter((g0_2) value, "$this$DisposableEffect");
                value = new ResetTask(updater, 5);
                break;
            case 3:
                CloudApiClient apiClient = (CloudApiClient) this.target;
                Intrinsics.checkNotNullParameter((g0_2) value, "$this$DisposableEffect");
                value = new ResetTask(apiClient, 6);
                break;
            case 4:
                ScreenCaptureService service = (ScreenCaptureService) this.target;
                DeviceState state = (DeviceState) value;
                StateSetterAction listener = ScreenCaptureService.statsListener;
                Intrinsics.checkNotNullParameter(state, "state");
                // Hands the checked, non-null state to the service's reportStats.
                service.reportStats(state);
                value = unit;
                break;
            case 5:
                BleClient bleClient = (BleClient) this.target;
                Intrinsics.checkNotNullParameter((g0_2) value, "$this$DisposableEffect");
                value = new ResetTask(bleClient, 9);
                break;
            case 6:
                k2_2 progress = (k2_2) this.target;
                j2.d_2 frameScope = (j2.d_2) value;
                Intrinsics.checkNotNullParameter(frameScope, "$this$Canvas");
                // The square's side is 0.62 of c() of the scope size, and left and top center it
                // using d() and b(); if d() is 1000, b() is 1600 and c() is 1000, side is 620,
                // left 190, top 490, right 810 and bottom 1110.
                float side = g2.f_2.c(frameScope.d()) * 0.62F;
                float left = (g2.f_2.d(frameScope.d()) - side) / 2.0F;
                float top = (g2.f_2.b(frameScope.d()) - side) / 2.0F;
                float right = left + side;
                float bottom = top + side;
                long shade = s_2.c(0.45F, s_2.b);
                // Darken everything outside the square frame.
                j2.d_2.T(frameScope, shade, 0L, ma_2.a(g2.f_2.d(frameScope.d()), top), null, 122);
                j2.d_2.T(frameScope, shade, ja_2.a(0.0F, bottom), ma_2.a(g2.f_2.d(frameScope.d()), g2.f_2.b(frameScope.d()) - bottom), null, 120);
                // Together with the full-width bands above top and below bottom, these two side
                // bands are only side tall, so the four rectangles cover the outside without
                // overlapping.
                j2.d_2.T(frameScope, shade, ja_2.a(0.0F, top), ma_2.a(left, side), null, 120);
                j2.d_2.T(frameScope, shade, ja_2.a(right, top), ma_2.a(g2.f_2.d(frameScope.d()) - right, side), null, 120);
                // Each bracket arm is 16 percent of the side, 99.2 for a 620 side; the inner
                // coordinates are the arm ends, measured inward from each edge.
                float cornerLength = 0.16F * side;
                float strokeWidth = frameScope.C(3);
                float leftInner = left + cornerLength;
                float topInner = top + cornerLength;
                float rightInner = right - cornerLength;
                float bottomInner = bottom - cornerLength;
                // Each corner point paired with the two ends of its bracket lines.
                List corners = ya.m_2.e(new xa.f_2[]{
                        new xa.f_2(new g2.c_2(ja_2.a(left, top)), ya.m_2.e(new g2.c_2[]{
                                new g2.c_2(ja_2.a(leftInner, top)), new g2.c_2(ja_2.a(left, topInner))
                        })),
                        new xa.f_2(new g2.c_2(ja_2.a(right, top)), ya.m_2.e(new g2.c_2[]{
                                new g2.c_2(ja_2.a(rightInner, top)), new g2.c_2(ja_2.a(right, topInner))
                        })),
                        new xa.f_2(new g2.c_2(ja_2.a(left, bottom)), ya.m_2.e(new g2.c_2[]{
                                new g2.c_2(ja_2.a(leftInner, bottom)), new g2.c_2(ja_2.a(left, bottomInner))
                        })),
                        new xa.f_2(new g2.c_2(ja_2.a(right, bottom)), ya.m_2.e(new g2.c_2[]{
                                new g2.c_2(ja_2.a(rightInner, bottom)), new g2.c_2(ja_2.a(right, bottomInner))
                        }))
                });

                // Draws two lines per corner, from the corner point to each of its arm ends, eight
                // lines in all.
                for (xa.f_2 corner : (List<xa.f_2>) corners) {
                    long start = ((g2.c_2) corner.a).a;
                    for (g2.c_2 end : (List<g2.c_2>) corner.b) {
                        j2.d_2.U(frameScope, Palette.LINE, start, end.a, strokeWidth, 0, null, 496);
                    }
                }

                // The line follows the progress value: 0 puts it at top, 1 at bottom, and 0.5
                // gives 490 + 310 = 800 in the example; its ends are inset by the stroke width
                // from left and right.
                float lineY = ((Number) progress.getValue()).floatValue() * side + top;
                long lineStart = ja_2.a(left + strokeWidth, lineY);
                long lineEnd = ja_2.a(right - strokeWidth, lineY);
                long lineColor = Palette.LINE;
                // The wider line, using the 0.25 variant of the color, is drawn first so the
                // narrower full-color line is painted over its middle.
                j2.d_2.U(frameScope, s_2.c(0.25F, lineColor), lineStart, lineEnd, frameScope.C(6), 0, null, 496);
                j2.d_2.U(frameScope, lineColor, lineStart, lineEnd, frameScope.C(2), 0, null, 496);
                value = unit;
                break;
            case 7:
                kb.c_2 callback = (kb.c_2) this.target;
                Uri uri = (Uri) value;
                // A null URI is ignored; the callback runs only for a non-null one, and unit is
                // returned either way.
                if (uri != null) {
                    callback.a(uri);
                    value = unit;
                    break;
                }

                value = unit;
                break;
            case 8:
                ShowWidthParams params = (ShowWidthParams) this.target;
                j2.d_2 panelScope = (j2.d_2) value;
                Intrinsics.checkNotNullParameter(panelScope, "$this$Canvas");
                float dashStroke = panelScope.C(4);
                float dashOn = panelScope.C(5);
                float dashOff = panelScope.C(3);
                j2.d_2.T(panelScope, WidthPanels.colorBlack, 0L, panelScope.d(), null, 120);
                // The side-box width is used when enabled, else the body width; the outer fraction
                // adds the margin on both sides and is clamped to 0..1. With bodyWidth 0.5,
                // safetyMargin 0.1 and a 1000 wide canvas, outer is 0.7, giving outerWidth 700,
                // innerWidth 500, outerLeft 150 and gap 100.
                float selected = params.sideBoxEnabled ? params.sideBoxWidth : params.bodyWidth;
                float outerFraction = de.b(params.safetyMargin * 2.0F + selected, 0.0F, 1.0F);
                float innerFraction = params.sideBoxEnabled ? params.sideBoxWidth : params.bodyWidth;
                // Caps the inner fraction at the outer one: a selected 1.2 clamps outer to 1.0,
                // inner becomes 1.0, gap is 0 and the dashed edges are skipped.
                if (innerFraction > outerFraction) {
                    innerFraction = outerFraction;
                }

                float outerWidth = g2.f_2.d(panelScope.d()) * outerFraction;
                float innerWidth = g2.f_2.d(panelScope.d()) * innerFraction;
                float outerLeft = (g2.f_2.d(panelScope.d()) - outerWidth) / 2.0F;
                float gap = (outerWidth - innerWidth) / 2.0F;
                // Skips the white fill when the outer fraction has clamped to 0.
                if (outerWidth > 0.0F) {
                    j2.d_2.T(panelScope, WidthPanels.colorWhite, ja_2.a(outerLeft, 0.0F), ma_2.a(outerWidth, g2.f_2.b(panelScope.d())), null, 120);
                }

                // Dashed edges of the inner width, drawn only when there is room between the two widths.
                if (gap > 0.5F && innerWidth > 0.0F) {
                    h2.i dash = new h2.i(new DashPathEffect(new float[]{dashOn, dashOff}, 0.0F));
                    // In the example the two dashed lines sit at x 250 and 750.
                    float innerLeft = outerLeft + gap;
                    float innerRight = innerWidth + innerLeft;
                    long dashColor = WidthPanels.colorDark;
                    j2.d_2.U(panelScope, dashColor, ja_2.a(innerLeft, 0.0F), ja_2.a(innerLeft, g2.f_2.b(panelScope.d())), dashStroke, 0, dash, 464);
                    j2.d_2.U(panelScope, dashColor, ja_2.a(innerRight, 0.0F), ja_2.a(innerRight, g2.f_2.b(panelScope.d())), dashStroke, 0, dash, 464);
                }

                // The outline is offset by 0.5 and shrunk by 1 on each axis so it lies inside the
                // canvas bounds.
                j2.d_2.T(panelScope, j0.d(4284111450L), ja_2.a(0.5F, 0.5F),
                        ma_2.a(g2.f_2.d(panelScope.d()) - 1.0F, g2.f_2.b(panelScope.d()) - 1.0F), new h_2(panelScope.C(1), 0.0F, 0, 0, 30),
                        104);
                value = unit;
                break;
            default:
                // Builds a VideoView for the given Context that plays the path held in target; the
                // prepared listener is set before setVideoPath so it is in place before
                // preparation can finish.
                Context context = (Context) value;
                Intrinsics.checkNotNullParameter(context, "ctx");
                VideoView videoView = new VideoView(context);
                LoopingVideoListener preparedListener = new LoopingVideoListener(videoView);
                videoView.setOnPreparedListener(preparedListener);
                videoView.setVideoPath((String) this.target);
                value = videoView;
        }

        return value;
    }
}
