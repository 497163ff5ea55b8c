/*
 * Bundles seven small actions in one class. The branch value fixed at construction picks the block
 * that invoke runs, and arg1 and arg2 carry that block's captured objects, cast to a different
 * type in each branch. Branches 0, 5 and the default take an o1.g0_2 receiver and return a
 * CleanupTask. Branch 1 handles a boolean permission result for recording, branch 2 takes a
 * Bluetooth address, branch 3 builds a video player view from a Context, and branch 4 checks a map
 * of permissions. a() forwards to invoke, so both entry points behave the same.
 */
package app.projection;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.audio.AudioRecorder;
import app.device.DeviceAccess;
import app.device.SppClient;
import app.device.UsbConnection;
import app.device.UsbPermissionReceiver;
import app.device.UsbSerialManager;
import app.runtime.CleanupTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.arttext.ToastUtil;

public final class EffectActions implements kb.c_2 {
  /**
   * Selects the block invoke runs: 0 through 5 each pick their own case, and any other value falls
   * to the lifecycle-observer block.
   */
  public final int branch;
  /**
   * The type and meaning depend on branch. Each case casts arg1 and arg2 itself, so a mismatched
   * pair fails with ClassCastException only when invoke runs.
   */
  public final Object arg1;
  public final Object arg2;

