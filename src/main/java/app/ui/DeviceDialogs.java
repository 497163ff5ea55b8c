package app.ui;

/**
 * Helpers the dialogs and screens share (state flags, counters, IPv4 check, byte sizes, relative
 * points, the frame header). The dialog composables that callers name (DeviceDialog, ActionIcon,
 * LoadingBars ...) are not here yet.
 */
public final class DeviceDialogs {
    private DeviceDialogs() {}

    /**
     * Draws one handwriting stroke on the live canvas as EncoderUtils.drawStrokes does in the video:
     * points are fractions of the width x height area, one point is a dot as wide as the stroke, more
     * are a white round-capped line through them.
     */
    public static void drawPolyline(j2.d_2 scope, float strokeWidth, float width, float height, java.util.List points) {
        if (points == null || points.isEmpty()) return;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-1);
        TimedPoint first = (TimedPoint) points.get(0);
        if (points.size() == 1) {
            scope.getCanvas().drawCircle(first.x * width, first.y * height, strokeWidth / 2.0f, paint);
            return;
        }
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(first.x * width, first.y * height);
        for (int i = 1; i < points.size(); i++) {
            TimedPoint point = (TimedPoint) points.get(i);
            path.lineTo(point.x * width, point.y * height);
        }
        scope.getCanvas().drawPath(path, paint);
    }

    /** Adds one to a counter state (a revision that keyed effects watch). */
    public static void increment(o1.b1_2 counter) {
        counter.i(counter.h() + 1);
    }

    /** The boolean a state holds. */
    public static boolean booleanValue2(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }

    /** Whether a connection attempt is running (the state's flag). */
    public static boolean isConnecting(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }

    /** Whether an action is already running (the state's flag). */
    public static boolean isBusy(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }

    /** The keystone drag's end (MultiAction 3): sends the corners held in points to host, as emitPolygonPoints. */
    public static void runAction(String host, kotlin.jvm.functions.Function2 interceptor, androidx.compose.runtime.MutableState points, kotlinx.coroutines.CoroutineScope scope) {
        DeviceDialogsKt.emitPolygonPoints(host, (kb.e_2) interceptor::invoke, new o1.SnapshotState(points), ub.w.of(scope));
    }

    /** The flag a state holds. */
    public static boolean readBoolean(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }

    /** Adds one to a revision counter, so readers keyed on it see a new value. */
    public static void bumpRevision(o1.b1_2 revision) {
        revision.i(revision.h() + 1);
    }

    /** The ripple pad's touch sender, as DragStartHandler and TouchDragHandler name it (DeviceDialogsKt.animateCarpetOnly). */
    public static void animateCornerPointsWithOffset(java.util.List points, androidx.compose.runtime.MutableFloatState x, androidx.compose.runtime.MutableFloatState y, androidx.compose.runtime.MutableLongState lastSent, androidx.compose.runtime.MutableIntState sent, app.device.DeviceTransport transport, float radius, float normX, float normY, boolean start) {
        DeviceDialogsKt.animateCarpetOnly(points, x, y, lastSent, sent, transport, radius, normX, normY, start);
    }

    /** The 4 bytes that start a frame sent to the device (AA BB CC DD). */
    public static final byte[] MAGIC_BYTES = {(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD};

    /** A dotted IPv4 address: four numbers 0..255 without leading zeros, e.g. 192.168.49.1. */
    public static boolean isValidIpv4(String text) {
        if (text == null) return false;
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) return false;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || (part.length() > 1 && part.charAt(0) == '0')) return false;
            for (int i = 0; i < part.length(); i++) {
                if (part.charAt(i) < '0' || part.charAt(i) > '9') return false;
            }
            if (Integer.parseInt(part) > 255) return false;
        }
        return true;
    }

    /** A byte count as people read it: 512 B, 1.5 KB, 2.0 MB. */
    public static String formatByteSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024L * 1024) return String.format(java.util.Locale.US, "%.1f KB", bytes / 1024.0);
        return String.format(java.util.Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    /** A point inside a width x height area as fractions of it (0..1 on each axis). */
    public static g2.c_2 toRelativePoint(long position, int width, int height) {
        return new g2.c_2(y8.ja_2.a(g2.c_2.d(position) / width, g2.c_2.e(position) / height));
    }

    /** The same as toRelativePoint, under the name the capture screen uses. */
    public static g2.c_2 normalizedOffset(long position, int width, int height) {
        return toRelativePoint(position, width, height);
    }

    public static void emitPolygonPoints(String host, kb.e_2 interceptor, o1.x0_2 points, ub.w scope) {
        DeviceDialogsKt.emitPolygonPoints(host, interceptor, points, scope);
    }

    /**
     * The steering wheel: the angle runs from -1 (full left) to 1 (full right), shown ×90 as degrees;
     * turning it hands the new angle to onAngleChange (DeviceDialogPieces.kt SteeringWheel).
     */
    public static void LoadingBars(float angle, Object onAngleChange, androidx.compose.runtime.Composer composer, int changed) {
        DeviceDialogPiecesKt.SteeringWheel(angle, (kb.c_2) onAngleChange, composer, changed);
    }

    /**
     * The debug panel at the foot of the steering screen, under the parameter editor, shown while
     * visible; a click on it closes both.
     */
    public static void DebugParamsPanel(int changed, app.video.overlay.Modifier modifier, Object onClose, androidx.compose.runtime.Composer composer, boolean visible) {
        composer.startReplaceGroup(-551675176);
        if (visible) {
            l1.o2_2.b(onClose, (a2.p_2) modifier, true, null, 0L, 0L, 0.0f, null, null, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** The project button's label: a spinner while busy, else the label (DeviceDialogPieces.kt). */
    public static void DividerLine(boolean busy, float strokeWidth, androidx.compose.runtime.Composer composer, int changed) {
        DeviceDialogPiecesKt.DividerLine(busy, strokeWidth, composer, changed);
    }

    /** A dialog showing content, dismissed through onDismiss. */
    public static void showConnectionDialog(kb.e_2 content, kb.a_2 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        DeviceDialogPiecesKt.ConnectionDialog(content, onDismiss, composer, changed);
    }

    /**
     * The 离子互动 (wave) dialog: taps on its pad start a ripple of the given radius
     * (ControllerDialogs.kt ControllerOffsetDialog; the first commit's body is InteractionPanel).
     */
    public static void showTransportDialog(app.device.DeviceTransport transport, float radius, kb.a_2 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ControllerDialogsKt.ControllerOffsetDialog(transport, radius, () -> { onDismiss.b(); return kotlin.Unit.INSTANCE; }, composer, changed);
    }

    /** A titled confirm/cancel dialog around content. */
    public static void calibrationScreen(String title, kb.e_2 content, kb.c_2 onConfirm, kb.a_2 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        DeviceDialogPiecesKt.CalibrationDialog(title, content, onConfirm, onDismiss, composer, changed);
    }

    /**
     * A small icon button (the saved-device row's 备注, 播放, 停止 and 删除): the icon tinted and named by
     * its description; a click runs onClick.
     */
    public static void ActionIcon(m2.f_2 icon, String description, long tint, kb.a_2 onClick, o1.p_2 composer, int changed) {
        l1.m1_2.d(onClick, null, true, null, (kb.e_2) (c, ch) -> {
            l1.i0_2.b(icon, description, null, tint, (o1.p_2) c, 0, 4);
            return xa.m_2.a;
        }, composer, 0, 0);
    }

    /**
     * The device's file list (DeviceFileListDialog.kt) under the name ScreenContent restarts it by;
     * changed holds the flags of the first ten parameters, the other five's are passed as unknown (0).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void showFileList(java.util.List files, boolean loading, boolean failed, String selected, kb.Function1 onSelect, kb.ClickAction onDismiss, kb.Function1 onPlay, kb.Function1 onDelete, kb.ClickAction onStop, java.util.Map remarks, kb.Function1 onEditRemark, boolean singleSide, boolean empty, java.util.List details, kb.ClickAction onRefresh, o1.Composer composer, int changed) {
        DeviceFileListDialogKt.DeviceFileListDialog(files, loading, failed, selected, (kotlin.jvm.functions.Function1) onSelect, (kotlin.jvm.functions.Function0) onDismiss, (kotlin.jvm.functions.Function1) onPlay, (kotlin.jvm.functions.Function1) onDelete, (kotlin.jvm.functions.Function0) onStop, remarks, (kotlin.jvm.functions.Function1) onEditRemark, singleSide, empty, details, (kotlin.jvm.functions.Function0) onRefresh, composer, changed, 0);
    }

    /** The image-with-text dialog (MediaDialogs.kt ImageSendDialog) under the name OverlayComposable restarts it by. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ImageSaveDialog(String name, android.graphics.Bitmap bitmap, boolean sending, float progress, functions.ClickAction onDismiss, functions.ValueChangeHandler onSend, runtime.Composer composer, int changed) {
        MediaDialogsKt.ImageSendDialog(name, bitmap, sending, progress, (kotlin.jvm.functions.Function0) onDismiss, (kotlin.jvm.functions.Function4) onSend, composer, changed);
    }

    /** A titled message with a 关闭 button that runs onDismiss (ControllerDialogs.kt EffectDialog, no extra content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void MessageDialog(String title, String message, kb.a_2 onDismiss, o1.p_2 composer, int changed) {
        ControllerDialogsKt.EffectDialog(title, message, (kotlin.jvm.functions.Function0) onDismiss, null, composer, changed, 8);
    }

    /** The throttle lever's touch, as StrokeDrawJob and TextPlacementHandler name it (DeviceDialogsKt.animateCornerProgress). */
    public static void animateCornerProgress(androidx.compose.runtime.MutableFloatState level, androidx.compose.runtime.MutableLongState lastSent, app.device.DeviceTransport transport, float pos, float start, float end, boolean last) {
        DeviceDialogsKt.animateCornerProgress(level, lastSent, transport, pos, start, end, last);
    }
}
