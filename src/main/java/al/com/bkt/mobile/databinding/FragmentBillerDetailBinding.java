/*
 * Declares the typed binding for the fragment_biller_detail layout, with final references to seven
 * views and the bound BillerDetailViewModel, the same view model type the cancel layout binds.
 * Every static inflate and bind factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_biller_detail, and the short forms fill in DataBindingUtil's default
 * component. setVm is left to the concrete subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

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

public abstract class FragmentBillerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnCancel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvCustomers;

  /**
   * separator has no binding expression; the subclass finds it by id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvCustomers;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Assigned by the subclass's setVm, which also marks the vm dirty and requests a rebind; getVm
   * only returns it.
   */
  @Bindable
  protected BillerDetailViewModel mVm;

  protected FragmentBillerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsWithTitle btnCancel, ImageView ivLogo, RecyclerView rvCustomers, View separator,
      MaterialTextView tvCustomers, MaterialTextView tvInfo, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivLogo = ivLogo;
    this.rvCustomers = rvCustomers;
    this.separator = separator;
    this.tvCustomers = tvCustomers;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable BillerDetailViewModel vm);

  @Nullable
  public BillerDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBillerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload, which gives a view tree with no parent that is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentBillerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biller_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBillerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root during this call.
    return (FragmentBillerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biller_detail, root, attachToRoot, bindingComponent);
  }

  public static FragmentBillerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillerDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view of this layout that already exists; nothing is inflated.
    return (FragmentBillerDetailBinding)bind(bindingComponent, view, R.layout.fragment_biller_detail);
  }
}
