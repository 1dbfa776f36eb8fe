/*
 * Abstract Android data-binding class for the item_selected_member layout. It exposes the member's
 * profile image, a KeyValueList and a name text view, and holds the bound FamilyMember. The static
 * inflate and bind methods hand the item_selected_member layout to ViewDataBinding, which returns
 * the concrete subclass. That subclass implements setMember and fills the image and the name from
 * the member.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember;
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
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemSelectedMemberBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView ivMember;

  /**
   * The subclass's binding pass never writes to this list, so its content must be set by callers.
   */
  @NonNull
  public final KeyValueList kvlInfo;

  @NonNull
  public final MaterialTextView tvMemberName;

  /**
   * Written by setMember in the subclass and read there to build the displayed name.
   */
  @Bindable
  protected FamilyMember mMember;

  /**
   * The views arrive already located in the inflated layout; this constructor only stores them.
   */
  protected ItemSelectedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageView ivMember, KeyValueList kvlInfo, MaterialTextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMember = ivMember;
    this.kvlInfo = kvlInfo;
    this.tvMemberName = tvMemberName;
  }

  /**
   * Storing a member only schedules a rebind; the name and image update on the next binding pass.
   */
  public abstract void setMember(@Nullable FamilyMember member);

  @Nullable
  public FamilyMember getMember() {
    return mMember;
  }

  @NonNull
  public static ItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedMemberBinding>inflateInternal(inflater, R.layout.item_selected_member, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedMemberBinding>inflateInternal(inflater, R.layout.item_selected_member, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_selected_member.
   */
  public static ItemSelectedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedMemberBinding) ViewDataBinding.bind(component, view, R.layout.item_selected_member);
  }
}
