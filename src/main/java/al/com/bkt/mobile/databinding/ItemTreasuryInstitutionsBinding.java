/*
 * Declares the institution variable of the item_treasury_institutions layout and offers the ways
 * to obtain its binding. Writes go through the abstract setInstitution, which the implementation
 * uses to mark the variable dirty and schedule a rebind. Reads return the stored field directly.
 * All inflate overloads reach inflateInternal with this layout's id, and the bind overloads cast
 * the binding the library finds for a view of that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one treasury institution row: the name and the branch of the bound institution.
 */
public abstract class ItemTreasuryInstitutionsBinding extends ViewDataBinding {
  @Bindable
  protected TreasuryInstitutionsItem mInstitution;

  protected ItemTreasuryInstitutionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Assigning mInstitution directly would skip the dirty mark, so the texts would keep their old
   * values until a full rebind.
   */
  public abstract void setInstitution(@Nullable TreasuryInstitutionsItem institution);

  @Nullable
  public TreasuryInstitutionsItem getInstitution() {
    // Returns the last value passed to setInstitution, or null if it was never called.
    return mInstitution;
  }

  @NonNull
  public static ItemTreasuryInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreasuryInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on unchanged as the binding component of the new binding.
    return ViewDataBinding.<ItemTreasuryInstitutionsBinding>inflateInternal(inflater, R.layout.item_treasury_institutions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTreasuryInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTreasuryInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemTreasuryInstitutionsBinding>inflateInternal(inflater, R.layout.item_treasury_institutions, null, false, component);
  }

  public static ItemTreasuryInstitutionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTreasuryInstitutionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_treasury_institutions, or the cast fails.
    return (ItemTreasuryInstitutionsBinding)bind(component, view, R.layout.item_treasury_institutions);
  }
}
