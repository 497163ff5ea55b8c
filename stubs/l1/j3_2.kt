// Stands in for Compose material3's Switch thumb node under its obfuscated name l1.j3_2: the same node as app.animation.j3_2.
package l1

typealias j3_2 = app.animation.j3_2
