/*
 * Zero-argument callback that starts a raw video upload. It acts only when apiKeyFlow holds a
 * non-null string and uriFlow a non-null value. It then resets the DeviceSession, sets loadingFlow
 * to FALSE and passes a RawVideoUploadTask to ub.y_2.q in the scope. The task gets the context,
 * provisioner, SppClient, key and current file name as values, plus ten state objects, among them
 * uriFlow and loadingFlow. If either check fails, nothing changes.
 */
package app.projection;

import android.content.Context;

import app.device.DeviceProvisioner;
import app.device.DeviceSession;
import app.device.SppClient;
import kb.Function0;
import o1.MutableState;
import ub.CoroutineScope;
import xa.Unit;

public final class StartPickAction implements Function0 {
    public final DeviceSession repo;
    public final MutableState apiKeyFlow;
    public final MutableState uriFlow;
    public final MutableState fileNameFlow;
    public final MutableState loadingFlow;

    public final CoroutineScope scope;
    public final Context context;
    public final DeviceProvisioner settings;
    public final SppClient config;
    public final MutableState progressFlow;
    public final MutableState statusFlow;
    public final MutableState sizeFlow;
    public final MutableState pathFlow;
    public final MutableState errorFlow;
    public final MutableState retryFlow;
    public final MutableState stateFlow;
    public final MutableState resultFlow;

    /**
     * In the parameter list, loadingFlow comes before fileNameFlow, the reverse of the field
     * order, so callers must pass them in this order.
     */
    public StartPickAction(DeviceSession repo, MutableState apiKeyFlow, MutableState uriFlow, MutableState loadingFlow, MutableState fileNameFlow, CoroutineScope scope, Context context, DeviceProvisioner settings, SppClient config, MutableState progressFlow, MutableState statusFlow, MutableState sizeFlow, MutableState pathFlow, MutableState errorFlow, MutableState retryFlow, MutableState stateFlow, MutableState resultFlow) {
        this.repo = repo;
        this.apiKeyFlow = apiKeyFlow;
        this.uriFlow = uriFlow;
        this.loadingFlow = loadingFlow;
        this.fileNameFlow = fileNameFlow;
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.config = config;
        this.progressFlow = progressFlow;
        this.statusFlow = statusFlow;
        this.sizeFlow = sizeFlow;
        this.pathFlow = pathFlow;
        this.errorFlow = errorFlow;
        this.retryFlow = retryFlow;
        this.stateFlow = stateFlow;
        this.resultFlow = resultFlow;
    }

    @Override
    public final Object invoke() {
        String value2 = (String) this.apiKeyFlow.getValue();
        if (value2 != null && this.uriFlow.getValue() != null) {
            // The session reset and the loading write both happen before the task is built.
            this.repo.reset();
            this.loadingFlow.setValue(Boolean.FALSE);
            // fileNameFlow is read at click time, and the key passed is the non-null value just
            // checked; the remaining states go in as state objects, not values.
            ub.y_2.q(this.scope, null, new RawVideoUploadTask(this.context, this.settings, (String) this.fileNameFlow.getValue(), this.config, value2, this.progressFlow, this.statusFlow, this.sizeFlow, this.pathFlow, this.uriFlow, this.errorFlow, this.loadingFlow, this.retryFlow, this.stateFlow, this.resultFlow), 3);
        }
        return Unit.INSTANCE;
    }
}
