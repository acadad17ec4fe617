package nordato.nordato.com.nordato.view

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter

import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.view.catalog.HomeFragment
import nordato.nordato.com.nordato.view.category.CategoryFragment
import nordato.nordato.com.nordato.view.mystore.MyStoreFragment
import nordato.nordato.com.nordato.view.profile.ProfileFragment
import nordato.nordato.com.nordato.view.profile.order.TransactionFragment

class MainNavigationAdapter(fragmentManager: FragmentManager, lc: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lc) {

    /**
     * Each page's fragment is built anew whenever createFragment asks for it, so a page removed and
     * shown again gets a fresh fragment, not the removed one with its old state.
     */
    private val listFragment: List<() -> BaseFragmentViewModel<ViewModel, out ViewDataBinding>> =
        listOf(::HomeFragment, ::CategoryFragment, ::MyStoreFragment, ::TransactionFragment, ::ProfileFragment)

    override fun getItemCount(): Int = listFragment.size

    /**
     * Position runs 0 to 4 in tab order: home, category, my store, transaction, profile.
     */
    override fun createFragment(position: Int): Fragment = listFragment[position]()
}
