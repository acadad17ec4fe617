/*
 * Shows a friend's profile summary. getInstance puts the friend's JSON string into the arguments,
 * and onViewCreated parses it into DataViewFriend with fastjson and fills the name, username and
 * join date views; FragmentPrivacyFriend reads the same key and model.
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
 * The friend's profile tab: name, username and join date from the JSON in "FRIEND".
 */
class FragmentProfileFriend : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_register_profile_friend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val friend = JSON.parseObject(arguments?.getString("FRIEND"), DataViewFriend::class.java)
        view.findViewById<TextView>(R.id.text_name).text = friend?.name
        view.findViewById<TextView>(R.id.text_username).text = friend?.username
        // joinDate is shown as the model holds it, with no formatting here; a null friend leaves
        // all three views empty.
        view.findViewById<TextView>(R.id.text_join_date).text = friend?.joinDate
    }

    companion object {
        fun getInstance(friendProfile: String) = FragmentProfileFriend().apply {
            arguments = bundleOf("FRIEND" to friendProfile)
        }
    }
}
