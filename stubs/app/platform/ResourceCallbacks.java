// Stand-in for Compose UI's resource-cache callbacks (ComponentCallbacks2) under the invented name app.platform.ResourceCallbacks: runs the given action when the configuration changes or memory runs low.
package app.platform;

public final class ResourceCallbacks implements android.content.ComponentCallbacks2 {
    private final Runnable clear;

    public ResourceCallbacks(Runnable clear) { this.clear = clear; }

    @Override public void onConfigurationChanged(android.content.res.Configuration newConfig) { clear.run(); }
    @Override public void onLowMemory() { clear.run(); }
    @Override public void onTrimMemory(int level) { clear.run(); }
}
