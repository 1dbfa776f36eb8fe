/*
 * Writes an assets and liabilities item's name and amount text into a row, and dims the amount
 * when the item reports an error. setData and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock before refreshing the
 * views. Bit 0x1 marks a new item and bit 0x2 a full refresh; both lead to the same view updates.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAssetsAndLiabilitiesListBindingImpl extends ItemAssetsAndLiabilitiesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_circle has no binding expression, so mapBindings finds it by id and puts it in slot 3
        // instead of tagging it.
        sViewsWithIds.put(R.id.iv_circle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemAssetsAndLiabilitiesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the name at 1, the amount at 2 and the circle image at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetsAndLiabilitiesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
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
        // 71 matches the id setData passes to notifyPropertyChanged. Other ids return false,
        // telling the caller this layout has no such variable.
        if (71 == variableId) {
            setData((al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            // Takes a snapshot and clears it under the lock, so a setData call made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAmount = null;
        java.lang.String dataName = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem data = mData;
        float amountAlpha = 0;
        boolean dataErrorOccurred = false;

        // Example: errorOccurred true gives alpha 0.6, while false or a null item gives 1, so the
        // amount is drawn at 60 percent opacity only for an item flagged with an error.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both texts stay null and errorOccurred stays false.
                if (data != null) {
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.name
                    dataName = data.getName();
                    // read data.errorOccurred
                    dataErrorOccurred = data.isErrorOccurred();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataErrorOccurred) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.errorOccurred ? 0.6f : 1f
                amountAlpha = ((float) ((dataErrorOccurred) ? (0.6f) : (1f)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            // View.setAlpha needs API level 11, so the alpha is applied only when the build SDK
            // level reaches it.
            if(getBuildSdkInt() >= 11) {
                this.tvAmount.setAlpha(amountAlpha);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
