// Stand-in for Compose foundation's LazyLayoutPinnedItemList under its obfuscated name app.runtime.f0_2: the items pinned now.
package app.runtime;

import java.util.ArrayList;

public final class f0_2 {
    public final ArrayList<Object> items = new ArrayList<>();
}
