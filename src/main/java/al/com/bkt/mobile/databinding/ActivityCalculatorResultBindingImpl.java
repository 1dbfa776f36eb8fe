/*
 * Concrete binding for the calculator result layout that maps the view tree into a 13-slot array
 * and then writes fixed localized labels. The public constructor calls mapBindings with
 * sViewsWithIds, and the private constructor casts each slot into a superclass field. mDirtyFlags
 * is read and written only under synchronized(this) and records pending work. invalidateAll sets
 * bit 0x1 and requests a rebind; executeBindings takes and clears the flags, then applies five
 * fixed text keys. No variables or observable fields exist, so the texts never depend on data.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public class ActivityCalculatorResultBindingImpl extends ActivityCalculatorResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; for example,
        // kvl_details maps to slot 12 and becomes kvlDetails. Slots 0 to 5 are not listed; they
        // hold the root and the five views whose tags the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.group_loan, 8);
        sViewsWithIds.put(R.id.img_account, 9);
        sViewsWithIds.put(R.id.tv_account_name, 10);
        sViewsWithIds.put(R.id.tv_amount_value, 11);
        sViewsWithIds.put(R.id.kvl_details, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCalculatorResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the highest slot index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[4]
            , (AppButton) bindings[5]
            , (View) bindings[6]
            , (Group) bindings[8]
            , (ImageView) bindings[9]
            , (KeyValueLabel) bindings[3]
            , (KeyValueList) bindings[12]
            , (CustomizedNavigationBar) bindings[7]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[1]
            );
        // Clears the tags on the views in slots 0 to 5 once mapping has used them to locate those
        // views.
        this.btnCalculate.setTag(null);
        this.btnReturn.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvLoanType.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only bit executeBindings tests, so every invalidation
                // re-applies all five texts.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. An invalidateAll that arrives while the
        // texts are being set raises the bit again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the field still holds all ones, so this test is true; after that only
        // invalidateAll sets the bit.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnCalculate, "new_calculation");
            ExtensionKt.setLocalizedText(this.btnReturn, "return_login");
            BindingAdaptersKt.setLocalizedKeyText(this.kvPaymentDate, "maturity_date");
            ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            ExtensionKt.setLocalizedText(this.tvLoanType, "loan_type");
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
