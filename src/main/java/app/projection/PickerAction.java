package app.projection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按钮动作对象：打开任意类型的文件选择。
 */
public final class PickerAction implements Function0 {
    public final int variant;
    public final d.f_2 user;

    public PickerAction(d.f_2 user, int variant) {
        this.variant = variant;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        this.user.a("*/*");

        // Function0 must return an Object, so this returns Kotlin's no-result value.
        return Unit.INSTANCE;
    }
}
