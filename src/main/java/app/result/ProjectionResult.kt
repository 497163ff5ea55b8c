package app.result

import android.content.Intent

/** The screen-capture consent answer: the activity result code and the data intent MediaProjection needs. */
class ProjectionResult(val resultCode: Int, val data: Intent?)
