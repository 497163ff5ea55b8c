package com.obbefen.lightctl.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import devicehost.DeviceHost;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Mirroring from consent to the device stand-in: START, PAUSE, RESUME and STOP_CAPTURE. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureShadows.ShadowProjectionManager.class, CaptureShadows.ShadowProjection.class,
        CaptureShadows.ShadowFrameReader.class})
public class ScreenCaptureServiceTest {
    private final DeviceHost device = DeviceHost.get();
    private ServiceController<ScreenCaptureService> service;

    @Before
    public void startDevice() {
        device.clear();
        device.start();
    }

    @After
    public void stopAll() {
        if (service != null) {
            service.withIntent(action("STOP_CAPTURE")).startCommand(0, 9);
            service.destroy();
        }
        device.stop();
    }

    private static Intent action(String name) {
        return new Intent("com.obbefen.lightctl." + name);
    }

    private static Intent start(int fps) {
        return action("START_CAPTURE").putExtra("result_code", Activity.RESULT_OK).putExtra("data", new Intent())
                .putExtra("fps", fps).putExtra("server_host", "127.0.0.1").putExtra("server_port", 2345)
                .putExtra("connection_mode", "wifi").putExtra("device_type", "061").putExtra("resolution", "370x110");
    }

    private static boolean waitFor(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return true;
    }

    private void startCapture(int fps) {
        service = Robolectric.buildService(ScreenCaptureService.class, start(fps)).create().startCommand(0, 1);
    }

    @Test
    public void startSendsGreyFramesWithHeaderToTheDevice() throws Exception {
        startCapture(15);
        assertTrue("frames reach the device", waitFor(() -> device.frames() >= 3, 10_000));
        // AA BB CC DD + 370 x 110 grey bytes.
        assertTrue(device.log().toString(), device.log().contains("FRAME 40704"));
    }

    @Test
    public void pauseStopsFramesAndResumeBringsThemBack() throws Exception {
        startCapture(15);
        assertTrue(waitFor(() -> device.frames() >= 2, 10_000));
        service.withIntent(action("PAUSE_CAPTURE")).startCommand(0, 2);
        Thread.sleep(400);
        int paused = device.frames();
        Thread.sleep(600);
        assertEquals("no frames while paused", paused, device.frames());

        service.withIntent(action("RESUME_CAPTURE").putExtra("connection_mode", "wifi").putExtra("server_host", "127.0.0.1")
                .putExtra("server_port", 2345).putExtra("fps", 15).putExtra("resolution", "370x110")
                .putExtra("device_type", "061")).startCommand(0, 3);
        assertTrue("frames again after resume", waitFor(() -> device.frames() >= paused + 2, 10_000));
    }

    @Test
    public void fpsZeroStillCaptures() throws Exception {
        startCapture(0);
        assertTrue(waitFor(() -> device.frames() >= 1, 10_000));
    }
}
