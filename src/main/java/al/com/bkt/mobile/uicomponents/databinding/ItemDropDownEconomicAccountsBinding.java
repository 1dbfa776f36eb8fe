/*
 * Declares the binding for the item_drop_down_economic_accounts layout. It exposes the account
 * code and description text views as public fields for callers to fill. There are no bindable
 * variables. The static overloads either inflate the layout or attach to an already inflated view.
 * The shorter ones pass DataBindingUtil's default component to the deprecated ones, which give the
 * layout id to ViewDataBinding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDropDownEconomicAccountsBinding extends ViewDataBinding {
  /**
   * These fields are set once in the constructor from views the subclass finds by id, and are not
   * null after that.
   */
  @NonNull
  public final MaterialTextView tvAccountCode;

  @NonNull
  public final MaterialTextView tvAccountDescription;

  protected ItemDropDownEconomicAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvAccountCode, MaterialTextView tvAccountDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountCode = tvAccountCode;
    this.tvAccountDescription = tvAccountDescription;
  }

  @NonNull
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away or only takes its
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownEconomicAccountsBinding>inflateInternal(inflater, R.layout.item_drop_down_economic_accounts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDropDownEconomicAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no parent layout params and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemDropDownEconomicAccountsBinding>inflateInternal(inflater, R.layout.item_drop_down_economic_accounts, null, false, component);
  }

  public static ItemDropDownEconomicAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownEconomicAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ItemDropDownEconomicAccountsBinding)bind(component, view, R.layout.item_drop_down_economic_accounts);
  }
}
