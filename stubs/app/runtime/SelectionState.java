// Stand-in for a library holder under the invented name app.runtime.SelectionState: the selected item, cleared on disposal.
package app.runtime;

public final class SelectionState {
    public Object selected;
}
