/*
 * Barcode callback bound to one scanner fragment. Each decoded result goes to the fragment class's
 * static forwardBarcodeResult together with that fragment. Possible result points go to
 * ResultPointsHelper together with this callback.
 */
package obfuscated.com.seldalia.accountsecurity;

import al.com.bkt.mobile.feature.loyalty.ui.scan.LoyaltyCardScannerFragment;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public final class ScannerFragmentCallback implements BarcodeCallback {
   public final LoyaltyCardScannerFragment fragment;

   public ScannerFragmentCallback(LoyaltyCardScannerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void barcodeResult(BarcodeResult barcodeResult) {
      LoyaltyCardScannerFragment.forwardBarcodeResult(this.fragment, barcodeResult);
   }

   @Override
   public void possibleResultPoints(List resultPoints) {
      ResultPointsHelper.possibleResultPoints(this, resultPoints);
   }
}
