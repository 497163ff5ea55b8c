/*
 * Holds two shared composable lambdas, each wrapping a label content and created once when the
 * class loads.
 */
package app.ui;

import composable.ComposableLambda;

public abstract class Tokens {
    public static final ComposableLambda primaryStyle = new ComposableLambda(1890959022, LabelComposables.InputTextLabel2, false);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(-1541299962, ButtonLabelContent.COMPOSE_AND_PLAY, false);
}
