/*
 * Declares the view fields and factory methods for the biller-selection layout. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_register_biller_selection, and a subclass implements setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSelectionViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRegisterBillerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBillers;

  @NonNull
  public final SearchBarWithButtons searchBar;

  /**
   * Bindable model slot read by getVm; only subclasses write it, through setVm.
   */
  @Bindable
  protected RegisterBillerSelectionViewModel mVm;

  /**
   * The base class takes the component, root and observable field count; the two views passed by
   * the subclass are then stored.
   */
  protected FragmentRegisterBillerSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBillers, SearchBarWithButtons searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBillers = rvBillers;
    this.searchBar = searchBar;
  }

  @Nullable
  public RegisterBillerSelectionViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable RegisterBillerSelectionViewModel vm);

  /**
   * Overloads without a component use DataBindingUtil's default component and forward to the
   * deprecated versions that take one.
   */
  @NonNull
  public static FragmentRegisterBillerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBillerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBillerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBillerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRegisterBillerSelectionBinding>inflateInternal(inflater, R.layout.fragment_register_biller_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBillerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRegisterBillerSelectionBinding>inflateInternal(inflater, R.layout.fragment_register_biller_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBillerSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (FragmentRegisterBillerSelectionBinding)bind(component, view, R.layout.fragment_register_biller_selection);
  }
}
