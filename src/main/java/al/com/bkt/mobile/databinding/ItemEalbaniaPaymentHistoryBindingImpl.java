/*
 * Binds one order row of a payment history list to its views. setData stores an OrderModel, raises
 * dirty bit 0x1 and asks for a rebind. executeBindings later copies the order's date, external id,
 * service name and status description into four text views. It colors the status text sky_blue
 * when the status equals Status.PAID and blue_grey otherwise. mDirtyFlags is the state shared by
 * the setter, invalidateAll and executeBindings, and it is touched only under the instance lock.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemEalbaniaPaymentHistoryBindingImpl extends ItemEalbaniaPaymentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings finds image_view by its id and puts it into slot 5 of the bindings array;
        // the root and the four text views fill slots 0 to 4 from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemEalbaniaPaymentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, four text views and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemEalbaniaPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts pick slots 5,
        // 4, 3, 1 and 2 in the order the superclass constructor takes its views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first pass binds every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests it through its 0x3 mask
                // together with the data bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the same id that setData passes to notifyPropertyChanged. Any other id returns
        // false, so the caller learns this binding has no such variable.
        if (71 == variableId) {
            setData((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR adds the data bit without dropping a full-refresh bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter running during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataExternalId = null;
        String dataDate = null;
        Status dataStatus = null;
        String dataServiceName = null;
        boolean dataStatusPAID = false;
        int dataStatusGetColorFromResourceTvStatusAndroidColorSkyBlueTvStatusAndroidColorBlueGrey = 0;
        OrderModel data = mData;
        String dataStatusDescription = null;

        // Mask 0x3 covers both the data bit and the full-refresh bit. For example, after
        // setData(order) the flags are 0x1, and 0x1 & 0x3 is nonzero, so every text and the color
        // are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value stays null, and the status compares unequal to PAID.
                if (data != null) {
                    // read data.externalId
                    dataExternalId = data.getExternalId();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.serviceName
                    dataServiceName = data.getServiceName();
                    // read data.statusDescription
                    dataStatusDescription = data.getStatusDescription();
                }


                // read data.status == Status.PAID
                dataStatusPAID = (dataStatus) == (Status.PAID);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusPAID) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.status == Status.PAID ? sky_blue : blue_grey
                dataStatusGetColorFromResourceTvStatusAndroidColorSkyBlueTvStatusAndroidColorBlueGrey = dataStatusPAID ? ViewDataBinding.getColorFromResource(this.tvStatus, al.com.bkt.mobile.uicomponents.R.color.sky_blue) : ViewDataBinding.getColorFromResource(this.tvStatus, al.com.bkt.mobile.uicomponents.R.color.blue_grey);
        }
        // Texts are written even when they are null, which clears values left from an earlier
        // order.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, dataDate);
            TextViewBindingAdapter.setText(this.tvOrderId, dataExternalId);
            TextViewBindingAdapter.setText(this.tvServiceName, dataServiceName);
            TextViewBindingAdapter.setText(this.tvStatus, dataStatusDescription);
            // PAID gives sky_blue; any other status, including a null status or null data, gives
            // blue_grey.
            this.tvStatus.setTextColor(dataStatusGetColorFromResourceTvStatusAndroidColorSkyBlueTvStatusAndroidColorBlueGrey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): android.databinding.tool.Expr._all
        flag 2 (0x4L): data.status == Status.PAID is false (blue_grey)
        flag 3 (0x8L): data.status == Status.PAID is true (sky_blue)
    flag mapping end*/
}
