/*
 * Shows a full-width, top-aligned status dialog whose icon, icon tint and card colours follow
 * typeMessage (Positive, Negative or Warning). The constructor fixes the icon drawable. Each call
 * to showDialog builds a new Dialog, fills in the title, message and action text, and sends any
 * view whose string is null to gone(). It then shows the dialog unless the activity is already
 * destroyed. The action view only calls listener.btnAction, so closing the dialog after an action
 * is left to hideDialog.
 */
package nordato.nordato.com.nordato.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat.getColor

import com.google.android.material.card.MaterialCardView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.extensions.gone

import hari.bounceview.BounceView

@SuppressLint("ValidFragment")
class CustomInformation(var typeMessage: Type, var activity: Activity,
                        private var sTitle : String?, private var sMessage : String?, private var btnPos : String?,
                        private var cancelable : Boolean = true, var listener : ClickListener) {

    /**
     * Null until showDialog runs. Each call replaces it with a new Dialog, so hideDialog only
     * reaches the latest one.
     */
    var dialog : Dialog? = null
    /**
     * Worked out once at construction. Reassigning typeMessage later changes the colours picked in
     * showDialog but not this icon.
     */
    var drawable = when (typeMessage) {
        is Type.Positive ->  R.drawable.ic_status_success
        is Type.Negative ->  R.drawable.ic_status_failed
        is Type.Warning ->  R.drawable.ic_status_warning
    }

    interface ClickListener {
        fun btnAction()
    }

    fun showDialog() {
        dialog = Dialog(activity)
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.custom_toast)
        dialog?.setCancelable(cancelable)

        val window: Window? = dialog?.window
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setGravity(Gravity.TOP)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.findViewById<ImageView>(R.id.icon_toast)?.setImageResource(this.drawable)

        // A null title or message sends that view to gone() instead of leaving the layout's own
        // text.
        sTitle?.let { dialog?.findViewById<TextView>(R.id.txt_title)?.text = it } ?: dialog?.findViewById<TextView>(R.id.txt_title)?.gone()
        sMessage?.let { dialog?.findViewById<TextView>(R.id.txt_message)?.text = it } ?: dialog?.findViewById<TextView>(R.id.txt_message)?.gone()

        // Only Warning recolours the title and the card background. Positive and Negative just set
        // the card stroke to card_color.
        when(typeMessage){
            is Type.Warning-> {
                dialog?.findViewById<TextView>(R.id.txt_title)?.setTextColor(getColor(activity, R.color.yellowDay80))
                dialog?.findViewById<MaterialCardView>(R.id.root)?.setCardBackgroundColor(getColor(activity, R.color.yellowDay05))
                dialog?.findViewById<MaterialCardView>(R.id.root)?.strokeColor = getColor(activity, R.color.yellowDay05)
            }
            is Type.Positive->{
                dialog?.findViewById<MaterialCardView>(R.id.root)?.strokeColor = getColor(activity.applicationContext, R.color.card_color)
            }
            is Type.Negative->{
                dialog?.findViewById<MaterialCardView>(R.id.root)?.strokeColor = getColor(activity.applicationContext, R.color.card_color)
            }
        }
        dialog?.findViewById<ImageView>(R.id.icon_toast)?.setColorFilter(when(typeMessage){
            is Type.Warning -> getColor(this.activity, R.color.yellowDay80)
            is Type.Positive -> getColor(this.activity, R.color.greenAlms80)
            is Type.Negative -> getColor(this.activity, R.color.redPassion80)
        })
        btnPos?.let { txtCancel->
            dialog?.findViewById<TextView>(R.id.txt_action)?.let {
                it.text = txtCancel
                it.setOnClickListener {
                    listener.btnAction()
                }
            }
        } ?: kotlin.run {
            dialog?.findViewById<TextView>(R.id.txt_action)?.gone()
        }

        // The dialog is already built and stored at this point, so a later hideDialog finds it not
        // showing and does nothing.
        if (activity.isDestroyed) {
            return
        }

        BounceView.addAnimTo(dialog)
        dialog?.show()
    }

    fun hideDialog(){
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
