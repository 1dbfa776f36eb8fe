/*
 * Connects the customer-claim form to CustomerClaimsViewModel. The first bind sets localized texts
 * and the radio group title and attaches a click listener to the send button. A click reaches
 * _internalCallbackOnClick, which calls setCustomerClaim on the current view model. Nothing is
 * observed, so a later setVm only marks a bit; the click handler reads mVm when the button is
 * pressed and therefore always uses the latest model.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.generated.callback.OnClickListener;
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class FragmentCreateCustomerClaimBindingImpl extends FragmentCreateCustomerClaimBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root NestedScrollView from slot 0; the message EditText in slot 4 is found by id through
     * sViewsWithIds, so its tag is not cleared.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Created once in the constructor with source id 1 and handed to the send button on first
     * bind.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_message_description, 4);
    }

    public FragmentCreateCustomerClaimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCreateCustomerClaimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-value slots, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
                , (AppButton) bindings[3]
                , (EditText) bindings[4]
                , (MaterialTextView) bindings[2]
                , (RadioButtonsGroupView) bindings[1]
        );
        this.btnSendMessage.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.requestDescription.setTag(null);
        this.requestTypeComplaint.setTag(null);
        setRootTag(root);
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the initial bind; bit 0x1 marks a view-model change.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((CustomerClaimsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CustomerClaimsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // executeBindings tests only 0x2, so a new view model changes no view; the click
            // handler picks it up through mVm instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll, since all texts are fixed keys.
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionKt.setLocalizedText(this.btnSendMessage, "send_claim");
            this.btnSendMessage.setOnClickListener(mCallback11);
            ExtensionKt.setLocalizedText(this.requestDescription, "description");
            RadioButtonsGroupViewKt.localizedTitleText(this.requestTypeComplaint, "request_type");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CustomerClaimsViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // With no view model set, a click does nothing; sourceId is ignored because this binding
        // has a single callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.setCustomerClaim();
        }
    }
}
