package app.device

/** 公开版本查询的结果：SuccessResult2、FailureResult2 或 NotFoundResult。 */
interface ProvisionResult2

/** 云端没有该终端型号的升级包（HTTP 404）。 */
object NotFoundResult : ProvisionResult2
