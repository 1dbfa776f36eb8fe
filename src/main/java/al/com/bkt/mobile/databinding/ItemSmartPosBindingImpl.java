/*
 * Fills a card from a Pos: title, description and date go into text views, the qr string goes to
 * the image view through setSrcQR, and the background view gets a drop shadow. setPos or
 * setVariable stores the Pos, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of mDirtyFlags and clears it under the lock. It rewrites
 * the data views when either bit is set and reapplies the shadow only when 0x2 is set, so changing
 * the Pos alone leaves the shadow alone.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpos.Pos;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSmartPosBindingImpl extends ItemSmartPosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // btn_qr is the only view found by id; it lands in slot 6, while slots 1 to 5 are filled
        // from binding tags.
        sViewsWithIds.put(R.id.btn_qr, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmartPosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0, five tagged views at 1 to 5, and btn_qr at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSmartPosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btnQr, ivQr, tvAccountNo, tvQrDate, tvTitle and viewBg from slots
        // 6, 2, 4, 5, 3 and 1, in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Tags are cleared on the tagged views; btnQr, which was found by id, is skipped.
        this.ivQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNo.setTag(null);
        this.tvQrDate.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but 0x2 alone passes both the 0x3 data
                // check and the 0x2 shadow check, so no work is skipped.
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
        // 184 is the only accepted id, the same one setPos sends to notifyPropertyChanged. Any
        // other id returns false without changing state.
        if (184 == variableId) {
            setPos((al.com.bkt.mobile.ui.prelogin.smartpos.Pos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPos(@Nullable Pos Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // The next executeBindings sees bit 0x1 and re-reads all four Pos getters, but does
            // not redraw the shadow.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setPos that arrives mid-pass
        // leaves a new bit behind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.prelogin.smartpos.Pos pos = mPos;
        java.lang.String posQr = null;
        java.lang.String posTitle = null;
        java.lang.String posDescription = null;
        java.lang.String posDate = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Pos, all four strings stay null and are still written to the views
                // below.
                if (pos != null) {
                    // read pos.title
                    posTitle = pos.getTitle();
                    // read pos.description
                    posDescription = pos.getDescription();
                    // read pos.qr
                    posQr = pos.getQr();
                    // read pos.date
                    posDate = pos.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setSrcQR receives the raw qr string, which is null when no Pos is set.
            al.com.bkt.mobile.util.extensions.ImageViewKt.setSrcQR(this.ivQr, posQr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, posDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQrDate, posDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, posTitle);
        }
        // Runs on construction and on every invalidateAll. Each time it reads three dimensions and
        // the silver colour from viewBg's resources and passes them in the order space_large,
        // space_normal, colour, space_medium.
        if ((dirtyFlags & 0x2L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_normal), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos
        flag 1 (0x2L): null
    flag mapping end*/
}
