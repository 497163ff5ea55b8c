/*
 * Runs one of six blocking I/O bodies as a coroutine, and the integer label picks the body.
 * Invoking it through h first calls n, which copies receiver and argument into a fresh instance
 * bound to the completion, and then runs p on that copy. The bodies swap the job held in a
 * ConnectionHolder, read an InputStream into a buffer, open a USB serial port, send a command line
 * and read its reply, grab the first frame of a video or GIF, or restart a BLE scan. No body
 * suspends. Each returns its value directly, and any Throwable is rethrown unchanged.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import app.client.ClientTask;
import app.device.BleClient;
import app.device.SerialResult;
import app.device.UsbSerialManager;
import app.device.VideoTextComposer;
import app.runtime.ErrorFormatter;
import o1.x0_2;
import ub.l1_2;
import ub.v0_2;

/**
 * receiver and argument are the two inputs of the chosen body, and their types depend on label as
 * shown by the casts in n.
 */
public final class UsbIoCoroutine extends db.i implements kb.e_2 {
    /**
     * Values 0 to 4 select a named branch, and any other value (the constructor below is given 5)
     * runs the BLE scan branch.
     */
    public final int label;
    /**
     * For label 0 this is filled in by n with the coroutine scope, and for other labels the
     * four-argument constructor sets it.
     */
    public Object receiver;
    public final Object argument;

    /**
     * Label-0 constructor: the holder becomes the argument, and the receiver stays null until n
     * stores the scope.
     */
    public UsbIoCoroutine(ConnectionHolder holder, bb.d_2 continuation) {
        super(2, continuation);
        this.label = 0;
        this.argument = holder;
    }

    /**
     * Every label does the same thing here: create a bound copy via n and run its body with the
     * unit value. Only the default branch throws away the body's return value and returns unit
     * instead.
     */
    @Override
    public final Object h(Object p1, Object p2) {
        int label = this.label;
        ub.w scope = (ub.w) p1;
        bb.d_2 continuation = (bb.d_2) p2;
        switch (label) {
            case 0:
                return ((UsbIoCoroutine) n(continuation, scope)).p(xa.m_2.a);
            case 1:
                return ((UsbIoCoroutine) n(continuation, scope)).p(xa.m_2.a);
            case 2:
                return ((UsbIoCoroutine) n(continuation, scope)).p(xa.m_2.a);
            case 3:
                return ((UsbIoCoroutine) n(continuation, scope)).p(xa.m_2.a);
            case 4:
                return ((UsbIoCoroutine) n(continuation, scope)).p(xa.m_2.a);
            default:
                {
                    UsbIoCoroutine coroutine = (UsbIoCoroutine) n(continuation, scope);
                    xa.m_2 unit = xa.m_2.a;
                    coroutine.p(unit);
                    return unit;
                }
        }
    }

    /**
     * Only label 0 keeps the incoming value (the scope) as receiver. The other labels ignore it
     * and rebuild from their stored receiver and argument.
     */
    @Override
    public final bb.d_2 n(bb.d_2 completion, Object value) {
        switch (label) {
            case 0:
                {
                    UsbIoCoroutine it = new UsbIoCoroutine((ConnectionHolder) this.argument, completion);
                    it.receiver = value;
                    return it;
                }
            case 1:
                return new UsbIoCoroutine((InputStream) this.receiver, (byte[]) this.argument, completion, 1);
            case 2:
                return new UsbIoCoroutine((UsbSerialManager) this.receiver, (UsbDevice) this.argument, completion, 2);
            case 3:
                return new UsbIoCoroutine((UsbSerialManager) this.receiver, (String) this.argument, completion, 3);
            case 4:
                return new UsbIoCoroutine((VideoTextComposer) this.receiver, (Uri) this.argument, completion, 4);
            default:
                return new UsbIoCoroutine((BleClient) this.receiver, (x0_2) this.argument, completion, 5);
        }
    }

