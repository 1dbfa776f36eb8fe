/*
 * Declares the typed view handles and bindable variables for the consent overview layout, plus the
 * static entry points that create them. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind, always with the fragment_consent_overview layout id, and gets
 * back an instance of the concrete subclass. That subclass implements the three abstract setters
 * and writes the protected variable fields that the getters here read back. Callers inflate or
 * bind first and then set variables, because the views are fixed at construction.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.model.ConsentApprovementType;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentConsentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierComment;

  @NonNull
  public final AppButton btnApprove;

  @NonNull
  public final AppButton btnReject;

  @NonNull
  public final ConstraintLayout clStatusInfo;

  @NonNull
  public final AppTextField edtComment;

  /**
   * Holds the binding of the included error layout rather than a view; the subclass forwards the
   * event error state into it and runs its bindings.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorConsentOverview;

  @NonNull
  public final Group groupButtons;

  /**
   * The subclass toggles this constraint group to show or hide the main content as one block.
   */
  @NonNull
  public final Group groupViews;

  @NonNull
  public final ImageView icStatusInfo;

  @NonNull
  public final KeyValueLabel kvlCase;

  @NonNull
  public final KeyValueLabel kvlDate;

  @NonNull
  public final KeyValueLabel kvlRemainingTime;

  /**
   * The subclass shows this animation only while loading and not in an error state.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final MaterialTextView tvErrorComment;

  @NonNull
  public final MaterialTextView tvInfoTitle;

  @NonNull
  public final MaterialTextView tvStatusDescription;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  /**
   * The subclass picks the approve button's text key from this value; null is handled like any
   * type other than QES.
   */
  @Bindable
  protected ConsentApprovementType mApprovementType;

  @Bindable
  protected ErrorViewState mEventErrorState;

  /**
   * Held as an observable so that calling set on the same object, not only replacing it, can
   * trigger a rebind.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2, matching the two cases of its onFieldChange.
   */
  protected FragmentConsentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrierComment, AppButton btnApprove, AppButton btnReject,
      ConstraintLayout clStatusInfo, AppTextField edtComment,
      LayoutErrorLargeBinding errorConsentOverview, Group groupButtons, Group groupViews,
      ImageView icStatusInfo, KeyValueLabel kvlCase, KeyValueLabel kvlDate,
      KeyValueLabel kvlRemainingTime, LottieAnimationView nonBlockingProgress,
      RecyclerView rvInformation, MaterialTextView tvErrorComment, MaterialTextView tvInfoTitle,
      MaterialTextView tvStatusDescription, MaterialTextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierComment = barrierComment;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.clStatusInfo = clStatusInfo;
    this.edtComment = edtComment;
    this.errorConsentOverview = errorConsentOverview;
    this.groupButtons = groupButtons;
    this.groupViews = groupViews;
    this.icStatusInfo = icStatusInfo;
    this.kvlCase = kvlCase;
    this.kvlDate = kvlDate;
    this.kvlRemainingTime = kvlRemainingTime;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvInformation = rvInformation;
    this.tvErrorComment = tvErrorComment;
    this.tvInfoTitle = tvInfoTitle;
    this.tvStatusDescription = tvStatusDescription;
    this.tvStatusTitle = tvStatusTitle;
  }

  /**
   * Abstract so that the subclass can mark the affected views dirty and schedule a rebind whenever
   * the value changes.
   */
  public abstract void setApprovementType(@Nullable ConsentApprovementType approvementType);

  @Nullable
  public ConsentApprovementType getApprovementType() {
    return mApprovementType;
  }

  public abstract void setEventErrorState(@Nullable ErrorViewState eventErrorState);

  @Nullable
  public ErrorViewState getEventErrorState() {
    return mEventErrorState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless the app has set
   * one.
   */
  @NonNull
  public static FragmentConsentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static FragmentConsentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentOverviewBinding>inflateInternal(inflater, R.layout.fragment_consent_overview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentOverviewBinding>inflateInternal(inflater, R.layout.fragment_consent_overview, root, attachToRoot, component);
  }

  /**
   * Expects a root view that was inflated from the fragment_consent_overview layout.
   */
  public static FragmentConsentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentConsentOverviewBinding)bind(component, view, R.layout.fragment_consent_overview);
  }
}
