package app.ui;

public abstract class LambdaCache {
    public static final w1.c_2 primary;
    public static final w1.c_2 secondary;

    static {
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.PRIMARY;
        primary = new w1.c_2(1079894222, buttonLabelContent, false);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.SECONDARY;
        secondary = new w1.c_2(-1376537518, buttonLabelContent2, false);
    }
}
