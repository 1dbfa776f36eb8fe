/*
 * Declares the binding for a company user row, exposing the profile image and user name views and
 * two bindable inputs: a profile image user and the company user whose name is shown. Setters are
 * abstract and left to a subclass that schedules rebinds; the static factories inflate or bind the
 * item_company_user layout with either the default or a supplied binding component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.profile.CompanyUser;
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

public abstract class ItemCompanyUserBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView tvUserName;

  @Bindable
  protected CompanyUser mCompanyUser;

  @Bindable
  protected ProfileImageView.User mUser;

  /**
   * Stores the views handed over after mapping; they are final, so they keep referring to the
   * views of this one inflated layout.
   */
  protected ItemCompanyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageView imgProfile, MaterialTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.tvUserName = tvUserName;
  }

  @Nullable
  public CompanyUser getCompanyUser() {
    return mCompanyUser;
  }

  public abstract void setCompanyUser(@Nullable CompanyUser companyUser);

  @Nullable
  public ProfileImageView.User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable ProfileImageView.User user);

  @NonNull
  public static ItemCompanyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view to a
   * hierarchy.
   */
  @NonNull
  public static ItemCompanyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCompanyUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_user, null,
        false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCompanyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCompanyUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_user, root,
        attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ItemCompanyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompanyUserBinding) ViewDataBinding.bind(component, view, R.layout.item_company_user);
  }
}
