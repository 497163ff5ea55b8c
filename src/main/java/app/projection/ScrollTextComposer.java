/*
 * Checks whether a scroll-text request fits and, if it does, starts a background composition. m
 * measures the text with ComposeConfig.measureText, using direction, speed, font size, font name,
 * spacing and orientation. A width above 80 shows a toast and stores a message built by TextFitter
 * for three speeds. Otherwise m puts the shared holders into a busy, cleared state and launches a
 * ScrollVideoComposer in scope, handing it every holder, the transport and the updater.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.util.Log;

import app.arttext.ArtTextKt;
import app.arttext.ToastUtil;
import app.device.ComposeConfig;
import app.device.DeviceTransport;
import app.device.OtaUpdater;
import app.ui.LineMetrics;
import app.ui.TextAlignment;

public final class ScrollTextComposer implements kb.i {
   public final Context context;
   public final ub.w scope;
   public final o1.x0_2 resultState;
   public final o1.x0_2 busyState;
   public final o1.x0_2 statusState;
   public final o1.x0_2 doneState;
   public final o1.a1_2 offsetAnimation;
   public final o1.x0_2 errorState;
   public final DeviceTransport settings;
   public final OtaUpdater repository;
   public final o1.x0_2 textHolder;
   public final o1.x0_2 speedHolder;

    public ScrollTextComposer(Context context, o1.x0_2 resultState, o1.x0_2 busyState, o1.x0_2 statusState, o1.x0_2 doneState, o1.x0_2 errorState, o1.x0_2 textHolder, o1.x0_2 speedHolder, o1.a1_2 offsetAnimation, DeviceTransport settings, OtaUpdater repository, ub.w scope) {
        this.context = context;
        this.scope = scope;
        this.resultState = resultState;
        this.busyState = busyState;
        this.statusState = statusState;
        this.doneState = doneState;
        this.offsetAnimation = offsetAnimation;
        this.errorState = errorState;
        this.settings = settings;
        this.repository = repository;
        this.textHolder = textHolder;
        this.speedHolder = speedHolder;
    }

   /**
    * Arguments arrive untyped and are cast and unboxed. A null speed, font size, spacing or
    * vertical value fails during unboxing, before the null checks on text and direction run.
    */
   @Override
   public final Object m(Object textObj, Object directionObj, Float speedObj, Float fontSizeObj, String fontName, Object spacingObj, Object verticalObj) {
      String text = (String)textObj;
      TextAlignment direction = (TextAlignment)directionObj;
      float speed = speedObj;
      float fontSize = fontSizeObj;
      int spacing = (Integer)spacingObj;
      boolean vertical = (Boolean)verticalObj;
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(direction, "direction");
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // A fresh ComposeConfig is made on each call and given the context before measuring. The
      // same instance then reaches TextFitter or ScrollVideoComposer.
      ComposeConfig config = new ComposeConfig();
      config.context = context;
      // Only TextAlignment.LEFT counts as leftward; every other alignment is measured as not
      // leftward.
      boolean leftward = direction == TextAlignment.LEFT;
      float width = ComposeConfig.measureText(text, leftward, speed, fontSize, fontName, spacing, vertical);
      o1.x0_2 resultState_ = this.resultState;
      // The limit is strict: a width of exactly 80.0 is accepted and 80.5 is rejected.
      if (width > 80.0F) {
         xa.f_2[] pairs = new xa.f_2[]{new xa.f_2(LineMetrics.MEDIUM, "中等速度"), new xa.f_2(LineMetrics.SLOW, "慢速"), new xa.f_2(LineMetrics.FAST, "快速")};
         // TextFitter formats each pair (MEDIUM, SLOW, FAST in that order) with the request's own
         // settings, and the results are joined with a fixed separator.
         String message = "文字太长，最多 " + ya.l_2.s((Iterable)ya.m_2.e(pairs), "，", null, null, new TextFitter(config, text, leftward, fontSize, fontName, spacing, vertical), 30);
         ToastUtil.show(message, true);
         resultState_.setValue(message);
      } else {
         // The result is cleared before the job starts, so a message from an earlier rejected
         // request does not remain.
         resultState_.setValue(null);
         Log.i("ScrollTextDebug", "onCompose triggered: text=" + StringsKt.take(text, 10) + ", speed=" + speed + ", vertical=" + vertical);
         Boolean trueValue = Boolean.TRUE;
         o1.x0_2 busyState_ = this.busyState;
         // busy, status, done, offset and error are all reset before the job is launched, so the
         // job starts from a known state.
         busyState_.setValue(trueValue);
         o1.x0_2 statusState_ = this.statusState;
         statusState_.setValue("合成中");
         o1.x0_2 doneState_ = this.doneState;
         doneState_.setValue(trueValue);
         o1.a1_2 offset = this.offsetAnimation;
         ArtTextKt.setFloatAnimation(offset, 0.0F);
         o1.x0_2 errorState_ = this.errorState;
         errorState_.setValue(null);
         DeviceTransport settings = this.settings;
         OtaUpdater repository = this.repository;
         o1.x0_2 textHolder = this.textHolder;
         o1.x0_2 speedHolder = this.speedHolder;
         ScrollVideoComposer composeJob = new ScrollVideoComposer(config, text, direction, speed, fontSize, fontName, spacing, vertical, offset, errorState_, settings, statusState_, doneState_, repository, context, textHolder, busyState_, speedHolder);
         // The job is launched in scope and m returns at once without waiting for it.
         ub.y_2.q(this.scope, null, composeJob, 3);
      }
      return xa.m_2.a;
   }
}