  public EffectActions(int branch, Object arg1, Object arg2) {
    this.branch = branch;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final Object a(Object obj) {
    return invoke(obj);
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.branch) {
      case 0: {
        UsbConnection connection = (UsbConnection) this.arg1;
        o1.k2_2 state = (o1.x0_2) this.arg2;
        Intrinsics.checkNotNullParameter((o1.g0_2) obj, "$this$DisposableEffect");
        // Only the exact value "usb" takes the connect path. Any other value, including null,
        // disconnects.
        if (Intrinsics.areEqual((String) state.getValue(), "usb")) {
          // The started flag guards the one-time setup. Repeated calls while started skip
          // re-registration but still reach connect().
          if (!connection.started) {
            bb.g_2 job = connection.scope.a.u(ub.t_2.b);
            Intrinsics.checkNotNull(job);
            ub.v0_2 connectionJob = (ub.v0_2) job;
            // When b() on the scope's job returns false, connection.scope is replaced with one
            // built from a new ub.y_2.b() handle and zb.m_2.a.u. Otherwise the existing scope is
            // kept.
            if (!connectionJob.b()) {
              ub.m1_2 jobHandle = ub.y_2.b();
              bc.e_2 dispatcher = ub.e0_2.a;
              connection.scope = ub.y_2.a(y8.a1_2.c(jobHandle, zb.m_2.a.u));
            }
            // Both generation counters advance before any receiver is handed over. The serial
            // counter and active are changed together under serial.lock, so code holding that lock
            // sees both updates at once.
            connection.generation += 1L;
            connection.started = true;
            UsbSerialManager serial = connection.serialTransport;
            synchronized (serial.lock) {
              serial.generation += 1L;
              serial.active = true;
            }
            // The permission receiver gets a filter with one custom action and flag 4. The detach
            // receiver below gets the attach and detach actions with flag 2.
            nb.a_2.b(connection.context, connection.permissionReceiver, new IntentFilter("com.obbefen.lightctl.USB_PERMISSION"), 4);
            Context context = connection.context;
            UsbPermissionReceiver receiver = connection.detachReceiver;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
            filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
            nb.a_2.b(context, receiver, filter, 2);
          }
          connection.connect();
        } else {
          connection.disconnect();
        }
        // Returned on both paths, carrying the same connection and state holder.
        return new CleanupTask(3, connection, state);
      }
      case 1: {
        AudioRecorder recorder = (AudioRecorder) this.arg1;
        o1.x0_2 state2 = (o1.x0_2) this.arg2;
        // obj is the permission result. A denial shows the permission toast. A grant where start()
        // returns false shows the failure toast and leaves state2 unchanged.
        if (((Boolean) obj).booleanValue()) {
          if (recorder.start()) {
            state2.setValue(Boolean.TRUE);
            ToastUtil.d("开始录音", 6, false);
          } else {
            ToastUtil.d("录音启动失败", 6, false);
          }
        } else {
          ToastUtil.d("需要录音权限才能使用语音做图", 6, false);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ub.w scope = (ub.w) this.arg1;
        SppClient client = (SppClient) this.arg2;
        String deviceAddress = (String) obj;
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        // The toast is shown for 30000 ms, BluetoothIpTask is handed to ub.y_2.q, and the method
        // returns without waiting for the task.
        ToastUtil.showToastFor(30000L, "正在连接蓝牙...", false);

        ub.y_2.q(scope, null, new BluetoothIpTask(client, deviceAddress, null, 1), 3);
        return Unit.INSTANCE;
      }
      case 3: {
        String url = (String) this.arg1;
        Function1 callback = (Function1) this.arg2;
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "ctx");

        c7.e0_2 playerView = new c7.e0_2(context);
        playerView.setUseController(false);
        playerView.setResizeMode(4);
        playerView.setBackgroundColor(-1);
        playerView.setPadding(0, 0, 0, 0);
        playerView.setClipToPadding(true);
        playerView.setClipChildren(true);

        i5.m_2 builder = new i5.m_2(context);
        // e5.a_2.i sees whether builder.r was still false before this code marks it true, and only
        // then is the player built from the builder.
        e5.a_2.i(!builder.r);
        builder.r = true;
        i5.c0_2 player = new i5.c0_2(builder);
        e5.o_2 listeners = player.l;
        player.N(2);

        player.U();
        // The new volume is applied only if it differs from player.Z. In that case Z is updated, K
        // receives A.e scaled by the volume, and event 22 goes to the listeners.
        float volume = e5.e0_2.f(0.0f, 0.0f, 1.0f);
        if (player.Z != volume) {
          player.Z = volume;
          player.K(player.A.e * volume, 1, 2);
          listeners.e(22, new i5.t_2(volume));
        }

        VideoSizeLogger listener = new VideoSizeLogger();
        listeners.a(listener);

        try {
          player.l(b5.m0_2.a(Uri.parse("asset:///".concat(url))));
          player.G();
          player.M(true);
          Log.i("VideoPlayer", "Video player initialized with ".concat(url));
          callback.invoke(player);
        } catch (Exception e) {
          Log.e("VideoPlayer", "Failed to load video: " + e.getMessage(), e);
          ToastUtil.d("无法加载 ".concat(url), 4, true);
        }

        // Runs after both success and failure, so the caller always gets a view wired to the
        // player.
        playerView.setPlayer(player);
        return playerView;
      }
      case 4: {
        DeviceAccess access = (DeviceAccess) this.arg1;
        o1.k2_2 state3 = (o1.x0_2) this.arg2;
        Map perms = (Map) obj;
        Intrinsics.checkNotNullParameter(perms, "perms");
        // Any false value returns early. An empty map passes the loop and counts as fully granted.
        // For example, {a=true, b=false} stops at b and does nothing.
        Iterable collection = perms.values();
        if (!(collection instanceof Collection) || !((Collection) collection).isEmpty()) {
          Iterator iterator = collection.iterator();
          while (true) {
            if (!iterator.hasNext()) {
              break;
            }
            if (!((Boolean) iterator.next()).booleanValue()) {
              return Unit.INSTANCE;
            }
          }
        }
        // Even when every permission is granted, onPermissionsGranted runs only when the state
        // reads "bluetooth" and access is non-null.
        if (Intrinsics.areEqual((String) state3.getValue(), "bluetooth") && access != null) {
          access.onPermissionsGranted();
        }

        return Unit.INSTANCE;
      }
      case 5: {
        String url2 = (String) this.arg1;
        Function2 callback2 = (Function2) this.arg2;
        Intrinsics.checkNotNullParameter((o1.g0_2) obj, "$this$DisposableEffect");
        // Nothing runs here; the CleanupTask with tag 10 carries the url and the callback.
        return new CleanupTask(10, url2, callback2);
      }
      default: {
        androidx.lifecycle.r_2 owner = (androidx.lifecycle.r_2) this.arg1;
        o1.x0_2 state4 = (o1.x0_2) this.arg2;
        Intrinsics.checkNotNullParameter((o1.g0_2) obj, "$this$DisposableEffect");
        // The same observer instance is added through owner.c() and placed in the returned
        // CleanupTask, so the cleanup receives exactly the object that was added.
        h7.b_2 observer = new h7.b_2(state4, 1);
        owner.c().a(observer);
        return new CleanupTask(11, owner, observer);
      }
    }
  }
}
