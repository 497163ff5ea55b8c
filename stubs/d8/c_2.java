// Stands in for Play services' Feature (a named API feature and its version; not served here) under its obfuscated name d8.c_2.
package d8;

public final class c_2 {
    public final String name;
    public final long version;

    public c_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
