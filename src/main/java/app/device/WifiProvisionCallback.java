/*
 * Receives ProvisionListener callbacks from the Espressif provisioning library and forwards them
 * to the WifiProvisionClient held as presenter. Only deviceProvisioningSuccess reports true. The
 * five failure callbacks log the exception text and report false with a user message. That message
 * is fixed in each case, except that onProvisioningFailed embeds the exception's own message.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.espressif.provisioning.ESPConstants;
import com.espressif.provisioning.listeners.ProvisionListener;

/**
 * Turns provisioning events into presenter updates. Terminal events call finishProvision with a
 * message and a success flag. wifiConfigSent and wifiConfigApplied only push a ProvisioningStep
 * and leave the flow open.
 */
public final class WifiProvisionCallback implements ProvisionListener {
    public final WifiProvisionClient presenter;

    public WifiProvisionCallback(WifiProvisionClient presenter) {
        this.presenter = presenter;
    }

    public void createSessionFailed(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("WifiProvisionClient", "createSessionFailed: " + e.getMessage());
        // The exception text goes only to the log; the user sees a fixed message.
        this.presenter.finishProvision(new ProvisionResult("安全通道建立失败（PoP 密码不匹配或设备异常）", false));
    }

    public void deviceProvisioningSuccess() {
        Log.i("WifiProvisionClient", "deviceProvisioningSuccess");
        ProvisionResult provisionResult = new ProvisionResult("配网成功，设备已连接 WiFi", true);
        this.presenter.finishProvision(provisionResult);
    }

    public void onProvisioningFailed(Exception e) {
        String message;
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("WifiProvisionClient", "onProvisioningFailed: " + e.getMessage());
        WifiProvisionClient wifiProvisionClient = this.presenter;
        // A null exception message is replaced by the fallback text before the call to a1.m_2.g,
        // so the user never sees the word null.
        String strFormat = a1.m_2.g("配网失败（", (message = e.getMessage()) == null ? "未知错误" : message, "），请重试");
        ProvisionResult provisionResult = new ProvisionResult(strFormat, false);
        wifiProvisionClient.finishProvision(provisionResult);
    }

    public void provisioningFailedFromDevice(ESPConstants.ProvisionFailureReason failureReason) {
        // The check reports the name 'reason' rather than the Java parameter name, so a null
        // argument produces an error that mentions reason.
        Intrinsics.checkNotNullParameter(failureReason, "reason");
        Log.e("WifiProvisionClient", "provisioningFailedFromDevice: " + failureReason);
        // A constant outside the four listed throws c0.c_2, and finishProvision is then never
        // called for that event.
        String str = switch (failureReason) {
            case AUTH_FAILED -> "WiFi 密码错误，请检查后重试";
            case NETWORK_NOT_FOUND -> "未找到该 WiFi，请确认名称正确且设备在信号范围内";
            case DEVICE_DISCONNECTED -> "与设备的蓝牙连接已断开，请重新连接后重试";
            case UNKNOWN -> "配网失败，请重试";
            default -> throw new c0.c_2();
        };
        ProvisionResult provisionResult = new ProvisionResult(str, false);
        this.presenter.finishProvision(provisionResult);
    }

    public void wifiConfigApplied() {
        Log.i("WifiProvisionClient", "wifiConfigApplied");
        xb.c0_2 mutableState = this.presenter.state;
        ProvisioningStep provisioningStep = new ProvisioningStep("等待设备连接 WiFi ...");
        // getClass() throws a NullPointerException if presenter.state is null, before g is
        // reached.
        mutableState.getClass();
        mutableState.g(null, provisioningStep);
    }

    public void wifiConfigApplyFailed(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("WifiProvisionClient", "wifiConfigApplyFailed: " + e.getMessage());
        // Exception text is logged only; the user sees a fixed retry message.
        this.presenter.finishProvision(new ProvisionResult("凭证应用失败，请重试", false));
    }

    public void wifiConfigFailed(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("WifiProvisionClient", "wifiConfigFailed: " + e.getMessage());
        // Exception text is logged only; the user sees a fixed message asking them to move closer
        // to the device.
        this.presenter.finishProvision(new ProvisionResult("凭证发送失败，请靠近设备后重试", false));
    }

    public void wifiConfigSent() {
        Log.i("WifiProvisionClient", "wifiConfigSent");
        xb.c0_2 mutableState = this.presenter.state;
        ProvisioningStep provisioningStep = new ProvisioningStep("凭证已加密发送，正在应用");
        // getClass() throws a NullPointerException if presenter.state is null, before g is
        // reached.
        mutableState.getClass();
        mutableState.g(null, provisioningStep);
    }
}
