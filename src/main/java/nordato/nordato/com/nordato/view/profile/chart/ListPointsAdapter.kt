/*
 * Binds a list of point entries to RecyclerView rows, each showing a signed, colored amount, an in
 * or out icon chosen by entry type, a label and a date. Rows are read from
 * addressEntitiesFiltered, which refers to the list passed as data, and each view holder fills its
 * RowPointsBinding in bindData.
 */
package nordato.nordato.com.nordato.view.profile.chart

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.points.DataPoint
import nordato.nordato.com.nordato.databinding.RowPointsBinding
import nordato.nordato.com.nordato.utils.GlideApp

class ListPointsAdapter(
    var data: List<DataPoint>,
    private var addressListCallback: ItemClickListener
) : RecyclerView.Adapter<ListPointsAdapter.AddressVH>() {
    /**
     * The cast makes no copy, so this is the same list object as data; reassigning data later
     * leaves the shown rows unchanged.
     */
    private var addressEntitiesFiltered: MutableList<DataPoint> = data as MutableList<DataPoint>

    inner class AddressVH(
        var _binding: RowPointsBinding,
        var callback: ItemClickListener
    ) :
        RecyclerView.ViewHolder(_binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: DataPoint) {
            // Only isMinus equal to 1 counts as a deduction; any other value, including 0, gets
            // the green plus style. For example, a valueLabel of 50 shows as -50 in red when
            // isMinus is 1.
            if (data.isMinus == 1) {
                _binding.voucher.setBackgroundColor(
                    ContextCompat.getColor(
                        _binding.voucher.context,
                        R.color.red
                    )
                )
                _binding.commission.setTextColor(
                    ContextCompat.getColor(
                        _binding.commission.context,
                        R.color.red
                    )
                )
                _binding.commission.text = "-" + data.valueLabel
            } else {
                _binding.voucher.setBackgroundColor(Color.parseColor("#4CAF50"))
                _binding.commission.setTextColor(Color.parseColor("#4CAF50"))
                _binding.commission.text = "+" + data.valueLabel

            }

            // Redeem and reset entries get the outgoing icon; admin, transaction and any unknown
            // type get the incoming one.
            when (data.type) {
                POINT_TYPE.REDEEM_POINT, POINT_TYPE.RESET_POINT -> GlideApp.with(_binding.imgType.context)
                    .load(R.drawable.ic_transaction_out).into(_binding.imgType)
                POINT_TYPE.ADMIN_POINT, POINT_TYPE.TRANSACTION_POINT -> GlideApp.with(
                    _binding.imgType.context
                )
                    .load(R.drawable.ic_transaction_in).into(_binding.imgType)
                else -> GlideApp.with(_binding.imgType.context).load(R.drawable.ic_transaction_in)
                    .into(_binding.imgType)
            }

            _binding.txtLabel.text = data.label
            _binding.txtDate.text = data.transactionDate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressVH {
        val _binding: RowPointsBinding =
            RowPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressVH(_binding, addressListCallback)
    }

    override fun onBindViewHolder(holder: AddressVH, position: Int) {
        holder.bindData(addressEntitiesFiltered[position])
    }

    override fun getItemCount(): Int {
        return addressEntitiesFiltered.size
    }

    interface ItemClickListener {
        fun showData(data: DataPoint)
    }
}
