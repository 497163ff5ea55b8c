package app.ui;

/** The fixed composable lambdas of the provisioning form (SetupScreenContent): back icon and the two field labels. */
public final class SetupComposables {
    public static final w1.c_2 backIcon = new w1.c_2(-1419231538, LabelComposables.CloseIconLabel, false);
    public static final w1.c_2 ssidLabel = new w1.c_2(1060563211, LabelComposables.WifiSsidLabel, false);
    public static final w1.c_2 passwordLabel = new w1.c_2(-1787357212, LabelComposables.WifiPasswordLabel, false);

    private SetupComposables() {}
}
