// Stand-in for Compose UI's DialogProperties under its obfuscated name, built from its default mask (all flags keep their defaults: dismiss on back press and outside click).
package x3

class o_2(@JvmField val mask: Int)
