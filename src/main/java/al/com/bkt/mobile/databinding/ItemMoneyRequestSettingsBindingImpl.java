/*
 * Drives a settings row from a setting item: the title, description, opacity, button clickability
 * and container background all follow the item. A selected item shows at full opacity, with a
 * clickable show-list button and a rounded white background on the contact container. An
 * unselected item is dimmed to half opacity, its button is not clickable and the container has no
 * background. Dirty bit 0x1 means a new item and 0x2 means a full refresh. Only a full refresh
 * writes the localized label of the show-list button. setMoneyRequestSettingItem, invalidateAll
 * and executeBindings share mDirtyFlags under the object lock.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMoneyRequestSettingsBindingImpl extends ItemMoneyRequestSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is found by id, in slot 5. It becomes the btnRadio field but no
        // value is written to it here.
        sViewsWithIds.put(R.id.btn_radio, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Int for Dirty Flags.
    private long mDirtyFlags = -1L;

    public ItemMoneyRequestSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: root 0, container 1, title 2, description 3, show-list button
        // 4, radio button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMoneyRequestSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppRadioButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnShowList.setTag(null);
        this.clSelectContact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so the button label and every item-derived value are
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2. executeBindings tests 0x2 for the label and 0x3 for the item
                // values, so both groups are refreshed.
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
        // Id 158 is routed to setMoneyRequestSettingItem through a cast. Any other id returns
        // false.
        if (158 == variableId) {
            setMoneyRequestSettingItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, ORs in bit 0x1, notifies listeners of property 158 and requests a rebind.
     * The label is not rewritten for this bit alone.
     */
    @Override
    public void setMoneyRequestSettingItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingItem MoneyRequestSettingItem) {
        this.mMoneyRequestSettingItem = MoneyRequestSettingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }


    /**
     * With a local field count of 0, this method returns false for every field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot taken under the lock, so changes made during this pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moneyRequestSettingItemDescription = null;
        float btnShowListAndroidAlpha = 0;
        java.lang.String moneyRequestSettingItemTitle = null;
        boolean moneyRequestSettingItemSelected = false;
        android.graphics.drawable.Drawable clSelectContactBackground = null;
        boolean moneyRequestSettingItemSelected1 = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingItem moneyRequestSettingItem = mMoneyRequestSettingItem;

        // For example, when selected is true the alpha is 1.0f and the background is the
        // bg_white_rounded drawable, loaded with the container's own context. When false, the
        // alpha is 0.5f and the background is null. The alpha value is shared by the button, the
        // description and the title.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selected false and the texts null, so the row shows dimmed
                // and unclickable with no background and empty texts.
                if (moneyRequestSettingItem != null) {
                    // read moneyRequestSettingItem.description
                    moneyRequestSettingItemDescription = moneyRequestSettingItem.getDescription();
                    // read moneyRequestSettingItem.selected
                    moneyRequestSettingItemSelected = moneyRequestSettingItem.isSelected();
                    // read moneyRequestSettingItem.title
                    moneyRequestSettingItemTitle = moneyRequestSettingItem.getTitle();
                    // read moneyRequestSettingItem.selected
                    moneyRequestSettingItemSelected1 = moneyRequestSettingItem.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(moneyRequestSettingItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(moneyRequestSettingItemSelected1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read moneyRequestSettingItem.selected ? 1.0f : 0.5f
                btnShowListAndroidAlpha = moneyRequestSettingItemSelected ? 1.0f : 0.5f;
                // read moneyRequestSettingItem.selected ? @drawable/bg_white_rounded : null
                clSelectContactBackground = moneyRequestSettingItemSelected1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clSelectContact.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.bg_white_rounded) : null;
        }
        // Bit 0x2 is set only by invalidateAll, including the one in the constructor. The
        // "show_list" key is passed to ExtensionKt.setLocalizedText, not shown directly.
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.setLocalizedText(this.btnShowList, "show_list");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Alpha is applied only when getBuildSdkInt() is 11 or more. The other view updates
            // below run at any SDK level.
            if (getBuildSdkInt() >= 11) {

                this.btnShowList.setAlpha(btnShowListAndroidAlpha);
                this.tvDescription.setAlpha(btnShowListAndroidAlpha);
                this.tvTitle.setAlpha(btnShowListAndroidAlpha);
            }
            // Follows the same selected flag that sets the alpha, so the dimmed button is also not
            // clickable.
            this.btnShowList.setClickable(moneyRequestSettingItemSelected);
            // A null drawable passed through ViewBindingAdapter.setBackground removes the
            // container's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clSelectContact, clSelectContactBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, moneyRequestSettingItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moneyRequestSettingItemTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): moneyRequestSettingItem
        flag 1 (0x2L): null
        flag 2 (0x4L): moneyRequestSettingItem.selected ? 1.0f : 0.5f
        flag 3 (0x8L): moneyRequestSettingItem.selected ? 1.0f : 0.5f
        flag 4 (0x10L): moneyRequestSettingItem.selected ? @drawable/bg_white_rounded : null
        flag 5 (0x20L): moneyRequestSettingItem.selected ? @drawable/bg_white_rounded : null
    flag mapping end*/
}
