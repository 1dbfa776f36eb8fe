/*
 * Concrete binding for the vehicle details screen: it maps the layout's views once, then copies a
 * VehicleItem's owner, type, number and registered flag into them on each rebind. A two-bit dirty
 * mask, guarded by the object's monitor, records pending work: setVehicle sets 0x1 and
 * invalidateAll resets the mask to 0x2. executeBindings snapshots and clears that mask and sets
 * the three button titles only when 0x2 is present. For either bit it re-reads the vehicle and
 * updates the texts and the flags passed to ViewKt.isVisible.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTrafficFinesVehicleDetailsBindingImpl extends FragmentTrafficFinesVehicleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_car, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
        // Views without binding expressions are found by id and placed in slots 7 to 10 of the
        // bindings array.
        sViewsWithIds.put(R.id.rv_fines, 10);
    }
    /**
     * The layout root (slot 0) has no field in the parent class; here it is kept only to clear its
     * tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTrafficFinesVehicleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, views with expressions at 1 to 6 and id-only views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFinesVehicleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Tags are cleared only on slots 0 to 6; the id-only views keep theirs.
        this.btnDeletePlate.setTag(null);
        this.btnRegisterCar.setTag(null);
        this.btnSaveConfiguration.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvOwner.setTag(null);
        this.tvPlate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask with 0x2. Since 0x3 includes that bit, executeBindings
                // still re-reads the vehicle.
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
        // 261 is the id that setVehicle reports via notifyPropertyChanged; other ids return false
        // and change nothing.
        if (261 == variableId) {
            setVehicle((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // The bit is set under the lock, so a pass already running leaves it for the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setVehicle during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleCarOwner = null;
        boolean vehicleRegistered = false;
        java.lang.String vehicleCarType = null;
        boolean vehicleRegisteredPlate = false;
        java.lang.String vehicleNumber = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem vehicle = mVehicle;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vehicle leaves all three strings null and registered false, so the texts
                // are set to null, btnRegisterCar gets true and btnSaveConfiguration gets false.
                if (vehicle != null) {
                    // read vehicle.carOwner
                    vehicleCarOwner = vehicle.getCarOwner();
                    // read vehicle.registered
                    vehicleRegistered = vehicle.getRegistered();
                    // read vehicle.carType
                    vehicleCarType = vehicle.getCarType();
                    // read vehicle.number
                    vehicleNumber = vehicle.getNumber();
                }


                // read !vehicle.registered
                vehicleRegisteredPlate = !vehicleRegistered;
        }
        // Skipped when only setVehicle has run (mask 0x1), so the titles are set only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ButtonsWithTitleKt.setLocalizedTitleText(this.btnDeletePlate, "delete_plate");
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnRegisterCar, "register_car");
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnSaveConfiguration, "update_configuration");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: registered = true makes vehicleRegisteredPlate false, so btnRegisterCar
            // gets false and btnSaveConfiguration true; registered = false gives the reverse.
            ViewKt.isVisible(this.btnRegisterCar, vehicleRegisteredPlate);
            ViewKt.isVisible(this.btnSaveConfiguration, vehicleRegistered);
            // tvName receives the car owner and tvOwner receives the car type, as read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vehicleCarOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwner, vehicleCarType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, vehicleNumber);
        }
    }
    /**
     * All ones at field initialisation, but the constructor's invalidateAll immediately replaces
     * it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
