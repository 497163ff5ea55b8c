package app.device

/** 终端 OTA 服务对一条命令的应答：SuccessResult、UnsupportedResult 或 FailureResult。 */
interface ConnectOutcome
