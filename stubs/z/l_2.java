// Stand-in for the obfuscated library holder z.l_2 whose value m an ActionLambda hands back.
package z;

public class l_2 {
    public Object m;
}
