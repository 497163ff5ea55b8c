// Stand-in for Compose UI's configuration-change callbacks (ComponentCallbacks2) under the invented name app.platform.ConfigurationCallbacks: runs the given action on each configuration change.
package app.platform;

public final class ConfigurationCallbacks implements android.content.ComponentCallbacks2 {
    private final Runnable onChange;

    public ConfigurationCallbacks(Runnable onChange) { this.onChange = onChange; }

    @Override public void onConfigurationChanged(android.content.res.Configuration newConfig) { onChange.run(); }
    @Override public void onLowMemory() {}
    @Override public void onTrimMemory(int level) {}
}
