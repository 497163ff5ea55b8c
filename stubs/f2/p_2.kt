// Stand-in for Compose UI's FocusRequester under its obfuscated name: counts focus requests (the plain tree has no focus).
package f2

class p_2 {
    var requests = 0
        private set

    /** requestFocus */
    fun a() { requests++ }
}
