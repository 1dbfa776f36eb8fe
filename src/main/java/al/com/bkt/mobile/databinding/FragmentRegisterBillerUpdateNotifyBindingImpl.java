/*
 * Binds the biller-update notification screen to a BillerUpdateNotifyModel set through setItem or
 * setVariable. It observes no fields, so only setItem (bit 0) or invalidateAll (bit 1, called from
 * the constructor) schedules a rebind. executeBindings copies the model's logo URL, amount and
 * institution name into views, and picks the payment status line's visibility, colour, icon and
 * text key from isAutomaticPayment. The fixed button and illustration texts are applied only on
 * the full rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.IllustrationViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentRegisterBillerUpdateNotifyBindingImpl extends FragmentRegisterBillerUpdateNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cs_biller_info and kv_list_bill_info are found by id and placed in slots 8 and 9 of the
        // bindings array.
        sViewsWithIds.put(R.id.cs_biller_info, 8);
        sViewsWithIds.put(R.id.kv_list_bill_info, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // bit 0: item, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FragmentRegisterBillerUpdateNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, filled by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBillerUpdateNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no field listeners are ever registered.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnReturn.setTag(null);
        this.btnUpdate.setTag(null);
        this.imgBillerLogo.setTag(null);
        this.ivSuccess.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBillAmount.setTag(null);
        this.txtBillerName.setTag(null);
        this.txtPaymentStatus.setTag(null);
        setRootTag(root);
        // The initial full rebind fills both the labels and the item-dependent views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) alone is enough, because the item mask 0x3 includes it.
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
        // Only the item id is accepted, the same id setItem notifies; anything else returns false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.BillerUpdateNotifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.BillerUpdateNotifyModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 reruns the item block but not the fixed localized texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an update that arrives during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmTxtPaymentStatusAndroidColorDarkIndigoTransparent60ViewColorOrangish = 0;
        java.lang.String vmAmount = null;
        java.lang.String vmInstitutionName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.BillerUpdateNotifyModel item = mItem;
        boolean vmIsAutomaticPayment = false;
        android.graphics.drawable.Drawable txtPaymentStatusAndroidDrawableIcAutomaticBlueGray16dpTxtPaymentStatusAndroidDrawableIcLimitOrange16dp = null;
        java.lang.String vmIsAutomaticPaymentStatusKey = null;
        int txtPaymentStatusViewVISIBLEViewGONE = 0;
        java.lang.String vmInstitutionImageUrl = null;

        // 0x3 means either a new item or a full rebind; both re-read every item value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the strings null and isAutomaticPayment false, which selects
                // the non-automatic branch below.
                if (item != null) {
                    // read item.institutionImageUrl
                    vmInstitutionImageUrl = item.getInstitutionImageUrl();
                    // read item.amount
                    vmAmount = item.getAmount();
                    // read item.isAutomaticPayment
                    vmIsAutomaticPayment = item.isAutomaticPayment();
                    // read item.institutionName
                    vmInstitutionName = item.getInstitutionName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsAutomaticPayment) {
                            dirtyFlags |= 0x2a8L;
                    }
                    else {
                            dirtyFlags |= 0x154L;
                    }
                }


                // read item.isAutomaticPayment ? @color/dark_indigo_transparent_60 : @color/orangish
                vmTxtPaymentStatusAndroidColorDarkIndigoTransparent60ViewColorOrangish = ((vmIsAutomaticPayment) ? (getColorFromResource(txtPaymentStatus, al.com.bkt.mobile.uicomponents.R.color.dark_indigo_transparent_60)) : (getColorFromResource(txtPaymentStatus, al.com.bkt.mobile.uicomponents.R.color.orangish)));
                // read item.isAutomaticPayment ? @drawable/ic_automatic_blue_gray_16dp : @drawable/ic_limit_orange_16dp
                txtPaymentStatusAndroidDrawableIcAutomaticBlueGray16dpTxtPaymentStatusAndroidDrawableIcLimitOrange16dp = ((vmIsAutomaticPayment) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtPaymentStatus.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_automatic_blue_gray_16dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtPaymentStatus.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_limit_orange_16dp)));
                // read item.isAutomaticPayment ? "automatic_payment" : "bill_state_exceed_limit"
                vmIsAutomaticPaymentStatusKey = ((vmIsAutomaticPayment) ? ("automatic_payment") : ("bill_state_exceed_limit"));
                // read item.isAutomaticPayment ? View.VISIBLE : View.GONE
                txtPaymentStatusViewVISIBLEViewGONE = ((vmIsAutomaticPayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fixed label keys, applied only on the full rebind (0x2).
            ExtensionKt.setLocalizedText(this.btnReturn, "return_to_payments_transfers");
            ExtensionKt.setLocalizedText(this.btnUpdate, "update_previous_subscription");
            // Passes two keys to the success illustration: the title key first, then the body text
            // key.
            IllustrationViewKt.setLocalizedTexts(this.ivSuccess, "title_update_biller", "text_you_have_existing_subscription");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUrl receives a null URL when the item is null.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgBillerLogo, vmInstitutionImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBillAmount, vmAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBillerName, vmInstitutionName);
            this.txtPaymentStatus.setVisibility(txtPaymentStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.txtPaymentStatus, txtPaymentStatusAndroidDrawableIcAutomaticBlueGray16dpTxtPaymentStatusAndroidDrawableIcLimitOrange16dp);
            this.txtPaymentStatus.setTextColor(vmTxtPaymentStatusAndroidColorDarkIndigoTransparent60ViewColorOrangish);
            // Sets the text from the key chosen above, after the colour and start drawable are in
            // place.
            ExtensionKt.setLocalizedText(this.txtPaymentStatus, vmIsAutomaticPaymentStatusKey);
        }
    }
}
