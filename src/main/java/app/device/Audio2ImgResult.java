/*
 * Immutable result holding a numeric code, a message, a text and a URL. Two results are equal when
 * all four values match, and equal results hash alike.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.ErrorFormatter;

public final class Audio2ImgResult {

    public final int code;
    public final String msg;
    public final String text;
    public final String url;

    public Audio2ImgResult(int code, String msg, String str, String str2) {
        this.code = code;
        this.msg = msg;
        this.text = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Audio2ImgResult)) {
            return false;
        }
        Audio2ImgResult r = (Audio2ImgResult) obj;
        // Strings are compared with Intrinsics.areEqual, so two null fields count as equal rather
        // than throwing.
        return this.code == r.code && Intrinsics.areEqual(this.msg, r.msg) && Intrinsics.areEqual(this.text, r.text) && Intrinsics.areEqual(this.url, r.url);
    }

    @Override
    public final int hashCode() {
        // Starts from code times 31 and folds msg in through ErrorFormatter.hashString. Text and
        // url are then added in turn with multiplier 31, each counting as 0 when null.
        int c = ErrorFormatter.hashString(Integer.hashCode(this.code) * 31, 31, this.msg);
        String str = this.text;
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Audio2ImgResult(code=" + this.code + ", msg=" + this.msg + ", text=" + this.text + ", url=" + this.url + ")";
    }
}
