/*
 * Shows a button that runs a BitmapTask built from the context, bitmap, text, scope and the shared
 * message, progress, busy, result, preview and error states. The task is remembered and rebuilt
 * only when the bitmap, scope, text or context changes. The busy state both disables the button
 * and feeds its label through ComposeContentHandler.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import app.projection.BitmapTask;
import app.projection.ComposeContentHandler;

public final class TextEditorScreen implements kb.e_2 {
   public final Bitmap bitmap;
   public final ub.w scope;
   public final String text;
   public final Context context;
   public final o1.x0_2 messageState;
   public final o1.x0_2 progressState;
   public final o1.x0_2 busyState;
   public final o1.x0_2 resultState;
   public final o1.x0_2 previewState;
   public final o1.x0_2 errorState;

   public TextEditorScreen(Context context, Bitmap bitmap, String text, o1.x0_2 messageState, o1.x0_2 progressState, o1.x0_2 busyState, o1.x0_2 resultState, o1.x0_2 previewState, o1.x0_2 errorState, ub.w scope) {
      this.bitmap = bitmap;
      this.scope = scope;
      this.text = text;
      this.context = context;
      this.messageState = messageState;
      this.progressState = progressState;
      this.busyState = busyState;
      this.resultState = resultState;
      this.previewState = previewState;
      this.errorState = errorState;
   }

   @Override
   public final Object h(Object o, Object o2) {
      o1.p_2 composer = (o1.p_2) o;
      if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         composer.X(-210318675);
         // The non-short-circuit | runs every changed check on each pass, so each input is
         // recorded even after an earlier one already reported a change.
         boolean changed = composer.h(this.bitmap) | composer.h(this.scope) | composer.f(this.text) | composer.h(this.context);
         Object remembered = composer.M();
         // o1.l_2.a marks a slot that has nothing stored yet, as on the first composition.
         if (changed || remembered == o1.l_2.a) {
            BitmapTask task = new BitmapTask(this.context, this.bitmap, this.text, this.messageState, this.progressState, this.busyState, this.resultState, this.previewState, this.errorState, this.scope);
            composer.g0(task);
            remembered = task;
         }

         kb.a_2 onClick = (kb.a_2) remembered;
         composer.q(false);
         // Reading busy during composition ties the button's enabled flag and label to later
         // changes of that state.
         o1.x0_2 busy = this.busyState;
         // The button is disabled while the task is running.
         l1.m1_2.f(onClick, null, !(Boolean) busy.getValue(), null, null, null, w1.h_2.b(-859533678, new ComposeContentHandler(1, busy), composer), composer, 805306368, 506);
      }

      return xa.m_2.a;
   }
}
