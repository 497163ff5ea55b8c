package app.device

/** 一次 HTTP 请求的结果；error 非空表示请求未完成（如无可用公网）。 */
data class HttpResult(val body: String, val code: Int, val error: String?)
