/*
 * Button callback with two behaviours, chosen by which constructor built it. Action 0 turns a
 * stored Bluetooth device name into a device id and hands a hotspot-connection lambda to ub.y_2.q.
 * Action 1 saves cloud login credentials and then resumes work that was waiting for login. Both
 * constructors fill the same fields, so the field names fit only action 1: in action 0, username
 * holds a flag, password holds the device name and extra holds a MutableState.
 */
package app.projection;

import android.content.Context;

import app.arttext.ArtTextKt;
import app.arttext.ToastUtil;
import app.device.CloudApiClient;
import app.device.DeviceProvisioner;
import app.device.OtaUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * 按钮动作对象：按 action 发起热点投屏连接，或保存云端登录凭据。
 */
public final class CloudLoginAction implements kb.a_2 {
    public final int action;
    public final Object service;
    public final Context context;
    public final Object extra;
    public final MutableState username;
    public final MutableState password;
    public final MutableState loggedIn;
    public final MutableState pendingUpdate;
    public final MutableState pendingDeviceId;
    public final MutableState dialogVisible;
    public final MutableState busy;
    public final CoroutineScope scope;

    /**
     * Builds the action-0 variant; extra must be a MutableState because b casts it to one.
     */
    public CloudLoginAction(DeviceProvisioner service, CoroutineScope scope, MutableState username, MutableState password, Context context, MutableState loggedIn, MutableState pendingUpdate, MutableState pendingDeviceId, MutableState dialogVisible, MutableState busy, MutableState extra) {
        this.action = 0;
        this.service = service;
        this.scope = scope;
        this.username = username;
        this.password = password;
        this.context = context;
        this.loggedIn = loggedIn;
        this.pendingUpdate = pendingUpdate;
        this.pendingDeviceId = pendingDeviceId;
        this.dialogVisible = dialogVisible;
        this.busy = busy;
        this.extra = extra;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0: {
                MutableState extra = (MutableState) this.extra;
                // In this variant username is a Boolean state, and it is set to false before the
                // device-id check, so it is cleared even when the toast path is taken.
                this.username.setValue(Boolean.FALSE);

                String value = (String) this.password.getValue();
                // A null result takes the toast path; a non-null id becomes the first argument of
                // connectWifi.
                String strNormalizeDeviceId = DeviceProvisioner.normalizeDeviceId(value);

                if (strNormalizeDeviceId == null) {
                    ToastUtil.showToast("无法从蓝牙设备名推导热点名，请在设备列表重选 025 设备", 4, true);
                } else {
                    // The coroutine object captures the context and is built with a null
                    // continuation; the lambda calls its suspending connectWifi with the id, six
                    // states and the continuation it receives.
                    ProjectionCoroutine projectionCoroutine = new ProjectionCoroutine(this.context, null);

                    ub.y_2.q(this.scope, null, (coroutineScope, continuation) -> projectionCoroutine.connectWifi(strNormalizeDeviceId, this.loggedIn, this.pendingUpdate, this.pendingDeviceId, this.dialogVisible, this.busy, extra, (kotlin.coroutines.Continuation) continuation), 3);
                }

                return Unit.INSTANCE;
            }
            default: {
                CloudApiClient client = (CloudApiClient) this.service;
                OtaUpdater updater = (OtaUpdater) this.extra;
                State username = this.username;
                String value = (String) username.getValue();
                State password = this.password;
                // The client gets the new credentials before anything is persisted, so it does not
                // depend on the preference write, which apply() completes asynchronously.
                client.updateCredentials(value, (String) password.getValue());
                Context context = this.context;
                // Mode 0 is Context.MODE_PRIVATE; the username is stored as entered, but the
                // password is stored in the form returned by CloudApiClient.sealPassword.
                context.getSharedPreferences("cloud_credentials", 0).edit().putString("username", (String) username.getValue())
                        .putString("password", CloudApiClient.sealPassword((String) password.getValue())).apply();
                MutableState loggedIn = this.loggedIn;
                ArtTextKt.setLoggedIn(loggedIn, true);
                MutableState pendingUpdate = this.pendingUpdate;
                // Both pending values are captured here before being reset just below, so the
                // checks at the end act on the request made before login, and the states are
                // already clear when that work starts.
                boolean booleanValue = (Boolean) pendingUpdate.getValue();
                MutableState pendingDeviceId = this.pendingDeviceId;
                String value1 = (String) pendingDeviceId.getValue();
                Boolean b1 = Boolean.FALSE;
                pendingUpdate.setValue(b1);
                pendingDeviceId.setValue(null);
                ArtTextKt.setLoginDialogVisible(this.dialogVisible, false);
                MutableState busy = this.busy;
                busy.setValue(b1);
                // 登录后继续执行之前因未登录而挂起的操作
                if (booleanValue) {
                    updater.startOta();
                }
                // A non-null pending device id starts a CloudSyncTask for that id, which is given
                // loggedIn, pendingDeviceId and busy as set just above.
                if (value1 != null) {
                    CloudSyncTask task = new CloudSyncTask(value1, context, client, loggedIn, pendingDeviceId, busy, null);
                    ub.y_2.q(this.scope, null, task, 3);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the action-1 variant; extra must be an OtaUpdater, since b casts it to one for the
     * pending update.
     */
    public CloudLoginAction(CloudApiClient service, Context context, OtaUpdater extra, MutableState username, MutableState password, MutableState loggedIn, MutableState pendingUpdate, MutableState pendingDeviceId, MutableState dialogVisible, MutableState busy, CoroutineScope scope) {
        this.action = 1;
        this.service = service;
        this.context = context;
        this.extra = extra;
        this.username = username;
        this.password = password;
        this.loggedIn = loggedIn;
        this.pendingUpdate = pendingUpdate;
        this.pendingDeviceId = pendingDeviceId;
        this.dialogVisible = dialogVisible;
        this.busy = busy;
        this.scope = scope;
    }
}
