/*
 * Provisioning state that names the step in progress. Equality and hashing depend only on step,
 * and toString labels it as Provisioning.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningStep extends ProvisionState {
    public final String step;

    /**
     * step is stored without a null check, and hashCode dereferences it.
     */
    public ProvisioningStep(String step) {
        this.step = step;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProvisioningStep)) {
            return false;
        }
        ProvisioningStep that = (ProvisioningStep) other;
        if (!Intrinsics.areEqual(this.step, that.step)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.step.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("Provisioning(step=", this.step, ")");
    }
}
