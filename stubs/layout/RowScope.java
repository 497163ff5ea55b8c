// Stand-in for Compose foundation's RowScope under the invented name layout.RowScope (the scope of an option row's content); the one RowScope of the UI stand-in (y0.p0_2) is one.
package layout;

public interface RowScope {}
