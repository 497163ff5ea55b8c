/*
 * Holds three callbacks selected by variant. One starts a ProjectionSuspendLambda for a file name
 * unless the busy state is set, one picks the stored point nearest a touch and records the grab
 * offset, and one draws a guide grid, fading ripples and a cursor on a canvas. Points, ripple
 * positions and cursor values are kept normalized, so the branches scale them by the pointer
 * area's or canvas's width and height.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.ProjectionSuspendLambda;
import app.device.DeviceTransport;

import java.util.List;
import java.util.ListIterator;

public final class OverlayLambda implements kb.c_2 {
   /**
    * 0 chooses the file branch, 1 the touch branch, and any other value the drawing branch.
    */
   public final int variant;
   public final Object receiver;
   public final o1.x0_2 mainState;
   public final Object secondState;
   public final Object thirdState;
   public final Object payload;

   public OverlayLambda(s2.c0_2 pointerScope, o1.x0_2 points, o1.b1_2 selectedIndex, o1.a1_2 offsetX, o1.a1_2 offsetY) {
      this.variant = 1;
      this.receiver = pointerScope;
      this.mainState = points;
      this.secondState = selectedIndex;
      this.thirdState = offsetX;
      this.payload = offsetY;
   }

   public OverlayLambda(ub.w scope, o1.x0_2 busy, DeviceTransport transport, o1.x0_2 secondState, o1.x0_2 thirdState) {
      this.variant = 0;
      this.receiver = scope;
      this.mainState = busy;
      this.payload = transport;
      this.secondState = secondState;
      this.thirdState = thirdState;
   }

   public OverlayLambda(y1.p_2 ripples, o1.c1_2 frameTick, o1.a1_2 cursorX, o1.a1_2 cursorY, o1.x0_2 highlighted) {
      this.variant = 2;
      this.receiver = ripples;
      this.secondState = frameTick;
      this.thirdState = cursorX;
      this.payload = cursorY;
      this.mainState = highlighted;
   }

   @Override
   public final Object a(Object o) {
      switch (this.variant) {
         case 0: {
            ub.w scope = (ub.w) this.receiver;
            DeviceTransport transport = (DeviceTransport) this.payload;
            String fileName = (String) o;
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            o1.x0_2 busy = this.mainState;
            // While busy is true a new file name is ignored; the launched lambda receives busy
            // along with the other two states.
            if (!(Boolean) busy.getValue()) {
               ub.y_2.q(scope, null, new ProjectionSuspendLambda(fileName, transport, busy, (o1.x0_2) this.secondState, (o1.x0_2) this.thirdState, null), 3);
            }
            return xa.m_2.a;
         }
         case 1: {
            s2.c0_2 pointerScope = (s2.c0_2) this.receiver;
            o1.b1_2 selectedIndex = (o1.b1_2) this.secondState;
            o1.a1_2 offsetX = (o1.a1_2) this.thirdState;
            o1.a1_2 offsetY = (o1.a1_2) this.payload;
            g2.c_2 position = (g2.c_2) o;
            // size is packed: width in the high 32 bits, height in the low 32 bits
            float normX = g2.c_2.d(position.a) / (int) (pointerScope.O >> 32);
            float normY = g2.c_2.e(position.a) / (int) (pointerScope.O & 0xffffffffL);
            o1.k2_2 points = this.mainState;
            int nearest = -1;
            float nearestDistance = Float.MAX_VALUE;
            int index = 0;

            for (Object point : (List) points.getValue()) {
               int next = index + 1;
               if (index < 0) {
                  ya.m_2.g();
                  throw null;
               }

               long packed = ((g2.c_2) point).a;
               // Differences are scaled back to pixels, so the threshold below is in pixels, and
               // the squared distance is compared without a square root.
               float dx = (g2.c_2.d(packed) - normX) * (int) (pointerScope.O >> 32);
               float dy = (g2.c_2.e(packed) - normY) * (int) (pointerScope.O & 0xffffffffL);
               float distance = dy * dy + dx * dx;
               if (distance < nearestDistance) {
                  nearestDistance = distance;
                  nearest = index;
               }
               index = next;
            }

            // only pick a point within 150 px of the touch
            if (nearestDistance <= 22500.0F) {
               selectedIndex.i(nearest);
               // The offsets hold the touch minus the chosen point in normalized units, which
               // keeps the gap between finger and point.
               offsetX.i(normX - g2.c_2.d(((g2.c_2) ((List) points.getValue()).get(nearest)).a));
               offsetY.i(normY - g2.c_2.e(((g2.c_2) ((List) points.getValue()).get(nearest)).a));
            }
            return xa.m_2.a;
         }
         default: {
            y1.p_2 ripples = (y1.p_2) this.receiver;
            o1.c1_2 frameTick = (o1.c1_2) this.secondState;
            o1.a1_2 cursorX = (o1.a1_2) this.thirdState;
            o1.a1_2 cursorY = (o1.a1_2) this.payload;
            j2.d_2 scope = (j2.d_2) o;
            Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
            float width = g2.f_2.d(scope.d());
            float height = g2.f_2.b(scope.d());
            long gridColor = h2.s_2.c(0.15F, h2.j0.d(4282711876L));
            float centerX = width / 2.0F;
            // Draws one vertical line at half the width and horizontal lines at one half, one
            // third and two thirds of the height, all in the same translucent color.
            j2.d_2.U(scope, gridColor, y8.ja_2.a(centerX, 0.0F), y8.ja_2.a(centerX, height), 1.0F, 0, null, 496);
            float centerY = height / 2.0F;
            j2.d_2.U(scope, gridColor, y8.ja_2.a(0.0F, centerY), y8.ja_2.a(width, centerY), 1.0F, 0, null, 496);
            float thirdY = height / 3.0F;
            j2.d_2.U(scope, gridColor, y8.ja_2.a(0.0F, thirdY), y8.ja_2.a(width, thirdY), 1.0F, 0, null, 496);
            float twoThirdsY = height * 2.0F / 3.0F;
            j2.d_2.U(scope, gridColor, y8.ja_2.a(0.0F, twoThirdsY), y8.ja_2.a(width, twoThirdsY), 1.0F, 0, null, 496);
            frameTick.h();
            long now = System.currentTimeMillis();
            ListIterator iterator = ripples.listIterator();

            // each ripple is (x, y, start time); it expands and fades over 800 ms
            while (iterator.hasNext()) {
               xa.k_2 ripple = (xa.k_2) iterator.next();
               float rippleX = ((Number) ripple.a).floatValue();
               float rippleY = ((Number) ripple.b).floatValue();
               // Ripples with a future start time or an age above 800 ms are skipped but stay in
               // the list. At an age of 400 ms progress is 0.5, so alpha is 0.35 and the radius is
               // 12 + 30 = 42.
               float age = now - ((Number) ripple.g).longValue();
               if (!(age < 0.0F) && !(age > 800.0F)) {
                  float progress = age / 800.0F;
                  j2.d_2.I(scope, h2.s_2.c((1.0F - progress) * 0.7F, h2.j0.d(4282711876L)), 12.0F + 60.0F * progress, y8.ja_2.a(rippleX * width, rippleY * height), new j2.h_2(3.0F, 0.0F, 0, 0, 30), 104);
               }
            }

            float cursorPx = cursorX.h() * width;
            float cursorPy = cursorY.h() * height;
            o1.k2_2 highlighted = this.mainState;
            long color;
            // A highlighted cursor uses the full color and a radius of 18, otherwise 60 percent
            // alpha and a radius of 12. In both cases a radius-5 dot is drawn at the same center.
            if ((Boolean) highlighted.getValue()) {
               color = h2.j0.d(4282711876L);
            } else {
               color = h2.s_2.c(0.6F, h2.j0.d(4282711876L));
            }

            float radius;
            if ((Boolean) highlighted.getValue()) {
               radius = 18.0F;
            } else {
               radius = 12.0F;
            }

            j2.d_2.I(scope, color, radius, y8.ja_2.a(cursorPx, cursorPy), new j2.h_2(3.0F, 0.0F, 0, 0, 30), 104);
            j2.d_2.I(scope, color, 5.0F, y8.ja_2.a(cursorPx, cursorPy), null, 120);
            return xa.m_2.a;
         }
      }
   }
}
