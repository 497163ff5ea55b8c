/*
 * Composes a preview frame inside BoxWithConstraints. The frame's size is derived from the
 * available space at a fixed width-to-height ratio. It is clipped to rounded corners, given a thin
 * accent border and a black background, and holds either a view created from url or the given
 * bitmap. When useWebView is false and bitmap is null, the frame is drawn empty. All content is
 * centered in the frame.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.arttext.ButtonBorderKt;
import app.arttext.ImageComposables;
import app.arttext.IntSizeFactory;

public final /* synthetic */ class PreviewContainer implements kb.Function3 {
    public final /* synthetic */ boolean useWebView;
    public final /* synthetic */ String url;
    /**
     * May be null. It is used only when useWebView is false.
     */
    public final /* synthetic */ Bitmap bitmap;

    public /* synthetic */ PreviewContainer(boolean z, String str, Bitmap bitmap) {
        this.useWebView = z;
        this.url = str;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y0.ConstraintsScope boxWithConstraints = (y0.ConstraintsScope) obj;
        o1.Composer composer = (o1.Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        long constraints = boxWithConstraints.constraints;
        t3.ScreenDensity density = boxWithConstraints.density;
        xa.Unit unit = xa.Unit.INSTANCE;
        // When the incoming flags carry no change information for the scope (bits 1 and 2 are
        // clear), 4 or 2 is added depending on whether the scope changed. The body is skipped only
        // when the masked result says unchanged and the composer is skipping.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(boxWithConstraints) ? 4 : 2) : changedFlags) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An unbounded width becomes infinity, so it never limits the result of the comparison
            // below.
            float maxWidth = t3.ConstraintValues.hasBoundedWidth(constraints) ? density.toDp(t3.ConstraintValues.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY;
            t3.DpValue widthLimit = new t3.DpValue(maxWidth * 0.86f);
            float maxHeight = t3.ConstraintValues.hasBoundedHeight(constraints) ? density.toDp(t3.ConstraintValues.getMaxHeight(constraints)) : Float.POSITIVE_INFINITY;
            // Reserves 150 dp of the height for other content, and never goes below 80 dp.
            t3.DpValue availableHeight = new t3.DpValue(maxHeight - 150);
            t3.DpValue minHeight = new t3.DpValue(80);
            if (availableHeight.compareTo(minHeight) < 0) {
                availableHeight = minHeight;
            }
            // Keep a fixed aspect ratio of 3.3636363 : 1 and never exceed the width limit.
            t3.DpValue widthFromHeight = new t3.DpValue(availableHeight.value * 3.3636363f);
            // Example: with a maximum of 400×300 dp, the width limit is 344 and the height is 150,
            // giving 504.5 from the height. 344 is smaller, so the frame becomes 344 wide and
            // about 102.3 high. With a height of 200, the height clamps to 80, giving about 269.1,
            // which is below 344, so the height wins.
            if (widthLimit.compareTo(widthFromHeight) <= 0) {
                widthFromHeight = widthLimit;
            }
            float previewWidth = widthFromHeight.value;
            app.video.overlay.Modifier sizedModifier = androidx.compose.foundation.layout.c_2.l(app.video.overlay.ModifierCompanion.INSTANCE, previewWidth, previewWidth / 3.3636363f);
            float cornerSize = 8;
            // Clipping is applied before the border and the background, so the black fill and the
            // content stay inside the rounded corners.
            app.video.overlay.Modifier frameModifier = androidx.compose.foundation.a_2.b(ButtonBorderKt.border(app.arttext.Clips.clip(sizedModifier, d1.CornerShapes.rounded(cornerSize)), 1, h2.Colors.withAlpha(0.5f, VideoRecordPanel.accentColor), d1.CornerShapes.rounded(cornerSize)), h2.Colors.BLACK, h2.Graphics.RECTANGLE);
            app.video.overlay.Alignment center = app.video.overlay.Alignments.center;
            w2.LayoutPolicy boxPolicy = y0.Boxes.measurePolicy(center, false);
            int keyHash = composer.compoundKeyHash;
            o1.CompositionLocals localMap = composer.currentCompositionLocalMap();
            app.video.overlay.Modifier materialized = app.video.overlay.ModifierKt.materialize(frameModifier, composer);
            y2.NodeFactory.COMPANION.getClass();
            y2.NodeConstructor constructor = y2.NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            o1.ComposeUtils.applyUpdate(boxPolicy, y2.NodeOps.setMeasurePolicy, composer);
            o1.ComposeUtils.applyUpdate(localMap, y2.NodeOps.setLocalMap, composer);
            y2.NodeSetter setKeyHash = y2.NodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                q2.ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            o1.ComposeUtils.applyUpdate(materialized, y2.NodeOps.setModifier, composer);
            Object empty = o1.ComposerDefaults.EMPTY;
            if (this.useWebView) {
                composer.startReplaceGroup(-293862359);
                String str = this.url;
                // The movable group is keyed by url, so a different url gives the web content a
                // new group identity instead of reusing the old one's state.
                composer.startMovableGroup(-9476888, str);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                composer.startReplaceGroup(-9471039);
                boolean urlChanged = composer.changed(str);
                Object factory = composer.rememberedValue();
                // The view factory is rebuilt only when url changes or on first composition.
                if (urlChanged || factory == empty) {
                    factory = new app.render.ActionLambda(str, 9);
                    composer.updateRememberedValue(factory);
                }
                kb.Function1 function1 = (kb.Function1) factory;
                composer.end(false);
                androidx.compose.ui.viewinterop.a_2.b(function1, fillMaxSize, null, composer, 48);
                composer.end(false);
                composer.end(false);
            } else {
                Bitmap bitmap2 = this.bitmap;
                if (bitmap2 != null) {
                    composer.startReplaceGroup(-292917634);
                    h2.AndroidImage image = new h2.AndroidImage(bitmap2);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    boolean imageChanged = composer.changed(image);
                    Object painterValue = composer.rememberedValue();
                    // The painter is rebuilt when the wrapped image compares as changed.
                    // filterQuality is set before the painter is remembered, so cached painters
                    // keep that setting.
                    if (imageChanged || painterValue == empty) {
                        long imageSize = IntSizeFactory.of(bitmap2.getWidth(), bitmap2.getHeight());
                        l2.ImagePainter painter = new l2.ImagePainter(image, imageSize);
                        painterValue = painter;
                        painter.filterQuality = 1;
                        composer.updateRememberedValue(painterValue);
                    }
                    ImageComposables.image((l2.ImagePainter) painterValue, fillMaxSize, center, w2.ContentScales.DEFAULT, composer, 25008);
                    composer.end(false);
                } else {
                    // An empty replace group still occupies this branch's slot, so switching
                    // between the image and no image keeps the group structure of the composition
                    // consistent.
                    composer.startReplaceGroup(-292553415);
                    composer.end(false);
                }
            }
            composer.end(true);
        }
        return unit;
    }
}
