/*
 * Runs one USB serial write as a coroutine body, in one of two variants fixed by which constructor
 * built it. Variant 0 checks the payload, writes a header and the payload, reads a reply and
 * returns a SerialResult. Variant 1 writes the same way but returns only Boolean true or false. h
 * and n copy the variant and its fields into a fresh instance bound to a new continuation before p
 * runs it. Any write failure closes the port through UsbSerialManager.closePort before the failure
 * is returned.
 */
package app.device;

import android.util.Log;

import app.runtime.ErrorFormatter;

import com.hoho.android.usbserial.driver.UsbSerialPort;

public final class UsbWriteCoroutine extends db.i implements kb.e_2 {

    /**
     * Variant selector: 0 from the first constructor and 1 from the second; n and p both switch on
     * it.
     */
    public final int state;
    public final byte[] data;
    public final int maxLength;
    public final String tag;
    public final UsbSerialManager client;
    public final String name;

    public UsbWriteCoroutine(byte[] bArr, int i, String str, UsbSerialManager usbSerialManager, String str2, bb.d_2 continuation) {
        super(2, continuation);
        this.state = 0;
        this.data = bArr;
        this.maxLength = i;
        this.tag = str;
        this.client = usbSerialManager;
        this.name = str2;
    }

    /**
     * Here the manager comes before the two strings, which is what selects this overload and sets
     * state to 1.
     */
    public UsbWriteCoroutine(byte[] bArr, int i, UsbSerialManager usbSerialManager, String str, String str2, bb.d_2 continuation) {
        super(2, continuation);
        this.state = 1;
        this.data = bArr;
        this.maxLength = i;
        this.client = usbSerialManager;
        this.tag = str;
        this.name = str2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.state;
        ub.w coroutineScope = (ub.w) obj;
        bb.d_2 continuation = (bb.d_2) obj2;
        switch (i) {
            case 0:
                // Both branches do the same thing: build a copy for the given continuation and
                // start it by calling p with xa.m_2.a.
                return ((UsbWriteCoroutine) n(continuation, coroutineScope)).p(xa.m_2.a);
            default:
                return ((UsbWriteCoroutine) n(continuation, coroutineScope)).p(xa.m_2.a);
        }
    }

    @Override
    public final bb.d_2 n(bb.d_2 continuation, Object obj) {
        switch (this.state) {
            case 0:
                UsbSerialManager usbSerialManager = this.client;
                String str = this.name;
                return new UsbWriteCoroutine(this.data, this.maxLength, this.tag, usbSerialManager, str, continuation);
            default:
                String str2 = this.tag;
                String str3 = this.name;
                // Passes tag and name back in the same slots so the copy keeps the same roles for
                // each string.
                return new UsbWriteCoroutine(this.data, this.maxLength, this.client, str2, str3, continuation);
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (this.state) {
            case 0:
                z8.p_2.b(obj);
                byte[] bArr = this.data;
                // Rejects an empty payload and one longer than maxLength. For example, with
                // maxLength 4096, payloads of 0 and 4097 bytes fail while 1 to 4096 pass. The
                // message means the tag's length is invalid.
                if (bArr.length == 0 || bArr.length > this.maxLength) {
                    return new SerialResult(0, 3, null, ErrorFormatter.concat(this.tag, " 长度非法"));
                }
                UsbSerialPort usbSerialPortB = UsbSerialManager.getPort(this.client);
                if (usbSerialPortB == null) {
                    // The message reads USB not connected.
                    return new SerialResult(0, 3, null, "USB 未连接");
                }
                try {
                    // The header goes first, built from name and the payload length, then the
                    // payload itself; each write waits up to 10000 ms.
                    usbSerialPortB.write(this.client.buildHeader(this.name, bArr.length), 10000);
                    usbSerialPortB.write(bArr, 10000);
                    // Reads the reply through readResponse with the value 6500 and returns it
                    // together with the payload length.
                    String strA = UsbSerialManager.readResponse(usbSerialPortB, 6500);
                    return new SerialResult(bArr.length, 4, strA, null);
                } catch (Exception e) {
                    Log.e("UsbSerialClient", "USB " + this.tag + " 发送失败: " + e.getMessage(), e);
                    // Closes the port on any failure before returning an error result whose text
                    // means send failed plus the exception message.
                    UsbSerialManager.closePort(this.client);
                    return new SerialResult(0, 3, null, ErrorFormatter.concatMessage("发送失败: ", e.getMessage()));
                }
            default:
                z8.p_2.b(obj);
                byte[] bArr2 = this.data;
                if (bArr2.length == 0 || bArr2.length > this.maxLength) {
                    return Boolean.FALSE;
                }
                UsbSerialPort usbSerialPortB2 = UsbSerialManager.getPort(this.client);
                if (usbSerialPortB2 == null) {
                    return Boolean.FALSE;
                }
                try {
                    // In this variant tag goes into the header and name only into the log message,
                    // the reverse of variant 0.
                    usbSerialPortB2.write(this.client.buildHeader(this.tag, bArr2.length), 10000);
                    usbSerialPortB2.write(bArr2, 10000);
                    return Boolean.TRUE;
                } catch (Exception e2) {
                    String message = e2.getMessage();
                    Log.e("UsbSerialClient", "USB " + this.name + " 发送失败: " + message, e2);
                    UsbSerialManager.closePort(this.client);
                    return Boolean.FALSE;
                }
        }
    }
}
