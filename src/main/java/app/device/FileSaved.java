package app.device;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.ErrorFormatter;

/**
 * Transfer state for a finished save, keyed only by the file name.
 */
public final class FileSaved extends TransferState {

    public final String filename;

    public FileSaved(String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.filename = filename;
    }

    /**
     * Two instances are equal exactly when their file names match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSaved)) {
            return false;
        }
        FileSaved that = (FileSaved) obj;
        return Intrinsics.areEqual(this.filename, that.filename);
    }

    @Override
    public final int hashCode() {
        return this.filename.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFormatter.wrap("Success(filename=", this.filename, ")");
    }
}
