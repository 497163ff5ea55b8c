// Stand-in for a library resource under the invented name device.transport.ProjectionSource: something that is released when its user goes away.
package device.transport;

public interface ProjectionSource {
    void release();
}
