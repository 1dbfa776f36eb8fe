/*
 * Renders one insurance subcategory row from an InsuranceCategory. The radio button shows the
 * selected state, the icon loads the image circularly, the name goes to the text view, and the
 * root background switches between two rounded drawables. setCategory sets bit 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings read the category and rewrite all four
 * views. The drawables resolve through the uicomponents R imported here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInsuranceSubcategoryBindingImpl extends ItemInsuranceSubcategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvName;

    public ItemInsuranceSubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, radio button at 1, name at 2, icon at 3. This matches the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceSubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppRadioButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.btnRadio.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and replaces the all-ones start value, so the next pass binds every
                // view.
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
        // 38 is the id of the "category" variable
        if (38 == variableId) {
            setCategory((al.com.bkt.mobile.data.model.insurance.InsuranceCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable al.com.bkt.mobile.data.model.insurance.InsuranceCategory Category) {
        // Stores the category before flagging 0x1, so the scheduled rebind reads the new value.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImage = null;
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory category = mCategory;
        boolean categoryIsSelected = false;
        java.lang.String categoryName = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;

        // With a null category, isSelected stays false. The row then shows unselected with
        // bg_dusty_white_radius_16, a null name and a null image. A selected category instead
        // picks bg_white_radius_16 for the background.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.isSelected()
                    categoryIsSelected = category.isSelected();
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.name
                    categoryName = category.getName();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(categoryIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // background depends on the selection state
                backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), categoryIsSelected ? R.drawable.bg_white_radius_16 : R.drawable.bg_dusty_white_radius_16);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The radio state and the background come from the same isSelected read, so they
            // cannot disagree.
            al.com.bkt.mobile.uicomponents.AppRadioButtonKt.selected(this.btnRadio, categoryIsSelected);
            // Loads the image path circularly; the third argument is passed as null.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivIcon, categoryImage, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
