/*
 * Immutable result holding a status code and message, a processed and a raw text, a video URL, a
 * poster URL, a token count and a cost figure. Equality, hashing and printing cover all eight
 * fields in declared order, so equal objects always hash alike.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import app.hash.HashMix;
import app.runtime.ErrorFormatter;

public final class Audio2VideoResult {

    public final int code;
    public final String msg;
    public final String text;
    public final String rawText;
    public final String videoUrl;
    public final String posterUrl;
    public final int totalTokens;
    public final double costCny;

    public Audio2VideoResult(int code, String msg, String str, String str2, String str3, String str4, int totalTokens, double costCny) {
        this.code = code;
        this.msg = msg;
        this.text = str;
        this.rawText = str2;
        this.videoUrl = str3;
        this.posterUrl = str4;
        this.totalTokens = totalTokens;
        this.costCny = costCny;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Audio2VideoResult)) {
            return false;
        }
        Audio2VideoResult r = (Audio2VideoResult) obj;
        // Strings go through Intrinsics.areEqual, so null matches null. costCny uses
        // Double.compare, so NaN equals NaN while 0.0 and -0.0 count as different, unlike ==.
        return this.code == r.code && Intrinsics.areEqual(this.msg, r.msg) && Intrinsics.areEqual(this.text, r.text) && Intrinsics.areEqual(this.rawText, r.rawText) && Intrinsics.areEqual(this.videoUrl, r.videoUrl) && Intrinsics.areEqual(this.posterUrl, r.posterUrl) && this.totalTokens == r.totalTokens && Double.compare(this.costCny, r.costCny) == 0;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in declared order: each step adds one field's hash (0 for a null string)
        // and multiplies by 31. totalTokens is mixed in through HashMix.mixInt, and the hash of
        // costCny is added last without a further multiply.
        int c = ErrorFormatter.hashString(Integer.hashCode(this.code) * 31, 31, this.msg);
        String str = this.text;
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.rawText;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.videoUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.posterUrl;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        return Double.hashCode(this.costCny) + HashMix.mixInt(this.totalTokens, hashCode4, 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declared order; a null string appears as the text null.
        StringBuilder sb = new StringBuilder("Audio2VideoResult(code=");
        sb.append(this.code);
        sb.append(", msg=");
        sb.append(this.msg);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", rawText=");
        sb.append(this.rawText);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", posterUrl=");
        sb.append(this.posterUrl);
        sb.append(", totalTokens=");
        sb.append(this.totalTokens);
        sb.append(", costCny=");
        sb.append(this.costCny);
        sb.append(")");
        return sb.toString();
    }
}
