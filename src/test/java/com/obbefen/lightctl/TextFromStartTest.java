package com.obbefen.lightctl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import devicehost.DeviceHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import platform.ComposeView;

/** Text projection from the start: 文字 on the home bar, the text dialog (TextSettingsPanel), 投影 / 特效投影. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {app.device.ShadowHttpNetwork.class})
public class TextFromStartTest {

    /** Waits (up to 20 s) until the device plays something; returns what. */
    private static String awaitPlaying(ComposeView view) throws Exception {
        for (int i = 0; i < 200 && DeviceHost.get().playing() == null; i++) {
            Start.perform(view, "wait:50");
            Thread.sleep(50);
        }
        // Null when nothing played within the 200 rounds; the callers' assertions then fail with
        // that null as their message.
        return DeviceHost.get().playing();
    }

    private static ComposeView openTextDialog() throws Exception {
        ComposeView view = Start.launch();
        DeviceHost.get().clear();
        // Every launch here clicks 知道了 first, before any home-bar control is used.
        Start.perform(view, "click:知道了");
        Start.perform(view, "click:文字");
        Start.idle();
        return view;
    }

    @Test
    public void staticTextIsRenderedUploadedAndPlayedOnFront() throws Exception {
        ComposeView view = openTextDialog();
        Start.perform(view, "type:文字=Hello");
        Start.idle();
        Start.perform(view, "click:特效投影");
        String playing = awaitPlaying(view);
        assertTrue(playing, playing != null && playing.startsWith("F:_art_") && playing.endsWith(".png"));
        // substring(2) drops "F:", so "F:_art_x.png" is looked up as "_art_x.png" among the
        // uploaded files.
        assertTrue(DeviceHost.get().files().containsKey(playing.substring(2)));
        // 投影 closes the dialog.
        assertFalse(view.tree(), view.tree().contains("静态图片"));
    }

    @Test
    public void simpleTextGoesAsOneTextCommand() throws Exception {
        ComposeView view = openTextDialog();
        Start.perform(view, "click:简单文字");
        Start.idle();
        Start.perform(view, "type:文字=你好");
        Start.idle();
        Start.perform(view, "click:投影");
        assertEquals("T:你好", awaitPlaying(view));
        // A simple-text projection goes as one command, so nothing is uploaded.
        assertTrue(DeviceHost.get().files().isEmpty());
    }

    @Test
    public void scrollingTextIsComposedUploadedAndPlayed() throws Exception {
        ComposeView view = openTextDialog();
        Start.perform(view, "type:文字=Hi");
        Start.idle();
        Start.perform(view, "toggle:滚动");
        Start.idle();
        Start.perform(view, "click:特效投影");
        String playing = awaitPlaying(view);
        assertTrue(playing, playing != null && playing.startsWith("F:_scroll_") && playing.endsWith(".mp4"));
        assertTrue(DeviceHost.get().files().containsKey(playing.substring(2)));
    }

    @Test
    public void simpleTextModeKeepsTwentyCharacters() throws Exception {
        ComposeView view = openTextDialog();
        Start.perform(view, "type:文字=abcdefghijklmnopqrstuvwxy");
        Start.idle();
        // 25 letters typed against a 200 limit; after 简单文字 the same 25 letters show 20/20, the
        // field keeping only 20.
        assertTrue(view.tree(), view.tree().contains("25/200"));
        // 简单文字 cuts the text to 20; the field then takes no more.
        Start.perform(view, "click:简单文字");
        Start.idle();
        Start.perform(view, "type:文字=abcdefghijklmnopqrstuvwxy");
        Start.idle();
        assertTrue(view.tree(), view.tree().contains("20/20"));
        assertFalse(view.tree(), view.tree().contains("静态图片"));
    }
}
