// Stand-in for the lazy layout's measured item under the invented name app.layout.ItemInfo: only its key.
package app.layout;

public class ItemInfo {
    public Object key;
}
