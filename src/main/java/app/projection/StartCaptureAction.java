/*
 * Turns a chosen file name into a background save. It first resets the shared running, progress
 * and byte-count states, then gives a SaveHandwriteJob every captured state together with the
 * transport and target id. The job receives the same state objects the caller holds, so its
 * updates land in them.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import app.device.DeviceTransport;

public final class StartCaptureAction implements kb.c_2 {
   public final String targetId;
   public final ub.w scope;
   public final o1.x0_2 running;
   public final o1.a1_2 progress;
   public final o1.x0_2 sentBytes;
   public final o1.x0_2 totalBytes;
   public final DeviceTransport transport;
   public final o1.x0_2 statusState;
   public final o1.x0_2 resultState;
   public final o1.x0_2 errorState;
   public final o1.x0_2 detailState;

   public StartCaptureAction(String targetId, ub.w scope, o1.x0_2 running, o1.a1_2 progress, o1.x0_2 sentBytes, o1.x0_2 totalBytes, DeviceTransport transport, o1.x0_2 statusState, o1.x0_2 resultState, o1.x0_2 errorState, o1.x0_2 detailState) {
      this.targetId = targetId;
      this.scope = scope;
      this.running = running;
      this.progress = progress;
      this.sentBytes = sentBytes;
      this.totalBytes = totalBytes;
      this.transport = transport;
      this.statusState = statusState;
      this.resultState = resultState;
      this.errorState = errorState;
      this.detailState = detailState;
   }

   @Override
   public final Object a(Object o) {
      String fileName = (String) o;
      Long zero = 0L;
      // The file-name null check runs before the target check, so a null name fails even when no
      // target is set.
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      String targetId = this.targetId;
      // Without a target id the call does nothing, and the states keep their previous values.
      if (targetId != null) {
         // The states are reset before the launch, so values from an earlier run do not remain
         // while the new job starts.
         this.running.setValue(Boolean.TRUE);
         this.progress.i(0.0F);
         o1.x0_2 sent = this.sentBytes;
         sent.setValue(zero);
         this.totalBytes.setValue(zero);
         ub.y_2.q(this.scope, null, new SaveHandwriteJob(this.transport, targetId, fileName, sent, this.totalBytes, this.progress, this.statusState, this.resultState, this.errorState, this.detailState, this.running, null), 3);
      }

      return xa.m_2.a;
   }
}
