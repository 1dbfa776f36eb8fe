/*
 * Declares the views of the money-transfer screen, including a nested small-error layout binding,
 * and the static factories that inflate or bind fragment_ria_money_transfer. It declares no
 * bindable variables, so it only gives typed access to those views. Every inflate overload reaches
 * inflateInternal, and the overloads without a component parameter use DataBindingUtil's default
 * component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppCardButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * All view fields are final and filled once by the constructor.
 */
public abstract class FragmentRiaMoneyTransferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReadMore;

  @NonNull
  public final AppCardButton btnReceive;

  @NonNull
  public final AppCardButton btnSend;

  @NonNull
  public final View divider;

  @NonNull
  public final GridLayout gridMenu;

  /**
   * This field is a binding rather than a view: the included error layout's own fields are reached
   * through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorRecentTransactions;

  @NonNull
  public final RecyclerView rvRecentTransactions;

  @NonNull
  public final MaterialTextView tvNoRecentTransactions;

  @NonNull
  public final MaterialTextView tvRecentTransactions;

  /**
   * The local field count goes to the base class, and each view is stored as given.
   */
  protected FragmentRiaMoneyTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnReadMore, AppCardButton btnReceive,
      AppCardButton btnSend, View divider, GridLayout gridMenu,
      LayoutErrorSmallBinding layoutErrorRecentTransactions,
      RecyclerView rvRecentTransactions, MaterialTextView tvNoRecentTransactions,
      MaterialTextView tvRecentTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadMore = btnReadMore;
    this.btnReceive = btnReceive;
    this.btnSend = btnSend;
    this.divider = divider;
    this.gridMenu = gridMenu;
    this.layoutErrorRecentTransactions = layoutErrorRecentTransactions;
    this.rvRecentTransactions = rvRecentTransactions;
    this.tvNoRecentTransactions = tvNoRecentTransactions;
    this.tvRecentTransactions = tvRecentTransactions;
  }

  @NonNull
  public static FragmentRiaMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentRiaMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass the component straight to inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentRiaMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRiaMoneyTransferBinding>inflateInternal(inflater, R.layout.fragment_ria_money_transfer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRiaMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRiaMoneyTransferBinding>inflateInternal(inflater, R.layout.fragment_ria_money_transfer, null, false, component);
  }

  /**
   * Binds an existing view of fragment_ria_money_transfer instead of inflating a new one.
   */
  public static FragmentRiaMoneyTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiaMoneyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRiaMoneyTransferBinding)bind(component, view, R.layout.fragment_ria_money_transfer);
  }
}
