/*
 * Binds the send-invitation screen. Localized texts for two buttons, the illustration and the
 * description are applied on a full invalidation. The appContinueWithTransaction button is shown
 * only when isFromTransferMobile is true. Setters raise bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and touches only the matching views.
 * No observable fields or included layouts are tracked, so changes arrive only through the
 * setters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransferToMobileSendInvitationBindingImpl extends FragmentTransferToMobileSendInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the single id entry puts txt_invite_name at slot 5, the
        // last of the 6 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_invite_name, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // dirty flags: 0x2 isFromTransferMobile, 0x4 static texts
    private long mDirtyFlags = -1L;

    public FragmentTransferToMobileSendInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: the root at 0, four views at 1 to 4 and the name text found
        // by id at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToMobileSendInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // txtInviteName is found by id, so only the other views have their tags reset.
        this.appContinueWithTransaction.setTag(null);
        this.btnInvite.setTag(null);
        this.ivSuccess.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4; the 0x6 mask in executeBindings includes that
                // bit, so a full invalidation also recomputes the button's visibility.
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
        // Id 263 routes to setVm and 131 to setIsFromTransferMobile; any other id returns false.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileSendInvitationViewModel) variable);
        }
        else if (131 == variableId) {
            setIsFromTransferMobile((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileSendInvitationViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setIsFromTransferMobile(@Nullable java.lang.Boolean IsFromTransferMobile) {
        // Sets 0x2 so the next pass recomputes only the button visibility and leaves the localized
        // texts as they are.
        this.mIsFromTransferMobile = IsFromTransferMobile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means bits set during the pass
        // schedule a new pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromTransferMobile = mIsFromTransferMobile;
        int isFromTransferMobileViewGONEViewVISIBLE = 0;

        // Example: isFromTransferMobile null or false unboxes to false and gives GONE;
        // Boolean.TRUE gives VISIBLE. Bit 0x2 from the setter and 0x4 from invalidateAll both pass
        // this test.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(isFromTransferMobile)
                boolean isFromTransferMobileViewDataBindingSafeUnboxIsFromTransferMobile = ViewDataBinding.safeUnbox(isFromTransferMobile);
            if((dirtyFlags & 0x6L) != 0) {
                if(isFromTransferMobileViewDataBindingSafeUnboxIsFromTransferMobile) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewDataBinding.safeUnbox(isFromTransferMobile) ? View.VISIBLE : View.GONE
                isFromTransferMobileViewGONEViewVISIBLE = ((isFromTransferMobileViewDataBindingSafeUnboxIsFromTransferMobile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts are applied by localization key only on a full invalidation; the illustration
        // receives null as its first text and one key as its second.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.appContinueWithTransaction, "continue_without_invitation");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnInvite, "send_invitation");
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setLocalizedTexts(this.ivSuccess, null,  "phone_number_is_not_registered_yet");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtDescription, "to_enjoy_transfers");
        }
        // Uses the same 0x6 test as the computation, so the default 0 (VISIBLE) is never written
        // without a freshly computed value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.appContinueWithTransaction.setVisibility(isFromTransferMobileViewGONEViewVISIBLE);
        }
    }
}
