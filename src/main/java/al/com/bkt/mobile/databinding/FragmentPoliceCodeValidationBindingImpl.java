/*
 * Binds the police-number layout so that the Next button's enabled state follows an
 * ObservableField<Boolean>. setNexEnabled registers the field in observable slot 0. Later changes
 * to its value reach onFieldChange, set bit 0x1 and trigger executeBindings. Bit 0x2, set by
 * invalidateAll, also applies fixed localization keys to the button and to the text field title.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class FragmentPoliceCodeValidationBindingImpl extends FragmentPoliceCodeValidationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // btn_scan has an id but no bound expression, so it sits at index 3 and is exposed only as a
    // field.
    sViewsWithIds.put(R.id.btn_scan, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentPoliceCodeValidationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPoliceCodeValidationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the single observable slot that setNexEnabled fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (AppButton) bindings[2]
        , (ImageView) bindings[3]
        , (AppTextField) bindings[1]
        );
    this.btnNext.setTag(null);
    this.etPoliceNo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x2. Both 0x3 checks in executeBindings still match, so the
      // enabled state is recomputed as well.
      mDirtyFlags = 0x2;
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
    // Variable id 163 is the same id that setNexEnabled notifies with; other ids return false.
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
    // Registering before assigning moves observation from any earlier field to the new one;
    // passing null stops observation.
    updateRegistration(0, NexEnabled);
    this.mNexEnabled = NexEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other slot returns false and causes no
        // rebind.
        return onFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean>
      nexEnabled, int fieldId) {
    // fieldId 0 stands for a change to the whole field, which is how an ObservableField reports
    // set(). Returning true makes the base class schedule a rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1;
        }
        return true;
      }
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
    androidx.databinding.ObservableField<java.lang.Boolean> nexEnabled = mNexEnabled;
    boolean androidxDatabindingViewDataBindingSafeUnboxNexEnabled = false;

    if ((dirtyFlags & 0x3L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(nexEnabled)
      androidxDatabindingViewDataBindingSafeUnboxNexEnabled = androidx.databinding.ViewDataBinding.safeUnbox(nexEnabled != null ? nexEnabled.get() : null);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      ExtensionKt.setLocalizedText(this.btnNext, "next");
      al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPoliceNo, "police_no");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on either bit, so invalidateAll reapplies the enabled state too.
      this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNexEnabled);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): nexEnabled
      flag 1 (0x2L): null
      flag mapping end */
}
