package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the item_beneficiary_multiple layout: an avatar, a name and a RecyclerView of
 * accounts, driven by one bindable BeneficiaryItem.
 */
public abstract class ItemBeneficiaryMultipleBinding extends ViewDataBinding {

  /**
   * The Iv User.
   */
  @NonNull
  public final ProfileImageView ivUser;

  /**
   * The Rv Accounts.
   */
  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * The Tv Name.
   */
  @NonNull
  public final MaterialTextView tvName;

  /**
   * Read through getBeneficiary; write it only through setBeneficiary so the name view is rebound.
   */
  @Bindable
  protected BeneficiaryItem mBeneficiary;

  /**
   * Instantiates a new Item beneficiary multiple binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param ivUser the iv user
   * @param rvAccounts the rv accounts
   * @param tvName the tv name
   */
  protected ItemBeneficiaryMultipleBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ProfileImageView ivUser, final RecyclerView rvAccounts,
      final MaterialTextView tvName) {
    // Passing 0 local fields here means no observable properties of the item trigger rebinding; a
    // new item must be set to refresh the view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.rvAccounts = rvAccounts;
    this.tvName = tvName;
  }

  /**
   * Bind item beneficiary multiple binding.
   *
   * @param view the view
   * @return the item beneficiary multiple binding
   */
  public static ItemBeneficiaryMultipleBinding bind(@NonNull final View view) {
    // Binds an already inflated view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item beneficiary multiple binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the item beneficiary multiple binding
   */
  @NonNull
  public static ItemBeneficiaryMultipleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Get beneficiary beneficiary item.
   *
   * @return the beneficiary item
   */
  @Nullable
  public BeneficiaryItem getBeneficiary() {
    // Null until setBeneficiary is called.
    return mBeneficiary;
  }

  /**
   * Sets beneficiary.
   *
   * @param beneficiary the beneficiary
   */
  public abstract void setBeneficiary(@Nullable BeneficiaryItem beneficiary);

  /**
   * Bind item beneficiary multiple binding.
   *
   * @param view the view
   * @param component the component
   * @return the item beneficiary multiple binding
   */
  @Deprecated
  public static ItemBeneficiaryMultipleBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Fails with a cast error if the view came from a different layout.
    return (ItemBeneficiaryMultipleBinding) bind(component, view, R.layout.item_beneficiary_multiple);
  }

  /**
   * Inflate item beneficiary multiple binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the item beneficiary multiple binding
   */
  @Deprecated
  @NonNull
  public static ItemBeneficiaryMultipleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Returns a binding whose view fields are all non-null.
    return (ItemBeneficiaryMultipleBinding) inflateInternal(inflater, R.layout.item_beneficiary_multiple, root, attachToRoot, component);
  }

  /**
   * Inflate item beneficiary multiple binding.
   *
   * @param inflater the inflater
   * @return the item beneficiary multiple binding
   */
  @NonNull
  public static ItemBeneficiaryMultipleBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item beneficiary multiple binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the item beneficiary multiple binding
   */
  @Deprecated
  @NonNull
  public static ItemBeneficiaryMultipleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The passed component overrides the default one for this binding only.
    return (ItemBeneficiaryMultipleBinding) inflateInternal(inflater, R.layout.item_beneficiary_multiple, null, false, component);
  }
}
