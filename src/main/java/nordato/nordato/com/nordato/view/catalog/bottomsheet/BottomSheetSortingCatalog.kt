/*
 * The caller fills listdata, idChecked and callback before the sheet is shown. onCreateView reads
 * them once and builds a RadioGroup with one button per order, added to the inflated root. Changes
 * made to these fields after the view exists are not drawn until the view is created again. The
 * sheet neither dismisses itself nor remembers the tap.
 */
package nordato.nordato.com.nordato.view.catalog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.product.DataSortedList

/**
 * Sheet listing the orders in listdata, the one whose id is idChecked ticked. A tap on an order
 * hands its id to callback; the caller dismisses the sheet.
 */
open class BottomSheetSortingCatalog : BottomSheetDialogFragment() {

    var listdata: MutableList<DataSortedList> = mutableListOf()
    /**
     * Starts at 0. With null, only an order whose id is null would be ticked.
     */
    var idChecked: Int? = 0
    var callback: BottomCallback? = null

    interface BottomCallback {
        fun sortedBy(sorted: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast needs the layout's root to be a ViewGroup so the group can be added to it.
        val root = inflater.inflate(R.layout.bottomsheet_sorting, container, false) as ViewGroup
        val group = RadioGroup(requireContext())
        listdata.forEach { order ->
            group.addView(RadioButton(requireContext()).apply {
                text = order.name
                isChecked = order.id == idChecked
                // The id is reported even when the order that is already ticked is tapped again.
                setOnClickListener { callback?.sortedBy(order.id) }
            })
        }
        root.addView(group)
        return root
    }

    companion object {
        /**
         * A plain new sheet; its list starts empty and its callback null.
         */
        fun getInstance() = BottomSheetSortingCatalog()
    }
}
