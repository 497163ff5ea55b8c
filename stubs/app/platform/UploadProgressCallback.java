// Stand-in for a library callback under the invented name app.platform.UploadProgressCallback: it keeps a handle that is released on disposal.
package app.platform;

public final class UploadProgressCallback {
    public interface Handle { void release(); }

    public final Handle handle;

    public UploadProgressCallback(Handle handle) { this.handle = handle; }
}
