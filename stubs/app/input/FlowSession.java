// Stand-in for Compose UI's PointerInputScope under the invented name app.input.FlowSession (one chain of names with s2.FlowSession; s2.c0_2 is the most derived).
package app.input;

public abstract class FlowSession extends s2.FlowSession {}
