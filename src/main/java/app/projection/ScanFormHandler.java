/*
 * One a(Object) implementation whose mode, fixed at construction, decides how p1 is written into
 * two shared states. It can store a string plus a flag, handle a Boolean result, validate a file
 * name into an error message, or build a continuously decoding BarcodeView. Branch 4 returns the
 * view; every other branch returns m_2.a.
 */
package app.projection;

import android.content.Context;

import com.journeyapps.barcodescanner.BarcodeView;

import java.util.regex.Pattern;

import app.arttext.ToastUtil;
import app.device.KeystoneClient;
import app.scanner.BarcodeResultCallback;
import kb.c_2;
import o1.x0_2;
import xa.m_2;

public final class ScanFormHandler implements c_2 {
    public final int mode;
    public final x0_2 messageState;
    public final x0_2 flagState;

    public ScanFormHandler(x0_2 mutableState, x0_2 mutableState2, int mode) {
        this.mode = mode;
        this.messageState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.mode) {
            case 0:
                this.messageState.setValue((String) p1);
                this.flagState.setValue(Boolean.TRUE);
                return m_2.a;
            case 1:
                // p1 must be a Boolean. messageState is set false before the check. Only true sets
                // flagState; false leaves flagState unchanged and shows a toast.
                boolean boolValue = (Boolean) p1;
                this.messageState.setValue(false);
                if (boolValue) {
                    this.flagState.setValue(true);
                } else {
                    ToastUtil.show("需要相机权限才能扫码", 4, true);
                }
                return m_2.a;
            case 2:
                this.messageState.setValue((String) p1);
                this.flagState.setValue(false);
                return m_2.a;
            case 3:
                this.messageState.setValue((String) p1);
                // The checks run in order: empty text, then more than 20 characters, then any
                // character outside ASCII letters, digits, underscore and hyphen. A null result
                // means the name passed. "my file" fails only on the pattern, because of the
                // space; a 21-character name of valid characters fails on length first.
                this.flagState.setValue(((String) p1).length() == 0 ? "请输入文件名" : ((String) p1).length() > 20 ? "文件名过长（最多20字）" : !Pattern.compile("^[a-zA-Z0-9_-]+$").matcher((CharSequence) p1).matches() ? "只能包含英文、数字、下划线、横线" : null);
                return m_2.a;
            case 4:
                Context context = (Context) p1;
                // The view gets a texture view, a KeystoneClient decoder factory and a continuous
                // BarcodeResultCallback built with messageState. It is then resumed, stored in
                // flagState and also returned.
                BarcodeView barcodeView = new BarcodeView(context);
                barcodeView.setUseTextureView(true);
                barcodeView.setDecoderFactory(new KeystoneClient());
                barcodeView.decodeContinuous(new BarcodeResultCallback(this.messageState, 18));
                barcodeView.resume();
                this.flagState.setValue(barcodeView);
                return barcodeView;
            case 5:
                this.messageState.setValue((String) p1);
                this.flagState.setValue(null);
                return m_2.a;
            default:
                this.messageState.setValue((String) p1);
                this.flagState.setValue(null);
                return m_2.a;
        }
    }
}
