// Stands in for kotlin.jvm.internal.Lambda (the base of compiled lambdas, holding their arity) under the invented name app.intrinsic.LambdaBase.
package app.intrinsic;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) { super(arity); }
}
