package capturehost;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/**
 * What the system does around mirroring, which Robolectric leaves undone: the screen-capture
 * consent dialog answering the activity's request, and started services receiving their intents.
 * With CaptureShadows the granted consent gives a projection that draws a test picture.
 */
public final class Consent {
    private static final Map<Class<?>, ServiceController<? extends Service>> running = new HashMap<>();
    private static int startId;

    private Consent() {
    }

    /** The user taps "start now" on the pending screen-capture consent (the last activity started for a result, if it is the consent dialog); false when none is pending. */
    public static boolean allow(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        ComponentName consent = activity.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent().getComponent();
        if (request == null || consent == null || !consent.equals(request.intent.getComponent())) return false;
        shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        return true;
    }

    /** Hands every intent given to startService/startForegroundService to its service (one instance per class, created on first use); returns how many. */
    @SuppressWarnings("unchecked")
    public static int deliverServiceIntents() throws ClassNotFoundException {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        int delivered = 0;
        for (Intent intent = app.getNextStartedService(); intent != null; intent = app.getNextStartedService()) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            ServiceController<? extends Service> service = running.get(cls);
            if (service == null) {
                service = Robolectric.buildService(cls, intent).create();
                running.put(cls, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
            delivered++;
        }
        return delivered;
    }

    /** Destroys the services started here (between tests). */
    public static void stopServices() {
        for (ServiceController<? extends Service> service : running.values()) service.destroy();
        running.clear();
    }
}
