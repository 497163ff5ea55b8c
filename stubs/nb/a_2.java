// Stand-in for androidx.core's ContextCompat under its obfuscated name: permission check and receiver registration.
package nb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class a_2 {
    private a_2() {}

    /** checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** registerReceiver with the export flags (2 RECEIVER_EXPORTED, 4 RECEIVER_NOT_EXPORTED). */
    public static Intent b(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
}
