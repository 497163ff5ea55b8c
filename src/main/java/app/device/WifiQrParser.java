/*
 * Turns scanned text into an Esp32Device or UnparsedQr.INSTANCE. The trimmed text is first
 * searched for quoted "sn", "ssid" and "ble" fields. If the lowercased sn matches espIdPattern and
 * the ssid matches apSsidPattern, those values are used, with ble left empty when absent.
 * Otherwise the whole lowercased text is tried as a serial, and both names are derived from its
 * last six characters.
 */
package app.device;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class WifiQrParser {

    // Accepts either a JSON payload with "sn"/"ssid"/"ble" or a bare device serial.
    public static final DeviceInfo parse(String content) {
        String ble = "";
        // Null becomes empty, and blank text skips straight to UnparsedQr.
        String string = StringsKt.trim(content == null ? "" : content).toString();

        if (string.length() != 0) {
            String suffix = null;
            try {
                // The patterns find quoted values anywhere in the text, not only in valid JSON.
                // The first occurrence of each key wins. An empty value like "" never matches,
                // because the value must hold at least one character.
                Pattern snPattern = Pattern.compile("\"sn\"\\s*:\\s*\"([^\"]+)\"");
                Matcher snMatcher = snPattern.matcher(string);
                a1.a1_2 snMatch = !snMatcher.find(0) ? null : new a1.a1_2(snMatcher, string);
                String serial = null;
                if (snMatch != null) {
                    String group = (String) ((tb.c_2) snMatch.D()).get(1);
                    if (group != null) {
                        // The serial is lowercased with Locale.ROOT because espIdPattern accepts
                        // only lowercase hex; the ssid keeps its case since apSsidPattern needs
                        // uppercase.
                        serial = StringsKt.trim(group).toString().toLowerCase(Locale.ROOT);
                    }
                }
                Pattern ssidPattern = Pattern.compile("\"ssid\"\\s*:\\s*\"([^\"]+)\"");
                Matcher ssidMatcher = ssidPattern.matcher(string);
                a1.a1_2 ssidMatch = !ssidMatcher.find(0) ? null : new a1.a1_2(ssidMatcher, string);
                String ssid = null;
                if (ssidMatch != null) {
                    String group = (String) ((tb.c_2) ssidMatch.D()).get(1);
                    if (group != null) {
                        ssid = StringsKt.trim(group).toString();
                    }
                }
                Pattern blePattern = Pattern.compile("\"ble\"\\s*:\\s*\"([^\"]+)\"");
                Matcher bleMatcher = blePattern.matcher(string);
                a1.a1_2 bleMatch = !bleMatcher.find(0) ? null : new a1.a1_2(bleMatcher, string);
                String bleName = null;
                if (bleMatch != null) {
                    String group = (String) ((tb.c_2) bleMatch.D()).get(1);
                    if (group != null) {
                        bleName = StringsKt.trim(group).toString();
                    }
                }
                if (bleName != null) {
                    ble = bleName;
                }
                // Both sn and ssid must be present and valid. A payload with a good sn but a bad
                // ssid falls through to the bare-serial check, which then fails because the whole
                // text is not a serial.
                if (serial != null && ssid != null && espIdPattern.matches(serial) && apSsidPattern.matches(ssid)) {
                    return new Esp32Device(serial, ssid, ble);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }

            Locale locale = Locale.ROOT;
            String lowered = string.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
            // Example: esp@ followed by twelve hex digits ending in 0a1b2c gives suffix 0A1B2C,
            // ssid NV-AP-0A1B2C and BLE name NV-BT-0A1B2C.
            if (espIdPattern.matches(lowered)) {
                String tail = StringsKt.takeLast(lowered, 6).toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(tail, "toUpperCase(...)");
                suffix = tail;
            }
            if (suffix != null) {
                return new Esp32Device(lowered, "NV-AP-" + suffix, "NV-BT-" + suffix);
            }
        }
        return UnparsedQr.INSTANCE;
    }


    /**
     * A serial is esp@ then exactly twelve lowercase hex digits, anchored at both ends.
     */
    public static final Regex espIdPattern = new Regex("^esp@[0-9a-f]{12}$");


    /**
     * NV-AP- then six uppercase letters or digits; the uppercased hex suffix from a serial always
     * fits this shape.
     */
    public static final Regex apSsidPattern = new Regex("^NV-AP-[0-9A-Z]{6}$");

}
