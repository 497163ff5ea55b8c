// Stand-in for the Compose runtime's SlotReader under its obfuscated name, as the inlined key() reads it: g the current group, h its end; the wrapper keeps no slot table of its own, so no group is current and key() always builds a new JoinedKey.
package o1;

public final class w1_2 {
    public int g;
    public int h;
    public Object b;

    /** groupObjectKey of a group: none here. */
    public Object j(Object groups, int group) { return null; }
}
