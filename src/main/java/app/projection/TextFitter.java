/*
 * Formats "<label> <count> 字" from a pair of line metrics and a label. It finds the count by a
 * binary search over 0 to 1000 using ComposeConfig.measureWidth and the font settings held in the
 * fields, and a non-positive line width gives 0.
 */
package app.projection;

import kotlin.text.StringsKt;
import app.device.ComposeConfig;
import app.ui.LineMetrics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 根据行宽估算能放下的字数，输出 "<标签> <字数> 字"。
 */
public final class TextFitter implements Function1 {
    public final String text;
    public final boolean bold;
    public final float spacing;
    public final String fontName;
    public final int maxLines;
    public final boolean italic;

    /**
     * config is accepted but not stored; measuring goes through the static
     * ComposeConfig.measureWidth.
     */
    public TextFitter(ComposeConfig config, String text, boolean bold, float spacing, String fontName, int maxLines, boolean italic) {
        this.text = text;
        this.bold = bold;
        this.spacing = spacing;
        this.fontName = fontName;
        this.maxLines = maxLines;
        this.italic = italic;
    }

    @Override
    public final Object invoke(Object p0) {
        xa.f_2 p0Pair = (xa.f_2) p0;
        Intrinsics.checkNotNullParameter(p0Pair, "<destruct>");

        LineMetrics token = (LineMetrics) p0Pair.a;
        String pixels = (String) p0Pair.b;

        float width = token.width;

        // 用二分查找估算测得宽度不超过 80 的最大字数
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "text");

        int i = 0;
        if (!(width <= 0.0f)) {
            // 去掉首尾空白、换行替换为空格，作为重复填充的样本
            String replace = StringsKt.trim(text).toString().replace("\n", " ");
            if (replace.length() == 0) {
                // An empty or all-whitespace text is measured as repeated "中", so the search still
                // has a sample.
                replace = "中";
            }
            int low = 0;
            int famous = 1000;

            while (low < famous) {
                // Rounding the midpoint up keeps the loop moving. With low 0 and famous 1000 the
                // first probe is 500: a fit makes low 500, a miss makes famous 499. When low =
                // famous - 1, the probe equals famous, so one bound always moves.
                int year = (low + famous + 1) / 2;

                // 生成长度 year 的候选文本
                String candidate = "";

                if (year > 0) {
                    StringBuilder sb = new StringBuilder(year);
                    while (sb.length() < year) {
                        sb.append(replace);
                    }
                    // The sample is repeated and cut to exactly year UTF-16 chars, e.g. sample
                    // "ab" with year 5 gives "ababa".
                    candidate = sb.substring(0, year);
                    Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
                }

                float width2 = ComposeConfig.measureWidth(candidate, this.bold, width, this.spacing, this.fontName, this.maxLines, this.italic);
                // The token width is also passed to measureWidth, but the limit compared here is
                // the fixed 80, not that width.
                if (width2 <= 80.0f) {
                    low = year;
                } else {
                    famous = year - 1;
                }
            }
            i = low;
        }

        return pixels + " " + i + " 字";
    }
}
