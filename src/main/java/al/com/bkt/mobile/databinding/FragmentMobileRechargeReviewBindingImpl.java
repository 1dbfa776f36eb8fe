/*
 * Renders the mobile recharge review screen from a MobileRechargeReviewViewModel. The constructor
 * maps the inflated views, clears their tags and calls invalidateAll. Later calls to setVm or
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, then reads the selected institution, account, recharge and product information from
 * the view model. It pushes them into images, texts and visibilities. Nothing inside the view
 * model is observed, so its later changes appear only after setVm or invalidateAll is called
 * again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review.MobileRechargeReviewViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMobileRechargeReviewBindingImpl extends FragmentMobileRechargeReviewBinding  {

    /**
     * Root layout at binding slot 0; it is held here so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Constraint group at slot 5; executeBindings shows it only when the selected recharge has a
     * name, always the opposite of tvRechargerNumberBig.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupRecharger;

    /**
     * This layout has no includes, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views that have no binding expressions to slots 12 to 18 of the bindings array,
     * so mapBindings still returns them for the base class fields.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 0x1 means the vm changed and 0x2 means a full refresh; the starting value -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_mobile_recharge_number_title, 12);
        viewIdMap.put(R.id.tv_from_title, 13);
        viewIdMap.put(R.id.img_account, 14);
        viewIdMap.put(R.id.tv_account_amount, 15);
        viewIdMap.put(R.id.tv_amount_title, 16);
        viewIdMap.put(R.id.tv_amount_value, 17);
        viewIdMap.put(R.id.btn_confirm, 18);
    }

    public FragmentMobileRechargeReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slots 0 to 11 are the views tagged for binding and
        // slots 12 to 18 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    private FragmentMobileRechargeReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. The casts depend on the slot
        // order fixed by the layout and viewIdMap.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.groupRecharger = (androidx.constraintlayout.widget.Group) bindings[5];
        // Clearing these tags removes the markers the layout used so mapBindings could find the
        // bound views.
        this.ivInstitutionLogo.setTag(null);
        this.ivRechargeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupRecharger.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvInstitutionDescription.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvRechargerDescription.setTag(null);
        this.tvRechargerName.setTag(null);
        this.tvRechargerNumberBig.setTag(null);
        this.tvRechargerOfferName.setTag(null);
        this.tvRechargerOfferNameLabel.setTag(null);

        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The first pass runs with the full-refresh bit, so the localized offer label is set at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone satisfies both masks checked in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the variable id this binding routes to setVm; any other id is refused by
        // returning false.
        if (263 == variableId) {
            setVm((MobileRechargeReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MobileRechargeReviewViewModel Vm) {
        // Only bit 0x1 is raised, so the next pass rewrites the view-model driven views but not
        // the localized label, which needs 0x2.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are told the vm property changed, then a pass of executeBindings is scheduled.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by setVm or invalidateAll during
            // this pass remain for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmSelectedInstitutionInstitutionImagePath = null;
        java.lang.String vmSelectedInstitutionResponseData = null;
        int groupRechargerVisibility = 0;
        int tvRechargerNumberBigVisibility = 0;
        java.lang.String vmSelectedInstitutionInstitutionName = null;
        java.lang.String vmSelectedAccountDescription = null;
        java.lang.String vmSelectedRechargePhone = null;
        java.lang.String vmSelectedRechargeName = null;
        boolean vmProductInformationIsOffer = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution vmSelectedInstitution = null;
        al.com.bkt.mobile.data.model.dashboard.Account vmSelectedAccount = null;
        al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge vmSelectedRecharge = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation vmProductInformation = null;
        java.lang.String vmProductInformationOfferName = null;
        java.lang.String vmSelectedRechargeImageUrl = null;
        boolean vmSelectedRechargeNameNull = false;

        // Runs on bit 0x1 or 0x2. Each getter chain stops at the first null and leaves the
        // defaults declared above, so a null vm passes null texts and URLs to the views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (mVm != null) {
                    // read vm.selectedInstitution
                    vmSelectedInstitution = mVm.getSelectedInstitution();
                    // read vm.selectedAccount
                    vmSelectedAccount = mVm.getSelectedAccount();
                    // read vm.selectedRecharge
                    vmSelectedRecharge = mVm.getSelectedRecharge();
                    // read vm.productInformation
                    vmProductInformation = mVm.getProductInformation();
                }


                if (vmSelectedInstitution != null) {
                    // read vm.selectedInstitution.institutionImagePath
                    vmSelectedInstitutionInstitutionImagePath = vmSelectedInstitution.getInstitutionImagePath();
                    // read vm.selectedInstitution.responseData
                    vmSelectedInstitutionResponseData = vmSelectedInstitution.getResponseData();
                    // read vm.selectedInstitution.institutionName
                    vmSelectedInstitutionInstitutionName = vmSelectedInstitution.getInstitutionName();
                }
                if (vmSelectedAccount != null) {
                    // read vm.selectedAccount.description
                    vmSelectedAccountDescription = vmSelectedAccount.getDescription();
                }
                if (vmSelectedRecharge != null) {
                    // read vm.selectedRecharge.phone
                    vmSelectedRechargePhone = vmSelectedRecharge.getPhone();
                    // read vm.selectedRecharge.name
                    vmSelectedRechargeName = vmSelectedRecharge.getName();
                    // read vm.selectedRecharge.imageUrl
                    vmSelectedRechargeImageUrl = vmSelectedRecharge.getImageUrl();
                }
                if (vmProductInformation != null) {
                    // read vm.productInformation.isOffer
                    vmProductInformationIsOffer = vmProductInformation.isOffer();
                    // read vm.productInformation.offerName
                    vmProductInformationOfferName = vmProductInformation.getOfferName();
                }


                // read vm.selectedRecharge.name == null
                vmSelectedRechargeNameNull = vmSelectedRechargeName == null;
            // The name also counts as null when vm or its selectedRecharge is null, so that case
            // also selects the big phone number view.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmSelectedRechargeNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmSelectedRechargeNameNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the big number is shown only when the recharge has no name
                tvRechargerNumberBigVisibility = vmSelectedRechargeNameNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // the recharger group is shown only when the recharge has a name
                groupRechargerVisibility = vmSelectedRechargeNameNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: a recharge with no name and phone set makes tvRechargerNumberBig VISIBLE and
        // showing the phone, with groupRecharger GONE. With a name, the two swap, and the phone is
        // seen in tvRechargerDescription instead.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, vmSelectedInstitutionInstitutionImagePath, null);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivRechargeLogo, vmSelectedRechargeImageUrl, null);
            this.groupRecharger.setVisibility(groupRechargerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, vmSelectedAccountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionDescription, vmSelectedInstitutionResponseData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, vmSelectedInstitutionInstitutionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerDescription, vmSelectedRechargePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerName, vmSelectedRechargeName);
            // The same phone feeds tvRechargerDescription and tvRechargerNumberBig; the
            // visibilities above decide which one the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerNumberBig, vmSelectedRechargePhone);
            this.tvRechargerNumberBig.setVisibility(tvRechargerNumberBigVisibility);

            // The offer name and its label share isOffer, so they show or hide together; isOffer
            // stays false when productInformation is null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvRechargerOfferName, vmProductInformationIsOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerOfferName, vmProductInformationOfferName);

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvRechargerOfferNameLabel, vmProductInformationIsOffer);
        }
        // The label is localized from the offer_name key only on a full refresh, because its text
        // does not depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRechargerOfferNameLabel, "offer_name");
        }
    }
}
