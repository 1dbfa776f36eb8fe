/*
 * Fills a traffic-fine card from a TrafficFineItem and an owner name. Three bits in mDirtyFlags
 * track pending work: 0x1 for the owner name, 0x2 for the fine and 0x4 for a full rebind; setters
 * and invalidateAll set them and request a rebind. executeBindings snapshots and clears the bits
 * and reads the fine only when 0x2 or 0x4 is set. It applies the fixed localized titles only on a
 * full rebind and rebuilds the owner-and-car-type line whenever any bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTrafficFineBindingImpl extends ItemTrafficFineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_car is the only view located by id, in slot 16; the other entries of the 17-slot
        // array come from tagged views.
        sViewsWithIds.put(R.id.iv_car, 16);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;

    private long mDirtyFlags = -1L;

    public ItemTrafficFineBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemTrafficFineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow declaration order: for example, btnPay is slot 15, ivCar 16 and
        // tvTotalFine 3. The base constructor takes them by position, so each index must stay
        // paired with its parameter.
        super(bindingComponent, root, 0, (al.com.bkt.mobile.uicomponents.AppButton) bindings[15], (android.widget.ImageView) bindings[16], (com.google.android.material.textview.MaterialTextView) bindings[10], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[9], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[13], (com.google.android.material.textview.MaterialTextView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[12], (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[3]);

        // Every tag-located view has its tag cleared once its reference is held; ivCar, found by
        // id, is not.
        this.btnPay.setTag(null);

        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        // cardRoot is slot 0, the root card, and is kept only here because the base class has no
        // field for it.
        this.cardRoot.setTag(null);

        this.tvDate.setTag(null);
        this.tvDateTitle.setTag(null);
        this.tvFineNumber.setTag(null);
        this.tvFineNumberTitle.setTag(null);
        this.tvLaw.setTag(null);
        this.tvLawTitle.setTag(null);
        this.tvNameMark.setTag(null);
        this.tvPenaltyAmount.setTag(null);
        this.tvPenaltyAmountTitle.setTag(null);
        this.tvPlace.setTag(null);
        this.tvPlaceTitle.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvTotalDiscount.setTag(null);
        this.tvTotalFine.setTag(null);

        setRootTag(root);

        // The constructor ends in the full-rebind state 0x4, replacing the -1 initial value, so
        // the first pass sets the titles and all data views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 172 and 104 are the ids setOwnerName and setFine notify with; anything else returns
        // false without touching state.
        if (172 == variableId) {
            setOwnerName((java.lang.String) variable);
        } else if (104 == variableId) {
            setFine((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFine(@Nullable TrafficFineItem Fine) {
        this.mFine = Fine;
        synchronized (this) {
            // OR keeps other pending bits: if the owner name (0x1) is set first and then the fine,
            // the flags are 0x3 and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }


    @Override
    public void setOwnerName(@Nullable String OwnerName) {
        this.mOwnerName = OwnerName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setter that runs during the pass adds new bits, and
        // another pass follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The owner name needs no null guard; it is passed on as is, null included.
        java.lang.String ownerName = mOwnerName;
        java.lang.String fineNumber = null;
        java.lang.Double finePenaltyAmount = null;
        java.lang.Double fineAmount = null;
        java.lang.String fineDiscountText = null;
        java.lang.String fineCarType = null;
        boolean fineIsDiscountAvailable = false;
        double finePenaltyAmountJavaLangDoubleUnboxed = 0;
        java.lang.String finePlace = null;
        java.lang.String fineCarPlate = null;
        java.lang.String fineLaw = null;
        double fineAmountJavaLangDoubleUnboxed = 0;
        java.lang.String fineDate = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem fine = mFine;
        int fineIsDiscountAvailableViewVISIBLEViewINVISIBLE = 0;
        java.lang.String fineCurrency = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Fine fields are read only when the fine changed or on a full rebind; with a null
            // fine they all stay null or false.
            if ((dirtyFlags & 0x6L) != 0) {
                if (fine != null) {
                    // read fine.number
                    fineNumber = fine.getNumber();
                    // read fine.carPlate
                    fineCarPlate = fine.getCarPlate();
                    // read fine.penaltyAmount
                    finePenaltyAmount = fine.getPenaltyAmount();
                    // read fine.currency
                    fineCurrency = fine.getCurrency();
                    // read fine.law
                    fineLaw = fine.getLaw();
                    // read fine.amount
                    fineAmount = fine.getAmount();
                    // read fine.date
                    fineDate = fine.getDate();
                    // read fine.isDiscountAvailable
                    fineIsDiscountAvailable = fine.isDiscountAvailable();
                    // read fine.place
                    finePlace = fine.getPlace();
                    // read fine.discountText
                    fineDiscountText = fine.getDiscountText();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fineIsDiscountAvailable) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read fine.penaltyAmount
                finePenaltyAmountJavaLangDoubleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(finePenaltyAmount);
                // read fine.amount
                fineAmountJavaLangDoubleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fineAmount);
                // read fine.isDiscountAvailable ? View.VISIBLE : View.INVISIBLE
                fineIsDiscountAvailableViewVISIBLEViewINVISIBLE = ((fineIsDiscountAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The car type is read outside the 0x6 block because the name-mark line also depends
            // on the owner name. After setOwnerName alone the flags are 0x1, so the fine's other
            // fields are skipped, but carType is still read for that line.
            if (fine != null) {
                // read fine.carType
                fineCarType = fine.getCarType();
            }
        }
        // The titles come from fixed keys and are set only on a full rebind (bit 0x4), not when
        // the fine or owner name is set.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnPay, "pay");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDateTitle, "date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFineNumberTitle, "fine_number");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLawTitle, "law");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPenaltyAmountTitle, "penalty_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPlaceTitle, "place");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The owner name and car type are joined by separateWithPipes, with null passed as the
            // third value.
            al.com.bkt.mobile.extensions.TextViewKt.separateWithPipes(this.tvNameMark, ownerName, fineCarType, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, fineDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFineNumber, fineNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLaw, fineLaw);
            // Penalty and total are both shown with the fine's currency, and a null currency is
            // passed through.
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvPenaltyAmount, finePenaltyAmountJavaLangDoubleUnboxed, fineCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, finePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, fineCarPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDiscount, fineDiscountText);
            // Example: when isDiscountAvailable is false, tvTotalDiscount becomes INVISIBLE while
            // its text is still set to discountText.
            this.tvTotalDiscount.setVisibility(fineIsDiscountAvailableViewVISIBLEViewINVISIBLE);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvTotalFine, fineAmountJavaLangDoubleUnboxed, fineCurrency);
        }
    }
}
