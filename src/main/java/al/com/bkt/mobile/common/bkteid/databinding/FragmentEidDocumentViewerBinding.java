/*
 * Declares the view references and the two bindable inputs of the eid document viewer screen: a
 * view model and a flag for the step view. Callers set these through setVm and setShowStepView,
 * whose bodies in the implementation class record a dirty bit and schedule a rebind. The getters
 * only read the stored fields. Seven views are exposed, among them a PDF view, a terms checkbox
 * and an approve button. inflate builds a fresh tree from fragment_eid_document_viewer and bind
 * wraps one already inflated, with the short overloads filling in DataBindingUtil's default
 * component.
 */
package al.com.bkt.mobile.common.bkteid.databinding;

import al.com.bkt.mobile.common.bkteid.R;
import al.com.bkt.mobile.common.bkteid.ui.DocumentViewerViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentEidDocumentViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAgreementApprove;

  @NonNull
  public final AppCheckbox cbTermsConditions;

  @NonNull
  public final CardView cvTermsConditions;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final StageStepView stateProgressBar;

  @NonNull
  public final MaterialTextView tvLastRevisitedDate;

  /**
   * Read by executeBindings to drive stateProgressBar's visibility; it stays false until
   * setShowStepView runs.
   */
  @Bindable
  protected boolean mShowStepView;

  /**
   * Null until setVm is called, and while it is null the approve button binds as disabled.
   */
  @Bindable
  protected DocumentViewerViewModel mVm;

  protected FragmentEidDocumentViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAgreementApprove, AppCheckbox cbTermsConditions,
      CardView cvTermsConditions, ImageView imgDownload, PDFView pdfView,
      StageStepView stateProgressBar, MaterialTextView tvLastRevisitedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreementApprove = btnAgreementApprove;
    this.cbTermsConditions = cbTermsConditions;
    this.cvTermsConditions = cvTermsConditions;
    this.imgDownload = imgDownload;
    this.pdfView = pdfView;
    this.stateProgressBar = stateProgressBar;
    this.tvLastRevisitedDate = tvLastRevisitedDate;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and notify observers of
   * BR.showStepView in one step.
   */
  public abstract void setShowStepView(boolean showStepView);

  public boolean getShowStepView() {
    return mShowStepView;
  }

  /**
   * Setting a new view model also makes the next rebind move the LiveData observer to the new
   * model's didDocumentReadLiveData.
   */
  public abstract void setVm(@Nullable DocumentViewerViewModel vm);

  @Nullable
  public DocumentViewerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEidDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEidDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEidDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEidDocumentViewerBinding>inflateInternal(inflater, R.layout.fragment_eid_document_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEidDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEidDocumentViewerBinding>inflateInternal(inflater, R.layout.fragment_eid_document_viewer, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the view must come from
   * fragment_eid_document_viewer for the cast to hold.
   */
  public static FragmentEidDocumentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEidDocumentViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEidDocumentViewerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_eid_document_viewer);
  }
}
