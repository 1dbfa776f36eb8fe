/*
 * Fills a pension summary row from its PensionSummaryItem. setItem stores the item, sets a dirty
 * bit and requests a rebind; executeBindings later copies the item's title, icon and amount into
 * tvSummary, ivIcon and tvAmount. mDirtyFlags, read and written while synchronized on this, is the
 * state shared between the setter and the binding pass. Bit 0x1 marks a changed item and bit 0x2
 * marks a full refresh. The constructor ends with invalidateAll, so the first pass runs even if no
 * item is ever set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryItem;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemPensionSummaryBindingImpl extends ItemPensionSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guideline has no binding expression, so mapBindings finds it by its id and puts it in
    // slot 4 of the bindings array.
    sViewsWithIds.put(R.id.guideline, 4);
  }

  public ItemPensionSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: the root at 0, ivIcon at 1, tvSummary at 2, tvAmount at 3 and the
    // guideline at 4, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPensionSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    // The guideline is the only view whose tag is not reset here, because it is found by id and
    // not by tag.
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvSummary.setTag(null);
    setRootTag(root);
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
    // 137 is the same id that setItem passes to notifyPropertyChanged. Any other id is ignored,
    // and the false result tells the caller this binding has no such variable.
    if (137 == variableId) {
      setItem((PensionSummaryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PensionSummaryItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps a pending 0x2, so an item set right after construction still leaves the full
      // refresh in place: 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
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
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock, so a setItem call during the pass sets a fresh
      // bit and causes another pass rather than being lost.
      mDirtyFlags = 0;
    }
    PensionSummaryItem item = mItem;
    java.lang.String itemAmount = null;
    java.lang.String itemTitle = null;
    int itemIcon = 0;

    // Mask 0x3 matches either the item bit or the full-refresh bit. For example, flags of 0x1 give
    // 0x1 & 0x3 = 1, so all three values are read again.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the defaults stay: both labels get null text and setImageResource
        // receives icon 0.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.icon
          itemIcon = item.getIcon();
          // read item.amount
          itemAmount = item.getAmount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdaptersKt.setImageResource(this.ivIcon, itemIcon);
      TextViewBindingAdapter.setText(this.tvAmount, itemAmount);
      TextViewBindingAdapter.setText(this.tvSummary, itemTitle);
    }
  }
}
