/*
 * Binds the barcode scanner screen's layout to typed fields. inflate loads the layout and passes
 * its root to bind, which looks up ten child views by id. The private constructor then stores
 * those views with the root, so callers reach each view without their own lookups. bind either
 * returns a binding holding all ten views or throws, so a returned binding never holds a null
 * view.
 */
package al.com.bkt.mobile.barcodescanner.databinding;

import al.com.bkt.mobile.barcodescanner.R;
import al.com.bkt.mobile.barcodescanner.ScanIndicatorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Implements ViewBinding so that getRoot hands back the inflated layout. Every public field is
 * final and is set once by the constructor, so the view references never change after bind
 * returns.
 */
public final class ActivityBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final Group cameraScanningGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final ScanIndicatorView scanIndicator;

  @NonNull
  public final MaterialTextView tvBarcodeReaderDescription;

  @NonNull
  public final MaterialTextView tvBarcodeReaderTitle;

  @NonNull
  public final MaterialTextView tvScanFromGallery;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  private ActivityBarcodeScannerBinding(@NonNull ConstraintLayout root,
      @NonNull BarcodeView barcodeView, @NonNull Group cameraScanningGroup,
      @NonNull Guideline guideline, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView nonBlockingProgress, @NonNull ScanIndicatorView scanIndicator,
      @NonNull MaterialTextView tvBarcodeReaderDescription,
      @NonNull MaterialTextView tvBarcodeReaderTitle, @NonNull MaterialTextView tvScanFromGallery,
      @NonNull MaterialTextView tvToolbarTitle) {
    this.root = root;
    this.barcodeView = barcodeView;
    this.cameraScanningGroup = cameraScanningGroup;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.nonBlockingProgress = nonBlockingProgress;
    this.scanIndicator = scanIndicator;
    this.tvBarcodeReaderDescription = tvBarcodeReaderDescription;
    this.tvBarcodeReaderTitle = tvBarcodeReaderTitle;
    this.tvScanFromGallery = tvScanFromGallery;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root: with a null parent, the inflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand afterwards. When attaching,
    // LayoutInflater.inflate would return the parent, so this way bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_barcode_scanner, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path.
    // For example, if iv_back is absent, the break leaves id equal to R.id.iv_back, and the thrown
    // message names that resource.
    missingId: {
      id = R.id.barcode_view;
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.cameraScanningGroup;
      Group cameraScanningGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraScanningGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.non_blocking_progress;
      LottieAnimationView nonBlockingProgress = ViewBindings.findChildViewById(rootView, id);
      if (nonBlockingProgress == null) {
        break missingId;
      }

      id = R.id.scan_indicator;
      ScanIndicatorView scanIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scanIndicator == null) {
        break missingId;
      }

      id = R.id.tv_barcode_reader_description;
      MaterialTextView tvBarcodeReaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeReaderDescription == null) {
        break missingId;
      }

      id = R.id.tv_barcode_reader_title;
      MaterialTextView tvBarcodeReaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeReaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_from_gallery;
      MaterialTextView tvScanFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFromGallery == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. If the passed root is not a ConstraintLayout,
      // the cast throws a ClassCastException.
      return new ActivityBarcodeScannerBinding((ConstraintLayout) rootView, barcodeView,
          cameraScanningGroup, guideline, ivBack, nonBlockingProgress, scanIndicator,
          tvBarcodeReaderDescription, tvBarcodeReaderTitle, tvScanFromGallery, tvToolbarTitle);
    }
    // Turns the numeric id into its resource name for the message. Resources.getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
