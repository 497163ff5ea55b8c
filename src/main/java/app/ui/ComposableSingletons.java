/*
 * Holds static w1.c_2 holders, each pairing a fixed int key with a label or button-content object.
 * All are created once during class initialization, in text order, and shared by every caller.
 * lambda9 is the content of the calibrate button in CalibrationScreen's toggle row.
 */
package app.ui;

/**
 * The class is abstract and has only static members, so it is never instantiated.
 */
public abstract class ComposableSingletons {
    public static final w1.c_2 lambda1 = new w1.c_2(69138780, LabelComposables.CloseMarkLabel, false);
    public static final w1.c_2 lambda2 = new w1.c_2(2043760032, ButtonLabelContent.CONNECT_HOTSPOT, false);
    public static final w1.c_2 lambda3 = new w1.c_2(1385362967, ButtonLabelContent.SERIAL_NUMBER, false);
    public static final w1.c_2 lambda4 = new w1.c_2(1819556120, ButtonLabelContent.REPORT_PLATFORM, false);
    public static final w1.c_2 lambda5 = new w1.c_2(-2041218023, ButtonLabelContent.DISCONNECT, false);
    public static final w1.c_2 lambda6 = new w1.c_2(-1829861143, ButtonLabelContent.DISCONNECT_2, false);
    public static final w1.c_2 lambda7 = new w1.c_2(2048779040, ButtonLabelContent.PROVISION_NETWORK, false);
    public static final w1.c_2 lambda8 = new w1.c_2(-1644426726, LabelComposables.IpAddressLabel, false);

    static {
        // Created but never stored.
        new w1.c_2(-50991079, LabelComposables.MaxFrameRateLabel, false);
    }

    /**
     * Static initializers run in text order, so lambda9 is created after the static block.
     */
    public static final w1.c_2 lambda9 = new w1.c_2(-1144411021, ButtonLabelContent.CONFIG, false);
}
