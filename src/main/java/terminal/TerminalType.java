package terminal;

/**
 * Supported terminal hardware types.
 */
public enum TerminalType {
    /**
     * Constant names differ from the model strings TerminalInfoParser accepts.
     */
    RK_061,
    ESP32_025,
    H7_061;
}
