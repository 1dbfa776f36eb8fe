/*
 * Implements the bill row binding: it finds the twelve views of item_unpaid_bill, then fills them
 * from an UnpaidBill whenever a rebind runs. Setters and invalidateAll record what changed as bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Caption texts are set from localization
 * keys only on a full rebind. The logo, contract number, customer name, due date and institution
 * name are refreshed on a full rebind or when a new bill is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemUnpaidBillBindingImpl extends ItemUnpaidBillBinding {
    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lets mapBindings locate views by their ID as well as by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        // Puts tv_amount_value in slot 11 of the bindings array, the slot the private constructor
        // casts to tvAmountValue; that view is found by its ID, not by a binding tag.
        viewsWithIds.put(R.id.tv_amount_value, 11);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * The layout's top ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @Nullable
    private final ConstraintLayout rootLayout;

    // bit 0: unpaidBill changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    public ItemUnpaidBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the row and returns an array of 12 slots: the tagged views in 0 to 10
        // plus the ID-mapped view in 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemUnpaidBillBindingImpl(DataBindingComponent bindingComponent, View root,
            @Nullable Object[] bindings) {
        // Slot numbers follow the layout, for example slot 10 is the pay button and slot 1 the
        // logo; passing 0 local fields means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[10]
            , (ProfileImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[2]
            );
        // Clears the tags that marked these views for binding so their tag slots are free again;
        // tvAmountValue is not among them because it was matched by its ID.
        this.btnPay.setTag(null);
        this.imgBillerLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvContractNumber.setTag(null);
        this.tvContractNumberTitle.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerNameTitle.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvDueDateTitle.setTag(null);
        this.tvInstitutionName.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first pass to be a full rebind so the localized captions are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending bill bit, which costs nothing
                // because bit 1 alone already runs every block in executeBindings.
                mDirtyFlags = 2;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from setUnpaidBill, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other ID so the caller knows this layout has no such variable; 254
        // is the same ID setUnpaidBill reports.
        boolean variableSet = true;
        if (254 == variableId) {
            setUnpaidBill((UnpaidBill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnpaidBill(@Nullable UnpaidBill UnpaidBill) {
        this.mUnpaidBill = UnpaidBill;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so setting a bill right after construction still
            // gets the captions drawn.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered for this property ID learn of the new bill before the views
        // update.
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter call that arrives during the update sets its
        // bit again and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unpaidBillCustomerName = null;
        java.lang.String unpaidBillInstitutionName = null;
        java.lang.String unpaidBillDueDate = null;
        java.lang.String unpaidBillCustomerId = null;
        java.lang.String unpaidBillInstitutionImagePath = null;
        // Read once into a local so all five values come from the same bill even if the field is
        // replaced during this pass.
        UnpaidBill unpaidBill = mUnpaidBill;

        // Mask 0x3 covers both bits. After setUnpaidBill alone the flags are 0x1, so the getters
        // run and the five data views update while the caption block is skipped; after
        // invalidateAll the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bill the locals stay null, and those nulls are what the views below
                // receive.
                if (unpaidBill != null) {
                    // read unpaidBill.customerName
                    unpaidBillCustomerName = unpaidBill.getCustomerName();
                    // read unpaidBill.institutionName
                    unpaidBillInstitutionName = unpaidBill.getInstitutionName();
                    // read unpaidBill.dueDate
                    unpaidBillDueDate = unpaidBill.getDueDate();
                    // read unpaidBill.customerId
                    unpaidBillCustomerId = unpaidBill.getCustomerId();
                    // read unpaidBill.institutionImagePath
                    unpaidBillInstitutionImagePath = unpaidBill.getInstitutionImagePath();
                }
        }
        // The captions depend on no variable, so only a full rebind needs to set them.
        if ((dirtyFlags & 0x2L) != 0) {
                ExtensionKt.setLocalizedText(this.btnPay, "pay");
                ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
                ExtensionKt.setLocalizedText(this.tvContractNumberTitle, "contract_number");
                ExtensionKt.setLocalizedText(this.tvCustomerNameTitle, "customer_name");
                ExtensionKt.setLocalizedText(this.tvDueDateTitle, "due_date");
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The institution name is passed together with the image path, and the last
                // argument is always 0 here.
                ProfileImageViewKt.setUser(this.imgBillerLogo, unpaidBillInstitutionImagePath, unpaidBillInstitutionName, Integer.valueOf(0));
                TextViewBindingAdapter.setText(this.tvContractNumber, unpaidBillCustomerId);
                TextViewBindingAdapter.setText(this.tvCustomerName, unpaidBillCustomerName);
                TextViewBindingAdapter.setText(this.tvDueDate, unpaidBillDueDate);
                TextViewBindingAdapter.setText(this.tvInstitutionName, unpaidBillInstitutionName);
        }
    }
}
