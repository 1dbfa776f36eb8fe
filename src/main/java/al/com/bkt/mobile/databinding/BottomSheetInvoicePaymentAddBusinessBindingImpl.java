/*
 * Concrete add-business binding that locates the layout's ten views, passes nine of them to the
 * parent, and on the first binding pass writes localized text into the business code field and
 * four labels. The constructor maps the views, clears the tags of the bound views, sets the root
 * tag and calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings later
 * copies and clears the flags under the lock and applies the texts only when that bit is set. The
 * layout has no variables or observable fields, so only invalidateAll sets that bit again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class BottomSheetInvoicePaymentAddBusinessBindingImpl extends BottomSheetInvoicePaymentAddBusinessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @NonNull
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, but the constructor's invalidateAll resets it to 1; 0 means no
     * binding is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only views without binding expressions are keyed by id here, taking slots 6 to 9; slots
        // 0 to 5 belong to the root and the five views that receive localized text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.sw_third_party_notifications, 7);
        sViewsWithIds.put(R.id.account_picker, 8);
        sViewsWithIds.put(R.id.btn_action, 9);
    }

    public BottomSheetInvoicePaymentAddBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: the root at 0, five bound views at 1 to 5 and
        // the four id-keyed views at 6 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetInvoicePaymentAddBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the parent constructor: 8 picker, 9 button, 2 business code
        // field, 6 close icon, 7 switch, 3 info, 5 IBAN, 4 notifications, 1 title; the four
        // MaterialTextView slots would cast fine even if swapped, so a mix-up shows only as wrong
        // text.
        super(bindingComponent, root, 0
            , (AccountPicker) bindings[8]
            , (AppButton) bindings[9]
            , (AppTextField) bindings[2]
            , (ImageView) bindings[6]
            , (AppSwitch) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            );
        // The bound views carried tags only so mapBindings could find them; once the references
        // are held the tags are reset to null.
        this.edtBusinessCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusinessCodeInfo.setTag(null);
        this.tvSelectIban.setTag(null);
        this.tvThirdPartyNotifications.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Comes last because it can lead to executeBindings, which reads edtBusinessCode and the
        // text views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 rather than all bits is enough because 0x1 is the only flag this layout
            // tests.
            mDirtyFlags = 1L;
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

    /**
     * The layout declares no variables, so any id is answered with true and the value is dropped.
     */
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
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means an invalidateAll that lands while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction dirtyFlags is 1, 1 & 0x1 = 1, so all five texts are set; a
        // later pass with flags 0 skips the branch and the texts stay as first written.
        if ((dirtyFlags & 0x1L) != 0) {
            // The field gets its title through AppTextFieldKt and the labels through ExtensionKt;
            // each helper receives the view and a localization key.
            AppTextFieldKt.setLocalizedTitleText(this.edtBusinessCode, "business_code");
            ExtensionKt.setLocalizedText(this.tvBusinessCodeInfo, "business_code_info");
            ExtensionKt.setLocalizedText(this.tvSelectIban, "select_iban_from_list");
            ExtensionKt.setLocalizedText(this.tvThirdPartyNotifications, "third_party_notification");
            ExtensionKt.setLocalizedText(this.tvTitle, "add_business_code_title");
        }
    }

}
