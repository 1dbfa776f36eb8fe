/*
 * Concrete binding for the Uniref payment layout: root ConstraintLayout in slot 0, reference field
 * in 1, next button in 2 and the id-only scan image in 3. setNexEnabled registers the observable
 * as local field 0, sets a dirty bit and requests a rebind. executeBindings unboxes the field's
 * value into btnNext's enabled state and, on a full pass, sets the localized button and field
 * titles. Later changes of the observable come back through onFieldChange.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class FragmentUnirefPaymentBindingImpl extends FragmentUnirefPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The scan image has no binding expression, so it is found only by id and placed in slot 3.
    sViewsWithIds.put(R.id.btn_scan, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentUnirefPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of binding slots, indexed 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings({"unchecked", "this-escape"})
  private FragmentUnirefPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, nexEnabled, at id 0.
    super(bindingComponent, root, 1
        , (AppButton) bindings[2]
        , (ImageView) bindings[3]
        , (AppTextField) bindings[1]
        );
    this.btnNext.setTag(null);
    this.etReferanceNo.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 alone. 0x2 & 0x3 is nonzero, so a full pass also refreshes the button's enabled
      // state.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 163 is the only variable id this binding accepts; every other id returns false.
    if (163 == variableId) {
      setNexEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNexEnabled(@Nullable ObservableField<Boolean> NexEnabled) {
    // Registers before storing, replacing the previous field's listener so only the current
    // observable triggers rebinds.
    updateRegistration(0, NexEnabled);
    this.mNexEnabled = NexEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onNexEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onNexEnabledChanged(ObservableField<Boolean> NexEnabled, int fieldId) {
    // Only field id 0 counts as a change; flag 0 then feeds mask 0x3 in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the flags under the lock, so changes made during the pass wait for
      // the next one.
      mDirtyFlags = 0;
    }
    boolean nexEnabledGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> nexEnabled = mNexEnabled;

    if ((dirtyFlags & 0x3L) != 0) {

      // safeUnbox maps a null field or a null value to false. For example, if no field was ever
      // set, btnNext is disabled.
      nexEnabledGet = ViewDataBinding.safeUnbox(nexEnabled != null ? nexEnabled.get() : null);
    }
    // Full pass only: sets the button text and field title from the localization keys "next" and
    // "referance_no".
    if ((dirtyFlags & 0x2L) != 0) {
      ExtensionKt.setLocalizedText(this.btnNext, "next");
      AppTextFieldKt.setLocalizedTitleText(this.etReferanceNo, "referance_no");
    }
    // Runs when either flag 0 or flag 1 is set, so the enabled state follows every change of the
    // field.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnNext.setEnabled(nexEnabledGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): nexEnabled
    flag 1 (0x2L): null
  flag mapping end*/
}
