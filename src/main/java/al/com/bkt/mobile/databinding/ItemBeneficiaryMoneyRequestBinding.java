package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the item_beneficiary_money_request layout, exposing its four views and one bindable
 * MobileBeneficiaryItem; the concrete subclass fills the views from that item.
 */
public abstract class ItemBeneficiaryMoneyRequestBinding extends ViewDataBinding {

  /**
   * The Iv User.
   */
  @NonNull
  public final ProfileImageView ivUser;

  /**
   * The Tv Name.
   */
  @NonNull
  public final MaterialTextView tvName;

  /**
   * The Tv Phone.
   */
  @NonNull
  public final MaterialTextView tvPhone;

  /**
   * The Tv Status.
   */
  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Held here so getBeneficiary can read it; only the subclass setter writes it and schedules a
   * rebind, so assigning the field directly leaves the views stale.
   */
  @Bindable
  protected MobileBeneficiaryItem mBeneficiary;

  /**
   * Instantiates a new Item beneficiary money request binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param ivUser the iv user
   * @param tvName the tv name
   * @param tvPhone the tv phone
   * @param tvStatus the tv status
   */
  protected ItemBeneficiaryMoneyRequestBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ProfileImageView ivUser, final MaterialTextView tvName,
      final MaterialTextView tvPhone, final MaterialTextView tvStatus) {
    // The local field count passed up sizes the base class's observable-field tracking; the
    // subclass passes 0 because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  /**
   * Bind item beneficiary money request binding.
   *
   * @param view the view
   * @return the item beneficiary money request binding
   */
  public static ItemBeneficiaryMoneyRequestBinding bind(@NonNull final View view) {
    // Uses the application-wide default binding component, so views bound here get the same
    // adapters as any other binding made without an explicit component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item beneficiary money request binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the item beneficiary money request binding
   */
  @NonNull
  public static ItemBeneficiaryMoneyRequestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false the root is used only for layout parameters and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Get beneficiary mobile beneficiary item.
   *
   * @return the mobile beneficiary item
   */
  @Nullable
  public MobileBeneficiaryItem getBeneficiary() {
    // Returns null until a beneficiary has been set, and after null is set.
    return mBeneficiary;
  }

  /**
   * Sets beneficiary.
   *
   * @param beneficiary the beneficiary
   */
  public abstract void setBeneficiary(@Nullable MobileBeneficiaryItem beneficiary);

  /**
   * Bind item beneficiary money request binding.
   *
   * @param view the view
   * @param component the component
   * @return the item beneficiary money request binding
   */
  @Deprecated
  public static ItemBeneficiaryMoneyRequestBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when the view was inflated from item_beneficiary_money_request; a view
    // from another layout yields a different binding class and fails the cast.
    return (ItemBeneficiaryMoneyRequestBinding) bind(component, view, R.layout.item_beneficiary_money_request);
  }

  /**
   * Inflate item beneficiary money request binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the item beneficiary money request binding
   */
  @Deprecated
  @NonNull
  public static ItemBeneficiaryMoneyRequestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflation and binding happen together, so every public view field is non-null on return.
    return (ItemBeneficiaryMoneyRequestBinding) inflateInternal(inflater, R.layout.item_beneficiary_money_request, root, attachToRoot, component);
  }

  /**
   * Inflate item beneficiary money request binding.
   *
   * @param inflater the inflater
   * @return the item beneficiary money request binding
   */
  @NonNull
  public static ItemBeneficiaryMoneyRequestBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item beneficiary money request binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the item beneficiary money request binding
   */
  @Deprecated
  @NonNull
  public static ItemBeneficiaryMoneyRequestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (ItemBeneficiaryMoneyRequestBinding) inflateInternal(inflater, R.layout.item_beneficiary_money_request, null, false, component);
  }
}
