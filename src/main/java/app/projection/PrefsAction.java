/*
 * Two-argument callback whose four object slots are cast per kind. Kind 0 saves and connects a
 * chosen BLE device, kind 3 writes one bitmap frame to a stream, and kinds 1, 2, 4 and the default
 * call composables with the first argument as the composer. All branches run in one try that
 * rethrows any Throwable unchanged, so an IOException from the write leaves h() without wrapping.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

import app.arttext.ArtTextKt;
import app.device.BleClient;
import app.ui.DeviceDialogs;

// 双参数回调, 行为由 kind 决定
public final class PrefsAction implements kb.e_2 {

    /**
     * The third constructor fixes kind 1. The other two take any kind, and the second ignores its
     * unused argument and only narrows onSecond's declared type.
     */
    public final int kind;
    public final Object primary;
    public final Object preferences;
    public final Object onFirst;
    public final Object onSecond;

    // 通用构造器
    public PrefsAction(Object preferences, Object primary, Object onFirst, Object onSecond, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.primary = primary;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    // 指定 kind 的构造器 (kind 为最后一个参数)
    public PrefsAction(Object preferences, Object primary, Object onFirst, xa.c_2 onSecond, int unused, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.primary = primary;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    // MediaProjectionManager + SharedPreferences 特殊构造器
    public PrefsAction(MediaProjectionManager mediaProjectionManager, SharedPreferences sharedPreferences, kb.c_2 var3, kb.c_2 var4, int unused) {
        // The manager goes to primary and the prefs to preferences, matching the casts in case 1.
        this.kind = 1;
        this.primary = mediaProjectionManager;
        this.preferences = sharedPreferences;
        this.onFirst = var3;
        this.onSecond = var4;
    }

    @Override
    public final Object h(Object object, Object object2) {
        try {
            switch (kind) {
                case 0: {
                    String matchedName = (String) object;
                    String matchingAddr = (String) object2;
                    SharedPreferences prefs = (SharedPreferences) this.preferences;
                    BleClient bleClient = (BleClient) this.primary;
                    // The casts run before these checks, so a null name or address passes the cast
                    // and is rejected here.
                    Intrinsics.checkNotNullParameter(matchedName, "name");
                    Intrinsics.checkNotNullParameter(matchingAddr, "address");
                    ((o1.x0_2) this.onFirst).setValue(matchedName);
                    ((o1.x0_2) this.onSecond).setValue(matchingAddr);
                    // Both states are set before the keys are saved and connect is called, so if
                    // connect throws, the states and the saved keys are already updated.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("bt_device_address", matchingAddr);
                    editor.putString("bt_device_name", matchedName);
                    editor.apply();
                    bleClient.connect(matchingAddr, matchedName);
                    return xa.m_2.a;
                }
                case 1: {
                    MediaProjectionManager manager = (MediaProjectionManager) this.primary;
                    ((Integer) object2).intValue();
                    // The second argument is cast and unboxed but its value is unused; MainScreen
                    // gets o1.d_2.X(1) instead. A non-Integer second argument still fails with
                    // ClassCastException.
                    ArtTextKt.MainScreen(manager, (SharedPreferences) this.preferences, (kotlin.jvm.functions.Function1) this.onFirst, (kotlin.jvm.functions.Function1) this.onSecond, (o1.p_2) object, o1.d_2.X(1));
                    return xa.m_2.a;
                }
                case 2: {
                    a2.p_2 modifier = (a2.p_2) this.preferences;
                    String first = (String) this.primary;
                    String second = (String) this.onFirst;
                    kb.c_2 callback = (kb.c_2) this.onSecond;
                    o1.p_2 composer = (o1.p_2) object;
                    ((Integer) object2).intValue();
                    ArtTextKt.showPlayer(modifier, first, second, callback, composer, o1.d_2.X(1));
                    return xa.m_2.a;
                }
                case 3: {
                    kb.a_2 stopCheck = (kb.a_2) this.preferences;
                    OutputStream out = (BufferedOutputStream) this.primary;
                    lb.r_2 frameCount = (lb.r_2) this.onFirst;
                    kb.c_2 onProgress = (kb.c_2) this.onSecond;
                    Float progress = (Float) object;
                    Bitmap bitmap = (Bitmap) object2;
                    // The result is unused, but a null progress throws NullPointerException here
                    // before anything is written.
                    progress.floatValue();
                    boolean sent;
                    // A TRUE result from stopCheck.b() returns false and writes nothing. Otherwise
                    // one frame is written and the a field of frameCount goes up by one, so three
                    // frames before a stop leave it 3 higher and the next call returns false.
                    if ((Boolean) stopCheck.b()) {
                        sent = false;
                    } else {
                        // toGrayscale() takes no bitmap and runs right after drawFitted(bitmap),
                        // so keep this order.
                        MediaDecoder.drawFitted(bitmap);
                        out.write(MediaDecoder.toGrayscale());
                        frameCount.a++;
                        // onProgress receives the same Float that came in as the first argument,
                        // and only after the bytes are written.
                        onProgress.a(progress);
                        sent = true;
                    }
                    return sent;
                }
                case 4: {
                    String var7 = (String) this.preferences;
                    kb.e_2 var15 = (kb.e_2) this.primary;
                    kb.c_2 var10 = (kb.c_2) this.onFirst;
                    kb.a_2 var9 = (kb.a_2) this.onSecond;
                    o1.p_2 var8 = (o1.p_2) object;
                    ((Integer) object2).intValue();
                    // The slots map in order: preferences holds the String, primary the kb.e_2,
                    // onFirst the kb.c_2 and onSecond the kb.a_2. The composer comes from the
                    // first argument.
                    DeviceDialogs.calibrationScreen(var7, var15, var10, var9, var8, o1.d_2.X(24625));
                    return xa.m_2.a;
                }
                default: {
                    String var6 = (String) this.preferences;
                    String var7 = (String) this.primary;
                    kb.a_2 var8 = (kb.a_2) this.onFirst;
                    kb.c_2 var9 = (kb.c_2) this.onSecond;
                    o1.p_2 var13 = (o1.p_2) object;
                    ((Integer) object2).intValue();
                    // Every kind outside 0 to 4 lands here and expects two Strings, then a kb.a_2
                    // and a kb.c_2, in preferences, primary, onFirst and onSecond.
                    app.ui.RemarkEditDialogKt.RemarkEditDialog(var6, var7, (kotlin.jvm.functions.Function0) var8, (kotlin.jvm.functions.Function1) var9, var13, o1.d_2.X(385));
                    return xa.m_2.a;
                }
            }
        } catch (Throwable thrown) {
            // A ClassCastException from a mismatched slot is rethrown here as well. sneakyThrow
            // never returns, so the outer throw only ends the method's path for Java's return
            // rules.
            throw sneakyThrow(thrown);
        }
    }

    // 在不能声明受检异常的接口方法中原样重新抛出 (例如写入时的 IOException)
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is and not
        // wrapped.
        throw (T) thrown;
    }
}
