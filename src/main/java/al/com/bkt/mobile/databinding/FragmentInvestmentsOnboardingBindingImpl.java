/*
 * Implements the onboarding binding. It maps a root ScrollView, an inner ConstraintLayout, the
 * next button, the terms text and four included item layouts, and sets two localized texts once.
 * It forwards invalidation, pending-binding checks, the lifecycle owner and execution to the four
 * nested item bindings. The items are watched as local fields 0 to 3, and a change reported by one
 * sets its own bit, 0x1 to 0x8, in mDirtyFlags. executeBindings applies the texts only when bit
 * 0x10 is set, then runs the items' pending bindings in first-to-fourth order.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentInvestmentsOnboardingBindingImpl extends FragmentInvestmentsOnboardingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  private long mDirtyFlags = -1L;

  static {
    // Eight slots in total. The four includes sit inside view 1, the ConstraintLayout, and land in
    // slots 4 to 7, all using item_investment_onboarding.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"item_investment_onboarding", "item_investment_onboarding", "item_investment_onboarding", "item_investment_onboarding"},
        new int[] {4, 5, 6, 7},
        new int[] {R.layout.item_investment_onboarding, R.layout.item_investment_onboarding, R.layout.item_investment_onboarding, R.layout.item_investment_onboarding});
    sViewsWithIds = null;
  }

  public FragmentInvestmentsOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentInvestmentsOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, one per included item binding. The casts put slot 4 in itemFirst, 5 in
    // itemSecond, 6 in itemThird and 7 in itemFourth.
    super(bindingComponent, root, 4
        , (AppButton) bindings[3]
        , (ItemInvestmentOnboardingBinding) bindings[4]
        , (ItemInvestmentOnboardingBinding) bindings[7]
        , (ItemInvestmentOnboardingBinding) bindings[5]
        , (ItemInvestmentOnboardingBinding) bindings[6]
        , (MaterialTextView) bindings[2]
        );
    this.btnNext.setTag(null);
    // Ties each item binding to this one as its container, so its rebinds are driven from here.
    setContainedBinding(this.itemFirst);
    setContainedBinding(this.itemFourth);
    setContainedBinding(this.itemSecond);
    setContainedBinding(this.itemThird);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvTermsConditions.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 alone marks the localized texts. The items are invalidated separately because
      // their state lives in their own bindings.
      mDirtyFlags = 0x10L;
    }
    itemFirst.invalidateAll();
    itemSecond.invalidateAll();
    itemThird.invalidateAll();
    itemFourth.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any item counts as pending for the whole screen. The items are checked first
    // to fourth, stopping at the first hit.
    if (itemFirst.hasPendingBindings()) {
      return true;
    }
    if (itemSecond.hasPendingBindings()) {
      return true;
    }
    if (itemThird.hasPendingBindings()) {
      return true;
    }
    if (itemFourth.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing them, and always returns true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is passed down, so the items observe with the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    itemFirst.setLifecycleOwner(lifecycleOwner);
    itemSecond.setLifecycleOwner(lifecycleOwner);
    itemThird.setLifecycleOwner(lifecycleOwner);
    itemFourth.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemFirst((ItemInvestmentOnboardingBinding) object, fieldId);
      case 1 :
        return onChangeItemSecond((ItemInvestmentOnboardingBinding) object, fieldId);
      case 2 :
        return onChangeItemThird((ItemInvestmentOnboardingBinding) object, fieldId);
      case 3 :
        return onChangeItemFourth((ItemInvestmentOnboardingBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Bits 0x1 to 0x8 are set here, but executeBindings tests only 0x10. Their effect is to make
   * hasPendingBindings true and, through the true return, request a rebind that runs the items'
   * bindings.
   */
  private boolean onChangeItemFirst(ItemInvestmentOnboardingBinding ItemFirst, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemSecond(ItemInvestmentOnboardingBinding ItemSecond, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemThird(ItemInvestmentOnboardingBinding ItemThird, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemFourth(ItemInvestmentOnboardingBinding ItemFourth, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x10, so both texts are set. After only an item
    // change, say 0x2, the texts are skipped.
    if ((dirtyFlags & 0x10L) != 0) {
      ExtensionKt
          .setLocalizedText(this.btnNext, "next");
      ExtensionKt
          .setLocalizedText(this.tvTermsConditions, "terms_conditions");
    }
    // Runs on every execution whatever this binding's own flags are, so the nested items catch up
    // in the same pass.
    ViewDataBinding.executeBindingsOn(itemFirst);
    ViewDataBinding.executeBindingsOn(itemSecond);
    ViewDataBinding.executeBindingsOn(itemThird);
    ViewDataBinding.executeBindingsOn(itemFourth);
  }
}
