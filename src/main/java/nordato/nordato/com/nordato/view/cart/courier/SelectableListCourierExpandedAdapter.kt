/*
 * Shows couriers grouped under titles in an expandable list and keeps track of which courier is
 * selected. The constructor's title list orders the groups and keys the detail map that holds each
 * group's couriers. Child rows use one of two layouts, chosen by the courier's isCOD flag.
 * Cash-on-delivery rows carry address, phone and margin inputs whose watchers write into the
 * selected courier, which inputCOD then checks before handing it out. Selection comes from
 * check(), or from a row's own isSelected flag while nothing is selected, and each checked row
 * reports its serviceId to the listener while it binds.
 */
package nordato.nordato.com.nordato.view.cart.courier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.cart.Courier
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.widget.CustomEditRupiah

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

/**
 * Every title must be a key in expandableListDetail, or the child lookups throw on the !!
 * operator.
 */
class SelectableListCourierExpandedAdapter(var context: Activity,
                                           private var expandableListTitle: List<String>,
                                           private var expandableListDetail: HashMap<String, List<Courier>>,
                                           private var listener: ExpandablelListAdapterListener):
    BaseExpandableListAdapter() {

    /**
     * Uses Indonesian grouping, so 1500000 formats as "1.500.000"; the margin watcher strips those
     * dots before parsing the text again.
     */
    val formatter = NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat

    init {
        formatter.applyPattern("#,###,###,###")
    }

    override fun getGroup(groupPosition: Int): Any {
        return expandableListTitle[groupPosition]
    }

    /**
     * Reuses convertView when given and inflates with no parent otherwise; the chevron points down
     * when the group is expanded and up when it is collapsed.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val listTitleText = getGroup(groupPosition) as String

        var mView = convertView
        if (convertView == null) {
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            mView = layoutInflater.inflate(R.layout.row_list_title, null)
        }

        val lblListHeader = mView!!.findViewById<TextView>(R.id.txtCourierTitle)
        val indicator = mView.findViewById<ImageView>(R.id.image_indicator)
        lblListHeader.text = listTitleText

        if (isExpanded) indicator.setImageResource(R.drawable.ic_chevron_down)
        else indicator.setImageResource(R.drawable.ic_chevron_up)

        return mView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Throws a NullPointerException if the group's title has no entry in the detail map.
        return expandableListDetail[expandableListTitle[groupPosition]]!!.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return expandableListDetail[expandableListTitle[groupPosition]]!![childPosition]
    }

    /**
     * Must match the two values COD and NON_COD (1 and 0), because view recycling keys on types in
     * the range 0 until this count.
     */
    override fun getChildTypeCount(): Int = 2

    private val COD = 1
    private val NON_COD = 0

    /**
     * These fields are overwritten by each COD row that binds, so they point at the inputs of the
     * COD row bound most recently.
     */
    private var input_address: TextInputEditText? = null
    private var input_phone: TextInputEditText? = null
    private var input_margin: CustomEditRupiah? = null
    private var input_cod: LinearLayout? = null
    /**
     * The chosen courier; check() sets it, and so does binding any row whose checkbox ends up
     * checked. The input watchers edit its address, phone and margin in place.
     */
    private var selectedView: Courier? = null

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return if ((getChild(groupPosition, childPosition) as Courier).isCOD == 1) COD else NON_COD
    }

    /**
     * Null when nothing is selected; a non-COD selection is returned as is. A COD selection also
     * needs an address of at least 9 characters, a phone of at least 8 characters and a non-empty
     * margin. For example, an 8-character address gives null.
     */
    val inputCOD: Courier?
    get() {return when(selectedView != null) {
        true -> when(selectedView?.isCOD == 1) {
            true -> when(selectedView?.address == null || selectedView?.address!!.isEmpty()) {
                true -> null
                false -> when(selectedView?.address!!.length < 9) {
                    true -> null
                    false -> when(selectedView?.phone == null || selectedView?.phone!!.isEmpty()) {
                        true -> null
                        false -> when(selectedView?.phone!!.length < 8) {
                            true -> null
                            false -> when(selectedView?.margin == null || selectedView?.margin!!.isEmpty()) {
                                true -> null
                                false -> selectedView
                            }
                        }
                    }
                }
            }
            false -> selectedView
        }
        false -> null
    }}

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val courierServiceName = (getChild(groupPosition, childPosition) as Courier).name
        val courierPrice = (getChild(groupPosition, childPosition) as Courier).priceLabel
        val courierImage = (getChild(groupPosition, childPosition) as Courier).logo
        val courierDescription = (getChild(groupPosition, childPosition) as Courier).description
        val courierEtd = (getChild(groupPosition, childPosition) as Courier).etd
        val selected = (getChild(groupPosition, childPosition) as Courier).isSelected
        val courier = getChild(groupPosition, childPosition) as Courier
        val courierType = getChildType(groupPosition, childPosition)
        var mView = convertView

        // a recycled row is reused only when it was inflated for the same child type
        if (mView == null || mView.tag != courierType) {
            // The tag records which layout was inflated, and the check above compares against it.
            when (courierType) {
                COD -> {
                    mView = layoutInflater.inflate(R.layout.row_courier_cod, null)
                    mView.tag = courierType
                }
                NON_COD -> {
                    mView = layoutInflater.inflate(R.layout.row_courier, null)
                    mView.tag = courierType
                }
            }
        }

        // Views missing from the inflated layout come back null, which is why the text setters
        // below use safe calls.
        val txtCourierTitle = mView!!.findViewById<TextView>(R.id.txtCourierTitle)
        val courierLogo = mView.findViewById<ImageView>(R.id.courier_logo)
        val txtCourierPrice = mView.findViewById<TextView>(R.id.txtCourierPrice)
        val txtCourierDescription = mView.findViewById<TextView>(R.id.txtCourierDescription)
        val courierRadioButton = mView.findViewById<MaterialCheckBox>(R.id.checkbox_courier)

        // A click only notifies the listener; the selection itself changes only when check() is
        // called.
        mView.setOnSafeClickListener {
            listener.clickChild(courier)
        }

        if (courierType == COD) {
            input_address = mView.findViewById(R.id.inputDetailAddress)
            input_phone = mView.findViewById(R.id.inputPhonenumber)
            input_cod = mView.findViewById(R.id.input_cod)
            input_margin = mView.findViewById(R.id.inputMargin)

            // Disposes the subscription stored on the field by an earlier bind, so a recycled row
            // keeps one watcher. skipInitialValue ignores the text already present, and the
            // isFocused guard reacts only to edits in the focused field.
            input_address?.let { edt ->
                (edt.getTag(R.id.inputDetailAddress) as? Disposable)?.dispose()
                edt.setTag(R.id.inputDetailAddress, RxTextView.afterTextChangeEvents(edt)
                            .skipInitialValue()
                            .map { it.editable().toString() }
                            .distinctUntilChanged()
                            .subscribe({
                                if (edt.isFocused) {
                                    when {
                                        it.isEmpty() -> {
                                            selectedView?.address = null
                                            edt.error = context.getString(R.string.wajib_diisi)
                                        }
                                        // Under 10 characters clears the stored address. For
                                        // example, the 9-character "Jl. Mawar" shows the
                                        // min_10_char error and sets the address to null.
                                        it.length < 10 -> {
                                            selectedView?.address = null
                                            edt.error = context.getString(R.string.min_10_char)
                                        }
                                        else -> {
                                            edt.error = null
                                            selectedView?.address = it
                                        }
                                    }
                                }
                            }, {

                            }))
            }

            input_phone?.let { edt ->
                (edt.getTag(R.id.inputPhonenumber) as? Disposable)?.dispose()
                edt.setTag(R.id.inputPhonenumber, RxTextView.afterTextChangeEvents(edt)
                            .skipInitialValue()
                            .map { it.editable().toString() }
                            .distinctUntilChanged()
                            .subscribe({
                                if (edt.isFocused) {
                                    when {
                                        it.isEmpty() -> {
                                            selectedView?.phone = null
                                            edt.error = context.getString(R.string.wajib_diisi)
                                        }
                                        // Under 9 characters clears the stored phone. An 8-digit
                                        // number gets the min_nine_char error.
                                        it.length < 9 -> {
                                            selectedView?.phone = null
                                            edt.error = context.getString(R.string.min_nine_char)
                                        }
                                        else -> {
                                            edt.error = null
                                            selectedView?.phone = it
                                        }
                                    }
                                }
                            }, {

                            }))
            }

            input_margin?.let { edt ->
                (edt.getTag(R.id.inputMargin) as? Disposable)?.dispose()
                edt.setTag(R.id.inputMargin, RxTextView.afterTextChangeEvents(edt)
                            .skipInitialValue()
                            .map { it.editable().toString().replace(".", "") }
                            .distinctUntilChanged()
                            .subscribe({
                                if (edt.isFocused) {
                                    when {
                                        it.isEmpty() -> {
                                            selectedView?.margin = null
                                            edt.error = context.getString(R.string.wajib_diisi) }
                                        // A margin of exactly "0" is refused. Other digit strings
                                        // are stored without dots.
                                        it == "0" -> {
                                            selectedView?.margin = null
                                            edt.error = context.getString(R.string.harus_lebih_dari) }
                                        else -> {
                                            selectedView?.margin = it
                                            edt.error = null }
                                    }
                                    // Reformats while typing: "15000" becomes "15.000" with the
                                    // cursor at the end. The event from this setText maps back to
                                    // "15000", which distinctUntilChanged drops, so no loop forms.
                                    // Empty or non-numeric text throws in toLong, and the catch
                                    // swallows it.
                                    try {
                                        edt.setText(formatter.format(it.toLong()))
                                        edt.setSelection(edt.text.toString().length)
                                    } catch (e: NumberFormatException) { e.printStackTrace() }
                                }
                            }, {
                                it.printStackTrace()
                            }))
            }
        }

        // Once a selection exists, only the row whose courier equals it (by Courier's equals) is
        // checked. Before that, the courier's own isSelected value of 1 decides.
        courierRadioButton.isChecked = when(selectedView != null) {
            true -> courier == selectedView
            false -> 1 == selected
        }

        // This row's own COD block (input_cod holds the block of the COD row bound last).
        val codInput = mView.findViewById<LinearLayout>(R.id.input_cod)
        when (courierRadioButton.isChecked) {
            true -> {
                // A checked row becomes the selection and passes its serviceId to the listener on
                // every bind. The listener's return value is ignored, and a null serviceId is not
                // reported.
                selectedView = courier
                courier.serviceId?.let { listener.exposeSelected(it) }

                // The input block is shown only when the checked courier is a COD one. A layout
                // without that block returns null, which the safe calls skip.
                when (selectedView != null && selectedView!!.isCOD == 1) {
                    true -> {
                        codInput?.visible()
                    }
                    false -> {
                        codInput?.gone()
                    }
                }
            }
            false -> {
                codInput?.gone()
            }
        }

        txtCourierPrice?.text = courierPrice
        // Appends the delivery estimate, so "Reguler" with etd "2-3" reads "Reguler (2-3 hari)".
        txtCourierDescription?.text = "$courierDescription (${courierEtd} hari)"
        txtCourierTitle?.text = courierServiceName.toString()
        // Loads the logo only when the layout has the image view. It falls back to
        // brand_placeholder on error and uses the disk cache while skipping the memory cache.
        if (courierLogo != null) GlideApp.with(context)
                .load(courierImage)
                .apply(RequestOptions()
                            .error(R.drawable.brand_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true))
                .fitCenter()
                .dontAnimate()
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(courierLogo)

        return mView
    }

    /**
     * Ids are plain positions and hasStableIds is false, so ids do not follow a courier when the
     * data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return expandableListTitle.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Sets the selection and redraws every row. The matching row then binds as checked and reports
     * its serviceId to the listener again.
     */
    fun check(data: Courier) {
        selectedView = data
        notifyDataSetChanged()
    }

    /**
     * exposeSelected receives the serviceId of each checked row as it binds; clickChild receives
     * the courier whose row was tapped.
     */
    interface ExpandablelListAdapterListener {
        fun exposeSelected(serviceId: String): String
        fun clickChild(courier: Courier)
    }
}
