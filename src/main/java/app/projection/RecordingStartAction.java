/*
 * Starts a recording under a file name supplied by the caller. invoke resets the shared progress,
 * timing and volume holders, stamps the start time and copies pending into wasPending. It then
 * hands every holder to a FileUploadJob that runs through ub.y_2.q on scope. The job receives
 * these same o1.x0_2 objects cast to app.state.MutableState, so writes made here and writes made
 * in the job reach the same objects.
 */
package app.projection;

import android.content.Context;

import app.device.DeviceTransport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.arttext.ArtTextKt;

public final class RecordingStartAction implements Function1 {
  public final ub.w scope;
  public final o1.x0_2 recording;
  public final o1.x0_2 uploading;
  public final o1.x0_2 progress;
  public final o1.x0_2 startTime;
  public final o1.x0_2 duration;
  public final o1.x0_2 volume;
  public final o1.x0_2 startedAt;
  public final o1.x0_2 pending;
  public final o1.x0_2 wasPending;
  public final Context context;
  public final DeviceTransport repository;
  public final o1.x0_2 error;
  public final o1.x0_2 status;
  public final o1.x0_2 elapsed;
  public final o1.x0_2 level;
  public final o1.x0_2 timer;
  public final o1.x0_2 done;

  public RecordingStartAction(
      ub.w scope,
      o1.x0_2 recording,
      o1.x0_2 uploading,
      o1.x0_2 progress,
      o1.x0_2 startTime,
      o1.x0_2 duration,
      o1.x0_2 volume,
      o1.x0_2 startedAt,
      o1.x0_2 pending,
      o1.x0_2 wasPending,
      Context context,
      DeviceTransport repository,
      o1.x0_2 error,
      o1.x0_2 status,
      o1.x0_2 elapsed,
      o1.x0_2 level,
      o1.x0_2 timer,
      o1.x0_2 done
  ) {
    this.scope = scope;
    this.recording = recording;
    this.uploading = uploading;
    this.progress = progress;
    this.startTime = startTime;
    this.duration = duration;
    this.volume = volume;
    this.startedAt = startedAt;
    this.pending = pending;
    this.wasPending = wasPending;
    this.context = context;
    this.repository = repository;
    this.error = error;
    this.status = status;
    this.elapsed = elapsed;
    this.level = level;
    this.timer = timer;
    this.done = done;
  }

  @Override
  public final Object invoke(Object obj) {
    String customFileName = (String) obj;
    // A null name fails here, before any state changes.
    Intrinsics.checkNotNullParameter(customFileName, "customFileName");


    boolean isStarted = true;
    // recording is set true before the resets, and uploading is then written false through
    // ArtTextKt.writeState.
    this.recording.setValue(Boolean.valueOf(isStarted));

    ArtTextKt.writeState(this.uploading, false);


    float zeroProgress = 0.0f;
    // progress, startTime, duration and volume all restart at zero, so numbers from a previous
    // session do not carry over into this one.
    this.progress.setValue(Float.valueOf(zeroProgress));

    long zeroLong = 0L;
    this.startTime.setValue(Long.valueOf(zeroLong));
    this.duration.setValue(Long.valueOf(zeroLong));
    this.volume.setValue(Float.valueOf(zeroProgress));


    // Wall-clock milliseconds.
    long currentTime = System.currentTimeMillis();
    this.startedAt.setValue(Long.valueOf(currentTime));


    Boolean pendingValue = (Boolean) this.pending.getValue();
    // Copies pending as it stands right now. pending itself is left unchanged, and both holders go
    // to the job.
    this.wasPending.setValue(pendingValue);


    // Every holder has the same type, so the compiler cannot catch a swapped argument; the order
    // must match FileUploadJob's parameters one for one.
    FileUploadJob uploadJob = new FileUploadJob(
        this.context,
        this.repository,
        customFileName,
        (app.state.MutableState) this.pending,
        (app.state.MutableState) this.error,
        (app.state.MutableState) this.status,
        (app.state.MutableState) this.progress,
        (app.state.MutableState) this.uploading,
        (app.state.MutableState) this.wasPending,
        (app.state.MutableState) this.startTime,
        (app.state.MutableState) this.duration,
        (app.state.MutableState) this.startedAt,
        (app.state.MutableState) this.elapsed,
        (app.state.MutableState) this.volume,
        (app.state.MutableState) this.level,
        (app.state.MutableState) this.timer,
        (app.state.MutableState) this.recording,
        (app.state.MutableState) this.done
    );

    // The lambda ignores its scope argument and forwards only the continuation to
    // uploadJob.invoke. invoke returns Unit without waiting for the job.
    ub.y_2.q(this.scope, null, (scope, continuation) -> uploadJob.invoke((kotlin.coroutines.Continuation) continuation), 3);

    return Unit.INSTANCE;
  }
}
