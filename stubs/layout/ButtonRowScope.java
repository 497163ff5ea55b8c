// Stand-in for Compose foundation's RowScope as invented names of the decompiled Java call it (the scope
// of a Button's content); the one RowScope of the UI stand-in (y0.p0_2) is one.
package layout;

public interface ButtonRowScope {}
