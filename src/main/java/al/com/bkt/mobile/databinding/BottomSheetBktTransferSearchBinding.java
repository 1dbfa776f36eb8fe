/*
 * Exposes the views of the bottom_sheet_bkt_transfer_search layout as final fields and holds four
 * observable variables: result, loading and error flags plus an error message. A concrete subclass
 * ties those variables to the views. Callers get an instance through the inflate or bind
 * overloads. Each overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource, and the non-deprecated ones only add DataBindingUtil.getDefaultComponent(). Setters
 * are abstract so the subclass can register observers and schedule a rebind. Getters just return
 * the protected fields, so they return null until the matching setter has run.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextFieldSearchBox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetBktTransferSearchBinding extends ViewDataBinding {
  /**
   * The view fields are final, are assigned once in the constructor and are annotated non-null, so
   * callers can use them straight after inflation without null checks.
   */
  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final AppButton btnValidateClient;

  @NonNull
  public final AppTextFieldSearchBox etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvInputs;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvSelectAccount;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected ObservableBoolean mResultState;

  @Bindable
  protected ObservableField<String> mErrorMessage;

  @Bindable
  protected ObservableBoolean mLoadingState;

  @Bindable
  protected ObservableBoolean mErrorState;

  /**
   * _localFieldCount sizes the base class's table of observer registrations.
   * BottomSheetBktTransferSearchBindingImpl passes 4, one slot for each observable variable.
   */
  protected BottomSheetBktTransferSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierInfo, AppButton btnValidateClient,
      AppTextFieldSearchBox etSearch, ImageView ivClose, LottieAnimationView nonBlockingProgress,
      RecyclerView rvInputs, MaterialTextView tvError, MaterialTextView tvSelectAccount,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierInfo = barrierInfo;
    this.btnValidateClient = btnValidateClient;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvInputs = rvInputs;
    this.tvError = tvError;
    this.tvSelectAccount = tvSelectAccount;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must register an observer on the new object as well as store it; otherwise
   * later set() calls on the ObservableBoolean would not reach the views.
   */
  public abstract void setResultState(@Nullable ObservableBoolean resultState);

  @Nullable
  public ObservableBoolean getResultState() {
    return mResultState;
  }

  public abstract void setErrorMessage(@Nullable ObservableField<String> errorMessage);

  @Nullable
  public ObservableField<String> getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  public abstract void setErrorState(@Nullable ObservableBoolean errorState);

  @Nullable
  public ObservableBoolean getErrorState() {
    return mErrorState;
  }

  /**
   * Passing a non-null root with attachToRoot false lets the inflated layout take its layout
   * params from that parent without being added to it.
   */
  @NonNull
  public static BottomSheetBktTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBktTransferSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is forwarded unchanged; the deprecated overloads let a caller supply
   * its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static BottomSheetBktTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBktTransferSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_bkt_transfer_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBktTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view is inflated detached and gets no layout params
    // from a container.
    return ViewDataBinding.<BottomSheetBktTransferSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_bkt_transfer_search, null, false, component);
  }

  /**
   * view must be the root of a bottom_sheet_bkt_transfer_search layout, because the lookup in bind
   * is keyed by that layout resource.
   */
  public static BottomSheetBktTransferSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBktTransferSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetBktTransferSearchBinding)bind(component, view, R.layout.bottom_sheet_bkt_transfer_search);
  }
}
