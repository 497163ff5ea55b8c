// Stand-in for Compose UI's SoftwareKeyboardController under its obfuscated name: shows and hides the IME of the current window.
package z2

interface z1_2 {
    /** show */
    fun a()
    /** hide */
    fun b()
}
