/*
 * Progress callback that takes current and total byte counts as Longs. Unless skipFlag reads true,
 * it publishes both counts, their ratio and, once time has passed since the stored start time, a
 * speed in KB/s. h() does not read kind.
 */
package app.projection;

import app.arttext.ArtTextKt;

public final class TransferSpeedUpdater implements kb.e_2 {

    public final o1.x0_2 skipFlag;
    public final o1.x0_2 bytesState;
    public final o1.x0_2 totalState;
    public final o1.x0_2 rateState;
    public final o1.x0_2 startTimeState;
    public final o1.x0_2 speedState;
    public final int kind;

    public TransferSpeedUpdater(o1.x0_2 skipFlag, o1.x0_2 bytes, o1.x0_2 total, o1.x0_2 rate, o1.x0_2 startTime, o1.x0_2 speed, int kind) {
        this.kind = kind;
        this.skipFlag = skipFlag;
        this.bytesState = bytes;
        this.totalState = total;
        this.rateState = rate;
        this.startTimeState = startTime;
        this.speedState = speed;
    }

    @Override
    public final Object h(Object object, Object object2) {
        long currentBytes = ((Long) object).longValue();
        long totalBytes = ((Long) object2).longValue();

        // When the flag reads true, nothing is updated and the previous values stay in place.
        if (!ArtTextKt.readToggle(skipFlag)) {
            bytesState.setValue(currentBytes);
            totalState.setValue(totalBytes);
            // For example, 512 of 2048 bytes gives 0.25. A total of 0 gives NaN or Infinity from
            // the float division, not an exception.
            float progress = (float) currentBytes / (float) totalBytes;
            rateState.setValue(progress);
            long elapsed = System.currentTimeMillis() - ((Number) startTimeState.getValue()).longValue();
            // An elapsed time of 0 or less skips the division and keeps the last speed. For
            // example, 1048576 bytes after 2000 ms gives 1024 KB / 2 s = 512.
            if (elapsed > 0L) {
                // KB/s
                float speed = (float) currentBytes / 1024.0F / ((float) elapsed / 1000.0F);
                speedState.setValue(speed);
            }
        }
        return xa.m_2.a;
    }
}
