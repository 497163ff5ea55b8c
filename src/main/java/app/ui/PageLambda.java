/*
 * Stores the arguments of a ScreenComposablesKt.Page call and replays them with the composer
 * passed to h, returning xa.m_2.a. The constructor's final int is accepted but not kept, so each
 * call of h passes o1.d_2.X(1) as the last argument whatever was given there.
 */
package app.ui;

public final class PageLambda implements kb.e_2 {
    public final String title;
    public final ImageParams model;
    public final boolean enabled;
    public final TextAlignment style;
    public final LineMetrics handler;
    public final float fraction;
    public final String subtitle;
    public final String detail;
    public final int count;
    public final ExportParams options;

    public PageLambda(String title, ImageParams model, boolean enabled, TextAlignment style, LineMetrics handler, float fraction, String subtitle, String detail, int count, ExportParams options, int flags) {
        this.title = title;
        this.model = model;
        this.enabled = enabled;
        this.style = style;
        this.handler = handler;
        this.fraction = fraction;
        this.subtitle = subtitle;
        this.detail = detail;
        this.count = count;
        this.options = options;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Only the first argument of h is used, and it is cast to the composer.
        o1.p_2 composer = (o1.p_2) obj;
        int updatedChanged = o1.d_2.X(1);
        ScreenComposablesKt.Page(this.title, this.model, this.enabled, this.style, this.handler, this.fraction, this.subtitle, this.detail, this.count, this.options, composer, updatedChanged);
        return xa.m_2.a;
    }
}
