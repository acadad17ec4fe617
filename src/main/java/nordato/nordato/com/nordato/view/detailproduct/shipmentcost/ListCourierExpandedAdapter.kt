/*
 * Backs an ExpandableListView of courier prices. Groups come from expandableListTitle in its
 * order, and each group's rows are the Courier list stored in the map under that title. Both view
 * methods reuse convertView when one is given and inflate otherwise, then overwrite every field
 * they show so no recycled content remains. Ids are plain positions, matching hasStableIds
 * returning false.
 */
package nordato.nordato.com.nordato.view.detailproduct.shipmentcost

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.cart.Courier
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.gone

/**
 * Read-only courier prices: one group per courier, one row per service with its price and
 * delivery estimate. Nothing can be picked here.
 */
class ListCourierExpandedAdapter(
    private val context: Context,
    private val expandableListTitle: List<String>,
    private val expandableListDetail: Map<String, List<Courier>>
) : BaseExpandableListAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getGroupCount(): Int = expandableListTitle.size

    /**
     * A title that has no map entry yields 0 rows, so the group expands empty instead of failing.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        expandableListDetail[expandableListTitle[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = expandableListTitle[groupPosition]

    /**
     * getValue throws when the title is missing from the map, but the list only asks for rows that
     * getChildrenCount reported, and it reports rows only for titles present in the map.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        expandableListDetail.getValue(expandableListTitle[groupPosition])[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.row_list_title, parent, false)
        view.findViewById<TextView>(R.id.txtCourierTitle).text = getGroup(groupPosition) as String
        // Down chevron while expanded, up chevron while collapsed.
        view.findViewById<ImageView>(R.id.image_indicator)
            .setImageResource(if (isExpanded) R.drawable.ic_chevron_down else R.drawable.ic_chevron_up)
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val courier = getChild(groupPosition, childPosition) as Courier
        val view = convertView ?: inflater.inflate(R.layout.row_courier, parent, false)
        view.findViewById<TextView>(R.id.txtCourierTitle).text = courier.name
        view.findViewById<TextView>(R.id.txtCourierPrice).text = courier.priceLabel
        // For example, description "Reguler" and etd "2-3" give "Reguler (2-3 hari)".
        view.findViewById<TextView>(R.id.txtCourierDescription).text = "${courier.description} (${courier.etd} hari)"
        // The row layout is shared with a pickable list; its checkbox is hidden because no row
        // here can be selected.
        view.findViewById<View>(R.id.checkbox_courier).gone()
        // Glide loads into the reused ImageView, and a new load into a view replaces the request
        // it had before, so a recycled row does not end up with an older logo.
        GlideApp.with(context).load(courier.logo).into(view.findViewById<ImageView>(R.id.courier_logo))
        return view
    }
}
