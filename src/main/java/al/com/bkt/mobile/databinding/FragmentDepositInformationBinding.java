/*
 * Holds typed references to the views of the deposit information layout and offers static
 * factories that either inflate that layout or bind a view that already exists. Each short inflate
 * and bind overload fills in DataBindingUtil's default component and hands off to the overload
 * that takes a component. That overload passes R.layout.fragment_deposit_information to
 * ViewDataBinding, which returns the concrete binding as this abstract type. The view fields are
 * final and set only in the constructor, so a subclass must supply every view when it is built.
 * This layout declares no bindable variables.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.CreditInfoView;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDepositInformationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final ButtonsWithTitle btnDepositClose;

  @NonNull
  public final ButtonsWithTitle btnDepositDetails;

  @NonNull
  public final LinearLayout containerSortItem;

  @NonNull
  public final LinearLayout containerSortType;

  @NonNull
  public final CreditInfoView creditInfoView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvDepositAccountings;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvCloseDepositInfo;

  @NonNull
  public final MaterialTextView txtSortName;

  /**
   * Receives the views already looked up by the subclass, in this parameter order.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and
   * FragmentDepositInformationBindingImpl passes 0.
   */
  protected FragmentDepositInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierButtons, ButtonsWithTitle btnDepositClose,
      ButtonsWithTitle btnDepositDetails, LinearLayout containerSortItem,
      LinearLayout containerSortType, CreditInfoView creditInfoView, View divider,
      RecyclerView rvDepositAccountings, RecyclerView rvFilters, SearchBarWithButtons searchBar,
      MaterialTextView tvCloseDepositInfo, MaterialTextView txtSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierButtons = barrierButtons;
    this.btnDepositClose = btnDepositClose;
    this.btnDepositDetails = btnDepositDetails;
    this.containerSortItem = containerSortItem;
    this.containerSortType = containerSortType;
    this.creditInfoView = creditInfoView;
    this.divider = divider;
    this.rvDepositAccountings = rvDepositAccountings;
    this.rvFilters = rvFilters;
    this.searchBar = searchBar;
    this.tvCloseDepositInfo = tvCloseDepositInfo;
    this.txtSortName = txtSortName;
  }

  @NonNull
  public static FragmentDepositInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so any custom adapters come from whatever
    // component the app registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDepositInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters are not resolved against
    // a container until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepositInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, following the LayoutInflater rules.
    return ViewDataBinding.<FragmentDepositInformationBinding>inflateInternal(inflater, R.layout.fragment_deposit_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDepositInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentDepositInformationBinding>inflateInternal(inflater, R.layout.fragment_deposit_information, null, false, component);
  }

  @Deprecated
  public static FragmentDepositInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from fragment_deposit_information. The cast depends
    // on the layout id passed here matching that view's layout.
    return (FragmentDepositInformationBinding)bind(component, view, R.layout.fragment_deposit_information);
  }
}
