/*
 * Handles one input for one of two flows chosen by kind. Kind 0 takes a video Uri, checks its
 * frame count and starts a ScrollVideoSaveJob. Kind 1 takes a name, gathers the frame buffer plus
 * any non-empty pending list, and starts a SaveHandwriteJob. Each constructor places its extra
 * objects into the shared untyped fields payload, aux and inputHolder, and a casts them back by
 * kind. Each launch sets busyState to true first and runs in scope without being awaited.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.arttext.ArtTextKt;
import app.arttext.ToastUtil;
import app.device.DeviceTransport;
import app.device.OtaUpdater;

public final class VideoPickHandler implements kb.c_2 {
   // 0: picked video, any other value: handwriting save
   public final int kind;
   public final Context context;
   public final ub.w scope;
   public final o1.x0_2 resultState;
   public final o1.x0_2 busyState;
   public final DeviceTransport settings;
   public final o1.x0_2 listState;
   public final o1.x0_2 secondaryState;
   public final o1.a1_2 offsetAnimation;
   public final Object payload;
   public final o1.x0_2 extraState;
   public final Object inputHolder;
   public final Object aux;

   /**
    * Kind 0 stores the repository in payload, inputState in inputHolder, auxState in aux and
    * animState in extraState.
    */
   public VideoPickHandler(Context context, o1.x0_2 resultState, o1.x0_2 busyState, o1.x0_2 listState, o1.x0_2 secondaryState, o1.x0_2 animState, o1.x0_2 inputState, o1.x0_2 auxState, o1.a1_2 offsetAnimation, DeviceTransport settings, OtaUpdater repository, ub.w scope) {
      this.kind = 0;
      this.context = context;
      this.scope = scope;
      this.resultState = resultState;
      this.busyState = busyState;
      this.settings = settings;
      this.listState = listState;
      this.secondaryState = secondaryState;
      this.offsetAnimation = offsetAnimation;
      this.payload = repository;
      this.extraState = animState;
      this.inputHolder = inputState;
      this.aux = auxState;
   }

   /**
    * Kind 1 stores frameBuffer in inputHolder, callback in aux and action in payload. In this flow
    * resultState receives Boolean values.
    */
   public VideoPickHandler(ub.w scope, o1.x0_2 resultState, o1.x0_2 busyState, y1.p_2 frameBuffer, o1.x0_2 listState, Context context, DeviceTransport settings, kb.f_2 callback, kb.a_2 action, o1.a1_2 offsetAnimation, o1.x0_2 stateHolder, o1.x0_2 secondaryHolder) {
      this.kind = 1;
      this.scope = scope;
      this.resultState = resultState;
      this.busyState = busyState;
      this.inputHolder = frameBuffer;
      this.listState = listState;
      this.context = context;
      this.settings = settings;
      this.aux = callback;
      this.payload = action;
      this.offsetAnimation = offsetAnimation;
      this.secondaryState = stateHolder;
      this.extraState = secondaryHolder;
   }

   @Override
   public final Object a(Object input) {
      int kind = this.kind;
      xa.m_2 result = xa.m_2.a;
      Object payload = this.payload;
      Object aux = this.aux;
      Object inputHolder = this.inputHolder;
      o1.x0_2 resultState = this.resultState;
      ub.w scope_ = this.scope;
      switch (kind) {
         case 0: {
            OtaUpdater repository = (OtaUpdater)payload;
            o1.x0_2 inputState = (o1.x0_2)inputHolder;
            o1.x0_2 auxState = (o1.x0_2)aux;
            Uri uri = (Uri)input;
            Intrinsics.checkNotNullParameter(uri, "videoUri");
            Context context = this.context;
            String displayName = ArtTextKt.queryDisplayName(context, uri);
            // A null display name falls back to a fixed file name, which is then used for the
            // frame count and the save job.
            String fileName = displayName == null ? "selected.mp4" : displayName;
            byte[] signature = MediaDecoder.signature;
            int frameCount = MediaDecoder.getFrameCount(context, uri, fileName);
            // 15 frames per second
            if (frameCount > 1200) {
               // 1200 frames is the largest accepted count. The message embeds frameCount / 15, so
               // 1500 frames shows 100.
               String message = "视频约 " + (frameCount / 15) + " 秒，超过 80 秒上限，请换更短的视频";
               ToastUtil.show(message, true);
               resultState.setValue(message);
            } else {
               // On acceptance the previous message is cleared, and busy is set before launch.
               resultState.setValue(null);
               Boolean trueValue = Boolean.TRUE;
               o1.x0_2 busyState = this.busyState;
               busyState.setValue(trueValue);
               ub.y_2.q(scope_, null, new ScrollVideoSaveJob(context, fileName, uri, this.settings, this.listState, this.secondaryState, this.offsetAnimation, repository, this.extraState, inputState, busyState, auxState), 3);
            }
            return result;
         }

         default: {
            y1.p_2 frameBuffer = (y1.p_2)inputHolder;
            kb.f_2 callback = (kb.f_2)aux;
            kb.a_2 action = (kb.a_2)payload;
            String name = (String)input;
            Intrinsics.checkNotNullParameter(name, "name");
            // resultState is set to false first, and busy is set before the frames are collected.
            resultState.setValue(Boolean.FALSE);
            Boolean trueValue = Boolean.TRUE;
            o1.x0_2 busyState = this.busyState;
            busyState.setValue(trueValue);
            // The list is built from frameBuffer by ya.l_2.B, so the job works on that list rather
            // than on the buffer.
            ArrayList list = ya.l_2.B(frameBuffer);
            o1.x0_2 listState = this.listState;
            // The value in listState is added as one extra entry after the buffer contents, and
            // only when it is non-empty.
            if (!((Collection)listState.getValue()).isEmpty()) {
               list.add((List)listState.getValue());
            }

            ub.y_2.q(scope_, null, new SaveHandwriteJob(this.context, list, this.settings, callback, name, action, this.offsetAnimation, busyState, this.secondaryState, this.extraState, null), 3);
            return result;
         }
      }
   }
}
