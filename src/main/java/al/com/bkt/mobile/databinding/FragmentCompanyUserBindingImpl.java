/*
 * Implements the company user binding: it maps the layout's views into an array, hands them to the
 * parent constructor, and keeps the screen in step with companyUser through a dirty-flag bitmask.
 * Bit 0x1 records that companyUser changed. Bit 0x2 asks for the one-time pass that sets localized
 * labels, container styling and the profile image. setCompanyUser and invalidateAll set bits under
 * the object lock and call requestRebind. executeBindings later takes and clears the bits under
 * the same lock and applies only the groups whose bits were set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCompanyUserBindingImpl extends FragmentCompanyUserBinding {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots for views that have an id but no binding expression.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 16 to 18 hold tvPhone, tvPosition and tvRole, which the parent constructor receives
    // from these indices.
    sViewsWithIds.put(R.id.tv_phone, 16);
    sViewsWithIds.put(R.id.tv_position, 17);
    sViewsWithIds.put(R.id.tv_role, 18);
  }

  public FragmentCompanyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size, one slot for each index from 0 to 18; mapBindings walks root and fills
    // the array before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentCompanyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: no observable fields, which is why onFieldChange always
    // returns false. Each index must line up with the parent's parameter order; for example,
    // bindings[0] is the root ScrollView.
    super(bindingComponent, root, 0
      , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[13]
      , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[14]
      , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[11]
      , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[15]
      , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[1]
      , (android.widget.ScrollView) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[17]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      );
    // Clears the tag that each bound view carried so mapBindings could find it; tvPhone,
    // tvPosition and tvRole were found by id instead and are left alone.
    this.btnRightsAuthorizer.setTag(null);
    this.btnRightsChecker.setTag(null);
    this.btnRightsMonetary.setTag(null);
    this.btnRightsMonitoring.setTag(null);
    this.btnRightsNonMonetary.setTag(null);
    this.clActualAdress.setTag(null);
    this.constraintLayout.setTag(null);
    this.emailContainer.setTag(null);
    this.ivProfileImage.setTag(null);
    this.scrollContainer.setTag(null);
    this.tvPhoneTitle.setTag(null);
    this.tvPositionTitle.setTag(null);
    this.tvProfileInformationTitle.setTag(null);
    this.tvRightsTitle.setTag(null);
    this.tvRoleTitle.setTag(null);
    this.tvUserName.setTag(null);
    // Links the root view back to this binding so the binding can later be looked up from the
    // view.
    setRootTag(root);
    // By now the field initializer has set mDirtyFlags to all ones; this call replaces that with
    // 0x2, so the first pass does the one-time setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough for a full pass: executeBindings tests the name with mask 0x3, and
        // 0x2 & 0x3 = 0x2, so the name is refreshed too.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after any
        // setCompanyUser or invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 is the id this binding uses for companyUser, the same id it passes to
    // notifyPropertyChanged; any other id changes nothing and returns false.
    if (47 == variableId) {
      setCompanyUser((al.com.bkt.mobile.data.model.profile.CompanyUser) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCompanyUser(@Nullable al.com.bkt.mobile.data.model.profile.CompanyUser CompanyUser) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mCompanyUser = CompanyUser;
    synchronized(this) {
        // OR keeps a pending 0x2 from invalidateAll, so setting the user before the first pass
        // does not drop the one-time setup.
        mDirtyFlags |= 0x1L;
    }
    // Listeners for property 47 are notified before the rebind is scheduled.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    java.lang.String companyUserFullName = null;
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setCompanyUser that lands during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the null check and the name come from the same user even if the field changes
    // mid-pass.
    al.com.bkt.mobile.data.model.profile.CompanyUser companyUser = mCompanyUser;

    if ((dirtyFlags & 0x3L) != 0) {
      // With no user the name stays null, and null is what reaches the text adapter.
      if (companyUser != null) {
        companyUserFullName = companyUser.getFullName();
      }
    }
    // Only bit 0x2, set by invalidateAll, enters here; a plain setCompanyUser leaves flags at 0x1,
    // and 0x1 & 0x2 = 0, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      // Each row's label is looked up by the key string passed exactly as written.
      al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnRightsAuthorizer, "authorizer");
      al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnRightsChecker, "checker");
      al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnRightsMonetary, "moneytary");
      al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnRightsMonitoring, "monitoring");
      al.com.bkt.mobile.uicomponents.ListCardButtonKt.setLocalizedText(this.btnRightsNonMonetary, "non_moneytary");
      // All three containers get the same three dimensions and five colors, each resolved through
      // that view's own resources.
      al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clActualAdress, this.clActualAdress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clActualAdress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clActualAdress, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clActualAdress, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clActualAdress.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clActualAdress, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clActualAdress, al.com.bkt.mobile.uicomponents.R.color.white));
      al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.constraintLayout, this.constraintLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.constraintLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.constraintLayout, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.constraintLayout, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.constraintLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.constraintLayout, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.constraintLayout, al.com.bkt.mobile.uicomponents.R.color.white));
      al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.emailContainer, this.emailContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.emailContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.emailContainer, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.emailContainer, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.emailContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.emailContainer, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.emailContainer, al.com.bkt.mobile.uicomponents.R.color.white));
      // The profile image gets a null URL in the one-time pass, and no later pass touches it.
      al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadowKt.setImageUrl(this.ivProfileImage, null);
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPhoneTitle, "phone");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPositionTitle, "position");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProfileInformationTitle, "profile_info");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRightsTitle, "user_rights");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRoleTitle, "role");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs for either bit; for example, flags of 0x1 after setCompanyUser give 0x1 & 0x3 = 0x1,
      // so only the name is rewritten.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, companyUserFullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): companyUser
      flag 1 (0x2L): null
    flag mapping end*/
}
