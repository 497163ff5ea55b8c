/*
 * Draws one of two composable bodies, chosen by the kind set in the constructor. The constructor
 * taking error and device holders sets kind 0: a single bordered button whose click runs a
 * StateResetAction over four holders. The constructor taking a BleClient and subtitle sets kind 1:
 * a row holding an accent-coloured element, a column with name and subtitle, and a bordered button
 * that runs a BluetoothConnectAction. payload and detail are untyped and reused by both kinds, so
 * each branch of h casts them back to what its constructor stored.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import app.arttext.ButtonBorderKt;
import app.arttext.DimensionsKt;
import app.device.BleClient;

public final class DeviceInfoPanel implements kb.e_2 {
   // 0: bordered action button, any other value: device row with name, subtitle and button
   public final int kind;
   public final long accentColor;
   public final o1.x0_2 deviceName;
   public final o1.x0_2 statusText;
   /**
    * Kind 0 keeps the error holder here and kind 1 keeps the BleClient, so h casts it according to
    * kind.
    */
   public final Object payload;
   /**
    * Kind 0 keeps the device-list holder here and kind 1 keeps the subtitle String.
    */
   public final Object detail;

   /**
    * Builds the button-only variant; kind is fixed at 0, so h takes its first branch and reads
    * payload and detail back as holders.
    */
   public DeviceInfoPanel(long accentColor, o1.x0_2 deviceName, o1.x0_2 statusText, o1.x0_2 errorText, o1.x0_2 devices) {
      this.kind = 0;
      this.accentColor = accentColor;
      this.deviceName = deviceName;
      this.statusText = statusText;
      this.payload = errorText;
      this.detail = devices;
   }

   /**
    * Both branches return the unit value xa.m_2.a. empty (o1.l_2.a) is compared with composer.M()
    * to decide whether a new click action must be created.
    */
   @Override
   public final Object h(Object composerObj, Object changedObj) {
      int kind = this.kind;
      xa.m_2 result = xa.m_2.a;
      Object empty = o1.l_2.a;
      Object detail = this.detail;
      Object payload = this.payload;
      long accentColor = this.accentColor;
      a2.m_2 baseModifier = a2.m_2.a;
      switch (kind) {
         case 0: {
            o1.p_2 composer = (o1.p_2)composerObj;
            // Drawing is skipped only when the low two bits of changedObj equal 2 (a value of 6
            // qualifies, since 6 & 3 == 2) and composer.D() is true; composer.R() is then called
            // instead.
            if ((((Number)changedObj).intValue() & 3) == 2 && composer.D()) {
               composer.R();
            } else {
               // The same radius of 8 builds both the button shape and the border shape, so the
               // border matches the button outline.
               float radius = 8;
               d1.d_2 shape = d1.e_2.a(radius);
               y0.j0 contentPadding = l1.l_2.a;
               l1.k_2 colors = l1.l_2.e(h2.s_2.c(0.78F, h2.s_2.c), 0L, composer, 13);
               a2.p_2 borderModifier = ButtonBorderKt.border(baseModifier, 1, h2.s_2.c(0.45F, accentColor), d1.e_2.a(radius));
               // X opens just before the lookup of the stored click action, and q(false) closes it
               // right after; the default branch uses the same pairing.
               composer.X(-539697740);
               o1.x0_2 errorText = (o1.x0_2)payload;
               o1.x0_2 devices = (o1.x0_2)detail;
               Object remembered = composer.M();
               // A new StateResetAction is built and stored with g0 only when M() returns the
               // empty value. Otherwise the stored action is reused, so the handler keeps the
               // holders it was built with across redraws.
               if (remembered == empty) {
                  StateResetAction action = new StateResetAction(this.deviceName, statusText, errorText, devices, 3);
                  composer.g0(action);
                  remembered = action;
               }
               kb.a_2 onClick = (kb.a_2)remembered;
               composer.q(false);
               // ScreenButtonBindings holds no buttonContent (its ButtonContent labels are not in the
               // first commit) and no caller builds kind 0, so the button is drawn without a label.
               l1.m1_2.f(onClick, borderModifier, false, shape, colors, null, null, composer, 805306374, 484);
            }
            return result;
         }

         default: {
            o1.p_2 composer = (o1.p_2)composerObj;
            // Same skip rule as the first branch: low bits equal to 2 together with composer.D()
            // mean nothing is drawn.
            if ((((Number)changedObj).intValue() & 3) == 2 && composer.D()) {
               composer.R();
            } else {
               float spacing = 16;
               a2.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 20, spacing);
               a2.f_2 verticalAlignment = a2.b_2.C;
               BleClient client = (BleClient)payload;
               String subtitle = (String)detail;
               y0.o0_2 rowMeasurePolicy = y0.n0_2.a(y0.j_2.a, verticalAlignment, composer, 48);
               int rowKeyHash = composer.P;
               o1.i1_2 rowLocals = composer.m();
               a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
               y2.j_2.D.getClass();
               y2.n_2 nodeFactory = y2.i.b;
               // The row node comes from nodeFactory when composer.O is true and is reused through
               // j0 otherwise. Measure policy, locals and modifier are then applied in that order.
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               y2.h_2 setMeasurePolicy = y2.i.e;
               o1.d_2.U(rowMeasurePolicy, setMeasurePolicy, composer);
               y2.h_2 setLocals = y2.i.d;
               o1.d_2.U(rowLocals, setLocals, composer);
               y2.h_2 setKeyHash = y2.i.f;
               // The key hash is written only while O is true or when the value from M() differs
               // from rowKeyHash, which avoids rewriting an unchanged key.
               if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                  q2.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }
               y2.h_2 setModifier = y2.i.c;
               o1.d_2.U(rowMaterialized, setModifier, composer);
               y0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(baseModifier, 12), accentColor, d1.e_2.a), composer, 0);
               y0.c_2.b(androidx.compose.foundation.layout.c_2.n(baseModifier, spacing), composer);
               // The column repeats the row's node sequence and reuses the setters fetched for the
               // row.
               a2.p_2 columnModifier = y0.p0_2.a();
               y0.w columnMeasurePolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
               int columnKeyHash = composer.P;
               o1.i1_2 columnLocals = composer.m();
               a2.p_2 columnMaterialized = a2.a_2.c(columnModifier, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               o1.d_2.U(columnMeasurePolicy, setMeasurePolicy, composer);
               o1.d_2.U(columnLocals, setLocals, composer);
               if (composer.O || !Intrinsics.areEqual(composer.M(), columnKeyHash)) {
                  q2.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }
               o1.d_2.U(columnMaterialized, setModifier, composer);
               o1.x0_2 deviceName = this.deviceName;
               String value = (String)deviceName.getValue();
               // A null name shows a fixed fallback string, so the first text call never receives
               // null.
               String shownName = value == null ? "未知设备" : value;
               long nameSize = DimensionsKt.sp(16);
               long textColor = h2.s_2.c;
               l1.h3_2.b(shownName, null, textColor, nameSize, m3.l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
               long subtitleSize = DimensionsKt.sp(12);
               // The subtitle is drawn at 12 sp with textColor at 0.5 alpha, below the 16 sp name.
               l1.h3_2.b(subtitle, null, h2.s_2.c(0.5F, textColor), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
               // Closes the column opened at composer.a0() before the button is added to the row.
               composer.q(true);
               float radius = 8;
               d1.d_2 shape = d1.e_2.a(radius);
               long containerColor = h2.s_2.g;
               a2.p_2 borderModifier = ButtonBorderKt.border(baseModifier, 1, h2.s_2.c(0.4F, accentColor), d1.e_2.a(radius));
               composer.X(-721125632);
               boolean clientChanged = composer.h(client);
               Object remembered = composer.M();
               // A new BluetoothConnectAction is built when composer.h(client) reports a change or
               // nothing is stored. Switching to another BleClient therefore replaces the handler,
               // while the same client keeps the old one.
               if (clientChanged || remembered == empty) {
                  remembered = new BluetoothConnectAction(client, statusText, deviceName, 1);
                  composer.g0(remembered);
               }
               Object onClick = remembered;
               composer.q(false);
               l1.o2_2.b(onClick, borderModifier, false, shape, containerColor, 0L, 0.0F, null, null, w1.h_2.b(301051605, new RetryLabelContent(0, accentColor), composer), composer, 24576, 996);
               // Closes the row node opened before the accent element.
               composer.q(true);
            }
            return result;
         }
      }
   }

   /**
    * Builds the device-row variant with kind 1. payload holds the client and detail holds the
    * subtitle; no error or device-list holders are kept.
    */
   public DeviceInfoPanel(long accentColor, BleClient client, String subtitle, o1.x0_2 deviceName, o1.x0_2 statusText) {
      this.kind = 1;
      this.accentColor = accentColor;
      this.payload = client;
      this.detail = subtitle;
      this.deviceName = deviceName;
      this.statusText = statusText;
   }
}
