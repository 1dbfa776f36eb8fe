/*
 * Binds a deposit item to its row. Account number, ATM name, employee name and transaction date go
 * straight into their labels. The amount label gets the amount's string form but is shown only for
 * a non-zero amount, and the cancel button's visibility follows the item's available flag.
 * Localized label keys and the cancel caption are written only on a full invalidation, while
 * setItem refreshes just the values. Setters record bits in dirtyFlags and request a rebind;
 * executeBindings copies and clears those bits under a lock, adds two bits derived from the
 * amount, and then applies the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCorpCardlessDepositBindingImpl extends ItemCorpCardlessDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the available-deposit text is found by id, at slot 8. The other views are located
        // by binding tags at slots 1 through 7.
        sViewsWithIds.put(R.id.btn_available_deposit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long dirtyFlags = -1L;

    public ItemCorpCardlessDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, seven tagged views at 1 to 7, and the id-mapped text at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCorpCardlessDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the employee label is slot 1, the ATM label
        // slot 2 and the cancel button slot 7. These indices must stay aligned with the layout's
        // tags.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.kvAccountNo.setTag(null);
        this.kvAtm.setTag(null);
        this.kvDepositAmount.setTag(null);
        this.kvEmployeeName.setTag(null);
        this.kvTransactionDate.setTag(null);
        this.kvValidityTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to its root view so that it can be looked up from that view.
        setRootTag(root);
        // Queues the first bind, which also writes the localized label texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask for the item-dependent block. It is also the only
                // bit that triggers the localized label writes at the end of executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted; any other id returns false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setItem call just after invalidateAll still gets
            // the label texts written.
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a concurrent setItem re-marks the
            // binding instead of losing its change.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemAccountNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDepositAmountItemAvailableKvDepositAmountAndroidStringCardlessDepositAmountJavaLangObjectNullAndroidStringCardlessDepositAmountItemDepositAmount = false;
        al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem item = mItem;
        java.lang.String kvDepositAmountJavaLangStringItemDepositAmountToString = null;
        java.lang.String itemTransactionDate = null;
        java.lang.String itemAtmName = null;
        java.lang.Double itemDepositAmount = null;
        java.lang.String itemEmployeeName = null;
        boolean kvDepositAmountItemAvailable = false;
        boolean kvDepositAmountJavaLangObjectNull = false;
        boolean kvDepositAmountVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value keeps its default: null strings, available false
                // and a null amount.
                if (item != null) {
                    // read item.accountNumber
                    itemAccountNumber = item.getAccountNumber();
                    // read item.atmName
                    itemAtmName = item.getAtmName();
                    // read item.employeeName
                    itemEmployeeName = item.getEmployeeName();
                    // read item.transactionDate
                    itemTransactionDate = item.getTransactionDate();
                    // read item.available
                    kvDepositAmountItemAvailable = item.isAvailable();
                    // read item.depositAmount
                    itemDepositAmount = item.getDepositAmount();
                }


                // Example: an amount of 150.0 gives the text "150.0"; a null amount leaves the
                // text null.
                if (itemDepositAmount != null) {
                    // read (item.depositAmount).toString()
                    kvDepositAmountJavaLangStringItemDepositAmountToString = (itemDepositAmount).toString();
                }


                // When the amount is present the null check becomes true and bit 0x8 is set. On
                // the else path the check stays false, so a null amount always ends with bit 0x4.
                if (itemDepositAmount != null) {
                    // read (item.depositAmount) != null
                    kvDepositAmountJavaLangObjectNull = (itemDepositAmount) != null;


                    if((dirtyFlags & 0x3L) != 0) {
                        if(kvDepositAmountJavaLangObjectNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }
                else {

                    if((dirtyFlags & 0x3L) != 0) {
                        if(kvDepositAmountJavaLangObjectNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // safeUnbox turns the Double into a primitive, with null read as 0.0. The comparison
            // then gives false for 0.0 and true for 150.0.
            androidxDatabindingViewDataBindingSafeUnboxItemDepositAmountItemAvailableKvDepositAmountAndroidStringCardlessDepositAmountJavaLangObjectNullAndroidStringCardlessDepositAmountItemDepositAmount = androidx.databinding.ViewDataBinding.safeUnbox(itemDepositAmount) != 0.0;
        }
        else if ((dirtyFlags & 0x4L) != 0) {
            // With no amount the non-zero test is never evaluated, and the result stays false.
            androidxDatabindingViewDataBindingSafeUnboxItemDepositAmountItemAvailableKvDepositAmountAndroidStringCardlessDepositAmountJavaLangObjectNullAndroidStringCardlessDepositAmountItemDepositAmount = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the amount row is shown only for a non-null, non-zero amount
            kvDepositAmountVisible = ((kvDepositAmountJavaLangObjectNull) ? (androidxDatabindingViewDataBindingSafeUnboxItemDepositAmountItemAvailableKvDepositAmountAndroidStringCardlessDepositAmountJavaLangObjectNullAndroidStringCardlessDepositAmountItemDepositAmount) : (false));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The cancel button's visibility helper receives item.isAvailable(), which is false
            // when the item is null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnCancel, kvDepositAmountItemAvailable);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAccountNo, itemAccountNumber);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAtm, itemAtmName);
            // A zero amount still receives its value text, "0.0", on the next line, even though
            // the visibility flag passed here is false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDepositAmount, kvDepositAmountVisible);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDepositAmount, kvDepositAmountJavaLangStringItemDepositAmountToString);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvEmployeeName, itemEmployeeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransactionDate, itemTransactionDate);
        }
        // This block runs only when invalidateAll has set bit 0x2, so the keys and the cancel
        // caption are written once per full refresh and not on every setItem call.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnCancel, "cancel");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAccountNo, "account_no");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAtm, "atm");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDepositAmount, "cardless_deposit_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvEmployeeName, "employee_name");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransactionDate, "transaction_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvValidityTime, "validity_time");
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.depositAmount == null
        flag 3 (0x8L): item.depositAmount != null
    flag mapping end*/
}
