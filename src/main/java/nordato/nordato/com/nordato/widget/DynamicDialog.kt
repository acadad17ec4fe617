/*
 * Builds and shows a dialog from a caller-supplied layout, configured through chained setters that
 * store ids, texts and a listener until show reads them. Each call to show creates a fresh Dialog,
 * inflates the root layout and wires the optional positive and negative views to the listener and
 * to dismissal. It then shows or hides the message, title and image views depending on whether a
 * value was set. No Dialog reference is kept, so only its buttons or cancellation close it.
 */
package nordato.nordato.com.nordato.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible

class DynamicDialog {

    /**
     * Stays -1 until setRootView is called. show inflates this id, so a real layout must be set
     * first.
     */
    private var mRootView: Int = -1
    private var mPositiveButton: Int? = null
    private var mNegativeButton: Int? = null
    private var image : Int? = null
    private var title : String? = null
    private var message : String? = null
    private var clickListener : DialogClickListener? = null
    private var mPositiveButtonMessage: String? = null
    private var mNegativeButtonMessage: String? = null

    fun show(attachTo: Context) {
        val dialog = Dialog(attachTo)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val inflater: LayoutInflater =
            attachTo.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with no parent. The layout must contain the given button ids and R.id.message,
        // R.id.title and R.id.image, since the views found are used without null checks.
        val mInflatedView = inflater.inflate(mRootView, null)
        dialog.setContentView(mInflatedView)

        mPositiveButton?.let {
            mInflatedView.findViewById<View>(it).apply {
                // The listener is called before dismissing. With no listener set, the click still
                // closes the dialog.
                setOnSafeClickListener {
                    clickListener?.btnPositive()
                    dialog.dismiss()
                }
                // Label text is applied only when the view is a TextView (Button included) and a
                // message was supplied. Other views keep their layout content.
                when(this){
                    is TextView->{
                        mPositiveButtonMessage?.let { desc-> text = desc }
                    }
                }
            }
        }

        mNegativeButton?.let {
            mInflatedView.findViewById<View>(it).apply {
                setOnSafeClickListener {
                    clickListener?.btnNegative()
                    dialog.dismiss()
                }
                when(this){
                    is TextView->{
                        mNegativeButtonMessage?.let {
                            text = it
                        }
                    }
                }
            }
        }

        val txt = mInflatedView.findViewById<TextView>(R.id.message)
        val titleView = mInflatedView.findViewById<TextView>(R.id.title)
        val img = mInflatedView.findViewById<ImageView>(R.id.image)

        // Each optional part is shown with its value when set and hidden otherwise; for example,
        // setTitle(null) hides the title view.
        message?.let {
            txt.visible()
            txt.text = it
        } ?: txt.gone()
        title?.let {
            titleView.visible()
            titleView.text = it
        } ?: titleView.gone()
        image?.let {
            img.visible()
            img.setImageResource(it)
        } ?: img.gone()

        dialog.show()
    }

    fun setRootView(@LayoutRes view : Int): DynamicDialog {
        this.mRootView = view
        return this
    }

    fun setPositiveButton(@IdRes positiveButtonId: Int, message: String? = null): DynamicDialog {
        this.mPositiveButton = positiveButtonId
        // A null message leaves any earlier label in place rather than clearing it.
        message?.let { this.mPositiveButtonMessage = it }
        return this
    }

    fun setNegativeButton(@IdRes negativeButtonId : Int?, message : String? = null): DynamicDialog {
        // A null id keeps the previously set negative button, so this setter cannot remove one.
        negativeButtonId?.let {
            this.mNegativeButton = it
        }
        message?.let { this.mNegativeButtonMessage = it }
        return this
    }

    fun setTitle(title : String?): DynamicDialog {
        this.title = title
        return this
    }

    fun setMessage(message : String?): DynamicDialog {
        this.message = message
        return this
    }

    fun setImage(@DrawableRes res : Int?): DynamicDialog {
        this.image = res
        return this
    }

    fun setCallbackListener(listener : DialogClickListener): DynamicDialog {
        this.clickListener = listener
        return this
    }
}
