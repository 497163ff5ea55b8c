// Stand-in for Compose foundation's LazyGridInterval under its obfuscated name: an items(...) call's span, content type and item content (scope, index, composer, changed).
package u7;

public final class a_2 {
    public final Object span;
    public final Object type;
    public final Object item;

    public a_2(Object span, Object type, Object item, int mask) {
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
