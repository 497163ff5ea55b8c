// Stand-in for androidx.activity's ActivityResult (not served here): the result code and data of a finished activity.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
