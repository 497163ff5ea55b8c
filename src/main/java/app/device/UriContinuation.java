/*
 * Keeps state for a suspended DeviceTransport.sendUri call: the transport, the source Uri, a name,
 * a StringSetter and a TransferSpeedUpdater. p records the resumed value, sets the top bit of
 * label without touching its lower bits, and calls sendUri again with nulls and this object.
 */
package app.device;

import android.net.Uri;

import app.projection.StringSetter;
import app.projection.TransferSpeedUpdater;

import java.io.IOException;

public final class UriContinuation extends db.c_2 {

    public Object result;
    public int label;
    public DeviceTransport processor;
    public Uri uri;
    public String name;
    public StringSetter output;
    public TransferSpeedUpdater input;
    public final DeviceTransport owner;

    public UriContinuation(DeviceTransport owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendUri(null, null, null, null, this);
    }
}
