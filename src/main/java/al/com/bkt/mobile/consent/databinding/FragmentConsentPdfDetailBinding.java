/*
 * Declares typed handles for the consent PDF detail layout and three bindable variables: a
 * button-active flag, an error view state and a loading flag. The static inflate and bind methods
 * all reach the data binding library with the fragment_consent_pdf_detail layout id and return an
 * instance of the concrete subclass. That subclass implements the abstract setters and fills the
 * protected fields that the getters read. Views are fixed at construction, and only the variables
 * change afterwards.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentConsentPdfDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the binding of an included error layout, not a plain view.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorConsentDetail;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final PDFView pdfView;

  /**
   * Kept as an ObservableBoolean, so the same object can be flipped with set instead of being
   * replaced.
   */
  @Bindable
  protected ObservableBoolean mButtonActive;

  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * Each view argument is stored once in a final field; _localFieldCount goes straight to the base
   * class, which sizes its observable slots from it.
   */
  protected FragmentConsentPdfDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDownload, ImageView ivShare,
      LayoutErrorLargeBinding layoutErrorConsentDetail, LottieAnimationView nonBlockingProgress,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.layoutErrorConsentDetail = layoutErrorConsentDetail;
    this.nonBlockingProgress = nonBlockingProgress;
    this.pdfView = pdfView;
  }

  /**
   * Abstract so the concrete subclass decides how a new value marks views for rebinding.
   */
  public abstract void setButtonActive(@Nullable ObservableBoolean buttonActive);

  @Nullable
  public ObservableBoolean getButtonActive() {
    return mButtonActive;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  /**
   * Uses the default binding component, which is null unless the app set one through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentConsentPdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsentPdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentPdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller has to attach the returned root
    // view.
    return ViewDataBinding.<FragmentConsentPdfDetailBinding>inflateInternal(inflater, R.layout.fragment_consent_pdf_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsentPdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentPdfDetailBinding>inflateInternal(inflater, R.layout.fragment_consent_pdf_detail, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from the fragment_consent_pdf_detail layout.
   */
  public static FragmentConsentPdfDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentPdfDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentConsentPdfDetailBinding)bind(component, view, R.layout.fragment_consent_pdf_detail);
  }
}
