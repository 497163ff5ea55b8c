/*
 * Lists the four linear barcode formats that AnyFormatReader's single-code reader is limited to.
 */
package app.device;

import com.google.zxing.BarcodeFormat;

import java.util.List;

public abstract class BarcodeFormats {

    public static final List<BarcodeFormat> SUPPORTED_FORMATS = ya.m_2.e(new BarcodeFormat[]{BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.ITF});
}
