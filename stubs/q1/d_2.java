// Stand-in for the Compose runtime's MutableVector under its obfuscated name: d(x) appends.
package q1;

public final class d_2 {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public boolean d(Object element) { return items.add(element); }
}
