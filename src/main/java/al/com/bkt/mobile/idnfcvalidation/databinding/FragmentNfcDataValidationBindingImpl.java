/*
 * Binds fragment_nfc_data_validation. On its first pass it passes two localization keys to
 * ExtensionKt.setLocalizedText, one for the title text view and one for the description. Only bit
 * 0x2 of the dirty mask is used; invalidateAll sets it. executeBindings copies and clears the mask
 * under the lock and writes the texts only when that bit was set. The errorViewState variable is
 * stored but never read by executeBindings.
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.idnfcvalidation.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class FragmentNfcDataValidationBindingImpl extends FragmentNfcDataValidationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There is no id map: all three views come from mapBindings slots, with slot 0 the root
    // LinearLayout, slot 1 the title and slot 2 the description.
    sViewsWithIds = null;
  }

  // bit 1 (0x2): static texts need to be bound
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentNfcDataValidationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNfcDataValidationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] becomes tvInfoDescription and bindings[1] becomes tvInfoTitle. The argument
    // order follows the base constructor, not the slot order.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvInfoDescription.setTag(null);
    this.tvInfoTitle.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 so the first executeBindings writes both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, telling the caller that the variable does not belong to this
    // layout.
    if (BR.errorViewState == variableId) {
      setErrorViewState((ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
    // Only stores the value and requests no rebind. This matches executeBindings, which never
    // reads the value.
    this.mErrorViewState = ErrorViewState;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and zeroed under the lock, so a bit set during the pass lands in the
        // new mask and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x2 is non-zero, so both keys are
    // applied. A later pass with mask 0 skips them.
    if ((dirtyFlags & 0x2L) != 0) {
        ExtensionKt.setLocalizedText(this.tvInfoDescription, "nfc_validating_data_description");
        ExtensionKt.setLocalizedText(this.tvInfoTitle, "nfc_validating_data_title");
    }
  }
}
