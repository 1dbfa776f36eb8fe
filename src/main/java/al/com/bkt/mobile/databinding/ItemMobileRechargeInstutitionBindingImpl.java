/*
 * Binds a MobileRechargeInstitution to its row. The image path and name go to the logo through
 * ProfileImageViewKt.setUser with an undefined gender. The name also fills the name text, and the
 * response data fills the description text. setInstitution and invalidateAll set dirty bits under
 * the object lock and then request a rebind. executeBindings later takes those bits and, if any
 * are set, updates all three views together. The constructor resolves each view once from four
 * binding slots.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemMobileRechargeInstutitionBindingImpl extends ItemMobileRechargeInstutitionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view comes from a binding slot, so no view-id table is needed.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means a new institution was set and 0x2 means a full invalidation; starting at -1 sets
   * every bit.
   */
  private long mDirtyFlags = -1L;

  public ItemMobileRechargeInstutitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMobileRechargeInstutitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the super parameter order: slot 3 is the description and slot 2
    // is the name. Each text view gets the right instance only while this mapping matches the
    // layout.
    super(bindingComponent, root, 0
        , (ProfileImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    // The super constructor has already assigned ivInstitutionLogo, so its tag can be cleared
    // before rootLayout is set.
    this.ivInstitutionLogo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvInstitutionDescription.setTag(null);
    this.tvInstitutionName.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the logo gets the undefined gender and null values even if no
    // institution is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 118 is accepted, the same id that setInstitution notifies. Other ids return false
    // and change nothing.
    if (118 == variableId) {
      setInstitution((MobileRechargeInstitution) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInstitution(@Nullable MobileRechargeInstitution Institution) {
    this.mInstitution = Institution;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, changes inside the institution object do not rebind until
    // setInstitution or invalidateAll runs.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed under the lock, so a concurrent setInstitution sets a new
      // bit for the next pass instead of being cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MobileRechargeInstitution institution = mInstitution;
    java.lang.String institutionInstitutionImagePath = null;
    java.lang.String institutionResponseData = null;
    java.lang.String institutionInstitutionName = null;
    int undefinedGenderInt = 0;

    // Example: after setInstitution the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three
    // properties are read. With a null institution they stay null, but the gender value is still
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {
      // institution logos carry no gender
      undefinedGenderInt = ProfileImageView.Gender.UNDEFINED.getGenderInt();
      if (institution != null) {
        // read institution.institutionName
        institutionInstitutionName = institution.getInstitutionName();
        // read institution.institutionImagePath
        institutionInstitutionImagePath = institution.getInstitutionImagePath();
        // read institution.responseData
        institutionResponseData = institution.getResponseData();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The same name string feeds both setUser and tvInstitutionName, so the logo and the label
      // always reflect the same institution.
      ProfileImageViewKt.setUser(this.ivInstitutionLogo, institutionInstitutionImagePath, institutionInstitutionName, Integer.valueOf(undefinedGenderInt));
      TextViewBindingAdapter.setText(this.tvInstitutionDescription, institutionResponseData);
      TextViewBindingAdapter.setText(this.tvInstitutionName, institutionInstitutionName);
    }
  }
}
