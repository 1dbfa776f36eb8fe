/*
 * Its static handleResultPoints takes a barcode callback and a list and ignores both.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.journeyapps.barcodescanner.BarcodeCallback;

import java.util.List;

public abstract class ResultPointsHelper {
    public static void handleResultPoints(BarcodeCallback barcodeCallback, List list) {
    }
}
