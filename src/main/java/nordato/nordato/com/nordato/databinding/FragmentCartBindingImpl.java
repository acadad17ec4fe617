/*
 * Binds the cart layout, wiring six included sub-layouts and two id-tagged views into the parent's
 * fields and keeping the children in step with this binding. The static tables tell mapBindings
 * where each view lands in an 11-slot array: slots 0–2 are containers, 3–8 the included layouts,
 * and 9–10 views found by id. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are each forwarded to all six children. A change a child reports sets one bit in
 * mDirtyFlags; with no variables, executeBindings only clears the flags and runs the children.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import nordato.nordato.com.nordato.R;

public class FragmentCartBindingImpl extends FragmentCartBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 11 is the array length, the highest slot 10 plus one. Each setIncludes call names a
    // container slot, the include tags inside it, the slots they fill and their layouts; for
    // example container 1 puts section_warning in slot 3 and msg_warning in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"section_checkout_btn", "section_checkout_placeholder"},
            new int[] {7, 8},
            new int[] {R.layout.section_checkout_btn, R.layout.section_checkout_placeholder});
    sIncludes.setIncludes(1, 
            new String[] {"section_warning", "msg_warning"},
            new int[] {3, 4},
            new int[] {R.layout.section_warning, R.layout.msg_warning});
    sIncludes.setIncludes(2, 
            new String[] {"frame_kosong", "section_product_suggestion"},
            new int[] {5, 6},
            new int[] {R.layout.frame_kosong, R.layout.section_product_suggestion});
    // These views are reached by id rather than through an include tag: scroll_view goes to slot 9
    // and list_product_cart to slot 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 9);
    sViewsWithIds.put(R.id.list_product_cart, 10);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final RelativeLayout mboundView1;

  public long mDirtyFlags;

  public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 local fields, one per included binding; onFieldChange maps field ids 0 to 5 onto those
    // children.
    super(bindingComponent, root, 6
        , (FrameKosongBinding) bindings[5]
        , (ShimmerRecyclerViewX) bindings[10]
        , (RelativeLayout) bindings[2]
        , (NestedScrollView) bindings[9]
        , (SectionCheckoutBtnBinding) bindings[7]
        , (SectionProductSuggestionBinding) bindings[6]
        , (SectionCheckoutPlaceholderBinding) bindings[8]
        , (SectionWarningBinding) bindings[3]
        , (MsgWarningBinding) bindings[4]
        );
    this.mDirtyFlags = -1L;
    // Registers each included binding as a child of this one; the same six later receive every
    // forwarded lifecycle call.
    setContainedBinding(this.frameKosong);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // placeholderEmpty is slot 2, itself a container of includes, so its tag is cleared like those
    // of slots 0 and 1.
    this.placeholderEmpty.setTag(null);
    setContainedBinding(this.sectionCheckout);
    setContainedBinding(this.sectionProductSuggestion);
    setContainedBinding(this.sectionShimmer);
    setContainedBinding(this.sectionWarningPending);
    setContainedBinding(this.topMessage);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the bit just above the six child bits 0x1–0x20. Assigning it replaces any child
      // bits, and each child is then invalidated so the whole tree rebinds.
      mDirtyFlags = 0x40L;
    }
    sectionWarningPending.invalidateAll();
    topMessage.invalidateAll();
    frameKosong.invalidateAll();
    sectionProductSuggestion.invalidateAll();
    sectionCheckout.invalidateAll();
    sectionShimmer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts as pending here; the order only decides which child is
    // asked first.
    if (sectionWarningPending.hasPendingBindings()) {
      return true;
    }
    if (topMessage.hasPendingBindings()) {
      return true;
    }
    if (frameKosong.hasPendingBindings()) {
      return true;
    }
    if (sectionProductSuggestion.hasPendingBindings()) {
      return true;
    }
    if (sectionCheckout.hasPendingBindings()) {
      return true;
    }
    if (sectionShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables are declared, yet every id is reported as set.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child receives the same owner as this binding.
    sectionWarningPending.setLifecycleOwner(lifecycleOwner);
    topMessage.setLifecycleOwner(lifecycleOwner);
    frameKosong.setLifecycleOwner(lifecycleOwner);
    sectionProductSuggestion.setLifecycleOwner(lifecycleOwner);
    sectionCheckout.setLifecycleOwner(lifecycleOwner);
    sectionShimmer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the bit order below: 0 checkout 0x1, 1 top message 0x2, 2 product
    // suggestion 0x4, 3 frameKosong 0x8, 4 warning 0x10, 5 shimmer 0x20. Ids outside 0–5 fall
    // through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeSectionCheckout((SectionCheckoutBtnBinding) object, fieldId);
      case 1 :
        return onChangeTopMessage((MsgWarningBinding) object, fieldId);
      case 2 :
        return onChangeSectionProductSuggestion((SectionProductSuggestionBinding) object, fieldId);
      case 3 :
        return onChangeFrameKosong((FrameKosongBinding) object, fieldId);
      case 4 :
        return onChangeSectionWarningPending((SectionWarningBinding) object, fieldId);
      case 5 :
        return onChangeSectionShimmer((SectionCheckoutPlaceholderBinding) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of all fields
  public final boolean onChangeSectionCheckout(SectionCheckoutBtnBinding object, int fieldId) {
    // Only fieldId 0 dirties this binding, and any other id returns false; for example the top
    // message reporting fieldId 0 ORs 0x2 into the flags.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTopMessage(MsgWarningBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSectionProductSuggestion(SectionProductSuggestionBinding object,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFrameKosong(FrameKosongBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSectionWarningPending(SectionWarningBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSectionShimmer(SectionCheckoutPlaceholderBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are zeroed under the lock before the children run, so a change reported while
      // they execute sets fresh bits instead of being wiped.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings, one child after another in this order.
    executeBindingsOn(sectionWarningPending);
    executeBindingsOn(topMessage);
    executeBindingsOn(frameKosong);
    executeBindingsOn(sectionProductSuggestion);
    executeBindingsOn(sectionCheckout);
    executeBindingsOn(sectionShimmer);
  }
}
