package app.device

/** The result of a query to the terminal service: SuccessResult, UnsupportedResult or FailureResult. */
interface ConnectOutcome
