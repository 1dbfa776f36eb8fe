/*
 * Concrete binding for item_filter_company that copies a CompanyFilterItem's url, name and
 * selected state into the flag image, the name text and that text's alpha. setItem and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock. It updates the views only when the
 * item bit 0x1 or the full-refresh bit 0x2 is present. The constructor maps the inflated views,
 * clears their binding tags and queues a first full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterCompanyBindingImpl extends ItemFilterCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_bg is looked up by id into slot 3 of the array that mapBindings fills, the slot the
        // constructor casts to FilterItemBackground.
        sViewsWithIds.put(R.id.view_bg, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFilterCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the view array: root layout at 0, flag image at 1, name text at 2,
        // background at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.FilterItemBackground) bindings[3]
            );
        // Tags are cleared once mapping is done; viewBg, found by id, is not touched here.
        this.ivCurrencyFlag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCurrencyName.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass fill the views even if setItem is never
        // called; with no item they get a null url, a null name and an alpha of 0.5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, but 0x2 alone still
                // passes the 0x3 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 137 is handled here, and it is routed to setItem. Any other id leaves the
        // binding unchanged and returns false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; listeners for property 137 are notified before
            // the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setter uses means a setItem arriving
            // during this pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUrl = null;
        java.lang.String itemName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem item = mItem;
        boolean itemSelected = false;
        float javaLangFloatTxtCurrencyNameWithFloat05 = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name and url null and selected false.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.selected ? 1f : 0.5f
                javaLangFloatTxtCurrencyNameWithFloat05 = ((itemSelected) ? (1f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCurrencyFlag, itemUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrencyName, itemName);
            // View.setAlpha exists only from API level 11, so on older builds the text keeps full
            // opacity.
            if (getBuildSdkInt() >= 11) {
                this.txtCurrencyName.setAlpha(javaLangFloatTxtCurrencyNameWithFloat05);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.selected ? 1f : 0.5f
        flag 3 (0x8L): item.selected ? 1f : 0.5f
    flag mapping end*/
}
