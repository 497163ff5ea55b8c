/*
 * Holds three static w1.c_2 holders, each pairing a fixed key with a label object, created once at
 * class initialization.
 */
package app.ui;

public abstract class PreviewSingletons {
    public static final w1.c_2 lambda1 = new w1.c_2(-2139879209, LabelComposables.RefreshListLabel, false);
    public static final w1.c_2 lambda2 = new w1.c_2(-570190468, LabelComposables.CloseMarkLabel, false);
    public static final w1.c_2 lambda3 = new w1.c_2(1843969535, LabelComposables.RefreshLabel, false);
}
