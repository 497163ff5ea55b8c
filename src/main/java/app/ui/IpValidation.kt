package app.ui

/** Checks the device address typed in the connection settings. */
object IpValidation {
    private val OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)"
    private val IPV4 = Regex("^$OCTET(\\.$OCTET){3}$")

    /** A dotted IPv4 address: four decimal parts 0–255 without leading zeros, e.g. "192.168.49.1". */
    @JvmStatic
    fun isValidIp(text: String): Boolean = IPV4.matches(text)
}
