package nordato.nordato.com.nordato.callback

import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.DataFlashSaleItem
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder

/**
 * Listeners that list rows call back with the item they show. Each list takes the nested one for
 * its kind of row.
 */
interface ItemClickListener {

    interface CatalogItem {
        fun onCatalogItemClicked(position: Int, item: DataCatalogEntity, holder: RecyclerView.ViewHolder)
        fun onCatalogItemRemoved(item: DataCatalogEntity)
        fun onShare(item: DataCatalogEntity)
        fun onSelection(isSelection: Boolean)
        fun onCounter(size: Int)
    }

    interface FlashSaleItem {
        fun onCatalogItemClicked(position: Int, item: DataFlashSaleItem, holder: RecyclerView.ViewHolder)
        fun onBrandClicked(brandLabel: String, brandId: Long)
    }

    interface PendingOrderNordatoItem {
        fun onPayClicked(item: DataPendingOrder)
        fun onItemClicked(item: DataPendingOrder)
    }

    /**
     * Store order lists call the contact and item callbacks, app order lists the rating and detail
     * ones, so each has an empty default.
     */
    interface OrderItem {
        fun onContactClicked(item: DataPendingOrder) {}
        fun onItemClicked(item: DataPendingOrder) {}
        fun giveRating() {}
        fun seeDetails(item: DataPendingOrder) {}
    }

    interface Transaction {
        fun seeDetail(item: DataPendingOrder)
        fun onBottomViewClick(item: DataPendingOrder)
    }

    interface TransactionPaymentCallback {
        fun pay(item: DataPendingOrder)
    }

    interface Packet {
        fun onPacketSelected(packetId: Int?)
    }

    interface SelectAddress {
        fun selectAddress(chk: CheckBox, item: DataAddressEntity)
    }
}
