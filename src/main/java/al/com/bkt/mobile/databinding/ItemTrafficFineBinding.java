/*
 * Abstract binding for a traffic-fine card, holding sixteen views and two bindable variables: the
 * TrafficFineItem and an owner name string. Subclasses implement setFine and setOwnerName, and the
 * getters only return the stored fields. The static inflate and bind overloads resolve to
 * ViewDataBinding calls with the item_traffic_fine layout. When no component is given they use the
 * default component from DataBindingUtil.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTrafficFineBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TrafficFineItem mFine;
    @Bindable
    protected String mOwnerName;

    // views
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnPay;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final MaterialTextView tvDate;
    @NonNull
    public final MaterialTextView tvDateTitle;
    @NonNull
    public final MaterialTextView tvFineNumber;
    @NonNull
    public final MaterialTextView tvFineNumberTitle;
    @NonNull
    public final MaterialTextView tvLaw;
    @NonNull
    public final MaterialTextView tvLawTitle;
    @NonNull
    public final MaterialTextView tvNameMark;
    @NonNull
    public final MaterialTextView tvPenaltyAmount;
    @NonNull
    public final MaterialTextView tvPenaltyAmountTitle;
    @NonNull
    public final MaterialTextView tvPlace;
    @NonNull
    public final MaterialTextView tvPlaceTitle;
    @NonNull
    public final MaterialTextView tvPlateNumber;
    @NonNull
    public final MaterialTextView tvTotalDiscount;
    @NonNull
    public final MaterialTextView tvTotalFine;

    /**
     * Views must be passed in the declared order; the implementation reads them from fixed slots
     * of its mapped array, so swapping two arguments of the same type compiles but binds the wrong
     * view.
     */
    protected ItemTrafficFineBinding(Object _boltComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.AppButton btnPay, ImageView ivCar, MaterialTextView tvDate, MaterialTextView tvDateTitle, MaterialTextView tvFineNumber, MaterialTextView tvFineNumberTitle, MaterialTextView tvLaw, MaterialTextView tvLawTitle, MaterialTextView tvNameMark, MaterialTextView tvPenaltyAmount, MaterialTextView tvPenaltyAmountTitle, MaterialTextView tvPlace, MaterialTextView tvPlaceTitle, MaterialTextView tvPlateNumber, MaterialTextView tvTotalDiscount, MaterialTextView tvTotalFine) {
        super(_boltComponent, _root, _localFieldCount);

        this.btnPay = btnPay;
        this.ivCar = ivCar;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvFineNumber = tvFineNumber;
        this.tvFineNumberTitle = tvFineNumberTitle;
        this.tvLaw = tvLaw;
        this.tvLawTitle = tvLawTitle;
        this.tvNameMark = tvNameMark;
        this.tvPenaltyAmount = tvPenaltyAmount;
        this.tvPenaltyAmountTitle = tvPenaltyAmountTitle;
        this.tvPlace = tvPlace;
        this.tvPlaceTitle = tvPlaceTitle;
        this.tvPlateNumber = tvPlateNumber;
        this.tvTotalDiscount = tvTotalDiscount;
        this.tvTotalFine = tvTotalFine;
    }

    /**
     * ItemTrafficFineBindingImpl stores the value, sets its dirty bit and requests a rebind rather
     * than updating views at once.
     */
    public abstract void setFine(@Nullable TrafficFineItem trafficFineItem);

    @Nullable
    public TrafficFineItem getFine() {
        return this.mFine;
    }

    /**
     * Takes a nullable name; a null name still reaches the owner and car-type text view on the
     * next pass.
     */
    public abstract void setOwnerName(@Nullable String ownerName);

    @Nullable
    public String getOwnerName() {
        return this.mOwnerName;
    }


    @Deprecated
    @NonNull
    public static ItemTrafficFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated card is added to root right away; root may be
        // null.
        return (ItemTrafficFineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_traffic_fine, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrafficFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemTrafficFineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrafficFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so no parent layout params are applied and the caller must
        // add the view itself.
        return (ItemTrafficFineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_traffic_fine, null, false, component);
    }

    @NonNull
    public static ItemTrafficFineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrafficFineBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_traffic_fine instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrafficFineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTrafficFineBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_traffic_fine);
    }
}
