// Stand-in for activity-compose's ActivityResultLauncherHolder under the invented name app.result.LauncherHolder: the launcher once one is registered.
package app.result;

public final class LauncherHolder {
    public app.activityresult.ResultLauncher launcher;
}
