/*
 * Implements the onboarding item binding. setInfoDesc and setInfoTitle each store a string, set
 * their own dirty bit and request a rebind, and executeBindings then writes only the text views
 * whose bit is set. Bit 0x1 stands for the description, 0x2 for the title and 0x4 for a full
 * refresh. The two texts therefore update independently, and the check image never receives data.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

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

public class ItemInvestmentOnboardingBindingImpl extends ItemInvestmentOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ivCheck is found only by its id. It takes slot 3 and no value is ever bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemInvestmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root (0), the title (1), the subtitle (2) and the check
        // image (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemInvestmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two text views were located by binding tags, so only their tags are cleared.
        // ivCheck was found by id and is left as it is.
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-refresh bit. Both masks in executeBindings include 0x4, so this one
            // bit redraws both texts.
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
        // 114 and 115 are the ids that setInfoDesc and setInfoTitle notify. Any other id yields
        // false.
        if (114 == variableId) {
            setInfoDesc((String) variable);
        }
        else if (115 == variableId) {
            setInfoTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoDesc(@Nullable String InfoDesc) {
        this.mInfoDesc = InfoDesc;
        synchronized (this) {
            // Sets the description bit only, so the next pass leaves the title untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setInfoTitle(@Nullable String InfoTitle) {
        this.mInfoTitle = InfoTitle;
        synchronized (this) {
            // Sets the title bit only, which is tested by the 0x6 mask below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setter racing this pass queues
            // another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoDesc = mInfoDesc;
        String infoTitle = mInfoTitle;

        // The 0x5 mask means the description changed or a full refresh is due. After only
        // setInfoTitle the flags are 0x2, so 0x2 & 0x5 is 0 and tvSubtitle is skipped, while 0x2 &
        // 0x6 is nonzero and tvTitle is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, infoDesc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
