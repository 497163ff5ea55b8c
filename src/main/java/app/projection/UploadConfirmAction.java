/*
 * Confirm callback that takes a file name. When a device address and an image URI are both set in
 * their states, it launches a RawVideoUploadTask on scope; otherwise it only shows a toast. The
 * task receives the same state objects held here, so whatever it writes to progress, speed,
 * totals, errors or status lands in those shared states.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.arttext.ToastUtil;
import app.device.DeviceProvisioner;
import app.device.SppClient;

// 上传确认回调: 设备地址和文件都已选择时启动蓝牙上传
public final class UploadConfirmAction implements kb.c_2 {

    public final o1.x0_2 deviceAddress;
    public final o1.x0_2 uriState;
    public final o1.x0_2 uploadingState;
    public final ub.w scope;
    public final Context context;
    public final DeviceProvisioner client;
    public final SppClient uploadRepo;
    public final o1.x0_2 progressState;
    public final o1.x0_2 sessionState;
    public final o1.x0_2 fileState;
    public final o1.x0_2 speedState;
    public final o1.x0_2 totalState;
    public final o1.x0_2 elapsedState;
    public final o1.x0_2 errorState;
    public final o1.x0_2 statusState;

    public UploadConfirmAction(o1.x0_2 deviceAddress, o1.x0_2 uri, o1.x0_2 uploading, ub.w scope, Context context, DeviceProvisioner client, SppClient uploadRepo, o1.x0_2 progress, o1.x0_2 session, o1.x0_2 filename, o1.x0_2 speed, o1.x0_2 total, o1.x0_2 elapsed, o1.x0_2 error, o1.x0_2 status) {
        this.deviceAddress = deviceAddress;
        this.uriState = uri;
        this.uploadingState = uploading;
        this.scope = scope;
        this.context = context;
        this.client = client;
        this.uploadRepo = uploadRepo;
        this.progressState = progress;
        this.sessionState = session;
        this.fileState = filename;
        this.speedState = speed;
        this.totalState = total;
        this.elapsedState = elapsed;
        this.errorState = error;
        this.statusState = status;
    }

    @Override
    public final Object a(Object value) {
        String filename = (String) value;
        // A null name is rejected here, before any state is read.
        Intrinsics.checkNotNullParameter(filename, "customFileName");
        // These reads feed only the log. The check below reads uriState a second time, so the
        // logged URI and the tested one come from separate reads.
        String deviceAddr = (String) this.deviceAddress.getValue();
        Uri imageUri = (Uri) this.uriState.getValue();
        Log.i("BT_UPLOAD", "onConfirm: file=" + filename + ", deviceAddr=" + deviceAddr + ", uri=" + imageUri);

        if (deviceAddr != null && (Uri) this.uriState.getValue() != null) {
            // uploadingState is set to FALSE before the launch, and the same state object is then
            // handed to the task.
            this.uploadingState.setValue(Boolean.FALSE);
            // deviceAddr is passed as a plain String captured at this moment, while the URI
            // reaches the task only through uriState.
            ub.y_2.q(this.scope, null, new RawVideoUploadTask(this.context, this.client, filename, this.uploadRepo, deviceAddr, this.progressState, this.sessionState, this.fileState, this.speedState, this.uriState, this.totalState, this.uploadingState, this.elapsedState, this.errorState, this.statusState), 3);
        } else {
            // The same toast is shown whether the address or the URI is missing. The values 4 and
            // true are passed as given.
            ToastUtil.show("请先选择蓝牙设备", 4, true);
        }
        return xa.m_2.a;
    }
}
