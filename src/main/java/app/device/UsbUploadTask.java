/*
 * Sends one file over the owner's USB serial port. It checks the name, writes a header, streams
 * exactly size bytes in 16 KiB chunks while reporting progress, then reads a reply and accepts it
 * only when it echoes the size. p returns false when there is no port, the name is rejected, the
 * stream ends early, the acknowledgement does not match, or anything throws; it closes the port in
 * the last three cases. h builds a fresh task through n and runs it, and each copy shares the same
 * stream and callback.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialPort;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UsbUploadTask extends db.i implements kb.e_2 {
    public final UsbSerialManager owner;
    public final InputStream stream;
    public final String name;
    public final long size;
    public final kb.e_2 progress;

    public UsbUploadTask(UsbSerialManager usbSerialManager, String name, long size, InputStream inputStream, kb.e_2 progress, bb.d_2 continuation) {
        super(2, continuation);
        this.owner = usbSerialManager;
        this.name = name;
        this.size = size;
        this.stream = inputStream;
        this.progress = progress;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // The second argument becomes the continuation of a new task, which then runs with
        // xa.m_2.a.
        return ((UsbUploadTask) n((bb.d_2) p2, (ub.w) p1)).p(xa.m_2.a);
    }

    @Override
    public final bb.d_2 n(bb.d_2 continuation, Object obj) {
        // The extra argument is ignored; the copy reuses every input field.
        return new UsbUploadTask(owner, name, size, stream, progress, continuation);
    }

    @Override
    public final Object p(Object obj) {
        long total;
        z8.p_2.b(obj);
        UsbSerialPort port = UsbSerialManager.getPort(owner);
        // With no open port the upload fails at once, with no close attempt.
        if (port == null) {
            return false;
        }
        String fileName = name;

        byte[] bytes = fileName.getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // A name is accepted only if its UTF-8 form is 1 to 255 bytes long and holds no slash,
        // backslash, "..", CR or LF. For example "a/b.bin" is rejected, and "é" counts as 2 bytes.
        if (bytes.length == 0 || bytes.length > 255 || StringsKt.contains(fileName, '/', false) || StringsKt.contains(fileName, '\\', false) || StringsKt.contains(fileName, "..", false) || StringsKt.contains(fileName, '\r', false) || StringsKt.contains(fileName, '\n', false)) {
            return false;
        }
        try {
            long size = this.size;
            // header: magic, name length, name bytes, file size
            ByteBuffer header = ByteBuffer.allocate(bytes.length + 8 + 4 + 8).order(ByteOrder.LITTLE_ENDIAN);
            byte[] magic = "UPLOAD__".getBytes(StandardCharsets.US_ASCII);
            Intrinsics.checkNotNullExpressionValue(magic, "getBytes(...)");
            // The header is little-endian: 8 ASCII magic bytes, a 4-byte name length, the name,
            // then an 8-byte size. For "fw.bin" that is 8 + 4 + 6 + 8 = 26 bytes, which fills the
            // buffer exactly. Each write uses a 10000 ms timeout.
            port.write(header.put(magic).putInt(bytes.length).put(bytes).putLong(size).array(), 10000);
            byte[] buffer = new byte[16384];
            long sent = 0;
            while (true) {
                total = this.size;
                // The loop stops once the declared size is sent, so stream bytes past size are
                // never read; a size of 0 sends the header only.
                if (sent >= total) {
                    break;
                }
                InputStream inputStream = this.stream;
                // Each read is capped at the bytes still owed: a size of 40000 reads 16384, 16384,
                // then 7232.
                int chunkSize = (int) Math.min(16384L, total - sent);
                int read = inputStream.read(buffer, 0, chunkSize);
                // An end of stream, or a zero-byte read, before size is reached throws; the catch
                // below closes the port and returns false.
                if (read <= 0) {
                    throw new Exception("源文件提前结束: " + sent + "/" + total);
                }
                // A short read copies just the bytes read, so stale buffer contents from an
                // earlier chunk are never sent.
                byte[] chunk = read == 16384 ? buffer : Arrays.copyOf(buffer, read);
                Intrinsics.checkNotNullExpressionValue(chunk, "copyOf(...)");
                port.write(chunk, 10000);
                sent += read;
                kb.e_2 callback = this.progress;
                if (callback != null) {
                    // Progress receives the running total and the declared size after each chunk,
                    // so the last call reports size of size.
                    callback.h(new Long(sent), new Long(this.size));
                }
            }
            String response = StringsKt.trim(UsbSerialManager.readResponse(port, 6500)).toString();
            // The pattern is anchored at the start and captures the acknowledged byte count:
            // "OK#UPLOAD#40000" yields 40000.
            Pattern pattern = Pattern.compile("^OK#UPLOAD#(\\d+)");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(response, "input");
            Matcher matcher = pattern.matcher(response);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            Long ack = null;
            a1.a1_2 match = !matcher.find(0) ? null : new a1.a1_2(matcher, response);
            if (match != null) {
                String group = (String) ((tb.c_2) match.D()).get(1);
                if (group != null) {
                    // Digits too large for a Long give null, which counts as failure.
                    ack = StringsKt.toLongOrNull(group);
                }
            }
            // Success needs the acknowledged count to equal the declared size; a missing or
            // different count fails.
            boolean ok = ack != null && ack.longValue() == this.size;
            Log.i("UsbSerialClient", "USB 上传 " + fileName + ": sent=" + sent + " ack=" + ack + " ok=" + ok);
            // The port stays open after a good upload and is closed after a bad acknowledgement.
            if (!ok) {
                UsbSerialManager.closePort(this.owner);
            }
            return ok;
        } catch (Exception e) {
            // Every exception, including write errors, is logged, the port is closed, and false is
            // returned.
            Log.e("UsbSerialClient", "USB 上传失败: " + e.getMessage(), e);
            UsbSerialManager.closePort(this.owner);
            return false;
        }
    }

}
