/*
 * Starts a video-compose job when text and three sizing floats arrive through kb.g_2. It raises
 * textState, zeroes progressState, then launches a VideoComposeJob in scope that receives the
 * repository and every state holder. Whatever the launch returns is stored in resultState.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import app.device.VideoTextComposer;

public final class RecognitionCallback implements kb.g_2 {
    public final ub.w scope;
    public final o1.x0_2 textState;
    public final o1.x0_2 progressState;
    public final VideoTextComposer repository;
    public final o1.x0_2 sizeState;
    public final o1.x0_2 rateState;
    public final o1.x0_2 speedState;
    public final o1.x0_2 urlState;
    public final o1.x0_2 resultState;

    public RecognitionCallback(ub.w $scope, o1.x0_2 $textState, o1.x0_2 $progressState,
                               VideoTextComposer $repository, o1.x0_2 $sizeState, o1.x0_2 $rateState,
                               o1.x0_2 $speedState, o1.x0_2 $urlState, o1.x0_2 $resultState) {
        this.scope = $scope;
        this.textState = $textState;
        this.progressState = $progressState;
        this.repository = $repository;
        this.sizeState = $sizeState;
        this.rateState = $rateState;
        this.speedState = $speedState;
        this.urlState = $urlState;
        this.resultState = $resultState;
    }

    @Override
    public final Object i(Object text, Object fontSize, Object size, Object lineHeight) {
        String $text = (String) text;
        // Unboxing the three Float arguments throws if any of them is null; only text gets the
        // named null check.
        float $fontSize = (Float) fontSize;
        float $size = (Float) size;
        float $lineHeight = (Float) lineHeight;
        Intrinsics.checkNotNullParameter($text, "text");
        // Both holders are set before the launch call runs, so they already read true and 0.0f
        // when the job is created.
        textState.setValue(Boolean.TRUE);
        progressState.setValue(0.0f);
        Object job = ub.y_2.q(scope, null, new VideoComposeJob($text, $fontSize, $size, $lineHeight,
                repository, sizeState, textState, progressState, rateState, speedState, urlState, resultState), 3);
        // resultState is also passed into the job, and is overwritten here with the launch result
        // only after the job is created.
        resultState.setValue(job);
        return xa.m_2.a;
    }
}
