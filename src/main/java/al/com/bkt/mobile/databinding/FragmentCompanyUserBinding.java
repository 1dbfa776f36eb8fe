/*
 * Declares the typed view handles and the companyUser variable for the fragment_company_user
 * layout, plus the static ways to get a binding for it. inflate builds the view tree from
 * R.layout.fragment_company_user, and bind wraps a view that was already inflated from it. The
 * short overloads fill in DataBindingUtil's default component and delegate to the overloads that
 * take a component, which call into ViewDataBinding. Subclasses do the wiring: they pass the views
 * in through the protected constructor and implement setCompanyUser, which writes the mCompanyUser
 * field that getCompanyUser reads back.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.profile.CompanyUser;
import al.com.bkt.mobile.uicomponents.ListCardButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Every handle is final and assigned once in the constructor, so each refers to the same view for
 * the life of the binding.
 */
public abstract class FragmentCompanyUserBinding extends ViewDataBinding {
  /**
   * The five rights rows get their labels in the subclass's binding pass, not from any variable.
   */
  @NonNull
  public final ListCardButton btnRightsAuthorizer;

  @NonNull
  public final ListCardButton btnRightsChecker;

  @NonNull
  public final ListCardButton btnRightsMonetary;

  @NonNull
  public final ListCardButton btnRightsMonitoring;

  @NonNull
  public final ListCardButton btnRightsNonMonetary;

  /**
   * This container, constraintLayout and emailContainer all receive the same shadow and corner
   * styling during binding.
   */
  @NonNull
  public final ConstraintLayout clActualAdress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final ProfileImageViewWithDropShadow ivProfileImage;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * tvPhone, tvPosition and tvRole get no value from the binding pass; their content is left to
   * other code.
   */
  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvPhoneTitle;

  @NonNull
  public final MaterialTextView tvPosition;

  @NonNull
  public final MaterialTextView tvPositionTitle;

  @NonNull
  public final MaterialTextView tvProfileInformationTitle;

  @NonNull
  public final MaterialTextView tvRightsTitle;

  @NonNull
  public final MaterialTextView tvRole;

  @NonNull
  public final MaterialTextView tvRoleTitle;

  /**
   * The only view whose content follows companyUser; it shows the user's full name.
   */
  @NonNull
  public final MaterialTextView tvUserName;

  @Bindable
  protected CompanyUser mCompanyUser;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views must arrive
   * in exactly this parameter order, matching the assignments below.
   */
  protected FragmentCompanyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardButton btnRightsAuthorizer, ListCardButton btnRightsChecker,
      ListCardButton btnRightsMonetary, ListCardButton btnRightsMonitoring,
      ListCardButton btnRightsNonMonetary, ConstraintLayout clActualAdress,
      ConstraintLayout constraintLayout, ConstraintLayout emailContainer,
      ProfileImageViewWithDropShadow ivProfileImage, ScrollView scrollContainer,
      MaterialTextView tvPhone, MaterialTextView tvPhoneTitle, MaterialTextView tvPosition,
      MaterialTextView tvPositionTitle, MaterialTextView tvProfileInformationTitle,
      MaterialTextView tvRightsTitle, MaterialTextView tvRole, MaterialTextView tvRoleTitle,
      MaterialTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRightsAuthorizer = btnRightsAuthorizer;
    this.btnRightsChecker = btnRightsChecker;
    this.btnRightsMonetary = btnRightsMonetary;
    this.btnRightsMonitoring = btnRightsMonitoring;
    this.btnRightsNonMonetary = btnRightsNonMonetary;
    this.clActualAdress = clActualAdress;
    this.constraintLayout = constraintLayout;
    this.emailContainer = emailContainer;
    this.ivProfileImage = ivProfileImage;
    this.scrollContainer = scrollContainer;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvProfileInformationTitle = tvProfileInformationTitle;
    this.tvRightsTitle = tvRightsTitle;
    this.tvRole = tvRole;
    this.tvRoleTitle = tvRoleTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the user, which may be null, and schedule a rebind.
   */
  public abstract void setCompanyUser(@Nullable CompanyUser companyUser);

  /**
   * Returns whatever was last passed to setCompanyUser, or null if nothing was.
   */
  @Nullable
  public CompanyUser getCompanyUser() {
    return mCompanyUser;
  }

  @NonNull
  public static FragmentCompanyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree; attachToRoot decides whether the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompanyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompanyUserBinding bind(@NonNull View view) {
    // The view must come from fragment_company_user, because the component overload casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentCompanyUserBinding>inflateInternal(inflater, R.layout.fragment_company_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyUserBinding>inflateInternal(inflater, R.layout.fragment_company_user, null, false, component);
  }

  @Deprecated
  public static FragmentCompanyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static bind(component, view, layoutId)
    // because of the argument order, not to this class's overload; the result is then cast.
    return (FragmentCompanyUserBinding)bind(component, view, R.layout.fragment_company_user);
  }
}
