/*
 * Renders a device information card as nested layout nodes and wires its buttons to action objects
 * that share this card's state holders. The invoke method h builds an outer column. The column
 * holds a title row (accent dot, name, an optional firmware badge, then either an update badge or
 * a retry button, and a scan button), followed by a divider and info rows for IP, serial, Wi-Fi or
 * hotspot, and the upgrade outcome. Each click action is cached in the composer and rebuilt only
 * when the inputs it checks change, so later passes reuse the same instance. The card itself only
 * reads deviceIpState, modeState, retryingState and upgradeOutcomeState; the other holders are
 * forwarded to the actions.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.obbefen.lightctl.R;

import app.device.CloudApiClient;
import app.device.OtaUpdater;
import app.device.PhoneWifiStatus;
import app.device.UpgradeOutcome;
import app.theme.ThemeColors;
import app.arttext.ArtTextKt;
import app.arttext.nf;
import app.arttext.p1_2;
import app.arttext.rb_2;
import app.arttext.u1_2;
import app.arttext.ue;

/**
 * Device info card: title row with version badges, retry and QR scan buttons,
 * followed by the connection details and the upgrade outcome.
 */
public final class DeviceInfoScreen implements kb.e_2 {
    public final Context context;
    /**
     * Passed with the context and both scan holders into the scan DeferredAction; a change to it,
     * checked through composer.h, forces that action to be rebuilt.
     */
    public final d.f_2 permissionLauncher;
    public final String serialNumber;
    public final PhoneWifiStatus wifiStatus;
    /**
     * This holder and scanPendingState are only forwarded to the scan DeferredAction and are never
     * read in this card.
     */
    public final o1.x0_2 scanState;
    public final o1.x0_2 scanPendingState;
    public final long accentColor;
    public final String deviceName;
    public final String firmwareVersion;
    public final String updateVersion;
    /**
     * Read at the end of the card to show the outcome, and also handed to the update badge's
     * action; composer.f on it decides whether that action is rebuilt.
     */
    public final o1.x0_2 upgradeOutcomeState;
    public final CloudApiClient cloudApiClient;
    public final OtaUpdater otaUpdater;
    public final ub.w scope;
    /**
     * This holder and the next five are handed to the update badge's ScrollButtonAction without
     * being checked for changes; linkState also goes to the retry ProjectionAction.
     */
    public final o1.x0_2 upgradingState;
    public final o1.x0_2 upgradeProgressState;
    public final o1.x0_2 linkState;
    public final o1.x0_2 upgradeDialogState;
    public final o1.x0_2 upgradeErrorState;
    public final o1.x0_2 upgradeMessageState;
    /**
     * When no update is offered, its value, compared with Boolean.TRUE, decides between the retry
     * button and an empty group; it is also handed to the ProjectionAction.
     */
    public final o1.x0_2 retryingState;
    public final o1.x0_2 deviceIpState;
    public final o1.x0_2 retryCountState;
    /**
     * Holds a String; the value "025" switches the Wi-Fi info row to its hotspot form.
     */
    public final o1.x0_2 modeState;

    /**
     * Stores every argument unchanged with no checks, so serialNumber, firmwareVersion and
     * updateVersion may be null; each null simply hides its badge or row below.
     */
    public DeviceInfoScreen(Context context, d.f_2 permissionLauncher, String serialNumber, PhoneWifiStatus wifiStatus,
            o1.x0_2 scanState, o1.x0_2 scanPendingState, long accentColor, String deviceName, String firmwareVersion,
            String updateVersion, o1.x0_2 upgradeOutcomeState, CloudApiClient cloudApiClient, OtaUpdater otaUpdater,
            ub.w scope, o1.x0_2 upgradingState, o1.x0_2 upgradeProgressState, o1.x0_2 linkState,
            o1.x0_2 upgradeDialogState, o1.x0_2 upgradeErrorState, o1.x0_2 upgradeMessageState,
            o1.x0_2 retryingState, o1.x0_2 deviceIpState, o1.x0_2 retryCountState, o1.x0_2 modeState) {
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.serialNumber = serialNumber;
        this.wifiStatus = wifiStatus;
        this.scanState = scanState;
        this.scanPendingState = scanPendingState;
        this.accentColor = accentColor;
        this.deviceName = deviceName;
        this.firmwareVersion = firmwareVersion;
        this.updateVersion = updateVersion;
        this.upgradeOutcomeState = upgradeOutcomeState;
        this.cloudApiClient = cloudApiClient;
        this.otaUpdater = otaUpdater;
        this.scope = scope;
        this.upgradingState = upgradingState;
        this.upgradeProgressState = upgradeProgressState;
        this.linkState = linkState;
        this.upgradeDialogState = upgradeDialogState;
        this.upgradeErrorState = upgradeErrorState;
        this.upgradeMessageState = upgradeMessageState;
        this.retryingState = retryingState;
        this.deviceIpState = deviceIpState;
        this.retryCountState = retryCountState;
        this.modeState = modeState;
    }

