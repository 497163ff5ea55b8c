// Stands in for the StringBuilder step the Kotlin compiler emits for data-class toString (h = a builder holding five parts) under its obfuscated holder.
package s;

public final class l_2 {
    private l_2() {}

    public static StringBuilder h(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
