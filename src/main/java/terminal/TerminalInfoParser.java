package terminal;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Parses compact terminal info strings and validates all fields.
 *
 * Compact format: "{model}#{serial}#{version}[#{freeSpaceBytes}]"
 *
 * Validation rules:
 *   - Format: 3 fields required ("{model}#{serial}#{version}"), 4 fields optional 
 *     (adding "#{freeSpaceBytes}"). Fewer than 3 or more than 4 → invalid.
 *   - Model: "terminal-" prefix, known model set
 *   - Serial: esp32-025: ^esp@[0-9a-f]{12}$, h7-061: ^h7@[0-9a-f]{12}$,
 *             others: ^[0-9a-f]{16}$
 *   - Version: optional v prefix, semantic format {major}.{minor}.{patch}
 *   - FreeSpaceBytes: parsed as a long when present; missing or non-numeric → 0
 */
public abstract class TerminalInfoParser {

    public static final Set<String> KNOWN_MODELS = SetsKt.setOf(
            "esp32-025",
            "h7-061",
            "rk3308-061",
            "rk3506-025",
            "rk3506-061",
            "rk3566-061"
    );

    public static final Regex ESP32_SERIAL_PATTERN = new Regex("^esp@[0-9a-f]{12}$");
    public static final Regex H7_SERIAL_PATTERN = new Regex("^h7@[0-9a-f]{12}$");
    public static final Regex SERIAL_PATTERN = new Regex("^[0-9a-f]{16}$");
    /**
     * Leading zeros are rejected in each part: "1.02.3" fails, "1.0.3" passes.
     */
    public static final Regex VERSION_PATTERN = new Regex("^(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)$");

    public static TerminalInfo parse(String input) {
        // Only the whole string is trimmed; spaces inside a field are kept.
        String trimmed = StringsKt.trim(input).toString();
        // Empty fields are kept, so "terminal-h7-061##1.0.0" yields an empty serial that fails.
        List<String> parts = StringsKt.split(trimmed, new String[]{"#"}, false, 0);

        // Exactly 3 or 4 fields are accepted, and the prefix match is case-sensitive.
        if (parts.size() < 3 || parts.size() >= 5 || !StringsKt.startsWith(parts.get(0), "terminal-", false)) {
            return null;
        }

        String rawModelName = StringsKt.removePrefix(parts.get(0), "terminal-");
        String serial = parts.get(1);
        String version = parts.get(2);

        // A bad fourth field never rejects the input, and negative numbers pass through.
        long freeSpaceBytes = 0;
        if (parts.size() == 4) {
            Long freeSpace = StringsKt.toLongOrNull(parts.get(3));
            if (freeSpace != null) {
                freeSpaceBytes = freeSpace;
            }
        }

        // Unknown models fall through to the 16-hex pattern and are rejected by the known-model
        // check below.
        boolean serialValid;
        if (rawModelName.equals("esp32-025")) {
            serialValid = ESP32_SERIAL_PATTERN.matches(serial);
        } else if (rawModelName.equals("h7-061")) {
            serialValid = H7_SERIAL_PATTERN.matches(serial);
        } else {
            serialValid = SERIAL_PATTERN.matches(serial);
        }
        if (!KNOWN_MODELS.contains(rawModelName) || !serialValid) {
            return null;
        }

        // Only one leading "v" is dropped, so "vv1.2.3" fails.
        String versionBody = StringsKt.removePrefix(version, "v");
        if (!VERSION_PATTERN.matches(versionBody)) {
            return null;
        }

        return new TerminalInfo(rawModelName, serial, version, freeSpaceBytes);
    }
}
