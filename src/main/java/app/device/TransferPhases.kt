package app.device

/** The file is waiting for the link before its transfer begins. */
object TransferQueued : TransferState()

/** The link is open and the file header is being sent. */
object TransferStarting : TransferState()

/** All bytes are sent; waiting for the device's reply line. */
object TransferFinishing : TransferState()
