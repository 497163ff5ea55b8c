/*
 * Drives the launched app's screen tree under Robolectric: it finds a node by its text, clicks it,
 * drains the main looper and checks that the screen was recomposed.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obbefen.lightctl.Start;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = app.device.ShadowHttpNetwork.class)
public class ComposeViewTest {
    /**
     * Ten rounds of running the due main-looper tasks and then moving the clock 16 ms, so work
     * posted for a later frame, and whatever that work posts, runs before the assertions.
     */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** A click on MainActivity's 知道了 runs the first commit's dismiss; the state change recomposes the screen without its dialog. */
    @Test
    public void clickRecomposesShownText() throws Exception {
        ComposeView view = Start.launch();
        // The tree dump is the failure message, so a missing node shows what the screen held.
        assertNotNull(view.tree(), view.findNode("知道了"));

        assertTrue(view.click("知道了"));
        idle();
        assertNull(view.tree(), view.findNode("知道了"));
        assertEquals("Text", view.findNode("设置").getKind());
    }
}
