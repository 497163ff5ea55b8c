// Stands in for a Compose animation scope under its obfuscated name app.animation.j2_2 (only passed along here).
package app.animation

interface j2_2
