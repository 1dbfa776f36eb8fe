/*
 * Binds the insurance subcategory selection screen: a NestedScrollView whose inner
 * ConstraintLayout holds title texts, a next button, a start-date picker, lists, loading
 * animations, barriers, groups and two included error layouts. The constructor lets mapBindings
 * gather every view into a 23-slot array, passes the typed views to the parent and calls
 * invalidateAll. Bit 0x4 of mDirtyFlags means everything is dirty, while 0x1 and 0x2 mark changes
 * in the large and small error bindings. executeBindings takes and clears those bits under the
 * lock, sets the four localized texts only when 0x4 is present, and then runs both included
 * bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentPublicInsuranceSubcategorySelectionBindingImpl extends FragmentPublicInsuranceSubcategorySelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1 (the ConstraintLayout) holds layout_error_small at slot 8 and layout_error_large
        // at slot 9. The three arrays line up by position, so reordering one without the others
        // swaps the error bindings.
        sIncludes.setIncludes(1
            , new String[] {"layout_error_small", "layout_error_large"}
            , new int[] {8, 9}
            , new int[] {R.layout.layout_error_small, R.layout.layout_error_large});
        // Views found by id get the slot shown here. Slots 0 to 5 are missing from this map
        // because they are reached through the tags cleared in the constructor, and slots 8 and 9
        // come from the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator_family, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.loading_categories, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_categories, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.date_picker_start_date, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_start_date, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_date_picker, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.loading_parameters, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_parameters, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_parameter_error, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_family_members, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_info, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.familyGroup, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_categories, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_parameters, 22);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentPublicInsuranceSubcategorySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPublicInsuranceSubcategorySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observed included bindings, which arrive in
        // onFieldChange as ids 0 and 1. Each cast index must match its slot above: for example,
        // the AppButton is slot 5 and the AppDatePicker is slot 12.
        super(bindingComponent, root, 2
            , (Barrier) bindings[21]
            , (Barrier) bindings[14]
            , (Barrier) bindings[17]
            , (Barrier) bindings[22]
            , (AppButton) bindings[5]
            , (AppDatePicker) bindings[12]
            , (Group) bindings[20]
            , (Group) bindings[13]
            , (LayoutErrorSmallBinding) bindings[8]
            , (LayoutErrorLargeBinding) bindings[9]
            , (LottieAnimationView) bindings[10]
            , (LottieAnimationView) bindings[15]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[16]
            , (View) bindings[6]
            , (View) bindings[7]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[3]
            );
        // Removes the marker tags that mapBindings used to find these views.
        this.btnNext.setTag(null);
        // Registers this binding as the container of both included error bindings.
        setContainedBinding(this.layoutErrorCategories);
        setContainedBinding(this.layoutParametersError);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddFamilyMember.setTag(null);
        this.tvCategoriesTitle.setTag(null);
        this.tvStartDateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning the bit instead of OR-ing it drops 0x1 and 0x2, which are not needed here
        // because both children are invalidated just below.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutErrorCategories.invalidateAll();
        layoutParametersError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCategories.hasPendingBindings()) {
            return true;
        }
        if (layoutParametersError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCategories.setLifecycleOwner(lifecycleOwner);
        layoutParametersError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorLarge((LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorSmall((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorLarge(LayoutErrorLargeBinding LayoutErrorLarge, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the large-error handler above but sets bit 0x2.
     */
    private boolean onChangeLayoutErrorSmall(LayoutErrorSmallBinding LayoutErrorSmall, int fieldId) {
        // field id 0 means the whole included binding changed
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
        // Copying and then zeroing under the lock means that a change arriving during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 rewrites the texts. For example, a small-error change sets just 0x2, and
        // 0x2 & 0x4 is 0, so the texts are skipped while both children still run below.
        if ((dirtyFlags & 0x4L) != 0) {
                ExtensionKt.setLocalizedText(this.btnNext, "next");
                ExtensionKt.setLocalizedText(this.tvAddFamilyMember, "insurance_add_family_member");
                ExtensionKt.setLocalizedText(this.tvCategoriesTitle, "categories_title");
                ExtensionKt.setLocalizedText(this.tvStartDateTitle, "insurance_start_date");
        }
        // These calls run on every pass, whatever bits were set, so each included binding applies
        // its own pending work.
        executeBindingsOn(layoutErrorCategories);
        executeBindingsOn(layoutParametersError);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
