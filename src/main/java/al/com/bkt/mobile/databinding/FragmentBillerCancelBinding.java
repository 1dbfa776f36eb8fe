/*
 * Declares the typed binding for the fragment_biller_cancel layout. It keeps final references to
 * nine views and the bound BillerDetailViewModel, and leaves setVm to the concrete subclass. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_biller_cancel, and the short forms first fill in DataBindingUtil's default
 * component. Callers get an instance through these factories, then call setVm so the subclass can
 * fill the biller views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBillerCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppCheckbox cbConfirmation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvCustomers;

  @NonNull
  public final MaterialTextView tvBillerInfo;

  @NonNull
  public final MaterialTextView tvBillerName;

  @NonNull
  public final MaterialTextView tvBillerTitle;

  @NonNull
  public final MaterialTextView tvCancelInfo;

  @NonNull
  public final MaterialTextView tvCustomerTitle;

  /**
   * Only setVm in the subclass marks the vm dirty and requests a rebind, so assigning this field
   * directly would leave the views showing the old data.
   */
  @Bindable
  protected BillerDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentBillerCancelBindingImpl passes 1, for the view model's biller field.
   */
  protected FragmentBillerCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, AppCheckbox cbConfirmation, ImageView ivLogo, RecyclerView rvCustomers,
      MaterialTextView tvBillerInfo, MaterialTextView tvBillerName, MaterialTextView tvBillerTitle,
      MaterialTextView tvCancelInfo, MaterialTextView tvCustomerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbConfirmation = cbConfirmation;
    this.ivLogo = ivLogo;
    this.rvCustomers = rvCustomers;
    this.tvBillerInfo = tvBillerInfo;
    this.tvBillerName = tvBillerName;
    this.tvBillerTitle = tvBillerTitle;
    this.tvCancelInfo = tvCancelInfo;
    this.tvCustomerTitle = tvCustomerTitle;
  }

  public abstract void setVm(@Nullable BillerDetailViewModel vm);

  @Nullable
  public BillerDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBillerCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking Object, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillerCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillerCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because the binding looked up for R.layout.fragment_biller_cancel is this
    // type; a null root with attachToRoot false gives a detached view tree.
    return (FragmentBillerCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biller_cancel, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBillerCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentBillerCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biller_cancel, root, attachToRoot, bindingComponent);
  }

  public static FragmentBillerCancelBinding bind(@NonNull View view) {
    // Wraps a view of this layout that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillerCancelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBillerCancelBinding)bind(bindingComponent, view, R.layout.fragment_biller_cancel);
  }
}
