/*
 * Shows each DataListDonation as a chip with its value formatted as rupiah. Selection is kept by
 * value, not by position. setSelected stores a value and redraws every row. A tap first selects
 * the tapped value and then reports the item to listener.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.remote.model.donation.DataListDonation
import nordato.nordato.com.nordato.databinding.RowDonationOptionBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

import java.text.NumberFormat
import java.util.Locale

/**
 * The infaq amounts offered at checkout as chips; the chip whose value equals selectedValue is
 * drawn selected (-1 selects none).
 */
class DonationAdapter(private val listener: ClickDonation) :
    RecyclerView.Adapter<DonationAdapter.DonationVH>() {

    var data: MutableList<DataListDonation> = mutableListOf()
    /**
     * Changed only through setSelected. Two chips with the same value would both be drawn
     * selected.
     */
    var selectedValue: Long = -1L
        private set

    /**
     * Indonesian currency format with fractions dropped, so a whole amount shows no decimal part.
     */
    private val formatRupiah = NumberFormat.getCurrencyInstance(Locale("in", "ID")).apply {
        maximumFractionDigits = 0
    }

    fun setSelected(value: Long) {
        selectedValue = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationVH =
        DonationVH(RowDonationOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DonationVH, position: Int) {
        val item = data[position]
        // A null value prints as zero.
        holder.binding.txtDonation.text = formatRupiah.format(item.value ?: 0L)
        holder.binding.txtDonation.isSelected = item.value == selectedValue
        holder.binding.root.setOnSafeClickListener {
            // A null value selects -1, which matches no chip, so the item still reaches listener
            // but nothing is drawn selected.
            setSelected(item.value ?: -1L)
            listener.onClick(item)
        }
    }

    class DonationVH(val binding: RowDonationOptionBinding) : RecyclerView.ViewHolder(binding.root)

    interface ClickDonation {
        fun onClick(data: DataListDonation)
    }
}
