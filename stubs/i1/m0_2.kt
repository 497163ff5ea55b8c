// Stand-in for Compose foundation's text-field selection source under its obfuscated name (not served here).
package i1

class m0_2
