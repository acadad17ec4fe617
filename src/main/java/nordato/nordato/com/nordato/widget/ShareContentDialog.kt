/*
 * Shows a centered, untitled, cancelable dialog whose only content is a vertical list driven by
 * the ShareContentAdapter handed in. The window background is made transparent, so only what the
 * layout itself draws is visible.
 */
package nordato.nordato.com.nordato.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.widget.sharecontent.ShareContentAdapter

@SuppressLint("ValidFragment")
class ShareContentDialog(var activity: Activity, private val shareContentAdapter: ShareContentAdapter) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView below; Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        setContentView(R.layout.layout_share_dialog)
        // layout_share_dialog must contain a RecyclerView with id recycler_view for this lookup to
        // find the list.
        findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = shareContentAdapter
        }
    }

}
