/*
 * Click handler for a record button, driven by two Boolean states: processing blocks all input
 * while a finished recording is handled, and recording decides whether to stop or start. Stopping
 * clears earlier output and hands the recorder and result states to a VoiceGenerationTask through
 * ub.y_2.q. Starting first checks the microphone permission and asks the launcher for it when it
 * is missing.
 */
package app.projection;

import android.content.Context;

import app.arttext.ArtTextKt;
import app.arttext.ToastUtil;
import app.audio.AudioRecorder;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * 录音按钮点击：开始或停止录音，未授权时请求麦克风权限。
 */
public final class RecordingController implements Function0 {
    public final CoroutineScope scope;
    public final AudioRecorder recorder;
    public final d.f_2 permissionLauncher;
    public final MutableState processing;
    public final MutableState recording;
    public final MutableState result;
    public final MutableState error;
    public final MutableState resultVisible;
    public final MutableState selectedItem;
    public final MutableState elapsed;
    public final Context context;
    public final MutableState history;
    public final MutableState duration;
    public final MutableState status;
    public final MutableState segments;

    public RecordingController(CoroutineScope scope, AudioRecorder recorder, d.f_2 permissionLauncher, MutableState processing, MutableState recording, MutableState result, MutableState error, MutableState resultVisible, MutableState selectedItem, MutableState elapsed, Context context, MutableState history, MutableState duration, MutableState status, MutableState segments) {
        this.scope = scope;
        this.recorder = recorder;
        this.permissionLauncher = permissionLauncher;
        this.processing = processing;
        this.recording = recording;
        this.result = result;
        this.error = error;
        this.resultVisible = resultVisible;
        this.selectedItem = selectedItem;
        this.elapsed = elapsed;
        this.context = context;
        this.history = history;
        this.duration = duration;
        this.status = status;
        this.segments = segments;
    }

    @Override
    public final Object invoke() {
        MutableState processing = this.processing;
        // While processing is true the click is ignored entirely, so no new recording can begin
        // until that state is set back to false.
        if (!((Boolean) processing.getValue())) {
            MutableState recording = this.recording;
            boolean booleanValue = (Boolean) recording.getValue();
            AudioRecorder recorder = this.recorder;
            if (booleanValue) {
                // 正在录音：停止并清空上次结果，在协程中处理录音
                recording.setValue(Boolean.FALSE);
                // processing becomes true before the task is handed over, and the task receives
                // this same state, so the guard above stays closed while the recording is handled.
                processing.setValue(Boolean.TRUE);
                MutableState result = this.result;
                result.setValue(null);
                MutableState error = this.error;
                error.setValue(null);
                ArtTextKt.setResultVisible(this.resultVisible, false);
                this.selectedItem.setValue(null);
                ArtTextKt.resetElapsed(this.elapsed);

                // The task is given the recorder, the context and seven states, among them result,
                // error and processing, which were set just above.
                VoiceGenerationTask task = new VoiceGenerationTask(recorder, this.context, this.history, this.duration, error, this.status, result, this.segments, processing);
                ub.y_2.q(this.scope, null, task, 3);
            } else if (nb.a_2.a(recorder.context, "android.permission.RECORD_AUDIO") == 0) {
                // recording is set only when start reports success, so a failed start leaves the
                // button idle and shows a toast.
                if (recorder.start()) {
                    recording.setValue(Boolean.TRUE);
                } else {
                    ToastUtil.showToast("录音启动失败", 4, true);
                }
            } else {
                // 麦克风权限尚未授予：发起权限请求
                this.permissionLauncher.a("android.permission.RECORD_AUDIO");
            }
        }
        return Unit.INSTANCE;
    }
}
