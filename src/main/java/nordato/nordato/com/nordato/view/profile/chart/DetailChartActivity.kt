/*
 * Hosts a tabbed chart screen: a ViewPager of four fragment pages driven by a TabLayout, under a
 * toolbar whose back button closes the activity. initView builds the pager adapter first, then the
 * toolbar, then the tab listener, and finally selects page 0. The pager and tabs are linked both
 * by setupWithViewPager and by the explicit listener and selectPage calls.
 */
package nordato.nordato.com.nordato.view.profile.chart

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityDetailChartBinding
import nordato.nordato.com.nordato.view.profile.ProfileViewModel
import timber.log.Timber

class DetailChartActivity :
	BaseActivityCompat<ProfileViewModel, ActivityDetailChartBinding>(ProfileViewModel::class) {
	
	fun initToolbar() {
		val appbarBinding = dataBinding.appBar
		setSupportActionBar(appbarBinding.toolbarMain)
		appbarBinding.toolbarMain.setNavigationOnClickListener(object : View.OnClickListener {
				override fun onClick(view: View) {
					this@DetailChartActivity.finish()
				}
			})
		supportActionBar?.setDisplayShowTitleEnabled(false)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setHomeAsUpIndicator(R.drawable.oval_back_button)
		
		appbarBinding.appbarTitle.text = getString(R.string.txt_detail_chart)
	}
	
	override fun initView(savedInstanceState: Bundle?) {
		// Logs the MODE extra, or 0 when it is absent; nothing else here reads the value.
		Timber.d(intent.getIntExtra("MODE", 0).toString())
		// Must run before selectPage, because selecting a page needs the adapter and the tabs
		// built from it.
		setStatePageAdapter()
		intent
		initToolbar()
		dataBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
				override fun onTabSelected(tab: TabLayout.Tab) {
					dataBinding.viewpager.currentItem = tab.position
					val fm = supportFragmentManager
					val ft = fm.beginTransaction()
					
					// If a fragment transaction left an entry on the back stack, one entry is
					// popped when the tab changes; with an empty stack nothing is popped.
					if (fm.backStackEntryCount >= 1) {
						supportFragmentManager.popBackStack()
					}
					ft.commitAllowingStateLoss()
				}
				
				override fun onTabUnselected(tab: TabLayout.Tab) {
				}
				
				override fun onTabReselected(tab: TabLayout.Tab) {
				}
			})
		
		selectPage(0)
	}
	
	override fun showMessage(message: String) {
		val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
		toast.show()
	}
	
	override fun setupToolbar() {
		with(dataBinding.appBar) {
			appbarTitle.text = getString(R.string.txt_detail_transaksi)
			
			setSupportActionBar(toolbarMain)
			supportActionBar?.setDisplayShowTitleEnabled(false)
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
			supportActionBar?.setHomeAsUpIndicator(R.drawable.oval_back_button)
		}
	}
	
	/**
	 * Moves the tab indicator and the pager to the same index; valid indices are 0 to 3, the four
	 * pages added in setStatePageAdapter.
	 */
	fun selectPage(pageIndex: Int) {
		dataBinding.tabs.setScrollPosition(pageIndex, 0f, true)
		dataBinding.viewpager.currentItem = pageIndex
	}
	
	/**
	 * Pages keep their insertion order, so index 0 is SummaryChartFragment, then
	 * NordatoChartFragment, BerikhtiarChartFragment and CreditsFragment; each tab title is the
	 * string added with its fragment.
	 */
	fun setStatePageAdapter() {
		val viewPageAdapterState: MyViewPageStateAdapter
		viewPageAdapterState = MyViewPageStateAdapter(supportFragmentManager)
		viewPageAdapterState.addFragment(
			SummaryChartFragment.newInstance(), getString(R.string.judul_total))
		viewPageAdapterState.addFragment(
			NordatoChartFragment.newInstance(), getString(R.string.my_app))
		viewPageAdapterState.addFragment(
			BerikhtiarChartFragment.newInstance(), getString(R.string.toko_saya))
		viewPageAdapterState.addFragment(
			CreditsFragment.newInstanceCredit(), getString(R.string.judul_kredit))


		dataBinding.viewpager.adapter = viewPageAdapterState
		dataBinding.tabs.setupWithViewPager(dataBinding.viewpager, true)
	}


	
	override fun getLayoutRes(): Int {
		return R.layout.activity_detail_chart
	}
	
	/**
	 * Keeps fragments and titles in two parallel lists, so index i of one always pairs with index
	 * i of the other; getItem hands back the stored instance rather than creating one.
	 */
	class MyViewPageStateAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
		
		private val fragmentList = mutableListOf<Fragment>()
		private val fragmentTitleList = mutableListOf<String>()
		
		override fun getItem(position: Int): Fragment {
			return fragmentList[position]
		}
		
		override fun getCount(): Int {
			return fragmentList.size
		}
		
		override fun getPageTitle(position: Int): CharSequence {
			return fragmentTitleList[position]
		}
		
		/**
		 * Add every page before the adapter is set on the pager, since appending afterwards
		 * changes getCount without notifying the pager.
		 */
		fun addFragment(fragment: Fragment, title: String) {
			fragmentList.add(fragment)
			fragmentTitleList.add(title)
		}
		
	}
	
}
