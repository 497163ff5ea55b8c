// Stand-in for the Compose runtime-saveable SaverScope under the invented name app.saveable.SaverScope.
package app.saveable;

public interface SaverScope {
    boolean canBeSaved(Object value);
}
