/*
 * Connects one list-item layout to an InvestmentEnableItem. The constructor maps the inflated
 * views into slots. Each setItem call sets a dirty bit and asks for a rebind, and executeBindings
 * later copies the item's icon, offer and extra text onto the views. Bit 0x1 means the item
 * changed and bit 0x2 means everything must be redone. Bit 0x2 alone also drives the drop shadow
 * on the icon, which reads only resources. The flags are read and written under the object's
 * monitor, so setters and the binding pass can run on different threads without losing a change.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemInvestmentEnableBindingImpl extends ItemInvestmentEnableBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry only an id land in these slots of the bindings array: view_sizer goes
        // to 4, view_bg to 5 and barrier to 6. The private constructor casts them from those same
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_sizer, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemInvestmentEnableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots. Slot 0 is the root layout, slots 1 to 3 hold the icon and the
        // two text views, and slots 4 to 6 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemInvestmentEnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (ImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (View) bindings[5]
                , (View) bindings[4]
        );
        // The bound views were located through their layout tags, and those tags are cleared once
        // the views are held in fields.
        this.imgItemIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLoanName.setTag(null);
        this.txtPaymentName.setTag(null);
        // Stores this binding on the root view so that a later bind() call on the same view can
        // find it again.
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets the text, icon and visibility
        // and also applies the shadow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because every update block in executeBindings tests a
            // mask that includes 0x2, so 0x2 alone already covers what 0x1 would trigger.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change that has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 137 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this binding did not take the value.
        if (137 == variableId) {
            setItem((InvestmentEnableItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InvestmentEnableItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only marks the item as changed. The views are written later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are watched and
        // no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestmentEnableItem item = mItem;
        SpannableString itemOffer = null;
        String itemExtraTextString = null;
        String txtPaymentNameandroidStringEmptyString = null;
        int itemExtraTextIsNotNullVISIBLEGONE = 0;
        int itemIcon = 0;

        boolean itemExtraTextIsNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the icon at 0 and the offer and extra text at null. The views are
            // then overwritten with those empty values rather than keeping what the previous item
            // showed.
            if (item != null) {
                // read item.offer
                itemOffer = item.getOffer();
                // read item.extraText
                itemExtraTextString = item.getExtraText();
                // read item.icon
                itemIcon = item.getIcon();
            }

            // item.extraText != null
            itemExtraTextIsNotNull = (itemExtraTextString) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemExtraTextIsNotNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read item.extraText != null ? View.VISIBLE : View.GONE
            itemExtraTextIsNotNullVISIBLEGONE = itemExtraTextIsNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.extraText : ""
                txtPaymentNameandroidStringEmptyString = itemExtraTextIsNotNull ? itemExtraTextString : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when the item changed or on a full refresh, so the icon, both texts and the
            // visibility always move together.
            BindingAdaptersKt.setImageRes(this.imgItemIcon, itemIcon);
            TextViewBindingAdapter.setText(this.txtLoanName, itemOffer);
            TextViewBindingAdapter.setText(this.txtPaymentName, txtPaymentNameandroidStringEmptyString);
            this.txtPaymentName.setVisibility(itemExtraTextIsNotNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The shadow needs only resources and the icon view, not the item, so it runs only on
            // a full refresh (0x2) and not on each setItem.
            ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.imgItemIcon, al.com.bkt.mobile.uicomponents.R.color.ultra_marine_blue_transparent_10), this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
