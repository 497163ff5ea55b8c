/*
 * Renders one of three device panels from a single class, picked by the variant field in h(): a
 * connect prompt for an Esp32Device (0), a rounded card that wraps that prompt (1), and a device
 * label above a row of action icons (2). Two constructors fill the same Object-typed fields with
 * different meanings, and each branch of h() casts them back to the types its constructor stored.
 * Case 1 builds a fresh variant-0 instance holding the same values and hands it to the card as its
 * content, so cases 0 and 1 share one body. Every branch returns the same unit value, and any
 * Throwable raised while building the tree is rethrown through sneakyThrow.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import com.obbefen.lightctl.R;

import java.util.ArrayList;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import app.projection.MultiAction;
import app.projection.ComposeContentHandler;
import app.device.DeviceInfo;
import app.device.Esp32Device;
import app.theme.AppColors;
import app.arttext.mb_2;
import app.arttext.nf;
import app.arttext.pb_2;
import app.arttext.qb_2;
import app.arttext.ue;

/**
 * Implements kb.e_2 through h(composer, changed). All fields are final and set only in a
 * constructor, so one instance is bound to a single variant and its data for its whole life.
 */
public final class DeviceStatusContent implements kb.e_2 {
   // Selects which composable body h() renders.
   public final int variant;
   /**
    * Holds a String device id for variant 2 and a DeviceInfo for variants 0 and 1.
    */
   public final Object device;
   /**
    * Holds the remark Map keyed by device id for variant 2 and a zb.d_2 scope for variants 0 and
    * 1.
    */
   public final Object content;
   /**
    * Holds the nullable onEdit callback for variant 2 and an Android Context for variants 0 and 1.
    */
   public final Object context;
   /**
    * Holds onPlay for variant 2 and onConnect for variants 0 and 1.
    */
   public final xa.c_2 callback;
   /**
    * Shared by every variant: in variant 2 a null value drops the stop icon, and in variant 0 it
    * is passed into the dismiss action.
    */
   public final kb.a_2 onStop;
   /**
    * Holds onDelete for variant 2 and the o1.x0_2 connecting state for variants 0 and 1.
    */
   public final Object state;

   /**
    * Always yields variant 2, so h() takes its default branch, which casts device to String and
    * content to Map; only this constructor stores those types.
    */
   public DeviceStatusContent(String device, Map content, kb.c_2 onEdit, kb.c_2 onPlay, kb.a_2 onStop, kb.c_2 onDelete) {
      variant = 2;
      this.device = device;
      this.content = content;
      this.context = onEdit;
      this.callback = onPlay;
      this.onStop = onStop;
      this.state = onDelete;
   }

