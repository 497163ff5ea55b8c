/*
 * Handles a pointer change by calling a() on it and measuring its field c with g2.c_2.e. That
 * distance, the range bounds, both states and the transport then go to
 * DeviceDialogs.animateCornerProgress, with false as the last flag.
 */
package app.ui;

import app.device.DeviceTransport;

public final class TextPlacementHandler implements kb.e_2 {
   public final float rangeStart;
   public final float rangeEnd;
   public final o1.a1_2 floatState;
   public final o1.c1_2 longState;
   public final DeviceTransport transport;

   public TextPlacementHandler(float rangeStart, float rangeEnd, o1.a1_2 floatState, o1.c1_2 longState, DeviceTransport transport) {
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
      this.floatState = floatState;
      this.longState = longState;
      this.transport = transport;
   }

   @Override
   public final Object h(Object o, Object o2) {
      s2.r_2 change = (s2.r_2) o;
      change.a();
      float distance = g2.c_2.e(change.c);
      DeviceDialogs.animateCornerProgress(this.floatState, this.longState, this.transport, distance, this.rangeStart, this.rangeEnd, false);
      return xa.m_2.a;
   }
}
