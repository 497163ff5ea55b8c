// Stand-in for the Espressif provisioning library's ESPProvisionManager (not served here).
package com.espressif.provisioning;

import android.content.Context;

public class ESPProvisionManager {
    private static ESPProvisionManager instance;
    private final Context context;

    private ESPProvisionManager(Context context) {
        this.context = context;
    }

    public static synchronized ESPProvisionManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ESPProvisionManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Both arguments are ignored here, whereas the library builds its device for the given
     * transport and security type.
     */
    public ESPDevice createESPDevice(ESPConstants.TransportType transportType, ESPConstants.SecurityType securityType) {
        return new ESPDevice(context);
    }
}
