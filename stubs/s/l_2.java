// Stands in for the string-building steps the Kotlin compiler emits (h = a builder holding five parts for data-class toString, e = a string of three parts with an int between, d = a string then an int) under its obfuscated holder.
package s;

public final class l_2 {
    private l_2() {}

    public static StringBuilder h(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String d(int last, String first) {
        return first + last;
    }

    public static String e(String first, int middle, String last) {
        return first + middle + last;
    }
}
