/*
 * Implements three two-argument callbacks chosen by kind. They turn done and total counts into a
 * progress fraction, clear a Boolean state when a float argument exceeds 8, or pass a modifier and
 * composer to ToastUtil.host.
 */
package app.projection;

import app.arttext.ToastUtil;

public final class ValueUpdateLambda implements kb.e_2 {
   public final int kind;
   public final Object target;

   public ValueUpdateLambda(int kind, o1.x0_2 state) {
      this.kind = kind;
      this.target = state;
   }

   public ValueUpdateLambda(a2.p_2 modifier, int changed) {
      this.kind = 2;
      this.target = modifier;
   }

   @Override
   public final Object h(Object o, Object o2) {
      switch (this.kind) {
         case 0: {
            o1.x0_2 progress = (o1.x0_2) this.target;
            long done = (Long) o;
            long total = (Long) o2;
            // A total of 0 or less yields 0 instead of dividing; 512 done of 2048 gives 0.25.
            progress.setValue(total > 0L ? (float) done / total : 0.0F);
            break;
         }
         case 1: {
            // Only the second argument is read, and values of 8 or below leave the state as it is.
            if ((Float) o2 > 8.0F) {
               ((o1.x0_2) this.target).setValue(Boolean.FALSE);
            }

            return xa.m_2.a;
         }
         default: {
            a2.p_2 modifier = (a2.p_2) this.target;
            o1.p_2 composer = (o1.p_2) o;
            ToastUtil.host(modifier, composer, o1.d_2.X(1));
            break;
         }
      }

      return xa.m_2.a;
   }
}
