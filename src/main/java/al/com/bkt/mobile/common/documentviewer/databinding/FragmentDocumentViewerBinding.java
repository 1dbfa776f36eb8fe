/*
 * Gives typed, final references to the views of the fragment_document_viewer layout, among them a
 * WebView, a PDFView, an approve button and a row of action icons. It also provides static
 * factories that bind or inflate that layout. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which call the base class with
 * R.layout.fragment_document_viewer and cast the result to this type. The subclass constructor
 * assigns every field once from the mapped view slots.
 */
package al.com.bkt.mobile.common.documentviewer.databinding;

import al.com.bkt.mobile.common.documentviewer.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDocumentViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAgreementApprove;

  @NonNull
  public final CardView cvTermsConditions;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llActionButtonContainer;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MaterialTextView tvLastRevisitedDate;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, and the subclass's
   * casts must follow this parameter order. imgDownload and imgShare are both ImageView, so
   * swapping their arguments would still compile and run but would put the wrong view in each
   * field.
   */
  protected FragmentDocumentViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAgreementApprove, CardView cvTermsConditions,
      ImageView imgDownload, ImageView imgShare, LinearLayout llActionButtonContainer,
      PDFView pdfView, MaterialTextView tvLastRevisitedDate, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreementApprove = btnAgreementApprove;
    this.cvTermsConditions = cvTermsConditions;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.llActionButtonContainer = llActionButtonContainer;
    this.pdfView = pdfView;
    this.tvLastRevisitedDate = tvLastRevisitedDate;
    this.webView = webView;
  }

  public static FragmentDocumentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (FragmentDocumentViewerBinding) bind(component, view, R.layout.fragment_document_viewer);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the view to that
    // root.
    return (FragmentDocumentViewerBinding) inflateInternal(inflater, R.layout.fragment_document_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view stays detached and gets no parent layout parameters.
    return (FragmentDocumentViewerBinding) inflateInternal(inflater, R.layout.fragment_document_viewer, null, false, component);
  }
}
