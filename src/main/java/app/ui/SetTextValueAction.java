/*
 * Stores the captured text into the captured state when invoked through b(), then returns the
 * shared unit value. The mode field does not change the outcome, since every mode runs the same
 * setValue.
 */
package app.ui;

public final class SetTextValueAction implements kb.a_2 {
   public final int mode;
   public final String value;
   public final o1.x0_2 state;

   public SetTextValueAction(String value, o1.x0_2 state, int mode) {
      this.mode = mode;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object b() {
      // Both modes store the same text into the state.
      switch (this.mode) {
         case 0: {
            String value = this.value;
            this.state.setValue(value);
            break;
         }
         default: {
            String value = this.value;
            this.state.setValue(value);
            break;
         }
      }

      return xa.m_2.a;
   }
}
