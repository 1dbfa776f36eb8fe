/*
 * Binds an AccountStatisticsDetailViewModel to the statistics detail layout, showing the view
 * model's amount and percent text and an up or down arrow chosen from a boolean. Setting the view
 * model, or a change in any of its three observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * whose bits are set, re-registers listeners on the observables it read, and updates only the
 * matching views. The constructor must end with invalidateAll so that the first pass writes every
 * view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.TextViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountStatisticsDetailBindingImpl extends FragmentAccountStatisticsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hcv_data_range, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.txt_amount, 6);
        sViewsWithIds.put(R.id.rv_statistic_detail, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentAccountStatisticsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-slot array, and the private
        // constructor casts each slot to a view type, so a layout change that puts a different
        // view type in a slot makes that cast throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountStatisticsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can watch, matching localFieldIds 0 to
        // 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Views resolved through their layout binding tag have that tag cleared once they are
        // captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtIncomeAmount.setTag(null);
        this.txtIncomePercent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with just 0x10, the bit that every mask in
        // executeBindings includes, so the first pass updates all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the masks 0x19, 0x1a and 0x1c, so a full invalidation rebinds
                // every view whichever observable changed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, and 0 means nothing is waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the id used for vm; any other id leaves the binding untouched and returns false,
        // so the caller can tell the variable is not part of this layout.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model makes the next pass re-read percent,
            // percentSign and amount and move the listener registrations to the new view model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 percent, 1
        // percentSign, 2 amount), and each handler sets the matching bit 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPercentSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAmount((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPercent(androidx.databinding.ObservableField<java.lang.String> VmPercent, int fieldId) {
        // Only a notification for field id 0, the whole-value change an observable field sends,
        // marks the view dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentSign(androidx.databinding.ObservableBoolean VmPercentSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.databinding.ObservableDouble VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // views are being set lands in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPercentGet = null;
        al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel vm = mVm;
        android.graphics.drawable.Drawable vmPercentSignBoundViewDrawableAndroidGraphicsDrawableDrawableVmPercentSignGetMboundView3AndroidDrawableIcUpBluegray16dpAndroidDrawableIcDownBluegray16dp = null;
        double vmAmountGet = 0;
        boolean vmPercentSignGet = false;
        androidx.databinding.ObservableDouble vmAmount = null;
        androidx.databinding.ObservableField<java.lang.String> vmPercent = null;
        androidx.databinding.ObservableBoolean vmPercentSign = null;

        // Example: if only vm.amount changed, dirtyFlags is 0x4, so 0x19 and 0x1a miss and 0x1c
        // matches, and only the amount text is reset.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.percent
                        vmPercent = vm.getPercent();
                    }
                    // Called even when vmPercent is null, so a listener left on an earlier view
                    // model's field is dropped; with no vm, vmPercentGet stays null and the
                    // percent text is cleared.
                    updateRegistration(0, vmPercent);


                    if (vmPercent != null) {
                        // read vm.percent.get()
                        vmPercentGet = vmPercent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.percentSign
                        vmPercentSign = vm.getPercentSign();
                    }
                    updateRegistration(1, vmPercentSign);


                    // With no vm or no percentSign the flag stays false, which picks the down
                    // arrow drawable.
                    if (vmPercentSign != null) {
                        // read vm.percentSign.get()
                        vmPercentSignGet = vmPercentSign.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmPercentSignGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.percentSign.get() ? ic_up_bluegray_16dp : ic_down_bluegray_16dp
                    vmPercentSignBoundViewDrawableAndroidGraphicsDrawableDrawableVmPercentSignGetMboundView3AndroidDrawableIcUpBluegray16dpAndroidDrawableIcDownBluegray16dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), vmPercentSignGet ? al.com.bkt.mobile.uicomponents.R.drawable.ic_up_bluegray_16dp:al.com.bkt.mobile.uicomponents.R.drawable.ic_down_bluegray_16dp);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmount();
                    }
                    updateRegistration(2, vmAmount);


                    // A null vm or amount leaves vmAmountGet at 0.0, and that value is still
                    // written to the amount view.
                    if (vmAmount != null) {
                        // read vm.amount.get()
                        vmAmountGet = vmAmount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmPercentSignBoundViewDrawableAndroidGraphicsDrawableDrawableVmPercentSignGetMboundView3AndroidDrawableIcUpBluegray16dpAndroidDrawableIcDownBluegray16dp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0.58f and the empty string are handed unchanged to setAmountExponentResize, which
            // decides how they shape the text.
            TextViewKt.setAmountExponentResize(this.txtIncomeAmount, 0.58f, vmAmountGet, "");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncomePercent, vmPercentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
