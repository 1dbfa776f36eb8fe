/*
 * Implements the close-deposit binding, which has no variables and observes no fields, so its only
 * work is setting localized texts. The constructor maps the hierarchy into 14 slots, casts them
 * into the base class fields, clears the lookup tags and calls invalidateAll. That sets the single
 * dirty bit 0x1, and the next executeBindings applies every text key once and clears the bit.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppCheckboxKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public class FragmentCloseDepositBindingImpl extends FragmentCloseDepositBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; slots 8 to 13 hold views found only by id, and slots 0 to 7 are the
    // tagged views cast by index below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.divider2, 9);
    sViewsWithIds.put(R.id.divider3, 10);
    sViewsWithIds.put(R.id.iv_current_balance_icon, 11);
    sViewsWithIds.put(R.id.kv_deposit_title, 12);
    sViewsWithIds.put(R.id.kvl_details, 13);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  // monitor flags
  private long mDirtyFlags = -1L;

  public FragmentCloseDepositBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count: the tagged views in 0 to 7 plus the 8 to 13 entries from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentCloseDepositBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppButton) bindings[7]
        , (AppCheckbox) bindings[6]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (ImageView) bindings[11]
        , (KeyValueLabel) bindings[3]
        , (MaterialTextView) bindings[12]
        , (KeyValueLabel) bindings[5]
        , (KeyValueLabel) bindings[4]
        , (KeyValueList) bindings[13]
        , (MaterialTextView) bindings[2]
        );
    // Clears the tags mapBindings used to find these views.
    this.btnConfirm.setTag(null);
    this.cbConfirmation.setTag(null);
    this.kvAmount.setTag(null);
    this.kvInterest.setTag(null);
    this.kvInterestRate.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvInformationHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; nothing else in this class sets mDirtyFlags, so texts are
        // rebound only after invalidateAll.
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
    // Returns false for every id, since with a local field count of 0 no observable field is
    // registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock, so an invalidateAll arriving during this pass sets
    // the bit again and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

            // The button and header use the localization extension, the checkbox uses its own
            // AppCheckboxKt helper, and the KeyValueLabels set only their key text from each key.
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            AppCheckboxKt.setLocalizedText(this.cbConfirmation, "confirm_agreement_text");
            BindingAdaptersKt.setLocalizedKeyText(this.kvAmount, "amount");
            BindingAdaptersKt.setLocalizedKeyText(this.kvInterest, "interest");
            BindingAdaptersKt.setLocalizedKeyText(this.kvInterestRate, "interest_rate");
            ExtensionKt.setLocalizedText(this.tvInformationHeader, "deposit_information");
    }
  }
}
