/*
 * Callback that casts its argument to String and stores it in target.element, so whoever shares
 * the same Ref.ObjectRef sees the latest value; every variant performs the same write.
 */
package app.projection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 字符串 setter：用 [Ref.ObjectRef] 持有可变引用，回调时直接写入 it。
 */
public final class StringSetter implements Function1 {
    public final int variant;
    public final Ref.ObjectRef target;

    public StringSetter(Ref.ObjectRef target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.variant;
        // The cast accepts null but throws ClassCastException for a non-String argument, in every
        // variant.
        String p0 = (String) it;

        switch (i) {
            case 0: {
                // Variants 0 to 2 reject null with checkNotNullParameter, which throws before the
                // write and leaves the old element in place.
                Intrinsics.checkNotNullParameter(p0, "it");

                this.target.element = p0;
            } break;
            case 1: {
                Intrinsics.checkNotNullParameter(p0, "it");

                this.target.element = p0;
            } break;
            case 2: {
                Intrinsics.checkNotNullParameter(p0, "it");

                this.target.element = p0;
            } break;
            case 3: {

                // From variant 3 on, including any unlisted value, null is written through without
                // a check.
                this.target.element = p0;
            } break;
            case 4: {

                this.target.element = p0;
            } break;
            case 5: {

                this.target.element = p0;
            } break;
            case 6: {

                this.target.element = p0;
            } break;
            case 7: {

                this.target.element = p0;
            } break;
            case 8: {

                this.target.element = p0;
            } break;
            case 9: {

                this.target.element = p0;
            } break;
            default: {

                this.target.element = p0;
            } break;
        }
        return Unit.INSTANCE;
    }
}
