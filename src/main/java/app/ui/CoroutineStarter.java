/*
 * Starts a DeviceCommandRunner for the stored DeviceTransport each time a() runs. caseIndex
 * selects the runner's third constructor argument. The context and start mode are then built, and
 * the runner is handed to the new coroutine's g0 without keeping a reference to it.
 */
package app.ui;

import app.device.DeviceTransport;
import app.projection.DeviceCommandRunner;

public final class CoroutineStarter implements o1.f0_2 {
    private final DeviceTransport scope;

    private final int caseIndex;

    public CoroutineStarter(DeviceTransport deviceTransport, int i) {
        caseIndex = i;
        scope = deviceTransport;
    }

    @Override
    public final void a() {
        bb.i context = ub.e0_2.b;
        DeviceCommandRunner runner;
        // caseIndex 0 to 5 give 2, 4, 6, 9, 10 and 11; any other value, negatives included, gives
        // 14.
        switch (caseIndex) {
            case 0:
                runner = new DeviceCommandRunner(scope, null, 2);
                break;
            case 1:
                runner = new DeviceCommandRunner(scope, null, 4);
                break;
            case 2:
                runner = new DeviceCommandRunner(scope, null, 6);
                break;
            case 3:
                runner = new DeviceCommandRunner(scope, null, 9);
                break;
            case 4:
                runner = new DeviceCommandRunner(scope, null, 10);
                break;
            case 5:
                runner = new DeviceCommandRunner(scope, null, 11);
                break;
            default:
                runner = new DeviceCommandRunner(scope, null, 14);
                break;
        }
        // Launches the runner in a new standalone coroutine, adding the default dispatcher if none is set.
        bb.j_2 emptyContext = bb.j_2.a;
        // With the constant 2, 2 & 1 is 0, so context keeps ub.e0_2.b; 2 & 2 is 2, so start is
        // ub.x_2.DEFAULT and the ub.l1_2 branch below is taken.
        if ((2 & 1) != 0) {
            context = emptyContext;
        }
        ub.x_2 start;
        if ((2 & 2) != 0) {
            start = ub.x_2.DEFAULT;
        } else {
            start = ub.x_2.UNDISPATCHED;
        }
        bb.i newContext = ub.y_2.h(emptyContext, context, true);
        bc.e_2 defaultDispatcher = ub.e0_2.a;
        // Skipped when the merged context already is ub.e0_2.a or holds an element under bb.e_2.a.
        if (newContext != defaultDispatcher && newContext.u(bb.e_2.a) == null) {
            newContext = newContext.w(defaultDispatcher);
        }
        ub.a_2 coroutine;
        if (start == ub.x_2.LAZY) {
            coroutine = new ub.f1_2(newContext, runner);
        } else {
            coroutine = new ub.l1_2(newContext, true);
        }
        coroutine.g0(start, coroutine, runner);
    }
}
