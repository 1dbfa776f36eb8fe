/*
 * Shows a TypeItem as a filter entry. Its icon resource goes to the image view, its name to the
 * text view, and its selected state sets the text alpha to full or half. setItem sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and,
 * when either bit is set, reads the item and writes all three values. The FilterItemBackground
 * view is only located by id and is never written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNearestBktFilterTypeBindingImpl extends ItemNearestBktFilterTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The background view has an id but no binding, so it takes the slot after the tagged views.
    sViewsWithIds.put(R.id.view_bg, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemNearestBktFilterTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four slots: the root at 0, the image at 1, the text at 2 and the background at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNearestBktFilterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (al.com.bkt.mobile.uicomponents.FilterItemBackground) bindings[3]
    );
    this.ivCurrencyFlag.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtCurrencyName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so
        // everything is rewritten.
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
    // Only this id is handled, and any other id returns false.
    if (137 == variableId) {
      setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The new item is applied on the next executeBindings pass, not here.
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
      // Clearing under the lock lets a setItem that arrives during the pass set a fresh bit and
      // trigger another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    int itemIcon = 0;
    float txtCurrencyNameAlpha = 0;
    java.lang.String itemName = null;
    boolean itemIsSelected = false;
    al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.icon
          itemIcon = item.getIcon();
          // read item.isSelected
          itemIsSelected = item.isSelected();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemIsSelected) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
        }

    // read item.isSelected ? 1.0f : 0.5f
    txtCurrencyNameAlpha = ((itemIsSelected) ? (1.0f) : (0.5f));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.ivCurrencyFlag, itemIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrencyName, itemName);
      // View.setAlpha exists only from API level 11, so on older platforms the text keeps its
      // current alpha.
      if(getBuildSdkInt() >= 11) {
        this.txtCurrencyName.setAlpha(txtCurrencyNameAlpha);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.isSelected
      flag 3 (0x8L): item.isSelected
  flag mapping end*/
}
