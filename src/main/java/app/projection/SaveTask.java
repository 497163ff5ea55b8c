/*
 * Continuation frame for the suspending ArtTextKt.projectScrollText. Its public fields keep that
 * function's locals, such as streams, names, an lb.t_2 reference and two states, across suspension
 * points. label records where to resume and result holds the resumed value. invokeSuspend stores
 * the value, marks label and calls projectScrollText again with this frame and null arguments; an
 * IOException from that call propagates.
 */
package app.projection;

import app.arttext.ArtTextKt;
import bb.Continuation;
import db.ContinuationImpl;
import o1.MutableState;

import java.io.IOException;
import java.io.Serializable;

public final class SaveTask extends ContinuationImpl {
    public Serializable payload;
    public Object stream;
    public String fileName;
    public Object options;
    public Object source;
    public Object token;
    public Object session;
    public Object target;
    public lb.t_2 scopeRef;
    public MutableState progressState;
    public MutableState outputState;
    public int label;
    public Object result;

    public SaveTask(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return ArtTextKt.projectScrollText(null, null, null, null, null, null, null, null, null, this);
    }
}
