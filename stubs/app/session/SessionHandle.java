// Stands in for androidx.core's WindowInsetsControllerCompat under the invented name app.session.SessionHandle (connection: its implementation, app.arttext.SessionConnection).
package app.session;

public class SessionHandle {
    public final Object connection;

    public SessionHandle(Object connection) {
        this.connection = connection;
    }
}
