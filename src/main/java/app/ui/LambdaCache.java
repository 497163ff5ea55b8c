/*
 * Creates two w1.c_2 values once, when the class loads. One wraps ButtonLabelContent.CANCEL_3 and
 * the other CANCEL_4, each with its own fixed integer key and false.
 */
package app.ui;

public abstract class LambdaCache {
    public static final w1.c_2 dismissButtonContent;
    public static final w1.c_2 bottomButtonContent;

    static {
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.CANCEL_3;
        dismissButtonContent = new w1.c_2(1079894222, buttonLabelContent, false);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.CANCEL_4;
        bottomButtonContent = new w1.c_2(-1376537518, buttonLabelContent2, false);
    }
}
