package nordato.nordato.com.nordato.view.walkthrough

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import nordato.nordato.com.nordato.databinding.WalkthroughFragmentBinding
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
        val binding = WalkthroughFragmentBinding.inflate(inflater, container, false)
        binding.txtTitle.text = arguments?.getString("title")
        binding.txtDesc.text = arguments?.getString("desc")
        binding.imgSlide.setImage(arguments?.getString("image"))
        return binding.root
    }
}
