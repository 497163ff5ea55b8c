// Stands in for the implementation of androidx.core's WindowInsetsControllerCompat under the invented name app.arttext.SessionConnection (close: show the system bars).
package app.arttext;

public interface SessionConnection {
    void close();
}
