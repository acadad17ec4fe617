/*
 * Flattens the sections once, at construction, into (icon, title) rows. Whether a row has an icon
 * decides its view type, its layout and whether it reacts to taps. For example, a section A with
 * two entries and a section B with one give rows A, a1, a2, B, b1 with view types 0, 1, 1, 0, 1.
 */
package nordato.nordato.com.nordato.view.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.local.entity.profile.ProfileMenuSection

/**
 * The profile menu as one flat list: each section's title row followed by its entries. A tapped
 * entry reports its title as the action.
 */
class ListMenusAdapter(
    val activity: Activity,
    sections: List<ProfileMenuSection>,
    private val listener: OnMenuClick
) : RecyclerView.Adapter<ListMenusAdapter.MenuVH>() {

    /**
     * A null icon marks a section title.
     */
    private val rows: List<Pair<Int?, String>> =
        sections.flatMap { section -> listOf<Pair<Int?, String>>(null to section.title) + section.children.map { it.icon to it.title } }

    inner class MenuVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Title rows get no icon and no click listener. Only entry rows, which always carry an
         * icon, report taps.
         */
        fun bindData(row: Pair<Int?, String>) {
            itemView.findViewById<TextView>(R.id.menu_title).text = row.second
            row.first?.let { icon ->
                itemView.findViewById<ImageView>(R.id.menu_icon).setImageResource(icon)
                itemView.setOnClickListener { listener.openMenus(row.second) }
            }
        }
    }

    /**
     * Returns 0 for section titles and 1 for entries; onCreateViewHolder picks the layout from
     * exactly these two values.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position].first == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuVH {
        val layout = if (viewType == 0) R.layout.header_profile_normal else R.layout.child_profile_normal_item_layout
        return MenuVH(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: MenuVH, position: Int) {
        holder.bindData(rows[position])
    }

    override fun getItemCount(): Int = rows.size

    interface OnMenuClick {
        /**
         * The action is the entry's displayed title, so a listener must match on the title text.
         */
        fun openMenus(action: String)
    }
}
