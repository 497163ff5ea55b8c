// Stands in for kotlin.NoWhenBranchMatchedException under its obfuscated name.
package c0;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
}
