// Stands in for kotlin.Pair under the invented name app.device.ValuePair: the Pair stand-in xa.f_2, read as first/second.
package app.device;

public class ValuePair extends xa.f_2 {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
