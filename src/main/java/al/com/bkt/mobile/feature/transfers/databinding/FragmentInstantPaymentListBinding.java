/*
 * Declares the typed view handles and the view model slot for the instant-payment account list
 * layout, along with static factories that inflate that layout or bind an existing view of it.
 * Each factory without a component argument passes the default binding component to its deprecated
 * overload. That overload hands the layout resource to the data binding runtime, which returns the
 * concrete subclass. The subclass implements setVm and fills every view field once, in the
 * constructor.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every view field is final and is assigned once from a constructor argument, so a handle never
 * changes for the life of the binding.
 */
public abstract class FragmentInstantPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationNoAccount;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNewPayment;

  /**
   * This is the nested binding of an included error layout, not a view; its own views and its
   * error state are reached through it.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorIpsAccounts;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final MaterialTextView tvAddAddress;

  @NonNull
  public final MaterialTextView tvIpsAccounts;

  @NonNull
  public final MaterialTextView tvNoAccountInfo;

  @Bindable
  protected InstantPaymentListViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the list
   * implementation passes 5.
   */
  protected FragmentInstantPaymentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationNoAccount, Barrier barrier,
      AppButton btnNewPayment, LayoutErrorLargeBinding errorIpsAccounts, ImageView ivAdd,
      LottieAnimationView nonBlockingProgress, RecyclerView rvAccounts, MaterialTextView tvAddAddress,
      MaterialTextView tvIpsAccounts, MaterialTextView tvNoAccountInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationNoAccount = animationNoAccount;
    this.barrier = barrier;
    this.btnNewPayment = btnNewPayment;
    this.errorIpsAccounts = errorIpsAccounts;
    this.ivAdd = ivAdd;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvAccounts = rvAccounts;
    this.tvAddAddress = tvAddAddress;
    this.tvIpsAccounts = tvIpsAccounts;
    this.tvNoAccountInfo = tvNoAccountInfo;
  }

  /**
   * Abstract so the concrete subclass can record the change in its dirty flags and schedule a
   * rebind.
   */
  public abstract void setVm(@Nullable InstantPaymentListViewModel vm);

  @Nullable
  public InstantPaymentListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInstantPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstantPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstantPaymentListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_instant_payment_list layout, because the
    // lookup goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_instant_payment_list and returns its binding cast
    // to this type.
    return ViewDataBinding.<FragmentInstantPaymentListBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantPaymentListBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_list, null, false, component);
  }

  @Deprecated
  public static FragmentInstantPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this binding.
    return (FragmentInstantPaymentListBinding)bind(component, view, R.layout.fragment_instant_payment_list);
  }
}
