package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.obbefen.lightctl.RetryScreen;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ComposeViewTest {
    static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** A click on the first-commit retry label runs SetTextValueAction; the state change recomposes the text. */
    @Test
    public void clickRecomposesShownText() {
        Activity activity = Robolectric.buildActivity(activity.ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(RetryScreen.content(activity));
        activity.setContentView(view);
        idle();
        assertNotNull(view.tree(), view.findNode("未连接"));
        assertNotNull(view.tree(), view.findNode("重连"));

        assertTrue(view.click("重连"));
        idle();
        assertNull(view.tree(), view.findNode("未连接"));
        assertEquals("Text", view.findNode("已重连").getKind());
    }
}
