/*
 * Binds one vehicle row: the plate number, an owner and type line, and a show-more-payments button
 * that is visible only when the vehicle has more than one paid fine. setCar or setVariable stores
 * the item, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and writes only the views those bits cover. The card's
 * localized button label and shadow styling depend on no variable, so they are applied only on a
 * full invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class ItemCarBindingImpl extends ItemCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id: iv_car and rv_fine_payments land at
        // indices 5 and 6 of the bindings array, after the root at 0 and the four bound views at 1
        // to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_car, 5);
        sViewsWithIds.put(R.id.rv_fine_payments, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the car changed and bit 0x2 means a full rebind was requested; the constructor
     * replaces this all-ones start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root; the button, card, image, list and two text views are passed to the
        // base in its declared parameter order, so reordering these casts would swap the fields.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        // Tags on the bound views are cleared once they have been mapped; the image and list,
        // found by id, keep theirs.
        this.btnShowMorePayments.setTag(null);
        this.clCar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNameMark.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the static styling and any car already set get written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone is enough because executeBindings tests the
            // car-dependent views with mask 0x3, which includes this bit.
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
        // Only the car variable id is accepted; any other id leaves state untouched and returns
        // false.
        if (32 == variableId) {
            setCar((VehicleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCar(@Nullable VehicleItem Car) {
        this.mCar = Car;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id setVariable accepts, then schedules a rebind instead
        // of touching views directly.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleItem car = mCar;
        java.lang.String carCarOwner = null;
        java.lang.String carNumber = null;
        List<FinePaymentItem> carPaidFines = null;
        java.lang.String carCarType = null;
        boolean carPaidFinesSizeGt1 = false;
        int carPaidFinesSizeGt1View = 0;
        int carPaidFinesSize = 0;

        // Runs for a car change (0x1) or a full rebind (0x2). A null car leaves every derived
        // value null or zero, so both texts are emptied and the button is hidden.
        if ((dirtyFlags & 0x3L) != 0) {


            if (car != null) {
                // read car.carOwner
                carCarOwner = car.getCarOwner();
                // read car.number
                carNumber = car.getNumber();
                // read car.paidFines
                carPaidFines = car.getPaidFines();
                // read car.carType
                carCarType = car.getCarType();
            }


            // read car.paidFines.size()
            carPaidFinesSize = carPaidFines != null ? carPaidFines.size() : 0;
            // read ((car.paidFines.size()) > (0x1L))
            carPaidFinesSizeGt1 = (carPaidFinesSize) > (0x1L);
            if ((dirtyFlags & 0x3L) != 0) {
                if (carPaidFinesSizeGt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read ((car.paidFines.size()) > (0x1L)) ? View.VISIBLE : View.GONE
            carPaidFinesSizeGt1View = ((carPaidFinesSizeGt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full rebind restyles the card: setCar alone leaves flags at 0x1, and 0x1 & 0x2 is
        // 0, so the label and shadow are not reapplied for each new item.
        if ((dirtyFlags & 0x2L) != 0) {

            MaterialButton btnShowMorePayments = this.btnShowMorePayments;
            ExtensionKt.setLocalizedText(btnShowMorePayments, "show_more_payments");
            ViewKt.setShadowAndCornerRadius(this.clCar,
                    this.clCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge),
                    this.clCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    getColorFromResource(this.clCar, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color),
                    getColorFromResource(this.clCar, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color),
                    this.clCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
                    getColorFromResource(this.clCar, al.com.bkt.mobile.framework.R.color.dusty_white),
                    getColorFromResource(this.clCar, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With two paid fines the size is 2, 2 > 1 holds and the button becomes VISIBLE; with
            // one fine or a null list the size is 1 or 0 and it becomes GONE.
            this.btnShowMorePayments.setVisibility(carPaidFinesSizeGt1View);
            // Owner and type are joined by the extension into the single name line, with null
            // passed as the last argument.
            TextViewKt.separateWithPipes(this.tvNameMark, carCarOwner, carCarType, null);
            TextViewBindingAdapter.setText(this.tvPlateNumber, carNumber);
        }
    }

}
