// Stand-in for the app's ComposableSingletons under the invented name components.Constants: the steering screen's button label ("回正", app.ui.ButtonLabelContent.RECENTER).
package components;

public final class Constants {
    private Constants() {}

    public static final app.ui.ButtonLabelContent BUTTON_LABEL = app.ui.ButtonLabelContent.RECENTER;
}
