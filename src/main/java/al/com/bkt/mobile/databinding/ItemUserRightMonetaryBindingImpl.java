/*
 * Concrete binding for item_user_right_monetary that shows a user right as three texts: its name,
 * its currency and a localized yes or no for its authorized flag. Each setter records a dirty bit
 * under the object lock, notifies observers and asks for a rebind. executeBindings takes and
 * clears the bits and writes only the views tied to them. The yes/no value is passed as the key
 * "yes" or "no" to setLocalizedText, rather than as display text. tvLimit is found through an id
 * map but is never written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.profile.UserRight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUserRightMonetaryBindingImpl extends ItemUserRightMonetaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvLimit is the only view found by id; it lands at index 4, after the root at 0 and the three
    // unnamed text views at 1 to 3.
    sViewsWithIds.put(R.id.tv_limit, 4);
  }

  // views
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView1;

  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView2;

  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView3;

  public ItemUserRightMonetaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the mapped array: indexes 0 to 3 are the tagged views and index 4 comes
    // from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemUserRightMonetaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.llUserRightsHeaderMonetary.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts with bit 0x4 so the first pass fills all three texts; with no UserRight the currency
    // is null and the key is no.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x4, which passes both the 0x5 and 0x6 checks.
        mDirtyFlags = 0x4L;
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
    // 258 and 257 match the ids the setters pass to notifyPropertyChanged; any other id returns
    // false.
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
        // Bit 0x1 only passes the 0x5 check, so only mboundView1, the name, is rewritten.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(258);
    super.requestRebind();
  }
  @Override
  public void setUserRight(@Nullable UserRight UserRight) {
    this.mUserRight = UserRight;
    synchronized(this) {
        // Bit 0x2 rewrites currency and yes/no but not the name, because 0x2 & 0x5 is 0.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(257);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String userRightNameJavaLangObjectNullUserRight = mUserRightName;
    java.lang.String userRightCurrency = null;
    java.lang.String userRightAuthorizedYesNo = null;
    boolean userRightAuthorized = false;
    al.com.bkt.mobile.data.model.profile.UserRight userRight = mUserRight;

    if ((dirtyFlags & 0x6L) != 0) {





        // With a null UserRight, currency stays null and authorized false, giving the key no.
        if (userRight != null) {
            // read userRight.authorized
            userRightAuthorized = userRight.getAuthorized();
            // read userRight.currency
            userRightCurrency = userRight.getCurrency();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(userRightAuthorized) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // localization key "yes" / "no" depending on userRight.authorized
        userRightAuthorizedYesNo = ((userRightAuthorized) ? ("yes") : ("no"));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userRightNameJavaLangObjectNullUserRight);
    }
    // Currency and yes/no both depend only on the UserRight, so they share the 0x6 mask.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userRightCurrency);
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView3, userRightAuthorizedYesNo);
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
