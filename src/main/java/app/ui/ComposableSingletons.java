package app.ui;

/**
 * Built once at class load, in textual order. lambda1 to lambda8 come first, then the static
 * block's instance, then lambda9. Each wraps one shared member with a fixed int key.
 */
public abstract class ComposableSingletons {
    public static final w1.c_2 lambda1 = new w1.c_2(69138780, LabelComposables.singletonsLambda1, false);
    public static final w1.c_2 lambda2 = new w1.c_2(2043760032, ButtonLabelContent.singletonsLambda2, false);
    public static final w1.c_2 lambda3 = new w1.c_2(1385362967, ButtonLabelContent.singletonsLambda3, false);
    public static final w1.c_2 lambda4 = new w1.c_2(1819556120, ButtonLabelContent.singletonsLambda4, false);
    public static final w1.c_2 lambda5 = new w1.c_2(-2041218023, ButtonLabelContent.singletonsLambda5, false);
    public static final w1.c_2 lambda6 = new w1.c_2(-1829861143, ButtonLabelContent.singletonsLambda6, false);
    public static final w1.c_2 lambda7 = new w1.c_2(2048779040, ButtonLabelContent.singletonsLambda7, false);
    public static final w1.c_2 lambda8 = new w1.c_2(-1644426726, LabelComposables.singletonsLambda8, false);

    static {
        // Created but never stored.
        new w1.c_2(-50991079, LabelComposables.singletonsDiscarded, false);
    }

    public static final w1.c_2 lambda9 = new w1.c_2(-1144411021, ButtonLabelContent.singletonsLambda9, false);
}
