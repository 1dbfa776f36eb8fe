/*
 * Copies an InstallmentSettings into the payment settings views and fills the fixed labels with
 * localized strings. Setting the value marks a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the bits under the object lock, reads the settings once into locals,
 * and writes only the view groups the snapshot names. Localized labels depend on no variable, so
 * they are written only on a full rebind. The card holder name, amount and merchant name are
 * rewritten for either bit.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class FragmentCreditCardInstallmentPaymentSettingsBindingImpl extends FragmentCreditCardInstallmentPaymentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are reached by id at indexes 15 to 28 and get no expression. Indexes 1
        // to 14 are tagged views whose tags the constructor clears, and index 0 is the root.
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.separator2, 16);
        sViewsWithIds.put(R.id.separator3, 17);
        sViewsWithIds.put(R.id.img_merchant, 18);
        sViewsWithIds.put(R.id.hcv_installment_counts, 19);
        sViewsWithIds.put(R.id.txt_interest_value, 20);
        sViewsWithIds.put(R.id.txt_monthly_amount_value, 21);
        sViewsWithIds.put(R.id.img_info, 22);
        sViewsWithIds.put(R.id.txt_payment_day, 23);
        sViewsWithIds.put(R.id.tv_total_amount_value, 24);
        sViewsWithIds.put(R.id.txt_last_payment_date, 25);
        sViewsWithIds.put(R.id.img_credit_card, 26);
        sViewsWithIds.put(R.id.title_credit_card_no, 27);
        sViewsWithIds.put(R.id.img_info2, 28);
    }
    @NonNull
    private final NestedScrollView rootScrollView;

    // bit 0x1: settings changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    public FragmentCreditCardInstallmentPaymentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots: the root at 0 plus 28 views, each cast below to the type the
        // superclass constructor expects at that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardInstallmentPaymentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass parameter list, not index order. Swapping two
        // entries of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (AppButton) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (HorizontalCollectionView) bindings[19]
            , (ImageView) bindings[26]
            , (ImageView) bindings[22]
            , (ImageView) bindings[28]
            , (ProfileImageView) bindings[18]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[27]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[20]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[23]
            );
        // Clears the tags the layout put on the tagged views; views found only by id need no
        // clearing.
        this.btnConfirm.setTag(null);
        this.clRoot.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.titleCreditCard.setTag(null);
        this.titleCreditCardName.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.txtInstallmentAmount.setTag(null);
        this.txtInstallmentInfo.setTag(null);
        this.txtInstallmentInfo2.setTag(null);
        this.txtInstallmentsCount.setTag(null);
        this.txtInterest.setTag(null);
        this.txtLastPaymentDateTitle.setTag(null);
        this.txtMerchantName.setTag(null);
        this.txtMonthlyAmount.setTag(null);
        this.txtPaymentDateTitle.setTag(null);
        setRootTag(root);
        // The first rebind is requested here, so labels and settings fields are written on the
        // next pending-binding pass even if setSettings is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost, because
                // the 0x3 mask in executeBindings also matches 0x2.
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
        // Only the settings id is accepted; any other id returns false. A non-null value that is
        // not an InstallmentSettings throws ClassCastException at the cast.
        if (BR.settings == variableId) {
            setSettings((InstallmentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable InstallmentSettings Settings) {
        // The field is written before the dirty bit, so the rebind it requests reads the new
        // value.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String settingsType = null;
        double settingsAmount = 0;
        String settingsCardHolderName = null;
        String settingsCurrency = null;
        String settingsMerchantName = null;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setSettings arriving
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallmentSettings settings = mSettings;
        // Worked cases: after only setSettings the snapshot is 0x1, so 0x1 & 0x3 reads the
        // settings and 0x1 & 0x2 skips the labels. After invalidateAll the snapshot is 0x2, and
        // both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null settings the strings stay null and the amount stays 0, and those
                // defaults are still written to the views below.
                if (settings != null) {
                    // read settings.type
                    settingsType = settings.getType();
                    // read settings.amount
                    settingsAmount = settings.getAmount();
                    // read settings.cardHolderName
                    settingsCardHolderName = settings.getCardHolderName();
                    // read settings.currency
                    settingsCurrency = settings.getCurrency();
                    // read settings.merchantName
                    settingsMerchantName = settings.getMerchantName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The keys are constant strings, so these views need rewriting only when the whole
            // binding is invalidated.
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            ExtensionKt.setLocalizedText(this.titleCreditCard, "divide_installment_credit_card");
            ExtensionKt.setLocalizedText(this.tvTotalAmountTitle, "divide_installment_total_amount");
            ExtensionKt.setLocalizedText(this.txtInstallmentInfo, "txt_installment_info");
            ExtensionKt.setLocalizedText(this.txtInstallmentInfo2, "txt_installment_followup_info");
            ExtensionKt.setLocalizedText(this.txtInstallmentsCount, "installments_count");
            ExtensionKt.setLocalizedText(this.txtInterest, "interest");
            ExtensionKt.setLocalizedText(this.txtLastPaymentDateTitle, "last_payment_date");
            ExtensionKt.setLocalizedText(this.txtMonthlyAmount, "monthly_payment_amount");
            ExtensionKt.setLocalizedText(this.txtPaymentDateTitle, "payment_date");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleCreditCardName, settingsCardHolderName);
            TextViewKt.setSignedAmountExponentResize(this.txtInstallmentAmount, settingsAmount, settingsCurrency, settingsType, 0.0f);
            TextViewBindingAdapter.setText(this.txtMerchantName, settingsMerchantName);
        }
    }
}
