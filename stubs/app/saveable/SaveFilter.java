// Stand-in for the parent SaveableStateRegistry as the lazy saveable-state saver sees it (only canBeSaved), under the invented name app.saveable.SaveFilter: the SaverScope stand-in.
package app.saveable;

public interface SaveFilter extends SaverScope {
}
