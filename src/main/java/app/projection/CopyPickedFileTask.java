/*
 * Copies the content behind a picked Uri into a cache file and returns that File, in a task object
 * that h and n rebuild and p runs. h casts its arguments and calls n, which makes a fresh instance
 * with the same context, id, name and uri and the new completion. h then calls p on that instance
 * with xa.m_2.a. p opens the Uri through the content resolver, copies it into the file and closes
 * both streams. It returns null when the resolver gives no stream.
 */
package app.projection;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class CopyPickedFileTask extends db.i implements kb.e_2 {
    public final Context context;
    public final long id;
    public final String name;
    public final Uri uri;

    public CopyPickedFileTask(Context context, long id, String name, Uri uri, bb.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.id = id;
        this.name = name;
        this.uri = uri;
    }

    @Override
    public final Object h(final Object scopeArg, final Object completionArg) {
        final ub.w scope = (ub.w) scopeArg;
        final CopyPickedFileTask copyPickedFileTask = (CopyPickedFileTask) this.n((bb.d_2) completionArg, scope);
        final Object o = copyPickedFileTask.p(xa.m_2.a);
        return o;
    }

    @Override
    public final bb.d_2 n(final bb.d_2 completion, final Object scopeArg) {
        final String pickedName = this.name;
        final Uri pickedUri = this.uri;
        return new CopyPickedFileTask(context, id, pickedName, pickedUri, completion);
    }

    @Override
    public final Object p(final Object result) {
        try {
            z8.p_2.b(result);
            // The file name joins id and name, so one name picked under two ids gives two files:
            // id 7 with name a.mp4 becomes pick_7_a.mp4 in the cache directory. An existing file
            // with that name is truncated by the output stream.
            final File file = new File(context.getCacheDir(), "pick_" + id + "_" + name);
            final InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                try {
                    final FileOutputStream stream = new FileOutputStream(file);
                    try {
                        // Copies in 8192-byte chunks until the input is exhausted.
                        ByteStreamsKt.copyTo(inputStream, stream, 8192);
                    } catch (final Throwable copyException) {
                        // On failure the stream is handed to CloseableKt.closeFinally with the
                        // exception instead of close(), and the exception is rethrown.
                        CloseableKt.closeFinally(stream, copyException);
                        throw copyException;
                    }
                    stream.close();
                } catch (final Throwable anyException) {
                    CloseableKt.closeFinally(inputStream, anyException);
                    throw anyException;
                }
                // The output is closed before the input, and the file is returned only after both
                // closes succeed.
                inputStream.close();
                return file;
            }
            return null;
        } catch (final Throwable thrown) {
            // Any failure, checked or not, leaves p through sneakyThrow, so the caller sees the
            // original exception object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this line never returns; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
