// Stands in for a Compose pointer-input node under its obfuscated name app.coroutines.n1_2 (only passed along here).
package app.coroutines

class n1_2
