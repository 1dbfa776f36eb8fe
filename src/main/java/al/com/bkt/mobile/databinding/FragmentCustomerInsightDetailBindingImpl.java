/*
 * Concrete binding for the customer insight detail screen: it locates views once at construction,
 * then writes text to them in executeBindings whenever dirty bits say something changed.
 * mDirtyFlags uses two bits, 0x1 set by setItem and 0x2 set by invalidateAll for the constant
 * localized captions. setItem and invalidateAll only record bits and request a rebind;
 * executeBindings later snapshots and clears the bits under the object lock and applies only the
 * blocks whose bits were set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCustomerInsightDetailBindingImpl extends FragmentCustomerInsightDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression get fixed slots 6 to 13 in the bindings array,
    // after the root at 0 and the five expression-bound views at 1 to 5, which are found by their
    // tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_profile, 6);
    sViewsWithIds.put(R.id.kv_balance, 7);
    sViewsWithIds.put(R.id.top_divider, 8);
    sViewsWithIds.put(R.id.img_splitbill, 9);
    sViewsWithIds.put(R.id.kv_splitbill, 10);
    sViewsWithIds.put(R.id.img_from, 11);
    sViewsWithIds.put(R.id.kv_from, 12);
    sViewsWithIds.put(R.id.group_splitbills, 13);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentCustomerInsightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, one slot for each index 0 to 13 used in the static map
    // and the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentCustomerInsightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked, and casts each slot to the type
    // its field declares, so a layout with different view types would fail here with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
        , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
        , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
        , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
        , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
        , (android.view.View) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the tags that marked expression-bound views for mapBindings, now that the views are
    // located.
    this.btnAccept.setTag(null);
    this.btnReject.setTag(null);
    this.kvProfile.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFromTitle.setTag(null);
    this.tvSplitbillTitle.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    // Starts with a full pass so captions and item text are applied on the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs 0x2; that still reaches both blocks in executeBindings because
        // the item block tests mask 0x3, e.g. 0x2 & 0x3 = 0x2, non-zero.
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
    // 137 is the same id setItem reports through notifyPropertyChanged; any other id returns
    // false, so a generic caller can tell the variable does not belong to this layout.
    if (137 == variableId) {
      setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2, so a caption pass scheduled by invalidateAll is not lost when an
      // item arrives before the rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no field change ever triggers a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy then clear under the lock: a setItem arriving while views are being written sets its
    // bit again and gets its own pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemUserName = null;
    al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem item = mItem;
    java.lang.String itemDate = null;
    al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User itemUser = null;

    // Item block, run for bit 0x1 or 0x2; a null item or null user leaves the strings null, e.g.
    // an item whose user is null still yields its date but a null name.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.date
          itemDate = item.getDate();
          // read item.User
          itemUser = item.getUser();
        }


        if (itemUser != null) {
          // read item.User.name
          itemUserName = itemUser.getName();
        }
    }
    // Captions by localization key, applied only after invalidateAll; setItem alone gives flags
    // 0x1, and 0x1 & 0x2 is 0, so they are skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      ExtensionKt.setLocalizedText(this.btnAccept, "accept");
      ExtensionKt.setLocalizedText(this.btnReject, "reject");
      ExtensionKt.setLocalizedText(this.tvFromTitle, "from");
      ExtensionKt.setLocalizedText(this.tvSplitbillTitle, "split_bill");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      al.com.bkt.mobile.util.BindingAdaptersKt.setKeyText(this.kvProfile, itemUserName);
      al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvProfile, itemDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
