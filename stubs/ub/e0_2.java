// Stands in for kotlinx.coroutines.Dispatchers under its obfuscated name (a = Default, b = IO).
package ub;

public final class e0_2 {
    public static final bc.e_2 a = new bc.e_2(kotlinx.coroutines.Dispatchers.getDefault());
    public static final bc.d_2 b = new bc.d_2(kotlinx.coroutines.Dispatchers.getIO());

    private e0_2() {}
}
