/*
 * Holds a server host, a fixed port and a strictMode flag. getFileName turns a content Uri into a
 * file name: it prefers the provider's display name and falls back to the Uri's last path segment.
 * interpretAck reads the device's reply line and maps it either to null or to a Chinese message
 * for the user. strictMode decides whether a timeout or an unrecognised reply counts as failure.
 */
package app.device;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class FileUploadClient {
    public final int port;
    public final String serverHost;
    public final boolean strictMode;

    public FileUploadClient(String serverHost, boolean strictMode) {
        Intrinsics.checkNotNullParameter(serverHost, "serverHost");
        this.serverHost = serverHost;
        // The port is the same, 2346, for every instance; the constructor takes no port argument.
        this.port = 2346;
        this.strictMode = strictMode;
    }

    public static final String getFileName(FileUploadClient client, Context context, Uri uri) throws IOException {
        // Queries all columns of the uri; a null cursor skips straight to the fallback.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String result = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // _display_name is the OpenableColumns.DISPLAY_NAME column; getColumnIndex
                    // returns -1 when the provider lacks it.
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    if (nameIndex != -1) {
                        result = cursor.getString(nameIndex);
                    }
                }
            } catch (Throwable th) {
                // The throwable is rethrown after the finally block hands the cursor and throwable
                // to CloseableKt.closeFinally. The close below runs only when nothing was thrown.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            cursor.close();
        }
        if (result == null) {
            // Used when there was no cursor, no row, no name column or a null name;
            // getLastPathSegment itself returns null for a uri with no path.
            return uri.getLastPathSegment();
        }
        return result;
    }

    // Reads the device's one-line reply; returns null on success, otherwise a message for the user.
    public static final String interpretAck(FileUploadClient client, Socket socket) throws IOException {
        String strTrim;
        // Outside strict mode the read waits at most 5000 ms. In strict mode the socket's existing
        // timeout stays in force.
        if (!client.strictMode) {
            socket.setSoTimeout(5000);
        }
        try {
            InputStream inputStream = socket.getInputStream();
            StringBuilder sb = new StringBuilder();
            while (true) {
                int c = inputStream.read();
                // Reads byte by byte up to a newline (10) or the end of the stream. The newline is
                // dropped, and each byte becomes one char, so multi-byte UTF-8 text is not
                // decoded.
                if (c == -1 || c == 10) {
                    break;
                }
                sb.append((char) c);
            }
            String status = sb.toString();
            Intrinsics.checkNotNullExpressionValue(status, "toString(...)");
            // Trimming removes a trailing carriage return, so the reply 'OK\r\n' yields 'OK'.
            strTrim = StringsKt.trim(status).toString();
        } catch (SocketTimeoutException e) {
            // A timeout fails the upload only in strict mode. Otherwise the silence is logged and
            // treated as success.
            if (client.strictMode) {
                throw e;
            }
            Log.i("FileUploadClient", "061 上传完成：无 ACK 且等待 FIN 超时，按成功处理");
            return null;
        }
        // Any reply that begins with OK succeeds, e.g. 'OK 1024'.
        if (strTrim.startsWith("OK")) {
            Log.i("FileUploadClient", "File uploaded successfully (ack=" + strTrim + ")");
            return null;
        }
        if (strTrim.startsWith("ERROR:")) {
            // Takes the text after the first 'ERROR:'; 'ERROR:no space' gives 'no space', and a
            // bare 'ERROR:' gives an empty string that becomes 'unknown'. The reason is not
            // trimmed again, so 'ERROR: no space' keeps a leading space and reaches the default
            // branch.
            String rawReason = StringsKt.substringAfter(strTrim, "ERROR:", strTrim);
            String reason = rawReason.length() != 0 ? rawReason : "unknown";
            Log.e("FileUploadClient", "固件拒绝上传: reason=" + reason + " (raw: '" + strTrim + "')");
            // Matching is exact and case-sensitive. 'rename failed' and 'close failed' share one
            // message, and any other reason is shown verbatim after a generic prefix.
            String str_return = switch (reason) {
                case "no space" -> "设备 SD 卡空间不足，请清理素材后重试";
                case "ota queue full" -> "设备升级队列忙，请稍后重试";
                case "Storage unavailable" -> "设备存储不可用（SD 卡未就绪）";
                case "Invalid filename" -> "文件名不被设备接受，请改名后重试";
                case "Invalid upload" -> "文件大小不被设备接受（单文件上限 128MB）";
                case "Out of memory" -> "设备内存不足，请重试";
                case "disk write failed" -> "设备写入 SD 卡失败，请重试";
                case "size mismatch" -> "设备落盘校验失败（文件不完整），请重试";
                case "verify stat failed" -> "设备落盘校验失败，请重试";
                case "rename failed" -> "设备保存文件失败，请重试";
                case "close failed" -> "设备保存文件失败，请重试";
                case "recv interrupted" -> "传输中断，请确认与设备的连接后重试";
                default -> "设备拒绝上传：" + reason;
            };
            return str_return;
        }
        // A reply that is neither OK nor ERROR: fails only in strict mode. This includes the empty
        // string read when the stream ends at once.
        if (client.strictMode) {
            Log.e("FileUploadClient", "固件拒绝上传: reason=unknown (raw: '" + strTrim + "')");
            return "设备拒绝上传：unknown";
        }
        // Outside strict mode an unrecognised reply is logged with its raw text and counted as
        // success.
        Log.i("FileUploadClient", "061 上传完成：服务端无 ACK（raw: '" + strTrim + "'），按成功处理");
        return null;
    }
}
