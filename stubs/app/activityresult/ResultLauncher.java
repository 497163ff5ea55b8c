// Stand-in for androidx.activity's registered ActivityResultLauncher under the invented name app.activityresult.ResultLauncher: the host it is registered with and its request code.
package app.activityresult;

public final class ResultLauncher {
    public final androidx.activity.result.ActivityResultHost registry;
    public final int key;

    public ResultLauncher(androidx.activity.result.ActivityResultHost registry, int key) {
        this.registry = registry;
        this.key = key;
    }
}
