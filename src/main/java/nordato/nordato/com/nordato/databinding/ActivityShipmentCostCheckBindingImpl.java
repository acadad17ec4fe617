/*
 * Builds the shipment-cost check binding. mapBindings walks the layout once and fills twelve slots
 * with the root, the two included layout bindings and nine id-bearing views, then the second
 * constructor casts each slot into its parent field. The two included bindings are linked as
 * children, so invalidation, pending checks, rebinds and lifecycle owner changes made here are
 * passed down to them. Dirty state is a bit mask with one bit per observed local field plus one
 * bit for a full invalidation.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;

public class ActivityShipmentCostCheckBindingImpl extends ActivityShipmentCostCheckBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: slot 0 is the root LinearLayout, slots 1 and 2 receive the layouts
        // included under slot 0, and slots 3 to 11 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"new_appbar_layout", "quantity_view"},
            new int[] {1, 2},
            new int[] {R.layout.new_appbar_layout, R.layout.quantity_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warehouse_title, 3);
        sViewsWithIds.put(R.id.weight, 4);
        sViewsWithIds.put(R.id.volume, 5);
        sViewsWithIds.put(R.id.pick_saved_address_btn, 6);
        sViewsWithIds.put(R.id.subdistinct_tv, 7);
        sViewsWithIds.put(R.id.postalcode_tv, 8);
        sViewsWithIds.put(R.id.greeting, 9);
        sViewsWithIds.put(R.id.minilogo, 10);
        sViewsWithIds.put(R.id.courier_list, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityShipmentCostCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityShipmentCostCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. The slot indexes in the casts follow
        // sViewsWithIds, not the parameter order; for example, courierList comes from slot 11 and
        // warehouseTitle from slot 3.
        super(bindingComponent, root, 2
            , (nordato.nordato.com.nordato.databinding.NewAppbarLayoutBinding) bindings[1]
            , (android.widget.ExpandableListView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (nordato.nordato.com.nordato.databinding.QuantityViewBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as contained before invalidateAll runs, and
        // invalidateAll then forwards invalidation to both.
        setContainedBinding(this.appBar);
        setContainedBinding(this.quantityView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the first bit past the two local-field bits (0 and 1), so it marks
                // a full invalidation apart from any field change.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        quantityView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent has pending work if either included binding does, even when this binding's
        // own mask is zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (quantityView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bindings observe under the same lifecycle as this
        // one.
        appBar.setLifecycleOwner(lifecycleOwner);
        quantityView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; for example, localFieldId 1
        // sets bit 0x2. Any other property id is ignored and reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then each included binding runs its own pending bindings in
        // turn.
        executeBindingsOn(appBar);
        executeBindingsOn(quantityView);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
