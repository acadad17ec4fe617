package nordato.nordato.com.nordato.view.walkthrough

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.binding.setImage

/**
 * One walkthrough slide: the "title", "desc" and "image" (URL) of its arguments.
 */
class WalkThroughFragment : Fragment() {

    companion object {
        fun newInstance(args: Bundle): WalkThroughFragment =
            WalkThroughFragment().apply { arguments = args }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.walkthrough_fragment, container, false)
        view.findViewById<TextView>(R.id.txt_title).text = arguments?.getString("title")
        view.findViewById<TextView>(R.id.txt_desc).text = arguments?.getString("desc")
        view.findViewById<ImageView>(R.id.img_slide).setImage(arguments?.getString("image"))
        return view
    }
}