    /**
     * Called with the composer and its change flags; both paths return xa.m_2.a.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        o1.p_2 composer = (o1.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // Alignment used for every single-child box below, namely the badges and the two buttons.
        a2.g_2 topStart = a2.b_2.s;
        // When the low two bits of changed equal 2 and composer.D() is true, only composer.R()
        // runs and nothing is emitted; for example changed = 6 (binary 110) gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // Padding of 14 around the column; the bare modifier a2.m_2.a is also the start of
            // every other modifier chain below.
            float padding = 14;
            a2.m_2 modifier = a2.m_2.a;
            a2.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, padding);
            y0.w columnPolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
            // Every layout node follows the same order: read the key hash and locals, open with
            // a0, create via l(nodeFactory) when composer.O is set or call j0 otherwise, then set
            // the policy, the locals, the hash (only when new or changed) and the modifier; a
            // later q(true) closes it.
            int columnHash = composer.P;
            o1.i1_2 columnLocals = composer.m();
            a2.p_2 columnModifier = a2.a_2.c(paddedModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 nodeFactory = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(columnPolicy, setMeasurePolicy, composer);
            y2.h_2 setLocals = y2.i.d;
            o1.d_2.U(columnLocals, setLocals, composer);
            y2.h_2 setHash = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                q2.a_2.q(columnHash, composer, columnHash, setHash);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(columnModifier, setModifier, composer);
            // Group around the cached scan action, closed by the q(false) after the cast so the
            // slot layout matches on every pass.
            composer.X(-721616699);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            d.f_2 launcher = permissionLauncher;
            // Only the context and the launcher are checked; the two scan holders are captured
            // when the action is built.
            boolean scanInvalid = contextChanged | composer.h(launcher);
            Object scanCached = composer.M();
            Object empty = o1.l_2.a;
            // A new action is built and stored with g0 when a checked input changed or the slot
            // returned by M() equals the sentinel o1.l_2.a, as on the first pass; otherwise the
            // stored DeferredAction is reused.
            if (scanInvalid || scanCached == empty) {
                // DeferredAction in mode 1; the scan button further down does not use it directly
                // but wraps it in an ActionRunner.
                DeferredAction deferredAction = new DeferredAction(1, context, launcher, this.scanState, scanPendingState);
                composer.g0(deferredAction);
                scanCached = deferredAction;
            }
            kb.a_2 scanAction = (kb.a_2) scanCached;
            composer.q(false);

            // Title row
            a2.f_2 centerVertically = a2.b_2.C;
            // Row whose children are centred vertically; it is closed by the second q(true) after
            // the scan button.
            y0.o0_2 rowPolicy = y0.n0_2.a(y0.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            o1.i1_2 rowLocals = composer.m();
            a2.p_2 rowModifier = a2.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
            o1.d_2.U(rowLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
                q2.a_2.q(rowHash, composer, rowHash, setHash);
            }
            o1.d_2.U(rowModifier, setModifier, composer);
            // dotSize is reused as the update badge's horizontal padding and as the height of the
            // spacer above the divider.
            float dotSize = 10;
            a2.p_2 dotModifier = androidx.compose.foundation.layout.c_2.k(modifier, dotSize);
            d1.d_2 circle = d1.e_2.a;
            long accent = this.accentColor;
            // Accent-coloured circle 10 wide, followed by a spacer 10 wide before the name.
            y0.p_2.a(androidx.compose.foundation.a_2.b(dotModifier, accent, circle), composer, 0);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, dotSize), composer);
            long titleSize = nf.b(15);
            m3.l_2 titleWeight = m3.l_2.s_3;
            long white = h2.s_2.c;
            // Device name in white at text size 15, passed through unchanged.
            l1.h3_2.b(deviceName, null, white, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200064, 0, 131026);
            // Group for the optional firmware badge; it is opened and closed even when
            // firmwareVersion is null, so the group structure stays the same.
            composer.X(-485901237);
            aa.a_2 rectangle = h2.j0.a;
            String version = firmwareVersion;
            if (version != null) {
                // Badge chain: an offset of 8 with height 20, rounded corners of 5, a background
                // of versionBadgeColor at factor 0.12, then an inner padding of 7.
                a2.p_2 badgeClip = u1_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.k(modifier,
                        8, 0.0F, 0.0F, 0.0F, 14), 20), d1.e_2.a(5));
                long badgeColor = ThemeColors.versionBadgeColor;
                a2.p_2 badgeModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(badgeClip,
                        h2.s_2.c(0.12F, badgeColor), rectangle), 7, 0.0F, 2);
                w2.f0_2 badgePolicy = y0.p_2.e(topStart, false);
                int badgeHash = composer.P;
                o1.i1_2 badgeLocals = composer.m();
                a2.p_2 badgeNodeModifier = a2.a_2.c(badgeModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                o1.d_2.U(badgePolicy, setMeasurePolicy, composer);
                o1.d_2.U(badgeLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), badgeHash)) {
                    q2.a_2.q(badgeHash, composer, badgeHash, setHash);
                }
                o1.d_2.U(badgeNodeModifier, setModifier, composer);
                // Adds a "v" prefix; for example "1.2.0" is shown as "v1.2.0".
                String versionText = "v".concat(version);
                long badgeTextSize = nf.a(9.5);
                l1.h3_2.b(versionText, null, h2.s_2.c(0.85F, badgeColor), badgeTextSize, m3.l_2.k, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199680, 0, 131026);
                composer.q(true);
            }
            // Closes the firmware badge group; the q(true) inside the branch closed only the badge
            // node.
            composer.q(false);
            y0.c_2.b(y0.p0_2.a(), composer);
            String update = updateVersion;
            o1.x0_2 outcomeState = upgradeOutcomeState;
            OtaUpdater updater = otaUpdater;
            // Exactly one of three branches runs: the update badge when updateVersion is non-null,
            // the retry button when it is null and no retry is running, or else an empty group.
            // Each branch opens its own X key so their slots never mix.
            if (update != null) {
                // Available update badge, starts the upgrade when clicked
                composer.X(2118299706);
                a2.p_2 updateSized = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.k(modifier, 8,
                        0.0F, 0.0F, 0.0F, 14), 26);
                float updateCorner = 7;
                a2.p_2 updateClip = u1_2.a(updateSized, d1.e_2.a(updateCorner));
                long updateColor = ThemeColors.updateBadgeColor;
                a2.p_2 updateBordered = ue.a(updateClip, 1, h2.s_2.c(0.9F, updateColor), d1.e_2.a(updateCorner));
                composer.X(-485842180);
                // The action is rebuilt when the outcome holder, the client or the updater
                // changes; the other five holders are captured without checks.
                boolean outcomeChanged = composer.f(outcomeState);
                CloudApiClient client = cloudApiClient;
                boolean upgradeInvalid = outcomeChanged | composer.h(client) | composer.h(updater);
                Object upgradeCached = composer.M();
                if (upgradeInvalid || upgradeCached == empty) {
                    // The badge's click handler is this action, which receives the cloud client,
                    // the updater and all upgrade holders.
                    upgradeCached = new ScrollButtonAction(client, updater, outcomeState, upgradingState,
                            upgradeProgressState, linkState, upgradeDialogState, upgradeErrorState, upgradeMessageState);
                    composer.g0(upgradeCached);
                }
                kb.a_2 upgradeAction = (kb.a_2) upgradeCached;
                composer.q(false);
                // Makes the bordered badge clickable with upgradeAction, then adds a horizontal
                // padding of dotSize (10).
                a2.p_2 updateModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(updateBordered,
                        false, null, upgradeAction, 7), dotSize, 0.0F, 2);
                w2.f0_2 updatePolicy = y0.p_2.e(topStart, false);
                int updateHash = composer.P;
                o1.i1_2 updateLocals = composer.m();
                a2.p_2 updateNodeModifier = a2.a_2.c(updateModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                o1.d_2.U(updatePolicy, setMeasurePolicy, composer);
                o1.d_2.U(updateLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), updateHash)) {
                    q2.a_2.q(updateHash, composer, updateHash, setHash);
                }
                o1.d_2.U(updateNodeModifier, setModifier, composer);
                // Update text: "v" plus updateVersion at size 10 in updateBadgeColor.
                l1.h3_2.b("v".concat(update), null, updateColor, nf.b(10), m3.l_2.k, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131026);
                // The first call closes the badge node and the second closes its X group.
                composer.q(true);
                composer.q(false);
            } else {
                o1.x0_2 retrying = retryingState;
                // The retry button is shown only when retryingState does not hold TRUE under
                // Intrinsics.areEqual.
                if (!Intrinsics.areEqual((Boolean) retrying.getValue(), Boolean.TRUE)) {
                    // Retry button, shown while no retry is running
                    composer.X(2119556725);
                    float retryCorner = 8;
                    // Retry button: a square of 32 after an offset of 8, rounded by 8, a white
                    // fill at 0.06 and an accent border at 0.4; retryCorner also serves as the
                    // offset.
                    a2.p_2 retryBordered = ue.a(androidx.compose.foundation.a_2.b(u1_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.k(modifier,
                            retryCorner, 0.0F, 0.0F, 0.0F, 14), 32), d1.e_2.a(retryCorner)), h2.s_2.c(0.06F, white), rectangle), 1,
                            h2.s_2.c(0.4F, accent), d1.e_2.a(retryCorner));
                    composer.X(-485782285);
                    boolean updaterChanged = composer.h(updater);
                    ub.w scope = this.scope;
                    // Rebuilt only when the updater or the scope changes; linkState,
                    // deviceIpState, retryCountState and retrying are captured as they are.
                    boolean retryInvalid = updaterChanged | composer.h(scope);
                    Object retryCached = composer.M();
                    if (retryInvalid || retryCached == empty) {
                        retryCached = new ProjectionAction(scope, updater, linkState, deviceIpState, retryCountState,
                                retrying);
                        composer.g0(retryCached);
                    }
                    kb.a_2 retryAction = (kb.a_2) retryCached;
                    composer.q(false);
                    a2.p_2 retryModifier = androidx.compose.foundation.a_2.f(retryBordered, false, null, retryAction, 7);
                    w2.f0_2 retryPolicy = y0.p_2.e(topStart, false);
                    int retryHash = composer.P;
                    o1.i1_2 retryLocals = composer.m();
                    a2.p_2 retryNodeModifier = a2.a_2.c(retryModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    o1.d_2.U(retryPolicy, setMeasurePolicy, composer);
                    o1.d_2.U(retryLocals, setLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), retryHash)) {
                        q2.a_2.q(retryHash, composer, retryHash, setHash);
                    }
                    o1.d_2.U(retryNodeModifier, setModifier, composer);
                    // Icon from rb_2.a(), sized 18 and tinted with the accent colour, labelled
                    // 重试连接设备 ("retry connecting device").
                    l1.i0_2.b(rb_2.a(), "重试连接设备", androidx.compose.foundation.layout.c_2.k(modifier, 18), accent,
                            composer, 432, 0);
                    composer.q(true);
                    composer.q(false);
                } else {
                    // Empty group that keeps the slot layout aligned while a retry is running.
                    composer.X(2121906370);
                    composer.q(false);
                }
            }

            // QR scan button
            float scanCorner = 8;
            // Same geometry as the retry button (offset and corner 8, size 32, white fill at
            // 0.06), but the border below is white at 0.2 instead of the accent.
            a2.p_2 scanBackground = androidx.compose.foundation.a_2.b(u1_2.a(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.k(modifier,
                    scanCorner, 0.0F, 0.0F, 0.0F, 14), 32), d1.e_2.a(scanCorner)), h2.s_2.c(0.06F, white), rectangle);
            float borderWidth = 1;
            a2.p_2 scanBordered = ue.a(scanBackground, borderWidth, h2.s_2.c(0.2F, white), d1.e_2.a(scanCorner));
            composer.X(-485709199);
            // The wrapper depends only on scanAction, which is cached itself, so it is rebuilt
            // only when that DeferredAction is.
            boolean scanActionChanged = composer.f(scanAction);
            Object scanClickCached = composer.M();
            if (scanActionChanged || scanClickCached == empty) {
                // ActionRunner in mode 3 wraps the scan action and becomes the box's click
                // handler.
                scanClickCached = new ActionRunner(scanAction, 3);
                composer.g0(scanClickCached);
            }
            kb.a_2 scanClick = (kb.a_2) scanClickCached;
            composer.q(false);
            a2.p_2 scanModifier = androidx.compose.foundation.a_2.f(scanBordered, false, null, scanClick, 7);
            w2.f0_2 scanPolicy = y0.p_2.e(topStart, false);
            int scanHash = composer.P;
            o1.i1_2 scanLocals = composer.m();
            a2.p_2 scanNodeModifier = a2.a_2.c(scanModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(scanPolicy, setMeasurePolicy, composer);
            o1.d_2.U(scanLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), scanHash)) {
                q2.a_2.q(scanHash, composer, scanHash, setHash);
            }
            o1.d_2.U(scanNodeModifier, setModifier, composer);
            // QR drawable tinted white, labelled 扫码连接设备 ("scan to connect device").
            l1.i0_2.a(p1_2.a(R.drawable.ic_qr_scan, composer, 0), "扫码连接设备",
                    androidx.compose.foundation.layout.c_2.k(modifier, 18), white, composer, 3504, 0);
            // The first call closes the scan box and the second closes the title row.
            composer.q(true);
            composer.q(true);

            // Divider and connection details
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, dotSize), composer);
            y0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), borderWidth), h2.s_2.c(0.1F, white), rectangle), composer, 6);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, scanCorner), composer);
            // The holder's value is cast to String for the IP row and passed on even when it is
            // null.
            ArtTextKt.InfoRow("设备 IP", (String) deviceIpState.getValue(), 0L, composer, 6, 4);
            composer.X(-721321248);
            String serial = serialNumber;
            // The S/N row and its spacer of 3 appear only for a non-null serialNumber; the
            // X/q(false) group around them is emitted either way.
            if (serial != null) {
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 3), composer);
                ArtTextKt.InfoRow("S/N", serial, 0L, composer, 6, 4);
            }
            composer.q(false);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 3), composer);
            // Mode "025": the phone is joined to the device's own hotspot
            boolean hotspotMode = Intrinsics.areEqual((String) modeState.getValue(), "025");
            PhoneWifiStatus wifi = this.wifiStatus;
            // Both values are read once from the PhoneWifiStatus; connected is overwritten below
            // in hotspot mode.
            String ssid = wifi.ssid;
            boolean connected = wifi.connected;
            String hotspotSsid = null;
            // hotspotSsid is kept only when ssid is not null and starts with "NV-AP-". It is used
            // only in hotspot mode.
            if (ssid != null && ssid.startsWith("NV-AP-")) {
                hotspotSsid = ssid;
            }
            // The label reads 设备热点 (device hotspot) in hotspot mode and 手机 WiFi otherwise; the
            // value starts as 未连接 (not connected).
            String label = hotspotMode ? "设备热点" : "手机 WiFi";
            String value = "未连接";
            // Examples: mode "025" with ssid "NV-AP-7" shows "NV-AP-7"; mode "025" with ssid
            // "Home" keeps 未连接. In another mode, ssid null with connected true shows 已连接
            // (connected), and ssid "Home" shows "Home" whatever connected holds.
            if (hotspotMode) {
                if (hotspotSsid != null) {
                    value = hotspotSsid;
                }
            } else {
                // Reads wifi.ssid again instead of reusing the local ssid read above.
                String currentSsid = wifi.ssid;
                if (currentSsid == null) {
                    if (connected) {
                        value = "已连接";
                    }
                } else {
                    value = currentSsid;
                }
            }
            // In hotspot mode the row colour depends only on whether a matching hotspot SSID was
            // found, not on wifi.connected.
            if (hotspotMode) {
                connected = hotspotSsid != null;
            }
            // A connected row uses the fixed colour from h2.j0.d; otherwise the row is white at
            // 0.5.
            ArtTextKt.InfoRow(label, value, connected ? h2.j0.d(4282711876L) : h2.s_2.c(0.5F, white), composer, 0, 0);
            // The outcome is read from the same holder the update action receives, so the last row
            // reflects what that action stores there.
            ArtTextKt.showUpgradeStatus((UpgradeOutcome) outcomeState.getValue(), composer, 0);
            // Closes the outer column.
            composer.q(true);
        }
        return xa.m_2.a;
    }
}
