// Stands in for Compose foundation's legacy text-field state and its input-session start/end under the obfuscated names app.coroutines.e1_2 / b1_2: the e1 stand-ins under another package.
package app.coroutines

typealias e1_2 = e1.e1_2
typealias b1_2 = e1.b1_2
