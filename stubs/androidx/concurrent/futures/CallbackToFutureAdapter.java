// Stand-in for androidx.concurrent's CallbackToFutureAdapter (not served here): the Resolver that attaches a Completer.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {}

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
    }
}
