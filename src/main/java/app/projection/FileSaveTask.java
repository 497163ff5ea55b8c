/*
 * Continuation frame for the suspending ArtTextKt.convertRawFile. Its fields keep that function's
 * name, file, label and resumed result between suspensions. invokeSuspend stores the value and
 * re-enters convertRawFile with this frame and null arguments.
 */
package app.projection;

import app.arttext.ArtTextKt;
import bb.Continuation;
import db.ContinuationImpl;

import java.io.File;

public final class FileSaveTask extends ContinuationImpl {
    public String name;
    public int label;
    public Object result;
    public File file;

    public FileSaveTask(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return ArtTextKt.convertRawFile(null, null, null, null, null, this);
    }
}
