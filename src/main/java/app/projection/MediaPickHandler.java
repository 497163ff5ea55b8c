/*
 * Function1 that receives a picked Uri and, if it is non-null, checks the file's display name and
 * size before storing the pick in states; a null Uri changes nothing. Mode 0 accepts only .mp4 or
 * .gif and writes six states. The other modes check a longer extension list and decide whether the
 * file is raw only when firstState holds "025". Raw files are then checked by
 * ArtTextKt.validateMaterial, others by the content resolver's _size column. An accepted pick
 * fills secondState through fifthState, then sets sixthState through setSwitchOn in mode 1 or
 * writeToggle otherwise.
 */
package app.projection;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.arttext.ArtTextKt;
import app.arttext.CloseableKt;
import app.arttext.ToastUtil;
import kb.Function1;
import kotlin.jvm.internal.Intrinsics;
import o1.MutableState;
import xa.Unit;

import java.util.Arrays;
import java.util.Locale;

public final class MediaPickHandler implements Function1 {
    public final int mode;
    public final MutableState firstState;
    public final Context context;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    public MediaPickHandler(Context context, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, int mode) {
        this.mode = mode;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                if (uri != null) {
                    String str = ArtTextKt.queryDisplayName(context, uri);
                    if (str == null) {
                        // With no display name, the name falls back to "video.mp4", which passes
                        // the extension check below, so a nameless pick is accepted.
                        str = "video.mp4";
                    }
                    // Matching ignores case through Locale.ROOT: "Clip.GIF" is accepted, while
                    // "clip.mov" only shows the toast and changes no state.
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    if (lowerCase.endsWith(".mp4") || lowerCase.endsWith(".gif")) {
                        // Along with the Uri and name, third is cleared to null, fourth set to
                        // FALSE, fifth to 0 and sixth to TRUE.
                        this.firstState.setValue(uri);
                        this.secondState.setValue(str);
                        this.thirdState.setValue(null);
                        this.fourthState.setValue(Boolean.FALSE);
                        this.fifthState.setValue(Float.valueOf(0.0f));
                        this.sixthState.setValue(Boolean.TRUE);
                    } else {
                        ToastUtil.show("只支持 MP4、GIF 格式", 4, true);
                    }
                }
                return unit;
            case 1:
                if (uri != null) {
                    String str2 = ArtTextKt.queryDisplayName(context, uri);
                    if (str2 == null) {
                        // The fallback "image.jpg" passes the extension list, so a nameless pick
                        // still goes through the raw and size checks below.
                        str2 = "image.jpg";
                    }
                    String lowerCase2 = str2.toLowerCase(Locale.ROOT);
                    if (lowerCase2.endsWith(".jpg") || lowerCase2.endsWith(".jpeg") || lowerCase2.endsWith(".png") || lowerCase2.endsWith(".gif") || lowerCase2.endsWith(".mp4") || lowerCase2.endsWith(".raw") || lowerCase2.endsWith(".nvm")) {
                        boolean isRaw;
                        // Intrinsics.areEqual returns false for null, so with any value other than
                        // exactly "025", every file takes the non-raw size path.
                        if (Intrinsics.areEqual((String) this.firstState.getValue(), "025")) {
                            byte[] signature = MediaDecoder.signature;
                            isRaw = MediaDecoder.isMediaFile(str2);
                        } else {
                            isRaw = false;
                        }
                        boolean accepted;
                        if (isRaw) {
                            // Raw files skip the cursor check; validateMaterial receives the same
                            // 134217728-byte limit used below, and its boolean alone decides
                            // acceptance.
                            accepted = ArtTextKt.validateMaterial(context, uri, str2, 134217728L);
                        } else {
                            // The size is read from the _size column of the first row. If the
                            // query returns null, has no rows or lacks the column, fileSize stays
                            // 0 and the file passes the limit.
                            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                            long fileSize = 0L;
                            if (query != null) {
                                // If reading throws, the cursor is closed through
                                // CloseableKt.closeFinally and the exception is rethrown. On
                                // success, the close() after the block releases it.
                                try {
                                    if (query.moveToFirst()) {
                                        int columnIndex = query.getColumnIndex("_size");
                                        if (columnIndex != -1) {
                                            fileSize = query.getLong(columnIndex);
                                        }
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(query, th);
                                    }
                                }
                                query.close();
                            }
                            // 128 MB is the device's single-file limit.
                            if (fileSize > 134217728L) {
                                // Sizes are shown in whole MB by integer division: a
                                // 200,000,000-byte file shows 190, and the limit shows 128.
                                StringBuilder sb = new StringBuilder("文件 ");
                                long divisor = 1024;
                                sb.append(fileSize / divisor / divisor);
                                sb.append("MB 超过设备单文件上限 ");
                                sb.append(134217728L / divisor / divisor);
                                sb.append("MB，请换更小的素材");
                                ToastUtil.show(sb.toString(), 4, true);
                                accepted = false;
                            } else {
                                accepted = true;
                            }
                        }
                        // Only accepted picks are stored; a rejected one leaves every state as it
                        // was.
                        if (accepted) {
                            this.secondState.setValue(uri);
                            this.thirdState.setValue(str2);
                            // fourthState records whether the file was treated as raw. thirdState
                            // keeps the original name, while for raw files fifthState gets
                            // MediaDecoder.rawFileName of it.
                            this.fourthState.setValue(Boolean.valueOf(isRaw));
                            if (isRaw) {
                                byte[] signature = MediaDecoder.signature;
                                str2 = MediaDecoder.rawFileName(str2);
                            }
                            this.fifthState.setValue(str2);
                            ArtTextKt.setSwitchOn(this.sixthState, true);
                        }
                    } else {
                        ToastUtil.show("只支持 JPG、PNG、GIF、MP4、RAW 格式", 4, true);
                    }
                }
                return unit;
            // Same flow as mode 1, but each size check reads its limit from
            // ArtTextKt.sizeLimitFor(firstState) instead of the fixed 134217728 bytes.
            default:
                if (uri != null) {
                    String str3 = ArtTextKt.queryDisplayName(context, uri);
                    if (str3 == null) {
                        str3 = "image.jpg";
                    }
                    String lowerCase3 = str3.toLowerCase(Locale.ROOT);
                    if (lowerCase3.endsWith(".jpg") || lowerCase3.endsWith(".jpeg") || lowerCase3.endsWith(".png") || lowerCase3.endsWith(".gif") || lowerCase3.endsWith(".mp4") || lowerCase3.endsWith(".raw") || lowerCase3.endsWith(".nvm")) {
                        boolean isRaw;
                        if (Intrinsics.areEqual((String) this.firstState.getValue(), "025")) {
                            byte[] signature = MediaDecoder.signature;
                            isRaw = MediaDecoder.isMediaFile(str3);
                        } else {
                            isRaw = false;
                        }
                        boolean accepted;
                        if (isRaw) {
                            accepted = ArtTextKt.validateMaterial(context, uri, str3, ArtTextKt.sizeLimitFor(this.firstState));
                        } else {
                            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                            long fileSize = 0L;
                            if (query != null) {
                                try {
                                    if (query.moveToFirst()) {
                                        int columnIndex = query.getColumnIndex("_size");
                                        if (columnIndex != -1) {
                                            fileSize = query.getLong(columnIndex);
                                        }
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(query, th);
                                    }
                                }
                                query.close();
                            }
                            if (fileSize > ArtTextKt.sizeLimitFor(this.firstState)) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("蓝牙传输限制 ");
                                long sizeLimitFor = ArtTextKt.sizeLimitFor(this.firstState);
                                long divisor = 1024;
                                // The limit is shown in whole MB by integer division, so a limit
                                // of 10485760 bytes shows 10.
                                sb.append(sizeLimitFor / divisor / divisor);
                                sb.append("MB，当前文件 ");
                                // The current size keeps one decimal: 200,000,000 bytes gives
                                // 190.7. String.format uses the default locale here, so the
                                // separator may be a comma.
                                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf((((float) fileSize) / 1024.0f) / 1024.0f)}, 1));
                                sb.append(format);
                                sb.append("MB");
                                ToastUtil.show(sb.toString(), 4, true);
                                accepted = false;
                            } else {
                                accepted = true;
                            }
                        }
                        if (accepted) {
                            this.secondState.setValue(uri);
                            this.thirdState.setValue(str3);
                            this.fourthState.setValue(Boolean.valueOf(isRaw));
                            if (isRaw) {
                                byte[] signature = MediaDecoder.signature;
                                str3 = MediaDecoder.rawFileName(str3);
                            }
                            this.fifthState.setValue(str3);
                            ArtTextKt.writeToggle(this.sixthState, true);
                        }
                    } else {
                        ToastUtil.show("只支持 JPG、PNG、GIF、MP4、RAW 格式", 4, true);
                    }
                }
                return unit;
        }
    }
}
