/*
 * Compares android.util.Size values by width times height, flipping the sign when descending is
 * set.
 */
package app.render;

import android.util.Size;

import java.util.Comparator;

// Orders sizes by pixel area, largest first when descending is set.
public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object first, Object second) {
        Size size = (Size) first;
        Size otherSize = (Size) second;
        // Areas are multiplied as long so large sizes cannot overflow int; 1920x1080 against
        // 1280x720 gives 1, or -1 when descending, putting the larger first.
        int signum = Long.signum((long) size.getWidth() * size.getHeight()
                - (long) otherSize.getWidth() * otherSize.getHeight());
        int result = signum;
        if (this.descending) {
            result = signum * -1;
        }

        return result;
    }
}
