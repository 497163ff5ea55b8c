/*
 * Click callback with two branches fixed by action at construction: 0 disconnects the Bluetooth
 * client and sets its two states to false and true, while any other value connects to a chosen
 * device or shows a toast if none is chosen. The two MutableState fields change meaning by branch:
 * they hold Booleans in branch 0 and Strings in the connect branch.
 */
package app.projection;

import app.arttext.ToastUtil;
import app.device.BleClient;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按钮动作对象：断开蓝牙，或连接已选择的蓝牙设备。
 */
public final class BluetoothConnectAction implements Function0 {
    public final int action;
    public final BleClient last;
    public final MutableState cachedVersion;
    public final MutableState headUrl_delegate;

    public BluetoothConnectAction(BleClient last, MutableState cachedVersion, MutableState headUrl_delegate, int action) {
        this.action = action;
        this.last = last;
        this.cachedVersion = cachedVersion;
        this.headUrl_delegate = headUrl_delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                this.last.disconnect();
                this.cachedVersion.setValue(Boolean.FALSE);
                this.headUrl_delegate.setValue(Boolean.TRUE);

                return Unit.INSTANCE;
            }
            default: {
                // A null value here means no device was picked in settings; the second state is
                // read only after this check and becomes the second connect argument.
                String value = (String) this.cachedVersion.getValue();
                if (value != null) {
                    ToastUtil.showToastFor(3000L, "正在连接...", false);
                    String value1 = (String) this.headUrl_delegate.getValue();
                    this.last.connect(value, value1);
                } else {
                    ToastUtil.showToast("请先在设置里选择蓝牙设备", 4, true);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
