/*
 * Composable lambda that forwards its captured connection data and callbacks to
 * ArtTextKt.showConnectionStats. The constructor's final modifier argument is not stored. h casts
 * changedObj to Integer but passes o1.d_2.X(805306369) in its place.
 */
package app.projection;

import app.arttext.ArtTextKt;
import app.stats.ConnectionStats;

public final class ScrollTextPreview implements kb.e_2 {
   public final ConnectionStats pods;
   public final String device;
   public final int left;
   public final int top;
   public final int width;
   public final String status;
   public final int height;
   public final int notice;
   public final kb.a_2 onScan;
   public final a2.p_2 onConnect;

   /**
    * onConnect is passed through unchanged as the a2.p_2 argument, and onScan as the callback.
    */
   public ScrollTextPreview(ConnectionStats pods, String device, int left, int top, int width, String status, int height, int notice, kb.a_2 onScan, a2.p_2 onConnect, int modifier) {
      this.pods = pods;
      this.device = device;
      this.left = left;
      this.top = top;
      this.width = width;
      this.status = status;
      this.height = height;
      this.notice = notice;
      this.onScan = onScan;
      this.onConnect = onConnect;
   }

   @Override
   public final Object h(Object composerObj, Object changedObj) {
      o1.p_2 composer = (o1.p_2)composerObj;
      ((Integer)changedObj).getClass();
      int changed = o1.d_2.X(805306369);
      ArtTextKt.showConnectionStats(this.pods, this.device, this.left, this.top, this.width, this.status, this.height, this.notice, this.onScan, this.onConnect, composer, changed);
      return xa.m_2.a;
   }
}
