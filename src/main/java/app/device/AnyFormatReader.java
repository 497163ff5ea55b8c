/*
 * Decodes barcodes from one bitmap with two ZXing readers and returns the first result whose text
 * WifiQrParser turns into an Esp32Device. A QR multi-reader runs first with the caller's hints. A
 * multi-format reader then runs, limited to the linear formats in BarcodeFormats and using
 * TRY_HARDER. Results from both go into one list in that order. Both decode overloads route to
 * decodeAny, and reset clears both readers.
 */
package app.device;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnyFormatReader implements Reader {

    public final Map hints;

    public final QRCodeMultiReader multiReader;

    public final MultiFormatReader singleReader;

    public AnyFormatReader(Map<DecodeHintType, ?> map) {
        // The stored map is passed to the QR multi-reader on every decode; the single reader below
        // does not use it and keeps its own fixed hints.
        this.hints = map == null ? ya.u_2.a : map;
        this.multiReader = new QRCodeMultiReader();
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        // setHints must run before decodeWithState, which decodes with the hints last set: only
        // the formats in BarcodeFormats.SUPPORTED_FORMATS, with TRY_HARDER trading speed for a
        // more thorough search.
        multiFormatReader.setHints(ya.w.b(new Pair[]{new Pair(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormats.SUPPORTED_FORMATS), new Pair(DecodeHintType.TRY_HARDER, Boolean.TRUE)}));
        this.singleReader = multiFormatReader;
    }

    // Returns the first decoded code that parses as a device QR code.
    public final Result decodeAny(BinaryBitmap binaryBitmap) throws NotFoundException {
        Result result;
        ArrayList arrayList = new ArrayList(4);
        // A failed QR search is swallowed so the linear pass below still runs; the list then holds
        // at most that pass's single result.
        try {
            Result[] results = this.multiReader.decodeMultiple(binaryBitmap, this.hints);
            List list = Arrays.asList(results);
            arrayList.addAll((Collection) list);
        } catch (ReaderException unused) {
        }
        try {
            Result result2 = this.singleReader.decodeWithState(binaryBitmap);
            if (result2 != null) {
                arrayList.add(result2);
            }
        } catch (ReaderException unused2) {
        }
        // Candidates are checked in insertion order, so a parsing QR result beats a linear
        // barcode; e.g. two QR codes where only the second holds a device payload return the
        // second.
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            result = (Result) it.next();
            if (WifiQrParser.parse(result.getText()) instanceof Esp32Device) {
                break;
            }
        }
        Result result3 = result;
        if (result3 != null) {
            return result3;
        }
        // Reached when both readers failed or no decoded text parsed as an Esp32Device.
        NotFoundException notFound = NotFoundException.getNotFoundInstance();
        throw notFound;
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap) throws NotFoundException {
        Intrinsics.checkNotNullParameter(binaryBitmap, "image");
        return decodeAny(binaryBitmap);
    }

    @Override
    public final void reset() {
        // Both readers are reset so neither keeps state from an earlier image.
        this.multiReader.reset();
        this.singleReader.reset();
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException {
        Intrinsics.checkNotNullParameter(binaryBitmap, "image");
        return decodeAny(binaryBitmap);
    }
}
