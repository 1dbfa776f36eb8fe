/*
 * Implements the company user row binding: setUser and setCompanyUser each store their value, mark
 * one dirty bit and request a rebind. executeBindings then pushes the user into the profile image
 * and the company user's full name into the text view. The two inputs are tracked separately, so
 * changing one leaves the other view untouched unless a full rebind is pending.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.profile.CompanyUser;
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

public class ItemCompanyUserBindingImpl extends ItemCompanyUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 is the image user, 0x2 the company user and 0x4 a full rebind; the constructor
   * replaces this all-ones start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemCompanyUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCompanyUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root, 1 the profile image and 2 the name text; no view is found by id.
    super(bindingComponent, root, 0
        , (ProfileImageView) bindings[1]
        , (MaterialTextView) bindings[2]
    );
    this.imgProfile.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (256 == variableId) {
      setUser((ProfileImageView.User) variable);
    } else if (47 == variableId) {
      setCompanyUser((CompanyUser) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCompanyUser(@Nullable CompanyUser CompanyUser) {
    this.mCompanyUser = CompanyUser;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable ProfileImageView.User User) {
    this.mUser = User;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(256);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so setters called meanwhile set fresh
        // bits and schedule a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileImageView.User user = mUser;
        CompanyUser companyUser = mCompanyUser;
        java.lang.String companyUserFullName = null;

        // Mask 0x5 runs for a user change or a full rebind; a null user is passed straight to the
        // image extension.
        if ((dirtyFlags & 0x5L) != 0) {

            ProfileImageViewKt.setUser(this.imgProfile, user);
        }
        // Mask 0x6: with a null company user the name stays null and the text view is set to that
        // null text. For example setCompanyUser alone gives flags 0x2: 0x2 & 0x5 is 0 so the image
        // is skipped, while 0x2 & 0x6 is 2 so the name is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            if (companyUser != null) {
                // read companyUser.fullName
                companyUserFullName = companyUser.getFullName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, companyUserFullName);
        }
    }
}
