// Stands in for firebase-encoders' FieldDescriptor.Builder (not served here) under the invented name encoding.DescriptorBuilder: only its constructor is called.
package encoding;

public final class DescriptorBuilder {
    public final String name;

    public DescriptorBuilder(String name, int kind) {
        this.name = name;
    }
}
