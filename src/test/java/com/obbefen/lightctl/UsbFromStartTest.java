package com.obbefen.lightctl;

import app.device.UsbProjector;
import devicehost.DeviceHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import platform.ComposeView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = app.device.ShadowHttpNetwork.class)
public class UsbFromStartTest {
    @Test
    public void explore() throws Exception {
        UsbProjector.attach(RuntimeEnvironment.getApplication(), true);
        ComposeView view = Start.launch();
        for (String a : System.getProperty("a", "click:知道了;click:设置;click:○ Type-C;click:保存").split(";")) {
            System.out.println("> " + a + " " + Start.perform(view, a));
            Start.idle();
        }
        System.out.println(view.tree());
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) if (l.tag == null || !l.tag.startsWith("Robolectric")) System.out.println("log " + l.tag + ": " + l.msg + (l.throwable != null ? " " + l.throwable : ""));
        for (String d : DeviceHost.get().log()) System.out.println("device: " + d);
    }
}
