/*
 * Holds nine static w1.c_2 values, all built once in the static initializer. Each pairs a fixed
 * integer key with one shared content object and false.
 */
package app.projection;

public abstract class ScreenButtonBindings {
    public static final w1.c_2 aboutButton;
    public static final w1.c_2 connectButton;
    public static final w1.c_2 disconnectButton;
    public static final w1.c_2 exitButton;
    public static final w1.c_2 helpButton;
    public static final w1.c_2 pauseCaptureButton;
    public static final w1.c_2 resetButton;
    public static final w1.c_2 settingsButton;
    public static final w1.c_2 startCaptureButton;

    static {
        ButtonContent buttonContent = ButtonContent.PRIMARY_BUTTON;
        // The wrapped content does not follow the field names. startCaptureButton,
        // pauseCaptureButton, resetButton, helpButton and aboutButton wrap ButtonContent values.
        // connectButton, disconnectButton, settingsButton and exitButton wrap the username,
        // password, wrong-password and password-hint labels, in that order.
        startCaptureButton = new w1.c_2(-932765298, buttonContent, false);
        ButtonContent buttonContent2 = ButtonContent.SECONDARY_BUTTON;
        pauseCaptureButton = new w1.c_2(-1782019259, buttonContent2, false);
        ButtonContent buttonContent3 = ButtonContent.TEXT_BUTTON;
        resetButton = new w1.c_2(373023678, buttonContent3, false);
        LoginLabelContent loginLabelContent = LoginLabelContent.usernameLabel;
        connectButton = new w1.c_2(1952775892, loginLabelContent, false);
        LoginLabelContent loginLabelContent2 = LoginLabelContent.passwordLabel;
        disconnectButton = new w1.c_2(704867787, loginLabelContent2, false);
        LoginLabelContent loginLabelContent3 = LoginLabelContent.passwordErrorLabel;
        settingsButton = new w1.c_2(1303688431, loginLabelContent3, false);
        LoginLabelContent loginLabelContent4 = LoginLabelContent.passwordHint;
        exitButton = new w1.c_2(1824511192, loginLabelContent4, false);
        ButtonContent buttonContent4 = ButtonContent.CANCEL_BUTTON;
        helpButton = new w1.c_2(-1440072975, buttonContent4, false);
        ButtonContent buttonContent5 = ButtonContent.DEFAULT_BUTTON;
        aboutButton = new w1.c_2(-1503457570, buttonContent5, false);
    }

}
