/*
 * Renders one row of the unpaid-order list and runs a one-second countdown to that order's expiry.
 * In onBind, subclass binding through bindData comes first. Then the COD flag from MMKVHelper
 * picks whether days are shown, the timer is restarted with the remaining time, and the labels and
 * thumbnails are filled. The holder keeps one timer across rebinds: when it finishes, removal goes
 * to the subclass through deleteData, and stopCountdown must be called when the row is recycled to
 * end it.
 */
package nordato.nordato.com.nordato.view.profile.order.base

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import nordato.nordato.com.nordato.base.BaseViewHolder
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.data.remote.model.transaction.ProductImage
import nordato.nordato.com.nordato.databinding.RowPendingOrderBinding
import nordato.nordato.com.nordato.utils.DateHelper
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.loadProductImage
import nordato.nordato.com.nordato.utils.extensions.visible
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * Row for an unpaid order that counts down to its expiry against the server time given at
 * construction, less the time passed since the list was loaded (mLoadedAt, elapsedRealtime).
 */
abstract class BasePendingOrderViewHolder(
    val binding: RowPendingOrderBinding,
    private val mServerTime: String?,
    private val mLoadedAt: Long
) : BaseViewHolder<DataPendingOrder>(binding), KoinComponent {

    /**
     * Injected lazily through Koin; its COD flag is read again in onBind and on every tick, so the
     * day field follows the current preference.
     */
    private val pref by inject<MMKVHelper>()
    /**
     * The timer for the order currently bound; a holder owns at most one, and it is replaced on
     * each bind.
     */
    private var timerCount: CountDownTimer? = null
    /**
     * Server time in epoch milliseconds, overwritten on every bind from the string given at
     * construction.
     */
    var serverTime: Long = 0


    /**
     * bindData runs before anything else here, so the countdown, labels and thumbnails set below
     * overwrite any of the same views the subclass touches.
     */
    override fun onBind(data: DataPendingOrder) {
        bindData(data)

        // COD users get a day field, so hours are then shown within the day; other users see total
        // hours in the hour field.
        if (data.isUserCOD(pref.getUserFlagCOD())) {
            binding.sectionPaymentCountdown.dayContainer.visible()
            binding.sectionPaymentCountdown.dotsDay.visible()
        } else {
            binding.sectionPaymentCountdown.dayContainer.gone()
            binding.sectionPaymentCountdown.dotsDay.gone()
        }

        // Expiry and server time go through the same formatter and default time zone, so their
        // difference depends only on the two strings.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val mDate = sdf.parse(data.expiredDate)
        val timeInMilis = mDate.time

        // remaining time is measured from the server's clock, not the device's
        val mDate2 = sdf.parse(mServerTime)
        serverTime = mDate2.time
        // Milliseconds left, e.g. expiry two hours after server time, bound a minute after the
        // list was loaded, gives 7,140,000. If this is zero or negative, CountDownTimer calls
        // onFinish at once, so the order is deleted on the next main-thread pass.
        val sisaDetik = timeInMilis - serverTime - (SystemClock.elapsedRealtime() - mLoadedAt)

        // Cancelling first stops the previous order's timer from writing into these reused views
        // or firing deleteData for an order no longer shown.
        timerCount?.cancel()
        // Ticks arrive about once a second with the milliseconds still left, and onFinish follows
        // the last tick.
        timerCount = object : CountDownTimer(sisaDetik, 1000) {

            override fun onFinish() {
                // Expiry hands removal to the subclass, posted so it never runs inside a bind.
                Handler(Looper.getMainLooper()).post { deleteData(data) }
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

                if (data.isUserCOD(pref.getUserFlagCOD())) {
                    // For example, 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, so the day shows
                    // "01" and the hours 25 - 24 = "01".
                    binding.sectionPaymentCountdown.day.text = String.format("%02d", TimeUnit.MILLISECONDS.toDays(millisUntilFinished))

                    binding.sectionPaymentCountdown.hours.text = String.format(
                        "%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                        )
                    )
                } else {
                    // With no day field, the same 90,061,000 ms shows "25" hours, and the width
                    // can grow past two digits.
                    binding.sectionPaymentCountdown.hours.text = String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                }

                // Whole minutes less the minutes inside the whole hours: 1,501 - 1,500 = 1 for the
                // example above.
                binding.sectionPaymentCountdown.minutes.text = String.format(
                    "%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    )
                )

                // Whole seconds less the seconds inside the whole minutes: 90,061 - 90,060 = 1.
                binding.sectionPaymentCountdown.second.text = String.format(
                    "%02d",
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
            }
        }.start()

        // Label text is fixed here and not taken from resources.
        binding.paymentCode.text = "Pesanan #%s".format(data.orderCode)
        // Reformats the checkout date for display; a null date leaves the text null, which a
        // TextView shows as empty.
        binding.textCheckoutDate.text = data.checkoutDate?.run {
            DateHelper.dateParseToString(
                this,
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy \u2022 HH:mm"
            )
        }

        // Spells out the weekday and month names in the device's default locale.
        binding.sectionPaymentCountdown.textExpiryDate.text = data.expiredDate?.let {
            DateHelper.dateParseToString(
                it,
                "yyyy-MM-dd HH:mm:ss",
                "EEEE, dd MMMM yyyy HH:mm:ss"
            )
        }
        // Address count and item count come straight from the order, with no plural handling.
        binding.totalAddressSender.text = "%d ALAMAT PENGIRIMAN".format(data.totalAddress)
        binding.totalStuff.text = "${data.totalQuantity} barang"
        binding.totalPayment.text = "${data.totalPaymentCourierLabel}"

        // Thumbnails are set last, after all the text fields.
        setupGroupingThumb(binding, data.productImages)

    }

    /**
     * Called first from onBind for the subclass's own fields.
     */
    abstract fun bindData(data: DataPendingOrder)
    /**
     * Called on the main looper when the countdown ends, including a bind where the order has
     * already expired.
     */
    abstract fun deleteData(data: DataPendingOrder)

    /**
     * Stops the countdown once the row is recycled, e.g. when its list is let go.
     */
    fun stopCountdown() {
        // A cancelled CountDownTimer doesn't call onFinish, so deleteData doesn't run after this.
        timerCount?.cancel()
    }

    /**
     * Shows at most four thumbnails. With more than four, the fourth carries a "+N" overlay, e.g.
     * seven images show "+3". A null or empty list hides all thumbnails.
     */
    fun setupGroupingThumb(dataBiding: RowPendingOrderBinding, data: List<ProductImage>?) {

        // Everything is hidden first because the holder is reused, so a null or empty list can't
        // leave an earlier order's images showing.
        dataBiding.thumb1.gone()
        dataBiding.thumb2.gone()
        dataBiding.thumb3.gone()
        dataBiding.frameThumb4.gone()

        data?.let {

            if (it.isNotEmpty()) {

                // Each count shows exactly its own slots and loads them in list order.
                when (it.size) {
                    1 -> {
                        dataBiding.thumb1.visible()
                        dataBiding.thumb2.gone()
                        dataBiding.thumb3.gone()
                        dataBiding.frameThumb4.gone()

                        dataBiding.thumb1.context.loadProductImage(
                            it[0].url,
                            dataBiding.thumb1
                        )
                    }
                    2 -> {
                        dataBiding.thumb1.visible()
                        dataBiding.thumb2.visible()
                        dataBiding.thumb3.gone()
                        dataBiding.frameThumb4.gone()

                        dataBiding.thumb1.context.loadProductImage(
                            it[0].url,
                            dataBiding.thumb1
                        )
                        dataBiding.thumb2.context.loadProductImage(
                            it[1].url,
                            dataBiding.thumb2
                        )
                    }
                    3 -> {
                        dataBiding.thumb1.visible()
                        dataBiding.thumb2.visible()
                        dataBiding.thumb3.visible()
                        dataBiding.frameThumb4.gone()

                        dataBiding.thumb1.context.loadProductImage(
                            it[0].url,
                            dataBiding.thumb1
                        )
                        dataBiding.thumb2.context.loadProductImage(
                            it[1].url,
                            dataBiding.thumb2
                        )
                        dataBiding.thumb3.context.loadProductImage(
                            it[2].url,
                            dataBiding.thumb3
                        )
                    }
                    4 -> {
                        dataBiding.thumb1.visible()
                        dataBiding.thumb2.visible()
                        dataBiding.thumb3.visible()
                        dataBiding.frameThumb4.visible()
                        // The overlay is hidden explicitly, since this holder may last have shown
                        // an order with more than four images.
                        dataBiding.moreOverlay.gone()
                        dataBiding.moreText.gone()

                        dataBiding.thumb1.context.loadProductImage(
                            it[0].url,
                            dataBiding.thumb1
                        )
                        dataBiding.thumb2.context.loadProductImage(
                            it[1].url,
                            dataBiding.thumb2
                        )
                        dataBiding.thumb3.context.loadProductImage(
                            it[2].url,
                            dataBiding.thumb3
                        )
                        dataBiding.thumb4.context.loadProductImage(
                            it[3].url,
                            dataBiding.thumb4
                        )

                    }
                    else -> {
                        dataBiding.thumb1.visible()
                        dataBiding.thumb2.visible()
                        dataBiding.thumb3.visible()
                        dataBiding.frameThumb4.visible()
                        dataBiding.moreOverlay.visible()
                        dataBiding.moreText.visible()
                        // Counts only the images past the fourth, e.g. six images give "+2".
                        dataBiding.moreText.text = "+" + (it.size - 4)

                        dataBiding.thumb1.context.loadProductImage(
                            it[0].url,
                            dataBiding.thumb1
                        )
                        dataBiding.thumb2.context.loadProductImage(
                            it[1].url,
                            dataBiding.thumb2
                        )
                        dataBiding.thumb3.context.loadProductImage(
                            it[2].url,
                            dataBiding.thumb3
                        )
                        // Images after the fourth are never loaded; only their number appears in
                        // the overlay.
                        dataBiding.thumb4.context.loadProductImage(
                            it[3].url,
                            dataBiding.thumb4
                        )
                    }
                }
            }
        }
    }
}
