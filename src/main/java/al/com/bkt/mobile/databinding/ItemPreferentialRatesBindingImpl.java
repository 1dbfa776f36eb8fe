/*
 * Concrete binding for the preferential rates card. It has no variables; its only job is to set
 * localized labels on btnAccept, btnReject and kvlTimer. mDirtyFlags is set to 0x1 by
 * invalidateAll, and the constructor calls that, so the labels are applied on the first binding
 * pass. They are applied again only after a later invalidateAll. The other four views are resolved
 * by id and receive nothing from this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public class ItemPreferentialRatesBindingImpl extends ItemPreferentialRatesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Starts as -1 until the constructor's invalidateAll sets the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_status, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
    sViewsWithIds.put(R.id.kvl_rate_info, 6);
    // These four views have no binding expressions, so they are found by id and placed in slots 4
    // to 7.
    sViewsWithIds.put(R.id.iv_timer, 7);
  }

  public ItemPreferentialRatesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 slots: the root card at 0, kvlTimer at 1, btnReject at 2, btnAccept at 3,
    // then imgStatus, tvStatus, kvlRateInfo and ivTimer at 4 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemPreferentialRatesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppButton) bindings[3]
        , (AppButton) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (KeyValueList) bindings[6]
        , (KeyValueLabel) bindings[1]
        , (MaterialTextView) bindings[5]
        );
    this.btnAccept.setTag(null);
    this.btnReject.setTag(null);
    // Only views found by tag have their tags reset; the four views found by id keep theirs.
    this.kvlTimer.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Nothing is stored, and true is returned for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so an invalidateAll during the pass schedules
      // another one.
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so this block runs on the first pass and after each later
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

      // Keys are passed as plain strings and resolved by ExtensionKt.setLocalizedText, so a key
      // missing from the translations is not detected here.
      ExtensionKt.setLocalizedText(this.btnAccept, "preferential_exchange_rate_confirm_execute");
      ExtensionKt.setLocalizedText(this.btnReject, "preferential_exchange_rate_reject");
      // kvlTimer is a KeyValueLabel, so it uses BindingAdaptersKt.setLocalizedKeyText rather than
      // the adapter used for the two buttons.
      BindingAdaptersKt.setLocalizedKeyText(this.kvlTimer, "remaining_time");
    }
  }
}
