/*
 * Abstract binding for the insurance family member info item layout, giving direct access to five
 * of its views: a profile image, an edit icon, a key-value list, a constraint layout and a
 * customer name text view. The fields are assigned once in the constructor and are final and
 * non-null. No variables are declared, so callers fill these views themselves. The inflate
 * overloads all end in inflateInternal with item_insurance_family_member_info, using the default
 * component and, where no parent is given, null with attachToRoot false. bind wraps a view of that
 * layout that is already inflated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemInsuranceFamilyMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView imgInsuranceCustomer;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final KeyValueList kvlQuoteParameters;

  /**
   * rootView is one of the mapped views handed in by the subclass, and it is held in its own field
   * alongside the root passed to super.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvInsuranceCustomerName;

  protected ItemInsuranceFamilyMemberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView imgInsuranceCustomer, ImageView ivEdit,
      KeyValueList kvlQuoteParameters, ConstraintLayout rootView,
      MaterialTextView tvInsuranceCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInsuranceCustomer = imgInsuranceCustomer;
    this.ivEdit = ivEdit;
    this.kvlQuoteParameters = kvlQuoteParameters;
    this.rootView = rootView;
    this.tvInsuranceCustomerName = tvInsuranceCustomerName;
  }

  @NonNull
  public static ItemInsuranceFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceFamilyMemberInfoBinding>inflateInternal(inflater, R.layout.item_insurance_family_member_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceFamilyMemberInfoBinding>inflateInternal(inflater, R.layout.item_insurance_family_member_info, null, false, component);
  }

  public static ItemInsuranceFamilyMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceFamilyMemberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from item_insurance_family_member_info.
    return (ItemInsuranceFamilyMemberInfoBinding)bind(component, view, R.layout.item_insurance_family_member_info);
  }
}
