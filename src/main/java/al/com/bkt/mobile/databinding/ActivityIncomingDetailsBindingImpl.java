/*
 * Keeps the QR transfer detail screen in step with its view model. setVm and two observed LiveData
 * sources, the transfer type and the transfer model, set bits in mDirtyFlags. executeBindings then
 * recomputes only the values those bits mark as changed and pushes them into the views. Bit 0x1
 * tracks the transfer type, 0x2 the transfer model, 0x4 the vm itself and 0x8 a full invalidation.
 * Masks 0xd and 0xe choose which half of the screen to recompute, and the fixed localized labels
 * are applied only on a full invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIncomingDetailsBindingImpl extends ActivityIncomingDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views are found by id. The root at slot 0 and the other slots up to 12
        // come from the remaining entries that mapBindings fills.
        sViewsWithIds.put(R.id.iv_download, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.kvl_from_info, 15);
        sViewsWithIds.put(R.id.iv_to_icon, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityIncomingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of slots, indices 0 to 16, that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed fields: slot 0 for the transfer type LiveData and slot 1 for
        // the transfer model LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[15]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags of the views bound below so that the views no longer carry them after
        // setup.
        this.ivFromIcon.setTag(null);
        this.kvQrDate.setTag(null);
        this.kvTransactionDate.setTag(null);
        this.kvTransactionNumber.setTag(null);
        this.kvTransactionStatus.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvAmount.setTag(null);
        this.tvFromName.setTag(null);
        this.tvMerchantTitle.setTag(null);
        this.tvQrAccountName.setTag(null);
        this.tvToIbanAndCurrency.setTag(null);
        this.tvToTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass fills both data halves and the fixed labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so a full invalidation recomputes the whole
                // screen.
                mDirtyFlags = 0x8L;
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
        // 263 is the id for vm, the same id that setVm passes to notifyPropertyChanged.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside both masks, so a new vm re-reads both LiveData sources and
            // re-registers observers on whatever the new vm returns.
            mDirtyFlags |= 0x4L;
        }
        // Announces the vm property change and then schedules executeBindings.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the
            // transfer type and 1 for the transfer model. Any other id reports no change.
            case 0 :
                return onChangeTransferTypeLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType>) object, fieldId);
            case 1 :
                return onChangeQrTransferModelLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransferTypeLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType> TransferTypeLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrTransferModelLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel> QrTransferModelLiveData, int fieldId) {
        // Same rule as the transfer-type handler, but it sets bit 0x2 for the transfer model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults stand whenever the vm, a LiveData or its value is null, and the views
        // then receive those defaults: null text, false, or an amount of 0.0.
        boolean transferTypeIsIncoming = false;
        java.lang.String transferTypeTitle = null;
        java.lang.String qrTransferModelGetTransactionStatus = null;
        double qrTransferModelGetAmountValue = 0.0;
        al.com.bkt.mobile.data.model.base.Amount qrTransferModelGetAmount = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType transferTypeInternalGetValue = null;
        java.lang.String qrTransferModelGetTransactionDateTime = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel vm = mVm;
        java.lang.String qrTransferModelGetTransactionNumber = null;
        java.lang.String qrTransferModelGetFullInfo = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel> qrTransferModelLiveData = null;
        java.lang.String qrTransferModelGetQrAccountName = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType> transferTypeLiveData = null;
        java.lang.String qrTransferModelToIban = null;
        java.lang.String qrTransferModelToCurrency = null;
        java.lang.String qrTransferModelToIbanAndCurrency = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel qrTransferModelLiveDataGetValue = null;
        java.lang.String qrTransferModelGetAmountCurrency = null;
        java.lang.String qrTransferModelGetAmountType = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User qrTransferModelGetFromUser = null;
        java.lang.String qrTransferModelGetQrDate = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData change during binding sets a new
            // bit that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 combined: a transfer-type change, a new vm, or a full
            // invalidation. A model-only change (0x2) skips this block and leaves the toolbar
            // title as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.transferType
                        transferTypeLiveData = vm.getTransferType();
                    }
                    // Runs even when vm is null, so the slot 0 registration is updated to whatever
                    // the current vm returns, null included.
                    updateLiveDataRegistration(0, transferTypeLiveData);

                    if (transferTypeLiveData != null) {
                        // read vm.transferType.value
                        transferTypeInternalGetValue = transferTypeLiveData.getValue();
                    }

                    // read vm.transferType.value == QrTransferType.INCOMING
                    transferTypeIsIncoming = (transferTypeInternalGetValue) == (al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType.INCOMING);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(transferTypeIsIncoming) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // A null vm, LiveData or value is not equal to INCOMING, so it picks
                    // qr_sent_details, and only INCOMING picks qr_incoming_details. Both are
                    // localization keys that go to the toolbar below.
                    transferTypeTitle = transferTypeIsIncoming ? "qr_incoming_details" : "qr_sent_details";
                }
                // 0xe is 0x2, 0x4 and 0x8 combined: a model change, a new vm, or a full
                // invalidation. A transfer-type change alone (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.qrTransferModelLiveData
                        qrTransferModelLiveData = vm.getQrTransferModelLiveData();
                    }
                    // Registers in slot 1, the id that onFieldChange routes to
                    // onChangeQrTransferModelLiveData.
                    updateLiveDataRegistration(1, qrTransferModelLiveData);

                    if (qrTransferModelLiveData != null) {
                        // read vm.qrTransferModelLiveData.value
                        qrTransferModelLiveDataGetValue = qrTransferModelLiveData.getValue();
                    }

                    // With no model value, every field read here stays null.
                    if (qrTransferModelLiveDataGetValue != null) {
                        // read vm.qrTransferModelLiveData.value.amount
                        qrTransferModelGetAmount = qrTransferModelLiveDataGetValue.getAmount();
                        // read vm.qrTransferModelLiveData.value.qrAccountName
                        qrTransferModelGetQrAccountName = qrTransferModelLiveDataGetValue.getQrAccountName();
                        // read vm.qrTransferModelLiveData.value.transactionDateTime
                        qrTransferModelGetTransactionDateTime = qrTransferModelLiveDataGetValue.getTransactionDateTime();
                        // read vm.qrTransferModelLiveData.value.toIban
                        qrTransferModelToIban = qrTransferModelLiveDataGetValue.getToIban();
                        // read vm.qrTransferModelLiveData.value.fromUser
                        qrTransferModelGetFromUser = qrTransferModelLiveDataGetValue.getFromUser();
                        // read vm.qrTransferModelLiveData.value.amountType
                        qrTransferModelGetAmountType = qrTransferModelLiveDataGetValue.getAmountType();
                        // read vm.qrTransferModelLiveData.value.toCurrency
                        qrTransferModelToCurrency = qrTransferModelLiveDataGetValue.getToCurrency();
                        // read vm.qrTransferModelLiveData.value.qrDate
                        qrTransferModelGetQrDate = qrTransferModelLiveDataGetValue.getQrDate();
                        // read vm.qrTransferModelLiveData.value.transactionStatus
                        qrTransferModelGetTransactionStatus = qrTransferModelLiveDataGetValue.getTransactionStatus();
                        // read vm.qrTransferModelLiveData.value.transactionNumber
                        qrTransferModelGetTransactionNumber = qrTransferModelLiveDataGetValue.getTransactionNumber();
                    }

                    // Value and currency are read only from a non-null amount. Otherwise tvAmount
                    // receives 0.0 and a null currency.
                    if (qrTransferModelGetAmount != null) {
                        // read vm.qrTransferModelLiveData.value.amount.value
                        qrTransferModelGetAmountValue = qrTransferModelGetAmount.getValue();
                        // read vm.qrTransferModelLiveData.value.amount.currency
                        qrTransferModelGetAmountCurrency = qrTransferModelGetAmount.getCurrency();
                    }

                    // Joins IBAN and currency with " - ", for example "A1" and "EUR" give "A1 -
                    // EUR".
                    qrTransferModelToIbanAndCurrency = qrTransferModelToIban + " - " + qrTransferModelToCurrency;

                    // The sender's name is read only when fromUser is non-null, and it ends up in
                    // tvFromName.
                    if (qrTransferModelGetFromUser != null) {
                        // read vm.qrTransferModelLiveData.value.fromUser.name
                        qrTransferModelGetFullInfo = qrTransferModelGetFromUser.getName();
                    }
            }
        }
        // Uses the same 0xe mask as the model block, so these setters run only when the model
        // values were just recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivFromIcon, qrTransferModelGetFromUser);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvQrDate, qrTransferModelGetQrDate);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransactionDate, qrTransferModelGetTransactionDateTime);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransactionNumber, qrTransferModelGetTransactionNumber);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransactionStatus, qrTransferModelGetTransactionStatus);
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, qrTransferModelGetAmountValue, qrTransferModelGetAmountCurrency, qrTransferModelGetAmountType, (float) 0.58);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, qrTransferModelGetFullInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQrAccountName, qrTransferModelGetQrAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToIbanAndCurrency, qrTransferModelToIbanAndCurrency);
        }
        // Bit 0x8 comes from invalidateAll, which the constructor calls. These fixed localization
        // keys are therefore applied on the first pass and after any full invalidation, but not on
        // data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvQrDate, "qr_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransactionDate, "transaction_date_time");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransactionNumber, "transaction_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransactionStatus, "status");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMerchantTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvToTitle, "send_money_to");
        }
        // Applies the title chosen from the transfer type, under the same 0xd mask that computed
        // it.
        if ((dirtyFlags & 0xdL) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedTitleText(this.toolbar, transferTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferType
        flag 1 (0x2L): qrTransferModelLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): transferType.value != QrTransferType.INCOMING
        flag 5 (0x20L): transferType.value == QrTransferType.INCOMING
    flag mapping end*/
}
