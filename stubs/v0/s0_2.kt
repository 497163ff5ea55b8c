// Stand-in for Compose foundation's press gesture scope under its obfuscated name (not served here):
// the pointer scope [a] a press is tracked in.
package v0

class s0_2(@JvmField val a: s2.c0_2)