    /**
     * Each branch passes result to z8.p_2.b before doing its own work, and all of them return a
     * plain value instead of a suspension marker.
     */
    @Override
    public final Object p(Object result) {
        try {
            boolean success = true;
            Object outcome = null;
            switch (this.label) {
                case 0:
                    {
                        z8.p_2.b(result);
                        ub.w scope = (ub.w) this.receiver;
                        ConnectionHolder holder = (ConnectionHolder) this.argument;
                        // The old job is taken out first and handed to the new ClientTask, which
                        // leaves the slot empty for the compare-and-set below.
                        v0_2 previous = (v0_2) holder.job.getAndSet(null);
                        AtomicReference jobRef = holder.job;
                        l1_2 launched = ub.y_2.q(scope, null, new ClientTask(5, previous, holder), 3);
                        // Install the new job unless another one was installed first.
                        while (!jobRef.compareAndSet(null, launched)) {
                            // compareAndSet can only fail when the slot is non-null. So the first
                            // failure means another job was stored between the getAndSet and here;
                            // the loop then reports false and leaves the newly created job
                            // unstored.
                            if (jobRef.get() != null) {
                                success = false;
                                break;
                            }
                        }
                        return success;
                    }
                case 1:
                    {
                        z8.p_2.b(result);
                        // Returns the number of bytes read, or -1 at end of stream, boxed as
                        // Integer.
                        int read = ((InputStream) this.receiver).read((byte[]) this.argument);
                        return new Integer(read);
                    }
                case 2:
                    {
                        z8.p_2.b(result);
                        UsbSerialManager manager = (UsbSerialManager) this.receiver;
                        Long generation;
                        // The generation is read under the lock. It is null when USB mode is
                        // inactive, and in that case the branch returns the stopped message at
                        // once.
                        synchronized (manager.lock) {
                            if (manager.active) {
                                generation = manager.generation;
                            } else {
                                generation = null;
                            }
                        }
                        Object message;
                        if (generation != null) {
                            long expectedGeneration = generation;
                            try {
                                // closePort runs before the permission check, so it happens even
                                // when this attempt then fails.
                                UsbSerialManager.closePort((UsbSerialManager) this.receiver);
                                if (!((UsbSerialManager) this.receiver).usbManager.hasPermission((UsbDevice) this.argument)) {
                                    return "无 USB 权限";
                                }
                                UsbDevice device = (UsbDevice) this.argument;
                                // The default prober is tried first. If it does not recognise the
                                // device, a CDC-ACM driver is tried, and a failure to build that
                                // is logged and treated as no driver.
                                UsbSerialDriver driver = UsbSerialProber.getDefaultProber().probeDevice(device);
                                if (driver == null) {
                                    try {
                                        driver = new CdcAcmSerialDriver(device);
                                    } catch (Exception e) {
                                        Log.e("UsbSerialClient", "构造 CDC-ACM 驱动失败: " + e.getMessage(), e);
                                        driver = null;
                                    }
                                }
                                if (driver == null) {
                                    return "未找到 CDC-ACM 驱动";
                                }
                                if (driver.getPorts().isEmpty()) {
                                    return "设备无可用串口端点";
                                }
                                UsbDeviceConnection connection = ((UsbSerialManager) this.receiver).usbManager.openDevice((UsbDevice) this.argument);
                                if (connection == null) {
                                    return "无法打开 USB 设备（权限或端点被占用）";
                                }
                                // Only the first port of the driver is used.
                                UsbSerialPort candidatePort = (UsbSerialPort) driver.getPorts().get(0);
                                try {
                                    candidatePort.open(connection);
                                    // 115200 baud, 8 data bits, 1 stop bit, parity 0, which is
                                    // none in the usb-serial-for-android constants.
                                    candidatePort.setParameters(115200, 8, 1, 0);
                                    try {
                                        // Failures to set DTR or RTS are swallowed, so the port is
                                        // still kept when the control lines cannot be set.
                                        candidatePort.setDTR(true);
                                        candidatePort.setRTS(true);
                                    } catch (Exception e) {}
                                    UsbSerialManager owner = (UsbSerialManager) this.receiver;
                                    // Only keep the port if USB mode was not stopped or restarted meanwhile.
                                    synchronized (owner.lock) {
                                        // Example: generation 7 was read earlier but a stop and
                                        // restart changed it to 8, so the port and connection are
                                        // closed and the stopped message is returned.
                                        if (owner.active && owner.generation == expectedGeneration) {
                                            owner.port = candidatePort;
                                        } else {
                                            success = false;
                                        }
                                    }
                                    if (!success) {
                                        try {
                                            candidatePort.close();
                                        } catch (Exception e) {}
                                        try {
                                            connection.close();
                                        } catch (Exception e) {}
                                        return "USB 模式已停止";
                                    }
                                } catch (Exception e) {
                                    try {
                                        candidatePort.close();
                                    } catch (Exception closeError) {}
                                    try {
                                        connection.close();
                                    } catch (Exception closeError) {}
                                    throw e;
                                }
                                Log.i("UsbSerialClient", "USB 串口已打开: " + ((UsbDevice) this.argument).getDeviceName()
                                        + " via " + driver.getClass().getSimpleName());
                            } catch (Exception e) {
                                Log.e("UsbSerialClient", "打开 USB 串口失败: " + e.getMessage(), e);
                                // On success outcome stays null, so a null return from this branch
                                // means the port opened.
                                outcome = ErrorFormatter.concat("打开失败: ", e.getMessage());
                            }
                            message = outcome;
                        } else {
                            message = "USB 模式已停止";
                        }
                        return message;
                    }
                case 3:
                    {
                        z8.p_2.b(result);
                        UsbSerialManager manager = (UsbSerialManager) this.receiver;
                        // The port is read once, and this branch uses only that reference.
                        UsbSerialPort port = UsbSerialManager.getPort(manager);
                        SerialResult serialResult;
                        if (port == null) {
                            // Failure results carry 0 bytes, code 3, no response and an error
                            // text. Success below uses code 4 with the byte count and the
                            // response.
                            serialResult = new SerialResult(0, 3, null, "USB 未连接");
                        } else {
                            try {
                                String command = (String) this.argument;
                                char[] lineBreaks = {'\r', '\n'};
                                // Strip trailing CR/LF characters.
                                int index = command.length() - 1;
                                CharSequence trimmed;
                                trim: {
                                    if (index >= 0) {
                                        while (true) {
                                            int next = index - 1;
                                            char ch = command.charAt(index);
                                            // Ends as the index of the matching break character,
                                            // or -1 when ch is neither CR nor LF.
                                            int found = 0;
                                            while (true) {
                                                if (found >= 2) {
                                                    found = -1;
                                                    break;
                                                }
                                                if (ch == lineBreaks[found]) {
                                                    break;
                                                }
                                                found++;
                                            }
                                            if (found < 0) {
                                                trimmed = command.subSequence(0, index + 1);
                                                break trim;
                                            }
                                            if (next < 0) {
                                                break;
                                            }
                                            index = next;
                                        }
                                    }
                                    // Reached when the command is empty or made only of CR/LF
                                    // characters, so the line sent is just "\n".
                                    trimmed = "";
                                }
                                // "\r\n" is replaced first so a CRLF pair becomes one space rather
                                // than two. Example: "A\r\nB" becomes "A B", and then exactly one
                                // newline ends the line.
                                String line = trimmed.toString().replace("\r\n", " ").replace('\r', ' ').replace('\n', ' ');
                                byte[] bytes = (line + "\n").getBytes(kotlin.text.Charsets.UTF_8);
                                // Write timeout in milliseconds, as the library's write(byte[],
                                // int) defines it.
                                port.write(bytes, 10000);
                                // Play commands wait much longer for their response.
                                String response = UsbSerialManager.readResponse(port,
                                        !line.startsWith("L_PLAY__") && !line.startsWith("R_PLAY__")
                                        && !line.startsWith("F_PLAY__") ? 6500 : 125000);
                                // The response is trimmed for the log only; the result below keeps
                                // the untrimmed text.
                                Log.i("UsbSerialClient", "USB 指令已发送: " + line + "，响应=" + StringsKt.trim(response).toString());
                                // The count is UTF-8 bytes including the newline; for example,
                                // "AT" sends 3.
                                serialResult = new SerialResult(bytes.length, 4, response, null);
                            } catch (Exception e) {
                                Log.e("UsbSerialClient", "USB 指令发送失败: " + e.getMessage(), e);
                                // A failed write or read also calls closePort on the manager
                                // before the error result is built.
                                UsbSerialManager.closePort(manager);
                                serialResult = new SerialResult(0, 3, null, ErrorFormatter.concat("发送失败: ", e.getMessage()));
                            }
                        }
                        return serialResult;
                    }
                case 4:
                    {
                        // Here the fields are read before z8.p_2.b is called, unlike the other
                        // branches.
                        Uri uri = (Uri) this.argument;
                        VideoTextComposer composer = (VideoTextComposer) this.receiver;
                        z8.p_2.b(result);
                        try {
                            // If copying to the cache gives a null path, nothing is decoded and
                            // null is returned.
                            String path = VideoTextComposer.copyUriToCache(composer, uri);
                            if (path != null) {
                                // Only the extension of the cached path decides GIF handling,
                                // compared in lower case, so "clip.GIF" matches.
                                String lowerPath = path.toLowerCase(Locale.ROOT);
                                if (lowerPath.endsWith(".gif")) {
                                    // The GIF is decoded from a fresh stream on the original uri,
                                    // not from the cached file.
                                    InputStream stream = composer.context.getContentResolver().openInputStream(uri);
                                    Movie movie = Movie.decodeStream(stream);
                                    if (stream != null) {
                                        stream.close();
                                    }
                                    // A GIF that fails to decode or has a zero dimension falls
                                    // through to MediaMetadataRetriever on the cached path.
                                    if (movie != null && movie.width() > 0 && movie.height() > 0) {
                                        // Frame 0 of the movie is drawn at the origin into an
                                        // ARGB_8888 bitmap of the movie's own size.
                                        Bitmap bmp = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
                                        Canvas canvas = new Canvas(bmp);
                                        movie.setTime(0);
                                        movie.draw(canvas, 0.0f, 0.0f);
                                        return bmp;
                                    }
                                }
                                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                try {
                                    mmr.setDataSource(path);
                                    // Option 2 is OPTION_CLOSEST_SYNC, which asks for the sync
                                    // frame closest to time 0 microseconds.
                                    Bitmap bitmap = mmr.getFrameAtTime(0L, 2);
                                    outcome = bitmap;
                                } finally {
                                    // The retriever is released whether or not frame extraction
                                    // throws.
                                    mmr.release();
                                }
                            }
                        } catch (Exception e) {
                            // Errors are only logged, and the branch returns whatever outcome
                            // holds, which is null unless a frame was already stored.
                            Log.e("VideoTextComposer", "getFirstFrame failed: " + e.getMessage());
                        }
                        return outcome;
                    }
                default:
                    {
                        BleClient bleClient = (BleClient) this.receiver;
                        z8.p_2.b(result);
                        // The scan is restarted, stopping before starting, only when the value
                        // read from the argument equals "bluetooth" and a client exists.
                        if (Intrinsics.areEqual((String) ((x0_2) this.argument).getValue(), "bluetooth") && bleClient != null) {
                            bleClient.stopScan();
                            bleClient.startScan2();
                        }
                        return xa.m_2.a;
                    }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including checked ones, and rethrows it unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by n for labels 1 to 5, with receiver and argument already typed for that body.
     */
    public UsbIoCoroutine(Object receiver, Object argument, bb.d_2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Rethrows checked exceptions (such as IOException from InputStream.read) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original exception propagates as-is
        // and the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