   @Override
   public final Object h(Object composerObject, Object changed) {
      try {
         int variant = this.variant;
         Object empty = o1.l_2.a;
         // Returned by every branch, including when the body is not built.
         xa.m_2 unit = xa.m_2.a;
         Object state = this.state;
         xa.c_2 callback = this.callback;
         Object context = this.context;
         Object content = this.content;
         Object device = this.device;
         a2.m_2 modifier = a2.m_2.a;
         // Only 0 and 1 have their own cases; 2 and every other value fall through to default.
         switch (variant) {
            case 0:
               {
                  o1.p_2 composer = (o1.p_2) composerObject;
                  // The body is left out only when the low two bits of changed equal 2 and D()
                  // returns true; then just R() runs. Example: changed = 6 gives 6 & 3 = 2, so D()
                  // decides, while changed = 7 gives 3 and the column is always built.
                  if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                     composer.R();
                  } else {
                     a2.p_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier,
                           1.0F), 24);
                     a2.e_2 horizontalAlignment = a2.b_2.G;
                     DeviceInfo deviceInfo = (DeviceInfo) device;
                     zb.d_2 scope = (zb.d_2) content;
                     Context androidContext = (Context) context;
                     kb.e_2 onConnect = (kb.e_2) callback;
                     o1.x0_2 connectingState = (o1.x0_2) state;
                     y0.w columnMeasurePolicy = y0.u_2.a(y0.j_2.c, horizontalAlignment, composer, 48);
                     // The key hash, local map and materialized modifier are all read before a0();
                     // the row below repeats the same order.
                     int compositeKeyHash = composer.P;
                     o1.i1_2 localMap = composer.m();
                     a2.p_2 materialized = a2.a_2.c(columnModifier, composer);
                     y2.j_2.D.getClass();
                     y2.n_2 nodeConstructor = y2.i.b;
                     composer.a0();
                     // Field O chooses between passing nodeConstructor to l() and calling j0().
                     if (composer.O) {
                        composer.l(nodeConstructor);
                     } else {
                        composer.j0();
                     }
                     // These setter objects are fetched once and reused for the nested row, so
                     // they must stay in scope until the row's setters have been applied.
                     y2.h_2 setMeasurePolicy = y2.i.e;
                     o1.d_2.U(columnMeasurePolicy, setMeasurePolicy, composer);
                     y2.h_2 setLocalMap = y2.i.d;
                     o1.d_2.U(localMap, setLocalMap, composer);
                     y2.h_2 setKeyHash = y2.i.f;
                     // The key hash setter runs only when O is true or M() returns something other
                     // than compositeKeyHash; the other three setters run on every pass.
                     if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
                        q2.a_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                     }
                     y2.h_2 setModifier = y2.i.c;
                     o1.d_2.U(materialized, setModifier, composer);
                     long titleSize = nf.b(18);
                     m3.l_2 bold = m3.l_2.u;
                     long white = h2.s_2.c;
                     l1.h3_2.b("连接设备？", null, white, titleSize, bold, null, 0L, null, 0L, 0, false,
                           0, 0, null, composer, 200070, 0, 131026);
                     float smallGap = 4;
                     y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                     a2.p_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(modifier,
                           72), 3);
                     // Three colours, stored in index order 0 to 2, make up the gradient bar drawn
                     // under the title.
                     h2.s_2[] gradientColors = new h2.s_2[3];
                     long firstColor = h2.j0.d(4294916956L);
                     gradientColors[0] = new h2.s_2(firstColor);
                     long secondColor = h2.j0.d(4278249078L);
                     gradientColors[1] = new h2.s_2(secondColor);
                     long thirdColor = h2.j0.d(4282682111L);
                     gradientColors[2] = new h2.s_2(thirdColor);
                     y0.p_2.a(androidx.compose.foundation.a_2.a(barModifier, x8.u_2.x(ya.m_2.e(gradientColors)), d1.e_2.a(2), 4),
                           composer, 0);
                     // Also used as the height of the spacer below the bar and as the corner size
                     // of both buttons, so changing it changes all three.
                     float corner = 16;
                     y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, corner), composer);
                     // The device must be an Esp32Device at runtime or this cast throws
                     // ClassCastException; ssid, ble and sn are all read from it.
                     Esp32Device esp32Device = (Esp32Device) deviceInfo;
                     String hotspotName = esp32Device.ssid;
                     String bluetoothName = esp32Device.ble;
                     l1.h3_2.b(a1.m_2.t("热点 ", hotspotName), null, white, nf.b(16), null, null, 0L, null, 0L, 0,
                           false, 0, 0, null, composer, 3456, 0, 131058);
                     y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                     String description = esp32Device.sn;
                     long detailSize = nf.b(12);
                     l1.h3_2.b(description, null, h2.s_2.c(0.6F, white), detailSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                           composer, 3456, 0, 131058);
                     // Every X(...) call in this method is closed by a q(false) after the block it
                     // opens; here the pair brackets the optional bluetooth line.
                     composer.X(-1947293740);
                     // The bluetooth line appears only when StringsKt.isBlank rejects bluetoothName. The
                     // hotspot and description lines always appear.
                     if (!StringsKt.isBlank(bluetoothName)) {
                        String bluetoothLabel = "蓝牙 ".concat(bluetoothName);
                        long bluetoothSize = nf.b(12);
                        l1.h3_2.b(bluetoothLabel, null, h2.s_2.c(0.6F, white), bluetoothSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                              null, composer, 3456, 0, 131058);
                     }
                     composer.q(false);
                     y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 20), composer);
                     a2.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                     // Builds a horizontal row with spacing 8 that holds the dismiss and confirm
                     // buttons.
                     y0.o0_2 rowMeasurePolicy = y0.n0_2.a(new y0.g_2(8), a2.b_2.B, composer, 6);
                     int rowKeyHash = composer.P;
                     o1.i1_2 rowLocalMap = composer.m();
                     a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                     composer.a0();
                     if (composer.O) {
                        composer.l(nodeConstructor);
                     } else {
                        composer.j0();
                     }
                     o1.d_2.U(rowMeasurePolicy, setMeasurePolicy, composer);
                     o1.d_2.U(rowLocalMap, setLocalMap, composer);
                     if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                        q2.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                     }
                     o1.d_2.U(rowMaterialized, setModifier, composer);
                     // The dismiss action is rebuilt only when f(onStop) returns true or M()
                     // yields the empty sentinel; otherwise the object M() returned is reused.
                     composer.X(-1047731236);
                     kb.a_2 onStop = this.onStop;
                     boolean stopChanged = composer.f(onStop);
                     Object dismissCached = composer.M();
                     o1.x0_2 connecting;
                     // Both branches assign connecting so that Java sees it definitely assigned
                     // before its uses in the enabled flag, the confirm action and the button
                     // content.
                     if (!stopChanged && dismissCached != empty) {
                        connecting = connectingState;
                     } else {
                        // Combines onStop with the connecting state; the object is handed to g0
                        // right after it is built.
                        dismissCached = new StateResetAction(onStop, connecting = connectingState, 2);
                        composer.g0(dismissCached);
                     }
                     kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissCached;
                     composer.q(false);
                     a2.p_2 weighted = y0.p0_2.a();
                     float buttonHeight = 50;
                     a2.p_2 dismissModifier = androidx.compose.foundation.layout.c_2.e(weighted, buttonHeight);
                     d1.d_2 dismissShape = d1.e_2.a(corner);
                     y0.j0 contentPadding = l1.l_2.a;
                     // The dismiss button has no enabled flag, so it stays clickable while a
                     // connection is in progress.
                     l1.m1_2.b(onDismiss, dismissModifier, false, dismissShape,
                           l1.l_2.a(h2.s_2.c(0.06F, white), h2.s_2.c(0.78F, white), 0L, 0L, composer, 12), null, null,
                           null, LambdaCache.dismissButtonContent, composer, 805306368, 484);
                     a2.p_2 confirmModifier = ue.a(androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), buttonHeight), 1,
                           h2.s_2.c(0.3F, AppColors.accent), d1.e_2.a(corner));
                     d1.d_2 confirmShape = d1.e_2.a(corner);
                     l1.k_2 confirmColors = l1.l_2.a(h2.s_2.c(0.06F, white), white, h2.s_2.c(0.06F, white), white, composer, 0);
                     // Confirm is disabled while DeviceDialogs.isConnecting reports the connecting
                     // state as true.
                     boolean enabled = !DeviceDialogs.isConnecting(connecting);
                     composer.X(-1047711580);
                     // Non-short-circuit | makes all four checks run on every pass, whatever an
                     // earlier one returns.
                     boolean connectChanged = composer.h(scope) | composer.h(androidContext) | composer.h(deviceInfo) | composer.f(onConnect);
                     Object connectCached = composer.M();
                     if (connectChanged || connectCached == empty) {
                        // Carries everything a connection attempt needs: scope, connecting state,
                        // Context, device and onConnect.
                        connectCached = new MultiAction(scope, connecting, androidContext, deviceInfo, onConnect, 4);
                        composer.g0(connectCached);
                     }
                     kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) connectCached;
                     composer.q(false);
                     // The button label comes from a ComposeContentHandler built on each pass with
                     // the connecting state, so it can follow that state.
                     l1.m1_2.b(onConfirm, confirmModifier, enabled, confirmShape, confirmColors, null, null, null,
                           w1.h_2.b(1045348155, new ComposeContentHandler(2, connecting), composer), composer, 805306368, 480);
                     // The first q(true) closes the row opened at the second a0(), and the second
                     // closes the column opened at the first.
                     composer.q(true);
                     composer.q(true);
                  }
                  return unit;
               }
            case 1:
               {
                  o1.p_2 composer = (o1.p_2) composerObject;
                  if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                     composer.R();
                  } else {
                     float cornerSize = 24;
                     d1.d_2 cardShape = d1.e_2.a(cornerSize);
                     long cardColor = h2.s_2.c(0.92F, h2.j0.d(4279900698L));
                     // The border uses the same cornerSize as cardShape, so the outline matches
                     // the card's corners.
                     a2.p_2 cardModifier = ue.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                           1.0F), cornerSize, 0.0F, 2), 1, h2.s_2.c(0.1F, h2.s_2.c), d1.e_2.a(cornerSize));
                     DeviceInfo deviceInfo = (DeviceInfo) device;
                     zb.d_2 scope = (zb.d_2) content;
                     Context androidContext = (Context) context;
                     kb.e_2 onConnect = (kb.e_2) callback;
                     o1.x0_2 connectingState = (o1.x0_2) state;
                     // The card's content is a new variant-0 DeviceStatusContent carrying this
                     // instance's six values, so the connect prompt is drawn inside the card.
                     l1.o2_2.a(cardModifier, cardShape, cardColor, 0.0F, null,
                           w1.h_2.b(1086917852, new DeviceStatusContent(deviceInfo, this.onStop, scope, androidContext, onConnect, connectingState, 0), composer), composer,
                           12583296, 120);
                  }
                  return unit;
               }
            default:
               {
                  o1.p_2 composer = (o1.p_2) composerObject;
                  if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                     composer.R();
                  } else {
                     a2.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                     float spacing = 12;
                     // spacing feeds both this column modifier and the action row's modifier, so
                     // changing it moves both together.
                     a2.p_2 columnModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, 0.0F, 10, 0.0F, spacing, 5);
                     String deviceId = (String) device;
                     Map remarks = (Map) content;
                     kb.c_2 onEdit = (kb.c_2) context;
                     kb.c_2 onPlay = (kb.c_2) callback;
                     kb.c_2 onDelete = (kb.c_2) state;
                     y0.w columnMeasurePolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
                     int compositeKeyHash = composer.P;
                     o1.i1_2 localMap = composer.m();
                     a2.p_2 materialized = a2.a_2.c(columnModifier, composer);
                     y2.j_2.D.getClass();
                     y2.n_2 nodeConstructor = y2.i.b;
                     composer.a0();
                     if (composer.O) {
                        composer.l(nodeConstructor);
                     } else {
                        composer.j0();
                     }
                     y2.h_2 setMeasurePolicy = y2.i.e;
                     o1.d_2.U(columnMeasurePolicy, setMeasurePolicy, composer);
                     y2.h_2 setLocalMap = y2.i.d;
                     o1.d_2.U(localMap, setLocalMap, composer);
                     y2.h_2 setKeyHash = y2.i.f;
                     if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
                        q2.a_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                     }
                     y2.h_2 setModifier = y2.i.c;
                     o1.d_2.U(materialized, setModifier, composer);
                     // A non-blank remark replaces the device id as the label.
                     String label;
                     // Example: deviceId "A1" with remarks {"A1": "Lamp"} shows "Lamp"; {"A1": "
                     // "} or no entry shows "A1"; a null deviceId shows "" and skips the map.
                     if (deviceId != null) {
                        label = (String) remarks.get(deviceId);
                        if (label != null) {
                           // A remark that StringsKt.isBlank accepts is discarded, so the label falls back
                           // to deviceId.
                           if (StringsKt.isBlank(label)) {
                              label = null;
                           }
                           if (label == null) {
                              label = deviceId;
                           }
                        } else {
                           label = deviceId;
                        }
                     } else {
                        label = "";
                     }
                     long labelColor = h2.s_2.c(0.6F, h2.s_2.c);
                     long labelSize = nf.b(12);
                     l1.h3_2.b(label,
                           androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                           1.0F), 16, 0.0F, 2), labelColor, labelSize, null, null, 0L, new s3.i(3), 0L, 2, false, 2, 0, null,
                           composer, 3504, 3120, 120304);
                     y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 8), composer);
                     // Same full-width row with spacing 12, so the icons line up under the label.
                     a2.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                           1.0F), spacing, 0.0F, 2);
                     y0.o0_2 rowMeasurePolicy = y0.n0_2.a(y0.j_2.e, a2.b_2.C, composer, 54);
                     int rowKeyHash = composer.P;
                     o1.i1_2 rowLocalMap = composer.m();
                     a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                     composer.a0();
                     if (composer.O) {
                        composer.l(nodeConstructor);
                     } else {
                        composer.j0();
                     }
                     o1.d_2.U(rowMeasurePolicy, setMeasurePolicy, composer);
                     o1.d_2.U(rowLocalMap, setLocalMap, composer);
                     if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                        q2.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                     }
                     o1.d_2.U(rowMaterialized, setModifier, composer);
                     composer.X(1380419080);
                     // With a null onEdit, both the edit icon and its cached action are skipped;
                     // the other icons still appear.
                     if (onEdit != null) {
                        m2.f_2 editIcon = pb_2.a;
                        // Built on first use and kept in the static pb_2.a; it is rebuilt only
                        // while that field is null, so later passes and other instances share one
                        // icon.
                        if (editIcon == null) {
                           m2.e_2 builder = new m2.e_2("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                           int fillType = m2.h0.a;
                           h2.q0_2 fill = new h2.q0_2(h2.s_2.b);
                           b0.n1_2 path = new b0.n1_2(1);
                           path.n(3.0F, 17.25F);
                           m2.a0_2 vertical = new m2.a0_2(21.0F);
                           ArrayList nodes = path.a;
                           nodes.add(vertical);
                           path.k(3.75F);
                           path.l(17.81F, 9.94F);
                           path.m(-3.75F, -3.75F);
                           path.l(3.0F, 17.25F);
                           path.h();
                           path.n(20.71F, 7.04F);
                           path.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                           path.m(-2.34F, -2.34F);
                           path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                           path.m(-1.83F, 1.83F);
                           path.m(3.75F, 3.75F);
                           path.m(1.83F, -1.83F);
                           path.h();
                           m2.e_2.a(builder, nodes, fill);
                           editIcon = builder.b();
                           pb_2.a = editIcon;
                        }
                        long editTint = AppColors.highlight;
                        composer.X(1380428982);
                        // The cached action is rebuilt when deviceId or onEdit changes, which
                        // keeps a stale id out of the callback.
                        boolean editChanged = composer.f(deviceId) | composer.f(onEdit);
                        Object editCached = composer.M();
                        if (editChanged || editCached == empty) {
                           // The first argument tells the three actions apart: 0 for edit, 1 for
                           // play, 2 for delete, each paired with the matching callback.
                           editCached = new NullableStringCallback(0, deviceId, onEdit);
                           composer.g0(editCached);
                        }
                        kb.a_2 editAction = (kb.a_2) editCached;
                        composer.q(false);
                        DeviceDialogs.ActionIcon(editIcon, "备注", editTint, editAction, composer, 48);
                     }
                     composer.q(false);
                     // The play icon is not guarded by a null check, unlike edit and stop, so it
                     // appears on every pass that builds the body.
                     m2.f_2 playIcon = qb_2.a;
                     if (playIcon == null) {
                        m2.e_2 builder = new m2.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = m2.h0.a;
                        h2.q0_2 fill = new h2.q0_2(h2.s_2.b);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new m2.n_2(8.0F, 5.0F));
                        nodes.add(new m2.z_2(14.0F));
                        nodes.add(new m2.u_2(11.0F, -7.0F));
                        nodes.add(m2.j_2.c);
                        m2.e_2.a(builder, nodes, fill);
                        playIcon = builder.b();
                        qb_2.a = playIcon;
                     }
                     long playTint = AppColors.accent;
                     composer.X(1380446156);
                     boolean playChanged = composer.f(deviceId) | composer.f(onPlay);
                     Object playCached = composer.M();
                     if (playChanged || playCached == empty) {
                        playCached = new NullableStringCallback(1, deviceId, onPlay);
                        composer.g0(playCached);
                     }
                     kb.a_2 playAction = (kb.a_2) playCached;
                     composer.q(false);
                     DeviceDialogs.ActionIcon(playIcon, "播放", playTint, playAction, composer, 48);
                     composer.X(1380454250);
                     kb.a_2 onStop = this.onStop;
                     // Unlike the other icons, the stop icon is parsed from a drawable resource
                     // rather than built from a path, and only when onStop is non-null.
                     if (onStop != null) {
                        Context localContext = (Context) composer.k(z2.p0_2.b);
                        Resources resources = y8.q1_2.a(composer);
                        Resources.Theme theme = localContext.getTheme();
                        Configuration configuration = resources.getConfiguration();
                        // The parsed icon is kept until the drawable id, Resources, theme or
                        // configuration changes; | again makes every check run.
                        boolean resourceChanged = composer.d(R.drawable.ic_btn_stop) | composer.f(resources) | composer.f(theme);
                        boolean anyChanged = composer.f(configuration) | resourceChanged;
                        Object stopCached = composer.M();
                        if (anyChanged || stopCached == empty) {
                           TypedValue value = new TypedValue();
                           // Fills value with the resolved resource data, whose
                           // changingConfigurations is passed to the parser below.
                           resources.getValue(R.drawable.ic_btn_stop, value, true);
                           XmlResourceParser xml = resources.getXml(R.drawable.ic_btn_stop);
                           int next;
                           // Skip ahead to the first start tag or the end of the document.
                           for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                           // If the loop stopped at the end of the document, no start tag exists
                           // and parsing cannot continue.
                           if (next != 2) {
                              throw new XmlPullParserException("No start tag found");
                           }
                           // Only the a field of the parse result is kept and stored through g0.
                           stopCached = y8.r1_2.a(theme, resources, xml, value.changingConfigurations).a;
                           composer.g0(stopCached);
                        }
                        // onStop is passed as is, not wrapped with the device id as the edit, play
                        // and delete callbacks are.
                        DeviceDialogs.ActionIcon((m2.f_2) stopCached, "停止", h2.s_2.c(0.8F, AppColors.danger), onStop, composer, 48);
                     }
                     composer.q(false);
                     m2.f_2 deleteIcon = mb_2.a;
                     // Shares the lazy pattern of the edit and play icons, caching the result in
                     // mb_2.a.
                     if (deleteIcon == null) {
                        m2.e_2 builder = new m2.e_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = m2.h0.a;
                        h2.q0_2 fill = new h2.q0_2(h2.s_2.b);
                        b0.n1_2 path = new b0.n1_2(1);
                        path.n(6.0F, 19.0F);
                        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.k(8.0F);
                        path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        m2.a0_2 vertical = new m2.a0_2(7.0F);
                        ArrayList nodes = path.a;
                        nodes.add(vertical);
                        nodes.add(new m2.l_2(6.0F));
                        nodes.add(new m2.z_2(12.0F));
                        path.h();
                        path.n(19.0F, 4.0F);
                        path.k(-3.5F);
                        path.m(-1.0F, -1.0F);
                        path.k(-5.0F);
                        path.m(-1.0F, 1.0F);
                        nodes.add(new m2.l_2(5.0F));
                        nodes.add(new m2.z_2(2.0F));
                        path.k(14.0F);
                        nodes.add(new m2.a0_2(4.0F));
                        path.h();
                        m2.e_2.a(builder, nodes, fill);
                        deleteIcon = builder.b();
                        mb_2.a = deleteIcon;
                     }
                     long deleteTint = AppColors.danger;
                     composer.X(1380484206);
                     // Keyed on deviceId and onDelete; a null onDelete is not checked here and is
                     // still wrapped.
                     boolean deleteChanged = composer.f(deviceId) | composer.f(onDelete);
                     Object deleteCached = composer.M();
                     if (deleteChanged || deleteCached == empty) {
                        deleteCached = new NullableStringCallback(2, deviceId, onDelete);
                        composer.g0(deleteCached);
                     }
                     kb.a_2 deleteAction = (kb.a_2) deleteCached;
                     composer.q(false);
                     DeviceDialogs.ActionIcon(deleteIcon, "删除", deleteTint, deleteAction, composer, 48);
                     // Closes the row and then the label column, in the reverse order they were
                     // opened with a0().
                     composer.q(true);
                     composer.q(true);
                  }
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         // h declares no throws clause, yet xml.next() and the start-tag check raise checked
         // exceptions; routing them through sneakyThrow lets the code compile and keeps each
         // exception's original type.
         throw sneakyThrow(thrown);
      }
   }

   public DeviceStatusContent(DeviceInfo deviceInfo, kb.a_2 onStop, zb.d_2 scope, Context context, kb.e_2 onConnect, o1.x0_2 connectingState, int variant) {
      this.variant = variant;
      device = deviceInfo;
      this.onStop = onStop;
      content = scope;
      this.context = context;
      callback = onConnect;
      state = connectingState;
   }

   // Rethrows checked parser exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is never checked and the same Throwable leaves unchanged; the
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
