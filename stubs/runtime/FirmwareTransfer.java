// Stand-in for the Compose runtime's CompositionLocalMap under the invented name runtime.FirmwareTransfer; the runtime stand-in's map (o1.i1_2) is one.
package runtime;

public interface FirmwareTransfer {}
