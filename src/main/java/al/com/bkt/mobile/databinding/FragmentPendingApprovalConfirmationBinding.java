/*
 * Declares typed handles for the fragment_pending_approval_confirmation layout: the action button,
 * the rejection-type picker and reason field, the detail list with its loading animation, and an
 * included large error panel. Inflate and bind factories create or attach an instance for that
 * layout, and the constructor stores each view once. Four nullable variables drive the screen: an
 * ApprovalDecision, the detail ErrorViewState, and two ObservableBoolean flags for detail loading
 * and for rejection reasons. Getters read the protected fields directly, and the setters are
 * abstract.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from the static factories, because the constructor is protected and the
 * setters are abstract.
 */
public abstract class FragmentPendingApprovalConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierDetail;

  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final DropDownPickerView dropDownRejectionTypes;

  @NonNull
  public final LayoutErrorLargeBinding errorDetail;

  @NonNull
  public final AppTextField etRejectionReason;

  /**
   * groupReject is a ConstraintLayout Group, so a single visibility change shows or hides every
   * view it references together.
   */
  @NonNull
  public final Group groupReject;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvApprovalDetail;

  @NonNull
  public final MaterialTextView tvInformation;

  @NonNull
  public final MaterialTextView tvRejectionTypeTitle;

  @Bindable
  protected ApprovalDecision mDecision;

  @Bindable
  protected ErrorViewState mDetailErrorViewState;

  /**
   * Typed as ObservableBoolean rather than boolean, so later set calls on the same object can be
   * observed without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mDetailLoadingState;

  @Bindable
  protected ObservableBoolean mRejectionReasonLoaded;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects. Each view argument is
   * stored as it was given.
   */
  protected FragmentPendingApprovalConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrierDetail, AppButton btnAction,
      DropDownPickerView dropDownRejectionTypes, LayoutErrorLargeBinding errorDetail,
      AppTextField etRejectionReason, Group groupReject, LottieAnimationView nonBlockingProgress,
      RecyclerView rvApprovalDetail, MaterialTextView tvInformation,
      MaterialTextView tvRejectionTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierDetail = barrierDetail;
    this.btnAction = btnAction;
    this.dropDownRejectionTypes = dropDownRejectionTypes;
    this.errorDetail = errorDetail;
    this.etRejectionReason = etRejectionReason;
    this.groupReject = groupReject;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvApprovalDetail = rvApprovalDetail;
    this.tvInformation = tvInformation;
    this.tvRejectionTypeTitle = tvRejectionTypeTitle;
  }

  @NonNull
  public static FragmentPendingApprovalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, while the other overloads pass
   * DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPendingApprovalConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingApprovalConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pending_approval_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingApprovalConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingApprovalConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentPendingApprovalConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pending_approval_confirmation, null, false, component);
  }

  public static FragmentPendingApprovalConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so view must have been inflated from
   * fragment_pending_approval_confirmation.
   */
  @Deprecated
  public static FragmentPendingApprovalConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPendingApprovalConfirmationBinding)bind(component, view, R.layout.fragment_pending_approval_confirmation);
  }

  @Nullable
  public ApprovalDecision getDecision() {
    return mDecision;
  }

  /**
   * Null is accepted, and getDecision then returns null until a later set.
   */
  public abstract void setDecision(@Nullable ApprovalDecision decision);

  @Nullable
  public ErrorViewState getDetailErrorViewState() {
    return mDetailErrorViewState;
  }

  public abstract void setDetailErrorViewState(@Nullable ErrorViewState detailErrorViewState);

  @Nullable
  public ObservableBoolean getDetailLoadingState() {
    return mDetailLoadingState;
  }

  public abstract void setDetailLoadingState(@Nullable ObservableBoolean detailLoadingState);

  @Nullable
  public ObservableBoolean getRejectionReasonLoaded() {
    return mRejectionReasonLoaded;
  }

  /**
   * Every getter returns the last value set, or null before any set, so callers that read the
   * ObservableBoolean values must check for null first.
   */
  public abstract void setRejectionReasonLoaded(@Nullable ObservableBoolean rejectionReasonLoaded);
}
