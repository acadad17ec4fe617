/*
 * Shows a friend's contact details. getInstance stores the friend as a JSON string in the
 * fragment's arguments, and onViewCreated parses it with fastjson into DataViewFriend and writes
 * the telephone and email into their text views.
 */
package nordato.nordato.com.nordato.view.profile.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSON

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.DataViewFriend

/**
 * The friend's contact tab: telephone and email from the JSON in "FRIEND".
 */
class FragmentPrivacyFriend : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_privacy_friend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val friend = JSON.parseObject(arguments?.getString("FRIEND"), DataViewFriend::class.java)
        // With a null friend the ?. calls leave both views empty.
        view.findViewById<TextView>(R.id.text_telephone).text = friend?.telephone
        view.findViewById<TextView>(R.id.text_email).text = friend?.email
    }

    companion object {
        /**
         * Arguments are kept across fragment recreation, so the view can be filled again without
         * the caller.
         */
        fun getInstance(friendProfile: String) = FragmentPrivacyFriend().apply {
            arguments = bundleOf("FRIEND" to friendProfile)
        }
    }
}
