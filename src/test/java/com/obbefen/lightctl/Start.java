package com.obbefen.lightctl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import platform.ComposeView;

/**
 * README's start: starts MainActivity under Robolectric, prints the screen tree, performs the
 * actions given in -Dstart.actions and prints the tree and the new log lines after each.
 * Run with -Dtest=Start. Actions are separated by ';':
 *   click:TEXT   type:LABEL=VALUE   toggle:LABEL   drag:TEXT=x0,y0,x1,y1   tap:TEXT=x,y   pick:PATH   wait:MILLIS
 * drag: and tap: act on the node beside TEXT that takes pointers when the one showing TEXT takes none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {app.device.ShadowHttpNetwork.class, capturehost.CaptureShadows.ShadowProjectionManager.class,
        capturehost.CaptureShadows.ShadowProjection.class, capturehost.CaptureShadows.ShadowFrameReader.class,
        camerahost.PictureCamera.ShadowPictureCamera.class})
public class Start {
    private int logShown;
    private int deviceLogShown;

    @Test
    public void start() throws Exception {
        ComposeView view = launch();
        System.out.println(view.tree());
        printLog();
        String actions = System.getProperty("start.actions", "");
        for (String action : actions.split(";")) {
            action = action.trim();
            if (action.isEmpty()) continue;
            System.out.println("> " + action);
            try {
                System.out.println(perform(view, action) ? "done" : "nothing took it");
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            idle();
            // The system's part: the user allows screen capture, and started services get their intents.
            if (!Boolean.getBoolean("start.deny")) {
                for (int i = 0; i < 4; i++) {
                    capturehost.Consent.allow((Activity) view.getContext());
                    capturehost.Consent.deliverServiceIntents();
                    idle();
                    Thread.sleep(250);
                }
            }
            System.out.println(view.tree());
            printLog();
        }
        capturehost.Consent.stopServices();
    }

    /** Brings up the stand-in hosts and starts MainActivity as the system would; returns its screen. */
    public static ComposeView launch() throws Exception {
        // The app reaches the stand-in hosts through its own settings, on this machine only: the device on the
        // phone's Wi-Fi at 127.0.0.1, on its own hotspot at 127.0.0.2.
        RuntimeEnvironment.getApplication().getSharedPreferences("screen_sync_prefs", Context.MODE_PRIVATE).edit()
                .putString("server_host", System.getProperty("start.host", "127.0.0.1")).putString("hotspot_host", "127.0.0.2").commit();
        // A new app process: its network watch starts again with this phone's networks.
        app.device.DeviceNetwork.INSTANCE.setNetworkCallback(null);
        // The stand-in hosts: the projector (TCP on 127.0.0.1 and its Bluetooth side), the cloud service, a microphone,
        // the phone's key store.
        devicehost.DeviceHost.get().start();
        cloudhost.CloudHost.get().start();
        RuntimeEnvironment.getApplication().getSharedPreferences("cloud_credentials", Context.MODE_PRIVATE)
                .edit().putString("base_url", cloudhost.CloudHost.get().baseUrl()).commit();
        app.device.ShadowHttpNetworkKt.useValidatedWifi();
        btperipheral.Peripherals.install();
        app.device.PhoneKeyStore.install();
        app.audio.ToneMicrophone.INSTANCE.install();
        // The phone's AVC encoder: Robolectric's pass-through codec, with room for one 740x220 scrolling-text frame.
        app.projection.InputImageCodecShadow.size(740, 220);
        org.robolectric.shadows.ShadowMediaCodec.addEncoder("video/avc", new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(244200, 244200, (in, out) -> out.put(in)));
        // The phone's software AVC encoder the handwriting video asks for by name: Robolectric's pass-through codec,
        // taking semi-planar input, with room for one 370x110 frame.
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder()
                .setName("c2.android.avc.encoder").setIsEncoder(true)
                .setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(android.media.MediaFormat.createVideoFormat("video/avc", 370, 110))
                        .setIsEncoder(true).setColorFormats(new int[] {21}).build())
                .build());
        org.robolectric.shadows.ShadowMediaCodec.addEncoder("c2.android.avc.encoder",
                new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(1 << 17, 1 << 17, (in, out) -> out.put(in)));
        // The phone's decoders and player (GIF, MP4 and the asset clips) read the files themselves; the media shadows are in robolectric.properties.
        app.projection.PhoneMedia.install();
        // -Dstart.usb=granted|ask plugs the projector's USB cable in (with or without the USB permission).
        String usb = System.getProperty("start.usb", "");
        if (!usb.isEmpty()) app.device.UsbProjector.INSTANCE.attach(RuntimeEnvironment.getApplication(), usb.equals("granted"));
        givenHosts();
        // The user allows what the app declares, unless -Dstart.deny=true (then requests stay unanswered).
        if (!Boolean.getBoolean("start.deny")) grantDeclaredPermissions();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (!Boolean.getBoolean("start.deny")) answerPermissions(activity);
        ComposeView view = find(activity.getWindow().getDecorView());
        if (view == null) throw new IllegalStateException("MainActivity shows no ComposeView");
        return view;
    }

    /**
     * What the start is given of the world around the phone: -Dstart.camera=PATH (the back camera sees the
     * picture at PATH), -Dstart.wifi=SSID:PASSWORD (a Wi-Fi network in the projector's range),
     * -Dstart.cloud=USER:PASSWORD (an account on the cloud service), -Dstart.firmware=VERSION (a package
     * of that version published for the device's terminal type).
     */
    static void givenHosts() throws java.io.IOException {
        String camera = System.getProperty("start.camera", "");
        if (!camera.isEmpty()) camerahost.PictureCamera.install(new java.io.File(camera));
        String[] wifi = System.getProperty("start.wifi", "").split(":", 2);
        if (wifi.length == 2) btperipheral.BtPeripheral.get().addNetwork(wifi[0], wifi[1]);
        String[] cloud = System.getProperty("start.cloud", "").split(":", 2);
        if (cloud.length == 2) cloudhost.CloudHost.get().addUser(cloud[0], cloud[1], true);
        String firmware = System.getProperty("start.firmware", "");
        if (!firmware.isEmpty()) cloudhost.CloudHost.get().publish(devicehost.DeviceHost.get().model(), firmware, new byte[4096], null);
    }

    /** Performs one action on the screen; false when no node took it. */
    static boolean perform(ComposeView view, String action) throws InterruptedException {
        int colon = action.indexOf(':');
        String verb = colon < 0 ? action : action.substring(0, colon);
        String arg = colon < 0 ? "" : action.substring(colon + 1);
        int eq = arg.indexOf('=');
        String target = eq < 0 ? arg : arg.substring(0, eq);
        String value = eq < 0 ? "" : arg.substring(eq + 1);
        switch (verb) {
            case "click": return view.click(target);
            case "type": return view.type(target, value);
            case "toggle": return view.toggle(target);
            case "drag": {
                String[] p = value.split(",");
                return view.drag(target, Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]), 4);
            }
            case "tap": {
                String[] p = value.split(",");
                return view.tap(target, Float.parseFloat(p[0]), Float.parseFloat(p[1]));
            }
            case "pick": {
                // The user picks the file at PATH in the system's file picker the app opened.
                ShadowActivity shadow = Shadows.shadowOf((Activity) view.getContext());
                ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
                if (started == null || !android.content.Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) return false;
                shadow.receiveResult(started.intent, Activity.RESULT_OK,
                        new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File(arg))));
                return true;
            }
            case "wait": {
                long until = Long.parseLong(arg);
                for (long t = 0; t < until; t += 16) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                return true;
            }
            default: throw new IllegalArgumentException("unknown action " + verb);
        }
    }

    static void grantDeclaredPermissions() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (declared != null) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(declared);
    }

    /** Grants what the activity asked for and hands it the answer, as the system dialog would. */
    static void answerPermissions(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request == null) return;
        Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] grants = new int[request.requestedPermissions.length];
        System.out.println("granted " + String.join(", ", request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        idle();
    }

    /** Runs what the main looper has, frames included. */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    static ComposeView find(View v) {
        if (v instanceof ComposeView) return (ComposeView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ComposeView c = find(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    private void printLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logShown; i < logs.size(); i++) {
            ShadowLog.LogItem l = logs.get(i);
            if (l.tag != null && (l.tag.startsWith("Robolectric") || l.tag.equals("Choreographer") || l.tag.equals("OverlayConfig") || l.tag.equals("LifecycleMonitor"))) continue;
            System.out.println("log " + l.tag + ": " + l.msg);
        }
        logShown = logs.size();
        List<String> device = devicehost.DeviceHost.get().log();
        for (int i = deviceLogShown; i < device.size(); i++) System.out.println("device: " + device.get(i));
        deviceLogShown = device.size();
    }
}
