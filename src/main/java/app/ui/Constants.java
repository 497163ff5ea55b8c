/*
 * Holds one shared composable lambda wrapping the revert button label content.
 */
package app.ui;

import composable.ComposableLambda;

public abstract class Constants {
    public static final ComposableLambda defaultStyle = new ComposableLambda(1412434908, ButtonLabelContent.RevertButton, false);
}
