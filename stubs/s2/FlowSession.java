// Stand-in for Compose UI's PointerInputScope under the invented name s2.FlowSession: size is the scope's size packed as IntSize (width in the high word), kept by s2.c0_2.
package s2;

public abstract class FlowSession {
    public long size;
}
