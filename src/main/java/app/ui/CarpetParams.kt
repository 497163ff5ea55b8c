/*
 * Holds one set of light-carpet settings as an immutable value, with factory defaults and a
 * Java-callable copy that rebuilds it field by field from a bit mask.
 */
package app.ui

/**
 * The 16 light-carpet parameters, in the order the device takes them (/osc/carpet/cfg index 0..15) and
 * stored under these names in prefs "carpet_params".
 */
data class CarpetParams(
    @JvmField val maxCurvature: Float,
    @JvmField val bottomWidth: Float,
    @JvmField val topWidth: Float,
    @JvmField val startY: Float,
    @JvmField val endY: Float,
    @JvmField val brightness: Int,
    @JvmField val edgeSoft: Float,
    @JvmField val bgBrightness: Float,
    @JvmField val lineWidth: Int,
    @JvmField val dashLength: Int,
    @JvmField val gapLength: Int,
    @JvmField val lineBrightness: Int,
    @JvmField val steerSpeed: Float,
    @JvmField val rollDeg: Float,
    @JvmField val borderMargin: Float,
    @JvmField val borderFade: Float,
) {
    companion object {
        /** Factory settings. */
        @JvmField
        val DEFAULT = CarpetParams(0.045f, 0.28f, 0.135f, 0.88f, 0.28f, 255, 6f, 1f, 8, 8, 7, 0, 3f, 0f, 8f, 4f)

        /** copy with defaults as Java calls it: bit i of [mask] set keeps field i of [p]. */
        @JvmStatic
        fun copy(
            p: CarpetParams, maxCurvature: Float, bottomWidth: Float, topWidth: Float, startY: Float, endY: Float,
            brightness: Int, edgeSoft: Float, bgBrightness: Float, lineWidth: Int, dashLength: Int, gapLength: Int,
            lineBrightness: Int, steerSpeed: Float, rollDeg: Float, borderMargin: Float, borderFade: Float, mask: Int,
        ): CarpetParams {
            // Field i pairs with bit i in declaration order. For example, mask 3 (0b11) keeps
            // maxCurvature and bottomWidth from p and takes the other 14 fields from the
            // arguments, while mask 0 takes every field from the arguments.
            fun keep(i: Int) = mask and (1 shl i) != 0
            // Bits 16 and above are never tested, so they have no effect, and the passed value for
            // a kept field is ignored.
            return CarpetParams(
                if (keep(0)) p.maxCurvature else maxCurvature, if (keep(1)) p.bottomWidth else bottomWidth,
                if (keep(2)) p.topWidth else topWidth, if (keep(3)) p.startY else startY, if (keep(4)) p.endY else endY,
                if (keep(5)) p.brightness else brightness, if (keep(6)) p.edgeSoft else edgeSoft,
                if (keep(7)) p.bgBrightness else bgBrightness, if (keep(8)) p.lineWidth else lineWidth,
                if (keep(9)) p.dashLength else dashLength, if (keep(10)) p.gapLength else gapLength,
                if (keep(11)) p.lineBrightness else lineBrightness, if (keep(12)) p.steerSpeed else steerSpeed,
                if (keep(13)) p.rollDeg else rollDeg, if (keep(14)) p.borderMargin else borderMargin,
                if (keep(15)) p.borderFade else borderFade,
            )
        }
    }
}
