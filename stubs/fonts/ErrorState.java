// Stand-in for Compose UI's FontWeight under the invented name fonts.ErrorState (a m3.l_2, as text.FontWeights).
package fonts;

public class ErrorState extends m3.l_2 {
    public ErrorState(int weight) { super(weight); }

    public static final ErrorState BOLD = new ErrorState(700);
}
