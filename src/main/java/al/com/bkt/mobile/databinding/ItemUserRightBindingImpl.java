/*
 * Concrete binding for item_user_right that turns its two variables into text. The name goes to
 * tvProcess, and the UserRight's authorized flag becomes a localized yes or no string in
 * tvAuthority. Each setter stores its value, sets a bit in mDirtyFlags under the object lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x4 stands for everything and is set by
 * invalidateAll from the constructor, so the first pass fills both views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.R;
import al.com.bkt.mobile.data.model.profile.UserRight;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUserRightBindingImpl extends ItemUserRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemUserRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views by index; with no includes or id map, 0 is the root
    // LinearLayout, 1 is tvProcess and 2 is tvAuthority, as the casts below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemUserRightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAuthority.setTag(null);
    this.tvProcess.setTag(null);
    setRootTag(root);
    // Forces a first pass even if no variable is ever set: tvProcess then gets null and
    // tvAuthority shows the no string, because authorized defaults to false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: earlier pending bits are replaced by 0x4, which alone
        // passes both the 0x6 and 0x5 checks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 258 and 257 are the same ids the two setters pass to notifyPropertyChanged; an unknown id
    // returns false and changes nothing, while a value of the wrong type fails the cast with
    // ClassCastException.
    if (258 == variableId) {
      setUserRightName((String) variable);
    }
    else if (257 == variableId) {
      setUserRight((UserRight) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserRightName(@Nullable String UserRightName) {
    this.mUserRightName = UserRightName;
    synchronized(this) {
        // Bit 0x1 only passes the 0x5 check, so only tvProcess is rewritten.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(258);
    super.requestRebind();
  }
  @Override
  public void setUserRight(@Nullable UserRight UserRight) {
    this.mUserRight = UserRight;
    synchronized(this) {
        // Bit 0x2 only passes the 0x6 check, so only tvAuthority is rewritten.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(257);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared together under the lock, so a setter running meanwhile adds its
    // bit for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String userRightNameJavaLangObjectNullUserRight = mUserRightName;
    java.lang.String tvAuthorityAndroidStringUserRightUserRightAuthorizedTvAuthorityAndroidStringYesTvAuthorityAndroidStringNo = null;
    boolean userRightAuthorized = false;
    al.com.bkt.mobile.data.model.profile.UserRight userRight = mUserRight;

    if ((dirtyFlags & 0x6L) != 0) {



        // A null UserRight leaves authorized false, so the view shows the no string rather than
        // failing.
        if (userRight != null) {
            // read userRight.authorized
            userRightAuthorized = userRight.getAuthorized();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(userRightAuthorized) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // localized yes / no depending on userRight.authorized
        tvAuthorityAndroidStringUserRightUserRightAuthorizedTvAuthorityAndroidStringYesTvAuthorityAndroidStringNo = ((userRightAuthorized) ? (tvAuthority.getResources().getString(R.string.yes)) : (tvAuthority.getResources().getString(R.string.no)));
    }
    // Example: after only setUserRightName the bits are 0x1; 0x1 & 0x6 is 0, so tvAuthority is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthority, tvAuthorityAndroidStringUserRightUserRightAuthorizedTvAuthorityAndroidStringYesTvAuthorityAndroidStringNo);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcess, userRightNameJavaLangObjectNullUserRight);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userRightName
      flag 1 (0x2L): userRight
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): userRight not authorized
      flag 4 (0x10L): userRight authorized
    flag mapping end*/
}
