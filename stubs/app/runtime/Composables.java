// Stand-in for Compose runtime helpers under the invented name app.runtime.Composables (the same as runtime.Composables).
package app.runtime;

public class Composables extends runtime.Composables {
    protected Composables() {}
}
