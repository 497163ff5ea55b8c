// Stand-in for the Compose runtime's ComposableLambda type under the invented name lambdas.ComposableLambda (what w1.c_2 is).
package lambdas;

public interface ComposableLambda extends kb.e_2, kb.f_2 {}
