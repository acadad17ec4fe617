/*
 * Concrete section_price binding that hosts four lazy_price included bindings and styles each one.
 * The constructor maps twelve view slots, registers the four includes as contained bindings and
 * invalidates everything. invalidateAll sets the 0x10 flag, and an executeBindings pass that sees
 * it gives each include a 14sp price size and its own color. A change notification from an include
 * sets only that include's bit, so later passes skip the styling and just run the includes' own
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to all four
 * includes.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;

public class SectionPriceBindingImpl extends SectionPriceBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root, 1 to 3 are the three LinearLayout containers, 4 to 7 are the
    // included lazy_price roots and 8 to 11 are the views found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    // Slot 1 (layoutResellerPrice) holds one include at slot 4, which becomes txtResellerPrice.
    sIncludes.setIncludes(1, 
            new String[] {"lazy_price"},
            new int[] {4},
            new int[] {R.layout.lazy_price});
    // Slot 2 (layoutKomisi) holds the include at slot 5, which becomes komisijumlah.
    sIncludes.setIncludes(2, 
            new String[] {"lazy_price"},
            new int[] {5},
            new int[] {R.layout.lazy_price});
    // Slot 3 (layoutConsumer) holds two includes, slots 6 and 7, which become
    // txtNormalPriceAfterDiscount and txtNormalPrice.
    sIncludes.setIncludes(3, 
            new String[] {"lazy_price", "lazy_price"},
            new int[] {6, 7},
            new int[] {R.layout.lazy_price, R.layout.lazy_price});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text_loyalty_point, 8);
    sViewsWithIds.put(R.id.title_reseller_price, 9);
    sViewsWithIds.put(R.id.title_komisi, 10);
    sViewsWithIds.put(R.id.title_consumer_price, 11);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public SectionPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public SectionPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the local field count; onFieldChange expects local ids 0 to 3 for the four
    // includes.
    super(bindingComponent, root, 4
        , (nordato.nordato.com.nordato.databinding.LazyPriceBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (nordato.nordato.com.nordato.databinding.LazyPriceBinding) bindings[7]
        , (nordato.nordato.com.nordato.databinding.LazyPriceBinding) bindings[6]
        , (nordato.nordato.com.nordato.databinding.LazyPriceBinding) bindings[4]
        );
    // Makes the include a child of this binding, so its rebind requests go through this one; the
    // other three includes are registered the same way below.
    setContainedBinding(this.komisijumlah);
    this.layoutConsumer.setTag(null);
    this.layoutKomisi.setTag(null);
    this.layoutResellerPrice.setTag(null);
    // The root is kept only here, since the base class has no field for it; its tag is cleared
    // like the containers' tags.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.txtNormalPrice);
    setContainedBinding(this.txtNormalPriceAfterDiscount);
    setContainedBinding(this.txtResellerPrice);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits 0x1 to 0x8 are dropped and only the styling
        // bit 0x10 remains.
        mDirtyFlags = 0x10L;
    }
    // Each include is invalidated as well, so its own bindings rerun in the next pass.
    txtResellerPrice.invalidateAll();
    komisijumlah.invalidateAll();
    txtNormalPriceAfterDiscount.invalidateAll();
    txtNormalPrice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; otherwise any include with pending work counts as pending here.
    if (txtResellerPrice.hasPendingBindings()) {
        return true;
    }
    if (komisijumlah.hasPendingBindings()) {
        return true;
    }
    if (txtNormalPriceAfterDiscount.hasPendingBindings()) {
        return true;
    }
    if (txtNormalPrice.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Propagates the owner so all four includes share this binding's lifecycle owner.
    txtResellerPrice.setLifecycleOwner(lifecycleOwner);
    komisijumlah.setLifecycleOwner(lifecycleOwner);
    txtNormalPriceAfterDiscount.setLifecycleOwner(lifecycleOwner);
    txtNormalPrice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and returns true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 3 map to the includes in the order of flag bits 0x1 to 0x8; any other id
    // returns false, so no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeTxtResellerPrice((nordato.nordato.com.nordato.databinding.LazyPriceBinding) object, fieldId);
        case 1 :
            return onChangeTxtNormalPriceAfterDiscount((nordato.nordato.com.nordato.databinding.LazyPriceBinding) object, fieldId);
        case 2 :
            return onChangeTxtNormalPrice((nordato.nordato.com.nordato.databinding.LazyPriceBinding) object, fieldId);
        case 3 :
            return onChangeKomisijumlah((nordato.nordato.com.nordato.databinding.LazyPriceBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTxtResellerPrice(nordato.nordato.com.nordato.databinding.LazyPriceBinding TxtResellerPrice, int fieldId) {
    // Only a whole-object change (BR._all) marks the include dirty and returns true; any other
    // field id returns false and leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  public final boolean onChangeTxtNormalPriceAfterDiscount(nordato.nordato.com.nordato.databinding.LazyPriceBinding TxtNormalPriceAfterDiscount, int fieldId) {
    // Same rule as above, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  public final boolean onChangeTxtNormalPrice(nordato.nordato.com.nordato.databinding.LazyPriceBinding TxtNormalPrice, int fieldId) {
    // Same rule, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  public final boolean onChangeKomisijumlah(nordato.nordato.com.nordato.databinding.LazyPriceBinding komisijumlah, int fieldId) {
    // Same rule, using bit 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only when invalidateAll set 0x10. For example, a first pass with flags 0x10 applies the
    // styling, while a later pass with flags 0x8 from komisijumlah gives 0x8 & 0x10 = 0 and skips
    // it.
    if ((dirtyFlags & 0x10L) != 0) {
            // Each include gets the same 14sp size, read as a pixel dimension from the root's
            // resources, and a color of its own.
            this.komisijumlah.setPriceTextSize(getRoot().getResources().getDimension(R.dimen.size_14sp));
            this.komisijumlah.setTextColor(getColorFromResource(getRoot(), R.color.blueTech50));
            this.txtNormalPrice.setPriceTextSize(getRoot().getResources().getDimension(R.dimen.size_14sp));
            this.txtNormalPrice.setTextColor(getColorFromResource(getRoot(), R.color.grayMood80));
            this.txtNormalPriceAfterDiscount.setPriceTextSize(getRoot().getResources().getDimension(R.dimen.size_14sp));
            this.txtNormalPriceAfterDiscount.setTextColor(getColorFromResource(getRoot(), R.color.blackSpace100));
            this.txtResellerPrice.setPriceTextSize(getRoot().getResources().getDimension(R.dimen.size_14sp));
            this.txtResellerPrice.setTextColor(getColorFromResource(getRoot(), R.color.pinkBlithe50));
    }
    // Runs every include's pending bindings on each pass, whether or not that include's bit was
    // set.
    executeBindingsOn(txtResellerPrice);
    executeBindingsOn(komisijumlah);
    executeBindingsOn(txtNormalPriceAfterDiscount);
    executeBindingsOn(txtNormalPrice);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): txtResellerPrice
      flag 1 (0x2L): txtNormalPriceAfterDiscount
      flag 2 (0x4L): txtNormalPrice
      flag 3 (0x8L): komisijumlah
      flag 4 (0x10L): null
    flag mapping end*/
}
