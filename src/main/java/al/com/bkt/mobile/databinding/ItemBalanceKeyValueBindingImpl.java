/*
 * Fills a balance row: the title shows the item's name, the value text's height follows the
 * big-text flag, and the background view gets a fixed shadow and corner style. Each input has its
 * own dirty bit: item 0x1, bigTextMode 0x2, and 0x4 for a full refresh. executeBindings tests
 * masks that pair an input bit with 0x4, so each view updates only when its input changed or
 * everything was invalidated. The background style depends on no variable, so it is applied only
 * on a full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBalanceKeyValueBindingImpl extends ItemBalanceKeyValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_balance is found by id and put in slot 4. It has no binding, so its tag is not
        // cleared.
        sViewsWithIds.put(R.id.iv_balance, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBalanceKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, background 1, title 2, value 3, icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBalanceKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: icon 4,
        // title 2, value 3, background 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; the item and bigTextMode bits are left clear.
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
        // 137 is the item id and 19 the bigTextMode id. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (137 == variableId) {
            setItem((BalanceItem) variable);
        }
        else if (19 == variableId) {
            setBigTextMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BalanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps the bigTextMode or refresh bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setBigTextMode(@Nullable Boolean BigTextMode) {
        this.mBigTextMode = BigTextMode;
        synchronized(this) {
            // OR-ing keeps the item or refresh bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass uses one consistent pair of values.
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem Item = mItem;
        java.lang.Boolean BigTextMode = mBigTextMode;
        java.lang.String ItemName = null;
        boolean bigTextModeUnboxed = false;
        float valueHeight = 0f;

        // 0x5 is item plus full refresh. After only setBigTextMode the flags are 0x2, and 0x2 &
        // 0x5 is 0, so the title is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.name
                    ItemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(BigTextMode)
                bigTextModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(BigTextMode);
            // This marks in the local copy which branch the ternary below takes: 0x10 for true,
            // 0x8 for false, with null counted as false.
            if((dirtyFlags & 0x6L) != 0) {
                if(bigTextModeUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BigTextMode) ? @dimen/_34sdp : @dimen/_28sdp
                valueHeight = bigTextModeUnboxed ? tvValue.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen._34sdp) : tvValue.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen._28sdp);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemName);
        }
        // getDimension returns pixels. For example, true gives the _34sdp height and false or null
        // gives _28sdp.
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.setLayoutHeight(this.tvValue, valueHeight);
        }
        // Runs only on a full refresh, which happens after the constructor or an explicit
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Three dimensions and six colors are read from resources on each such pass and passed
            // to setShadowAndCornerRadius.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): bigTextMode
        flag 2 (0x4L): null
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(bigTextMode)
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(bigTextMode)
    flag mapping end*/
}
