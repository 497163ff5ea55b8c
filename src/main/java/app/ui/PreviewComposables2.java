package app.ui;

/**
 * The labels of the cloud login fields (ContentLayout's text fields): the account and the
 * password, as the login dialog names them.
 */
public final class PreviewComposables2 {
    private PreviewComposables2() {}

    private static kb.e_2 label(String text) {
        return (composer, changed) -> {
            l1.h3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) composer, 6, 0, 131070);
            return xa.m_2.a;
        };
    }

    public static final w1.c_2 composableC = new w1.c_2(1745130224, label("用户名"), false);
    public static final w1.c_2 composableD = new w1.c_2(-1262715439, label("密码"), false);
}
