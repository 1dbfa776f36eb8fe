/*
 * Binds a LoyaltyCardItem to the card layout. setData stores the item and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and clears
 * the bits under the instance lock, pushes the title, description and image URL into the views
 * when either bit is set, and restyles the background view's shadow and corners only when 0x2 is
 * set.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.feature.loyalty.BR;
import al.com.bkt.mobile.feature.loyalty.data.LoyaltyCardItem;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemLoyaltyCardBindingImpl extends ItemLoyaltyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLoyaltyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected into the bindings array; the private constructor reads indices
        // 0 to 4 from it, with 0 as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLoyaltyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2],
            (MaterialTextView)bindings[3],
            (MaterialTextView)bindings[4],
            (View) bindings[1]);
        this.ivCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvStatusMessage.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so both the text content and the background styling are
        // applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing because 0x2
            // alone still passes the 0x3 content check.
            mDirtyFlags = 2L;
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
        // Only the data variable id is handled; any other id returns false and leaves the binding
        // unchanged.
        if (BR.data == variableId) {
            setData((LoyaltyCardItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable LoyaltyCardItem Data) {
        // The field is written before the flag is raised so the next pass reads the new item. A
        // setData after construction leaves flags at 0x1, which refreshes text and image but keeps
        // the background styling as it was.
        this.mData = Data;
        synchronized(this) {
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
        // Reading and zeroing the flags in one synchronized block means a setData arriving during
        // this pass raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyCardItem data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataDescription = null;

        // Mask 0x3 covers both bits: flags 0x1 give 0x1 & 0x3 = 1 and flags 0x2 give 2, so either
        // kind of change refreshes the content. With a null item all three strings stay null and
        // are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.ivCard, dataImageUrl);
            TextViewBindingAdapter.setText(this.tvName, dataTitle);
            TextViewBindingAdapter.setText(this.tvStatusMessage, dataDescription);
        }
        // shadow and corner styling is applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), getColorFromResource(this.viewBg, R.color.white_transparent_shadow_color), getColorFromResource(this.viewBg, R.color.silver_transparent_shadow_color), this.viewBg.getResources().getDimension(R.dimen.space_medium), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, R.color.white), getColorFromResource(this.viewBg, R.color.light_blue));
        }
    }
}
