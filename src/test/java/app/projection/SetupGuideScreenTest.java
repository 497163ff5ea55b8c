/*
 * Composes the connection guide and the password button in a ComposeView and drives them by their
 * visible texts. Both states are created by the test outside the content, so after each click the
 * test checks the state values as well as the texts shown. settle() runs the main looper between
 * steps so that each click's recomposition has happened before the assertions. The password is
 * shown first and the guide closed second, which checks that the button keeps its state after the
 * guide leaves the screen.
 */
package app.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import platform.ComposeView;

/**
 * The connection guide (SetupGuideContent page 1) and the password visibility button
 * (PasswordVisibilityContent page 1) hosted in a ComposeView: the guide shows its steps and closes on
 * "知道了"; the button flips between showing and hiding the password.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupGuideScreenTest {
    /**
     * Six rounds of running pending main-looper work and then advancing the clock 16 ms, 96 ms in
     * all, give a click's recomposition and any frame-timed work queued behind it time to run.
     */
    private static void settle() {
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void guideClosesOnGotItAndPasswordButtonFlips() {
        // The guide starts shown and the password starts hidden; both are read back after the
        // clicks.
        o1.x0_2 guideShown = o1.d_2.M(true, SnapshotStateKt.structuralEqualityPolicy());
        o1.x0_2 passwordVisible = o1.d_2.M(false, SnapshotStateKt.structuralEqualityPolicy());
        kb.e_2 screen = (c, changed) -> {
            o1.p_2 composer = (o1.p_2) c;
            composer.X(1);
            // The guide is composed only while guideShown is true, so once the click on "知道了" sets
            // it false the next recomposition drops all its texts.
            if ((Boolean) guideShown.getValue()) {
                new SetupGuideContent(1, guideShown).h(composer, 0);
            }
            composer.q(false);
            new PasswordVisibilityContent(passwordVisible, app.theme.AppColors.accent).h(composer, 0);
            return xa.m_2.a;
        };
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent(new w1.c_2(7, screen, true));
        settle();

        // The view's tree is the failure message, so a missing text shows what was actually on
        // screen.
        assertNotNull(view.tree(), view.findNode("连接准备"));
        assertNotNull(view.tree(), view.findNode("关闭手机 Wifi"));
        assertNotNull(view.tree(), view.findNode("显示密码"));

        assertTrue(view.click("显示密码"));
        settle();
        assertEquals(true, passwordVisible.getValue());
        assertNotNull(view.tree(), view.findNode("隐藏密码"));
        // After the click the button swaps its label, rather than showing both.
        assertNull(view.findNode("显示密码"));

        assertTrue(view.click("知道了"));
        settle();
        assertFalse((Boolean) guideShown.getValue());
        assertNull(view.tree(), view.findNode("连接准备"));
        // The password button stays after the guide goes and keeps its visible state.
        assertNotNull(view.findNode("隐藏密码"));
    }
}
