package app.scanner;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import app.device.WifiQrParser;

/**
 * The scanner view's result callback: each decoded code is parsed and the {@link app.device.DeviceInfo}
 * it gives is put into the scanner's state, where the screen picks up a device to connect to.
 */
public final class BarcodeResultCallback implements BarcodeCallback {
    public final o1.x0_2 state;
    public final int kind;

    public BarcodeResultCallback(o1.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        this.state.setValue(WifiQrParser.parse(result.getText()));
    }
}
