// Stands in for Compose foundation's MutationInterruptedException under an invented name: the cancellation a higher-priority mutation hands the one it interrupts.
package app.errors

import java.util.concurrent.CancellationException

class LabeledCancellationException(message: String, val kind: Int) : CancellationException(message)
