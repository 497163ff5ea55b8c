/*
 * Runs one of two suspend bodies chosen by mode, which is fixed by the constructor that built the
 * object. Mode 0 copies a file at a path into the shared MediaStore image or video collection and
 * yields TRUE or FALSE. Mode 1 sets two Boolean holders to false and shows a short toast about the
 * cloud upload. h obtains a fresh instance from n, which rebuilds it from the same fields and the
 * new continuation, and then runs p on that instance. pathOrState and nameOrState hold Strings in
 * mode 0 and state holders in mode 1, so every cast follows mode.
 */
package app.projection;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;


/**
 * Coroutine body with two modes: mode 0 copies a local file into the gallery,
 * mode 1 resets two states and reports the cloud upload result.
 */
public final class SaveMediaTask extends db.i implements kb.e_2 {
    /**
     * 0 selects the gallery save; any other value selects the upload report.
     */
    public final int mode;
    public final Context context;
    /**
     * Holds isVideo in mode 0 and the upload success flag in mode 1.
     */
    public final boolean flag;
    public final Object pathOrState;
    public final Object nameOrState;

    public SaveMediaTask(Context context, boolean success, o1.x0_2 mutableState, o1.x0_2 mutableState2, bb.d_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.context = context;
        this.flag = success;
        this.pathOrState = mutableState;
        this.nameOrState = mutableState2;
    }

    public SaveMediaTask(String path, Context context, boolean isVideo, String displayName, bb.d_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.pathOrState = path;
        this.context = context;
        this.flag = isVideo;
        this.nameOrState = displayName;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ub.w scope = (ub.w) obj;
        bb.d_2 continuation = (bb.d_2) obj2;
        switch (this.mode) {
            case 0:
                // Mode 0 returns p's Boolean result, while mode 1 ignores p's return value and
                // hands back the unit value.
                return ((SaveMediaTask) n(continuation, scope)).p(xa.m_2.a);
            default: {
                SaveMediaTask task = (SaveMediaTask) n(continuation, scope);
                xa.m_2 unit = xa.m_2.a;
                task.p(unit);
                return unit;
            }
        }
    }

    @Override
    public final bb.d_2 n(bb.d_2 continuation, Object obj) {
        switch (this.mode) {
            case 0:
                return new SaveMediaTask((String) this.pathOrState, this.context, this.flag, (String) this.nameOrState, continuation);
            default:
                return new SaveMediaTask(this.context, this.flag, (o1.x0_2) this.pathOrState, (o1.x0_2) this.nameOrState, continuation);
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (this.mode) {
            case 0: {
                z8.p_2.b(obj);
                Uri uriInsert = null;
                try {
                    File file = new File((String) this.pathOrState);
                    // A missing source file yields FALSE before anything is inserted.
                    if (!file.exists()) {
                        return Boolean.FALSE;
                    }
                    ContentResolver contentResolver = this.context.getContentResolver();
                    boolean isVideo = this.flag;
                    // isVideo selects the collection, the folder and the MIME type; for example
                    // true gives the Video collection, "Movies/lightctl" and "video/mp4".
                    Uri uri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String str = isVideo ? "Movies/lightctl" : "Pictures/lightctl";
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", (String) this.nameOrState);
                    contentValues.put("mime_type", isVideo ? "video/mp4" : "image/jpeg");
                    contentValues.put("relative_path", str);
                    // Keep the entry hidden until the copy is complete
                    contentValues.put("is_pending", new Integer(1));
                    // A null row URI means nothing was inserted, so FALSE is returned.
                    uriInsert = contentResolver.insert(uri, contentValues);
                    if (uriInsert == null) {
                        return Boolean.FALSE;
                    }
                    OutputStream outputStream = contentResolver.openOutputStream(uriInsert);
                    if (outputStream == null) {
                        return Boolean.FALSE;
                    }
                    // On a failure the input stream, then the output stream, is passed with the
                    // error to CloseableKt.closeFinally before rethrowing. A Throwable that is not
                    // an Exception then escapes p instead of returning FALSE.
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            // Copies the bytes with a buffer of 8192.
                            ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                        } catch (Throwable copyError) {
                            CloseableKt.closeFinally(fileInputStream, copyError);
                            throw copyError;
                        }
                        fileInputStream.close();
                    } catch (Throwable streamError) {
                        CloseableKt.closeFinally(outputStream, streamError);
                        throw streamError;
                    }
                    outputStream.close();
                    // Cleared so that the update only sets is_pending to 0 and does not send the
                    // name, type and path again.
                    contentValues.clear();
                    contentValues.put("is_pending", new Integer(0));
                    contentResolver.update(uriInsert, contentValues, null, null);
                    return Boolean.TRUE;
                } catch (Exception e) {
                    Log.e("SaveGallery", "save failed: " + e.getMessage(), e);
                    if (uriInsert != null) {
                        try {
                            this.context.getContentResolver().delete(uriInsert, null, null);
                        } catch (Exception ignored) {
                        }
                    }
                    return Boolean.FALSE;
                }
            }
            default: {
                z8.p_2.b(obj);
                o1.x0_2 firstState = (o1.x0_2) this.pathOrState;
                Boolean b = Boolean.FALSE;
                // The same FALSE value is written to both holders.
                firstState.setValue(b);
                ((o1.x0_2) this.nameOrState).setValue(b);
                // flag true shows 已上传到云端 ("uploaded to the cloud"); false shows a message saying
                // the upload failed and asking to check the account and password.
                String message = this.flag ? "已上传到云端" : "上传失败，请检查账号密码";
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, message, 0).show();
                return xa.m_2.a;
            }
        }
    }
}
