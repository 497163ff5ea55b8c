/*
 * Checks TerminalInfoParser.parse on replies of the form terminal-<model>#serial#version with an
 * optional fourth field for free bytes: a good reply gives a TerminalInfo and each malformed one
 * gives null.
 */
package terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TerminalInfoParserTest {
    @Test
    public void parsesAGoodSysInfoReply() {
        // The leading space and trailing newline are accepted, and the first field keeps
        // everything after terminal-, here rk3506-025.
        TerminalInfo info = TerminalInfoParser.parse(" terminal-rk3506-025#0123456789abcdef#v1.10.0#52428800\n");
        assertEquals(new TerminalInfo("rk3506-025", "0123456789abcdef", "v1.10.0", 52428800L), info);
        // A fourth field that is not a number gives 0 free bytes instead of refusing the reply.
        assertEquals(0L, TerminalInfoParser.parse("terminal-esp32-025#esp@0123456789ab#0.4.9#lots").freeSpaceBytes);
    }

    @Test
    public void serialRuleFollowsTheModel() {
        // h7 takes an h7@ serial with twelve hex digits, while rk3566 needs sixteen bare hex
        // digits; a serial of the other shape is refused.
        assertEquals("h7@0123456789ab", TerminalInfoParser.parse("terminal-h7-061#h7@0123456789ab#1.0.0").serial);
        assertNull(TerminalInfoParser.parse("terminal-h7-061#0123456789abcdef#1.0.0"));
        assertNull(TerminalInfoParser.parse("terminal-rk3566-061#esp@0123456789ab#1.0.0"));
    }

    @Test
    public void refusesBadReplies() {
        assertNull(TerminalInfoParser.parse("terminal-x1-061#0123456789abcdef#1.0.0"));
        assertNull(TerminalInfoParser.parse("device-rk3566-061#0123456789abcdef#1.0.0"));
        assertNull(TerminalInfoParser.parse("terminal-rk3566-061#0123456789abcdef"));
        assertNull(TerminalInfoParser.parse("terminal-rk3566-061#0123456789abcdef#1.0.0#1#2"));
        // A zero-padded version part (02) and a doubled v are refused, while a single v, as in
        // v1.10.0, is accepted.
        assertNull(TerminalInfoParser.parse("terminal-rk3566-061#0123456789abcdef#1.02.3"));
        assertNull(TerminalInfoParser.parse("terminal-rk3566-061#0123456789abcdef#vv1.2.3"));
    }
}
