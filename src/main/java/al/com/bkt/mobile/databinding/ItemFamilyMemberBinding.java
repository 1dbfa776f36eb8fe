/*
 * Declares handles for six views of the item_family_member layout: a guideline, edit and delete
 * icons, a ProfileImageView, a KeyValueList and the name text. It also holds the bound
 * FamilyMember. Factories without a component forward DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind this layout resource and cast the result. The
 * subclass implements setItem, which stores mItem and schedules the rebind that fills the profile
 * image and name. The remaining handles are exposed for callers to use directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineIcons;

  /**
   * ivDelete and ivEdit get no bound values from this binding, so any behaviour on them has to be
   * attached by the code holding it.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ProfileImageView ivProfile;

  /**
   * The binding puts no data into this list, so callers fill it themselves.
   */
  @NonNull
  public final KeyValueList kvlInfo;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Read by the subclass's executeBindings, and null until setItem is called.
   */
  @Bindable
  protected FamilyMember mItem;

  protected ItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineIcons, ImageView ivDelete, ImageView ivEdit, ProfileImageView ivProfile,
      KeyValueList kvlInfo, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineIcons = guidelineIcons;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivProfile = ivProfile;
    this.kvlInfo = kvlInfo;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable FamilyMember item);

  @Nullable
  public FamilyMember getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the inflated root has no parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_family_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_family_member, null, false, component);
  }

  /**
   * The cast is valid only for a view built from item_family_member.
   */
  @Nullable
  @Deprecated
  public static ItemFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilyMemberBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_family_member);
  }
}
