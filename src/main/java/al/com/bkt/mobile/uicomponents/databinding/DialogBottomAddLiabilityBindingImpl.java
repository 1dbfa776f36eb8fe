/*
 * Concrete binding for the add-liability layout: it collects the layout's views into a seven-slot
 * array, passes them to the parent constructor and keeps one dirty flag. Each binding pass that
 * finds the flag set writes localization keys to the title, the amount title, the add button and
 * the account-code field's title. Construction ends with invalidateAll, so the first scheduled
 * pass fills these texts; later passes repeat it only after another invalidateAll.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class DialogBottomAddLiabilityBindingImpl extends DialogBottomAddLiabilityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 5);
    sViewsWithIds.put(R.id.edt_amount, 6);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  // all bits set until the first binding pass
  private long mDirtyFlags = -1L;

  public DialogBottomAddLiabilityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array length: slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogBottomAddLiabilityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppButton) bindings[4]
        , (ImageView) bindings[5]
        , (AppAmountInputView) bindings[6]
        , (AppTextField) bindings[2]
        , (MaterialTextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Tags are cleared on every tag-located view, including the root below, so the binding markers
    // do not remain on the views once they are resolved.
    this.appBtnAdd.setTag(null);
    this.etAccountCode.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmountTitle.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first pass, so the localized texts appear without the caller
    // rebinding manually.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock that executeBindings also uses to read and reset the flag.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flag together means an invalidation arriving during the pass is not
    // lost: it sets the flag again and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x1, so all four keys are applied; a later pass
    // with no invalidateAll in between reads 0 and changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
        ExtensionKt.setLocalizedText(this.appBtnAdd, "add_liability");
        // The account-code field gets its key through a title setter rather than as plain text,
        // while the title and the button both get the same key "add_liability".
        AppTextFieldKt.setLocalizedTitleText(this.etAccountCode, "account_code");
        ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
        ExtensionKt.setLocalizedText(this.txtTitle, "add_liability");
    }
  }
}
