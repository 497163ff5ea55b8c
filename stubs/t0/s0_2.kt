// Stands in for Compose foundation's MutatePriority under its obfuscated name t0.s0_2.
package t0

enum class s0_2 { Default, UserInput, PreventUserInput }
