/*
 * Drives the animated glow background. drawGlow runs six infinitely repeating float animations,
 * copies their current values into a GlowPositions published through the glowScheme composition
 * local, and composes a mode 0 GlowContent with the live animations and the caller's content.
 * glowAlpha lets a descendant turn a vertical position into a brightness based on its distance
 * from the nearest glow.
 */
package app.glow;

import kotlin.jvm.internal.Intrinsics;
import app.video.overlay.Modifier;
import app.video.overlay.ScanningState;

import app.projection.ComposableWrapper;
import app.projection.ConstantProvider;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import motion.AnimatedValue;
import motion.AnimationSpecs;
import motion.Easings;
import motion.InfiniteTransition;
import motion.SendContinuation;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.RecomposeScope;

import app.arttext.MathUtils;

public abstract class GlowUtils {
    /**
     * Composition local holding the current GlowPositions. Outside a provider it falls back to the
     * value from ConstantProvider(3).
     */
    public static final CompositionLocal glowScheme;

    static {
        ConstantProvider provider = new ConstantProvider(3);
        CompositionLocal compositionLocal = new CompositionLocal(provider);
        glowScheme = compositionLocal;
    }

    public static final void drawGlow(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1081688263);
        // Skips only when the change bits report nothing changed and the composer permits
        // skipping.
        if (((changed | 6) & 19) != 18 || !composer.getSkipping()) {
            InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition("glow", composer, 0);
            SendContinuation sendContinuation = Easings.LINEAR;
            // Each coordinate has its own range and duration, from 6000 to 11000 ms. blueX runs
            // from 0.65 down to 0.1, the only range that runs downward.
            AnimatedValue redX = AnimationSpecs.animateFloat(transition, 0.05f, 0.75f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6000, 2, sendContinuation), 2, 4), "rX", composer, 29112, 0);
            AnimatedValue redY = AnimationSpecs.animateFloat(transition, 0.0f, 0.9f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(8000, 2, sendContinuation), 2, 4), "rY", composer, 29112, 0);
            AnimatedValue greenX = AnimationSpecs.animateFloat(transition, 0.25f, 0.95f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(7500, 2, sendContinuation), 2, 4), "gX", composer, 29112, 0);
            AnimatedValue greenY = AnimationSpecs.animateFloat(transition, 0.15f, 0.95f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(10000, 2, sendContinuation), 2, 4), "gY", composer, 29112, 0);
            AnimatedValue blueX = AnimationSpecs.animateFloat(transition, 0.65f, 0.1f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(9000, 2, sendContinuation), 2, 4), "bX", composer, 29112, 0);
            AnimatedValue blueY = AnimationSpecs.animateFloat(transition, 0.05f, 0.92f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(11000, 2, sendContinuation), 2, 4), "bY", composer, 29112, 0);
            // The snapshot is rebuilt from the current animated values each time this block
            // composes.
            GlowPositions positions = new GlowPositions(((Number) redX.state.getValue()).floatValue(), ((Number) redY.state.getValue()).floatValue(), ((Number) greenX.state.getValue()).floatValue(), ((Number) greenY.state.getValue()).floatValue(), ((Number) blueX.state.getValue()).floatValue(), ((Number) blueY.state.getValue()).floatValue());
            ComposeUtils.provide(glowScheme.provides(positions), ComposableLambdaFactory.create(-1586637831, new GlowContent(content, redX, redY, greenX, greenY, blueX, blueY), composer), composer, 56);
            // After composing, the modifier is replaced with the default instance before the
            // restart lambda captures it.
            modifier = ScanningState.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the scope is recomposed, the restart lambda calls drawGlow again with the same
            // content and change bits.
            scope.updateScope = new ComposableWrapper((a2.p_2) modifier, (w1.c_2) content, changed);
        }
    }

    public static final float glowAlpha(GlowPositions glowPositions, float f) {
        Intrinsics.checkNotNullParameter(glowPositions, "glow");
        // Takes the distance from f to the nearest glow Y and scales it by 0.12. For f 0.5 with Ys
        // of 0.45, 0.9 and 0.2, the distance is 0.05, so alpha is 1 − 0.05/0.12 ≈ 0.58. A distance
        // of 0.12 or more gives 0, and f exactly on a glow gives 1.
        float fMin = Math.min(Math.abs(glowPositions.getRedY() - f), Math.abs(glowPositions.getGreenY() - f));
        return 1.0f - MathUtils.clamp(Math.min(fMin, Math.abs(glowPositions.getBlueY() - f)) / 0.12f, 0.0f, 1.0f);
    }
}
