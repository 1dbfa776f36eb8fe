/*
 * Exposes the six views of fragment_nfc_reader and a bindable DocumentType, with static factories
 * that inflate or bind that layout. Each inflate overload ends in inflateInternal and each bind
 * overload ends in the inherited bind, both with R.layout.fragment_nfc_reader. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent(). The document type is written only through
 * the abstract setter, which the subclass uses to mark the binding dirty and request a rebind.
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.mobile.idnfcvalidation.R;
import al.com.bkt.mobile.idnfcvalidation.data.DocumentType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNfcReaderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout loginParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvHoldSteady;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvReadyToScan;

  /**
   * The value is null until set. The subclass picks the info title key from it, and null is
   * treated like any type other than ID_CARD.
   */
  @Bindable
  protected DocumentType mDocumentType;

  /**
   * The views are final and set only here. The subclass passes them in base-parameter order, which
   * differs from their slot order in the bindings array.
   */
  protected FragmentNfcReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout loginParent, ProgressBar progressBar,
      MaterialTextView tvHoldSteady, MaterialTextView tvInfo, MaterialTextView tvReadyToScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.loginParent = loginParent;
    this.progressBar = progressBar;
    this.tvHoldSteady = tvHoldSteady;
    this.tvInfo = tvInfo;
    this.tvReadyToScan = tvReadyToScan;
  }

  /**
   * Also reached via setVariable with BR.documentType.
   */
  public abstract void setDocumentType(@Nullable DocumentType documentType);

  @Nullable
  public DocumentType getDocumentType() {
    return mDocumentType;
  }

  @NonNull
  public static FragmentNfcReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNfcReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false for attachToRoot, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNfcReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the inherited bind.
    return (FragmentNfcReaderBinding)bind(component, view, R.layout.fragment_nfc_reader);
  }

  public static FragmentNfcReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNfcReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcReaderBinding>inflateInternal(inflater, R.layout.fragment_nfc_reader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNfcReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcReaderBinding>inflateInternal(inflater, R.layout.fragment_nfc_reader, null, false, component);
  }
}
