/*
 * Fills the card application detail views and updates the card image and description from data.
 * setData stores the value, sets bit 0x1 and requests a rebind. When data or a full rebind is
 * pending, executeBindings clears the flags under the lock and reads the selected card type again
 * for each view. Only the image and the description are bound; the holder text, tabs, pager and
 * order button are just exposed as fields.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is data, 0x2 is a full rebind.
 */
public class FragmentCardApplicationLandingDetailBindingImpl extends FragmentCardApplicationLandingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by id; slots 0 to 2 (root, card image and description) are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_holder, 3);
        sViewsWithIds.put(R.id.gaussian_tab_view, 4);
        sViewsWithIds.put(R.id.vp_card_application, 5);
        sViewsWithIds.put(R.id.btn_order, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public FragmentCardApplicationLandingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCardApplicationLandingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: data is a plain variable, so changes inside it show only after
        // another setData or invalidateAll.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for the next pass, since executeBindings checks the 0x3
                // mask.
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
        if (BR.data == variableId) {
            setData((al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData) variable);
        }
        else {
            // Any id other than data is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending full rebind, so both bits may be set at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData data = mData;
        // 0x3 covers data and full rebind. After construction the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the first pass binds even while data is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With data null or no selected card type, the image adapter receives null; otherwise
            // it gets the big image path.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.mboundView1, data!=null&&data.getSelectedCardType()!=null?data.getSelectedCardType().getBigImagePath():null);
            // The same null rules as the image apply: the description is null unless both data and
            // its selected card type exist.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null && data.getSelectedCardType() != null ? data.getSelectedCardType().getDescription() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
