/*
 * Shows a friend's profile in two swipeable tabs once the view model delivers that friend's data.
 * initView asks the view model to load the friend named by the "TELEPHONE" intent extra, then
 * observes dataFriend. Each emission serializes the data to a JSON string. It then builds a new
 * pager adapter holding a profile fragment and a privacy fragment made from that string, and binds
 * the tab strip to the pager.
 */
package nordato.nordato.com.nordato.view.profile.friend

import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.ViewPagerAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.DataViewFriend
import nordato.nordato.com.nordato.databinding.ActivityViewFriendBinding
import nordato.nordato.com.nordato.view.register.RegisterViewModel

@Suppress("UNCHECKED_CAST")
class ViewFriendActivity : BaseActivityCompat<RegisterViewModel, ActivityViewFriendBinding>(RegisterViewModel::class) {
    override fun getLayoutRes(): Int
        = R.layout.activity_view_friend

    override fun setupToolbar() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.viewFriend(intent.getStringExtra("TELEPHONE").toString())
        viewModel.dataFriend.observe(this, object : Observer<DataViewFriend> {
            override fun onChanged(dataFriend: DataViewFriend) {
                // Both fragments get this same string, so the two tabs always show the same
                // snapshot of the friend's data.
                val friendProfile = JSON.toJSONString(dataFriend)
                dataBinding.viewpagerFriend.requestDisallowInterceptTouchEvent(true)
                dataBinding.viewpagerFriend.offscreenPageLimit = 1
                // A fresh adapter is made on every emission, so each update replaces both pages
                // rather than adding to the old ones.
                val pagerAdapter = ViewPagerAdapter(supportFragmentManager)
                pagerAdapter.addFragment(FragmentProfileFriend.getInstance(friendProfile))
                pagerAdapter.addFragment(FragmentPrivacyFriend.getInstance(friendProfile))
                dataBinding.viewpagerFriend.adapter = pagerAdapter
                dataBinding.slidingTabs.setupWithViewPager(dataBinding.viewpagerFriend)
                // Titles are set after setupWithViewPager, because that call rebuilds the tabs
                // from the adapter. Indices 0 and 1 follow the order the fragments were added
                // above.
                dataBinding.slidingTabs.getTabAt(0)?.text = "PROFIL"
                dataBinding.slidingTabs.getTabAt(1)?.text = "PRIVASI"
            }
        })

    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
