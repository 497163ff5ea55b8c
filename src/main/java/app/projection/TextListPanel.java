/*
 * Composable lambda that draws labels through ArtTextKt.showButtonGrid, with selected as the
 * chosen index. marginBottom is accepted but not stored, and the changed flags are replaced by
 * o1.d_2.X(1).
 */
package app.projection;

import java.util.List;

import app.arttext.ArtTextKt;

public final class TextListPanel implements kb.e_2 {
   public final List labels;
   public final int selected;

    public TextListPanel(List labels, int selected, int marginBottom) {
        this.labels = labels;
        this.selected = selected;
    }

   @Override
   public final Object h(Object composerObj, Object changedObj) {
      o1.p_2 composer = (o1.p_2)composerObj;
      ((Integer)changedObj).getClass();
      int changed = o1.d_2.X(1);
      ArtTextKt.showButtonGrid(this.labels, this.selected, composer, changed);
      return xa.m_2.a;
   }
}
