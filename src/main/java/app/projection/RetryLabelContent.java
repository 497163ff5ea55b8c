/*
 * Emits a small text label in the captured color, at size 13 and with the same modifier for both
 * kinds. Kind 0 shows "重连" (reconnect) and any other kind shows "重试" (retry).
 */
package app.projection;

public final class RetryLabelContent implements kb.e_2 {
   public final int kind;
   public final long color;

   public RetryLabelContent(int kind, long color) {
      this.kind = kind;
      this.color = color;
   }

   @Override
   public final Object h(Object o, Object o2) {
      switch (this.kind) {
         case 0: {
            o1.p_2 composer = (o1.p_2) o;
            // When the low two bits of the second argument equal 2 and composer.D() is true,
            // composer.R() runs and no label is emitted on that pass.
            if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
               composer.R();
            } else {
               long fontSize = y8.nf.b(13);
               l1.h3_2.b("重连", androidx.compose.foundation.layout.a_2.i(a2.m_2.a, 14, 6), this.color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
            }
            return xa.m_2.a;
         }
         default: {
            o1.p_2 composer = (o1.p_2) o;
            if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
               composer.R();
            } else {
               long fontSize = y8.nf.b(13);
               l1.h3_2.b("重试", androidx.compose.foundation.layout.a_2.i(a2.m_2.a, 14, 6), this.color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
            }
            return xa.m_2.a;
         }
      }
   }
}
