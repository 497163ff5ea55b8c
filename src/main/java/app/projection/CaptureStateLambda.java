/*
 * Bundles several callbacks behind one kb.c_2 entry point, and kind picks the branch that a()
 * runs. The branches launch a FileCommandJob for a file name, save or clear a per-address remark
 * in SharedPreferences and mirror it into a map state, or connect or disconnect a BleClient
 * depending on a mode string. Others copy a measured layout region into the running
 * ScreenCaptureService, store a Boolean and launch a BleProvisionContinuation when it is false, or
 * turn a pointer position into a points list. Each constructor fixes kind and places its captured
 * objects into target, extra and the two state fields, whose meaning depends on kind.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.SharedPreferences;
import android.util.Log;

import app.device.BleClient;
import app.device.DeviceTransport;
import app.provision.BleProvisionContinuation;
import app.ui.DeviceDialogs;
import app.video.overlay.FileCommandJob;
import com.obbefen.lightctl.service.ScreenCaptureService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaptureStateLambda implements kb.c_2 {
   /**
    * Selects the branch of a(). The first two constructors take it as given, the third fixes 5 and
    * the fourth fixes 4, and any value outside 0 to 5 runs the pointer branch.
    */
   public final int kind;
   public final Object target;
   public final Object extra;
   public final o1.x0_2 firstState;
   public final o1.x0_2 secondState;

   public CaptureStateLambda(int kind, Object target, Object extra, o1.x0_2 firstState, o1.x0_2 secondState) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   /**
    * Fills the same fields as the first constructor with a different parameter order, so a state
    * object can be passed as extra.
    */
   public CaptureStateLambda(Object target, o1.x0_2 firstState, o1.x0_2 secondState, o1.x0_2 extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.firstState = firstState;
      this.secondState = secondState;
      this.extra = extra;
   }

   public CaptureStateLambda(zb.d_2 target, o1.x0_2 firstState, kb.e_2 extra, o1.x0_2 secondState) {
      this.kind = 5;
      this.target = target;
      this.firstState = firstState;
      this.extra = extra;
      this.secondState = secondState;
   }

   public CaptureStateLambda(t3.b_2 density, o1.x0_2 firstState, o1.x0_2 secondState, o1.x0_2 target, o1.x0_2 extra) {
      this.kind = 4;
      this.firstState = firstState;
      this.secondState = secondState;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object a(Object o) {
      switch (this.kind) {
         case 0: {
            ub.w scope = (ub.w) this.target;
            DeviceTransport transport = (DeviceTransport) this.extra;
            String fileName = (String) o;
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            // The transport, the file name and both states go into a FileCommandJob, which is
            // passed to ub.y_2.q together with the scope.
            ub.y_2.q(scope, null, new FileCommandJob(transport, fileName, this.firstState, this.secondState, null, 3), 3);
            return xa.m_2.a;
         }
         case 1: {
            SharedPreferences prefs = (SharedPreferences) this.target;
            o1.x0_2 dialogVisible = (o1.x0_2) this.extra;
            String remark = (String) o;
            Intrinsics.checkNotNullParameter(remark, "remark");
            o1.k2_2 address = this.firstState;
            // Remarks are stored per device under "remark_" plus the address held in firstState;
            // an address AA:BB gives the key remark_AA:BB.
            String key = "remark_" + (String) address.getValue();
            boolean blank = StringsKt.isBlank(remark);
            o1.x0_2 remarks = this.secondState;
            Map map;
            // a blank remark removes the stored entry
            if (blank) {
               prefs.edit().remove(key).apply();
               Map current = (Map) remarks.getValue();
               String removedKey = (String) address.getValue();
               Intrinsics.checkNotNullParameter(current, "<this>");
               // The current map goes through ya.w.e and the key is removed from that result. An
               // empty result is then replaced by ya.u_2.a, a one-entry result is passed through
               // ya.w.f, and larger results are kept as they are.
               LinkedHashMap copy = ya.w.e(current);
               map = copy;
               map.remove(removedKey);
               int size = map.size();
               if (size != 0) {
                  if (size == 1) {
                     map = ya.w.f(copy);
                  }
               } else {
                  map = ya.u_2.a;
               }
            } else {
               prefs.edit().putString(key, remark).apply();
               Map current = (Map) remarks.getValue();
               String addedKey = (String) address.getValue();
               Intrinsics.checkNotNullParameter(current, "<this>");
               // Adding to an empty map yields an immutable singleton map. Otherwise a new
               // LinkedHashMap keeps the existing order and appends the new address last, or
               // replaces the value in its current position if the address is already present.
               if (current.isEmpty()) {
                  map = Collections.singletonMap(addedKey, remark);
                  Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
               } else {
                  LinkedHashMap copy = new LinkedHashMap(current);
                  copy.put(addedKey, remark);
                  map = copy;
               }
            }

            // The state is set only after the preference edit has been applied, and the dialog
            // state is set to false on both the save and the clear path.
            remarks.setValue(map);
            dialogVisible.setValue(Boolean.FALSE);
            return xa.m_2.a;
         }
         case 2: {
            BleClient client = (BleClient) this.target;
            o1.k2_2 deviceName = (o1.x0_2) this.extra;
            Intrinsics.checkNotNullParameter((o1.g0_2) o, "$this$DisposableEffect");
            // Only the exact mode string "bluetooth" can lead to a connect attempt; any other
            // value, including null, disconnects the client.
            if (Intrinsics.areEqual((String) this.firstState.getValue(), "bluetooth")) {
               String address = (String) this.secondState.getValue();
               // connect runs only with a non-null saved address and only while no link is up or
               // being set up.
               if (address != null && !client.isLinkActive()) {
                  client.connect(address, (String) deviceName.getValue());
               }
            } else {
               client.disconnect();
            }

            // A new ClickAction(0) is returned on every path, whether connect, disconnect or
            // nothing ran.
            return new ClickAction(0);
         }
         // Runs the same remark save and clear steps as kind 1, except that the captured kb.a_2 is
         // invoked through b() at the end instead of setting a dialog state.
         case 3: {
            SharedPreferences prefs = (SharedPreferences) this.target;
            kb.a_2 onDone = (kb.a_2) this.extra;
            String remark = (String) o;
            Intrinsics.checkNotNullParameter(remark, "remark");
            o1.k2_2 address = this.firstState;
            String key = "remark_" + (String) address.getValue();
            boolean blank = StringsKt.isBlank(remark);
            o1.x0_2 remarks = this.secondState;
            Map map;
            // a blank remark removes the stored entry
            if (blank) {
               prefs.edit().remove(key).apply();
               Map current = (Map) remarks.getValue();
               String removedKey = (String) address.getValue();
               Intrinsics.checkNotNullParameter(current, "<this>");
               LinkedHashMap copy = ya.w.e(current);
               map = copy;
               map.remove(removedKey);
               int size = map.size();
               if (size != 0) {
                  if (size == 1) {
                     map = ya.w.f(copy);
                  }
               } else {
                  map = ya.u_2.a;
               }
            } else {
               prefs.edit().putString(key, remark).apply();
               Map current = (Map) remarks.getValue();
               String addedKey = (String) address.getValue();
               Intrinsics.checkNotNullParameter(current, "<this>");
               if (current.isEmpty()) {
                  map = Collections.singletonMap(addedKey, remark);
                  Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
               } else {
                  LinkedHashMap copy = new LinkedHashMap(current);
                  copy.put(addedKey, remark);
                  map = copy;
               }
            }

            remarks.setValue(map);
            onDone.b();
            return xa.m_2.a;
         }
         case 4: {
            o1.x0_2 widthState = (o1.x0_2) this.target;
            o1.x0_2 heightState = (o1.x0_2) this.extra;
            w2.p_2 coordinates = (w2.p_2) o;
            Intrinsics.checkNotNullParameter(coordinates, "coordinates");
            // The position comes from coordinates.Q(0L) and the size from coordinates.P(); left
            // and top are the position's two components truncated to int.
            long position = coordinates.Q(0L);
            long size = coordinates.P();
            Integer left = (int) g2.c_2.d(position);
            o1.x0_2 leftState = this.firstState;
            leftState.setValue(left);
            Integer top = (int) g2.c_2.e(position);
            o1.x0_2 topState = this.secondState;
            topState.setValue(top);
            // size is packed: width in the high 32 bits, height in the low 32 bits
            widthState.setValue((int) (size >> 32));
            heightState.setValue((int) (0xffffffffL & size));
            // When no ScreenCaptureService instance exists, the four states are still updated but
            // nothing else happens.
            ScreenCaptureService service = ScreenCaptureService.instance;
            if (service != null) {
               int x = ((Number) leftState.getValue()).intValue();
               int y = ((Number) topState.getValue()).intValue();
               int width = ((Number) widthState.getValue()).intValue();
               int height = ((Number) heightState.getValue()).intValue();
               // The service fields are written, sendEnabled is set and a log line is written only
               // when at least one of the four values differs. A repeated layout with an unchanged
               // region therefore causes no update and no log.
               if (service.videoX != x || service.videoY != y || service.videoWidth != width || service.videoHeight != height) {
                  service.videoX = x;
                  service.videoY = y;
                  service.videoWidth = width;
                  service.videoHeight = height;
                  service.sendEnabled = true;
                  StringBuilder message = new StringBuilder();
                  message.append("Video region updated: (");
                  message.append(x);
                  message.append(", ");
                  message.append(y);
                  message.append(") ");
                  message.append(width);
                  message.append("x");
                  message.append(height);
                  Log.i("ScreenCaptureService", message.toString());
               }
            }

            return xa.m_2.a;
         }
         case 5: {
            zb.d_2 scope = (zb.d_2) this.target;
            kb.e_2 onResult = (kb.e_2) this.extra;
            Boolean value = (Boolean) o;
            boolean enabled = value;
            this.firstState.setValue(value);
            // firstState receives the value on every call. Only false also passes a
            // BleProvisionContinuation built from onResult and secondState to ub.y_2.q with the
            // scope.
            if (!enabled) {
               ub.y_2.q(scope, null, new BleProvisionContinuation(onResult, this.secondState, null, 4), 3);
            }

            return xa.m_2.a;
         }
         default: {
            s2.c0_2 pointerScope = (s2.c0_2) this.target;
            o1.c1_2 startTime = (o1.c1_2) this.extra;
            o1.b1_2 revision = (o1.b1_2) (Object) this.secondState;
            g2.c_2 position = (g2.c_2) o;
            // A startTime of 0 means no start has been recorded, so only the first position after
            // that stores the current wall-clock time.
            if (startTime.h() == 0L) {
               startTime.i(System.currentTimeMillis());
            }

            long packed = position.a;
            long size = pointerScope.O;
            // The pointer scope's packed size is split into width and height to normalize the
            // position. The single result replaces the whole points value on each call, and
            // bumpRevision then updates the revision state.
            List points = ya.m_2.d(DeviceDialogs.normalizedOffset(packed, (int) (size >> 32), (int) (size & 0xffffffffL)));
            this.firstState.setValue(points);
            DeviceDialogs.bumpRevision(revision);
            return xa.m_2.a;
         }
      }
   }
}
