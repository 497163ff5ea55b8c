/*
 * Re-invokes one of two ArtTextKt text composables with stored arguments: page 0 calls InfoRow and
 * any other page calls showLabeledText. Each call gets title, hint, color, the composer, o1.d_2.X
 * of changedBits with bit 0 set, and defaultBits unchanged.
 */
package app.projection;

import app.arttext.ArtTextKt;

public final class TextFieldContent implements kb.e_2 {
    public final int pageIndex;
    public final String title;
    public final String hint;
    public final long color;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The last argument is the page; the fourth and fifth become changedBits and defaultBits.
     */
    public TextFieldContent(String str, String str2, long j, int i, int i2, int i3) {
        this.pageIndex = i3;
        this.title = str;
        this.hint = str2;
        this.color = j;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.pageIndex) {
            case 0:
                o1.p_2 composer = (o1.p_2) obj;
                ((Number) obj2).intValue();
                // The OR forces the lowest bit on: changedBits of 6 becomes 7, while 7 stays 7.
                ArtTextKt.InfoRow(this.title, this.hint, this.color, composer, o1.d_2.X(this.changedBits | 1), this.defaultBits);
                return xa.m_2.a;
            default:
                o1.p_2 composer2 = (o1.p_2) obj;
                ((Number) obj2).intValue();
                ArtTextKt.showLabeledText(this.title, this.hint, this.color, composer2, o1.d_2.X(this.changedBits | 1), this.defaultBits);
                return xa.m_2.a;
        }
    }
}
