/*
 * Callback with two modes, chosen by constructor. Mode 0 converts upload byte counts into a
 * Transferring state on a DeviceProvisioner, with a fraction done and a KB/s rate measured from
 * startTime. Mode 1 renders ArtText with a click action, the stored long and the composer it
 * receives. Both modes return xa.m_2.a.
 */
package app.device;

import app.arttext.ArtText;

public final class ProgressCallback implements kb.e_2 {
    public final int mode;
    public final long startTime;
    public final Object target;

    public ProgressCallback(long startTime, DeviceProvisioner target) {
        this.mode = 0;
        this.startTime = startTime;
        this.target = target;
    }

    @Override
    public final Object h(Object sent, Object total) {
        switch (mode) {
            case 0:
                long sent2 = ((Long) sent).longValue();
                long total2 = ((Long) total).longValue();
                long elapsed2 = System.currentTimeMillis() - this.startTime;
                // The rate is KiB sent divided by seconds elapsed: 2,097,152 bytes after 4000 ms
                // gives 2048 / 4 = 512. If no time has elapsed the rate is 0, which avoids
                // dividing by zero.
                float kbSec2 = elapsed2 > 0 ? sent2 / 1024f / (elapsed2 / 1000f) : 0f;
                // The fraction lies in 0..1 while sent stays within total: 1,048,576 of 4,194,304
                // gives 0.25. A total of 0 yields 0.
                float progress2 = total2 > 0 ? (float) sent2 / total2 : 0f;
                xb.c0_2 mutableState = ((DeviceProvisioner) this.target).state;
                Transferring invoke = new Transferring(progress2, sent2, total2, kbSec2);
                mutableState.getClass();
                mutableState.g(null, invoke);
                break;
            default:
                // In this mode the first argument is a composer and the second an Integer that is
                // only null-checked.
                o1.p_2 composer = (o1.p_2) sent;
                ((Integer) total).getClass();
                int changedFlags = o1.d_2.X(391);
                ArtText.render((kb.a_2) this.target, this.startTime, composer, changedFlags);
                break;
        }
        return xa.m_2.a;
    }

    /**
     * The int parameter is ignored; this constructor always selects mode 1.
     */
    public ProgressCallback(kb.a_2 clickAction, long startTime, int i) {


        this.mode = 1;
        this.target = clickAction;
        this.startTime = startTime;
    }
}
