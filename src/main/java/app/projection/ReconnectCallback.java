/*
 * Runs one of two actions through b(). Kind 0 asks the UsbConnection to find and request a device
 * and then shows a toast; any other kind calls the captured kb.c_2 with the inverted flag.
 */
package app.projection;

import app.arttext.ToastUtil;
import app.device.UsbConnection;

public final class ReconnectCallback implements kb.a_2 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public ReconnectCallback(int kind, Object target, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object b() {
      switch (this.kind) {
         case 0:
            ((UsbConnection) this.target).findAndRequestDevice();
            String message;
            // The flag picks the toast text: true shows "USB connected" and false shows
            // "Reconnecting...".
            if (this.flag) {
               message = "USB 已连接";
            } else {
               message = "正在重新连接...";
            }

            ToastUtil.show(message, 6, false);
            break;
         default:
            ((kb.c_2) this.target).a(!this.flag);
      }

      return xa.m_2.a;
   }
}
