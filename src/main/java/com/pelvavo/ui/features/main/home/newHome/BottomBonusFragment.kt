/*
 * Shows the current user's bonus offers in a bottom sheet, one category at a time inside a child
 * BonusFragment that tabs choose between. onViewCreated gets the user and a fragment-scoped
 * HomeViewModel, asks it for bonus data and observes its bonus state. On success, setupBonusView
 * either builds the tabs, the first category and the more-bonus link, or switches to the no-offer
 * message; on error, the bonus view is hidden. Each tab carries its Categorie in its tag, so
 * selecting a tab recolours its label and swaps in a new BonusFragment. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.Categorie
import com.pelvavo.databinding.FragmentBottomBonusBinding
import com.pelvavo.databinding.ViewTabHomeBonusBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setTransparentBackground
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.HomeViewModel
import com.pelvavo.ui.features.main.home.bonus.BonusFragment
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.menu.BonusActivity
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.UserDataLocal

class BottomBonusFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomBonusBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var currentUser: UserDataLocal? = null
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomBonusBinding.inflate(inflater, container, false)
        // Stops a layout transition on the root from also animating its parent views when children
        // are shown or hidden.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()
        currentUser = PelvaVoApplication.userDataLocal
        // Scoped to this fragment, so the bonus state is not shared with HomeViewModel instances
        // held by other owners.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        initView()
    }
    private fun initView()
    {

        arguments?.getString(ARG_BONUS_TITLE)?.let { binding.tvHeaderBonus.text = it }
        // With no user id, no request is made, so nothing reaches the observer from here.
        currentUser?.userId?.let {
            homeViewModel.getBonus(
                PelvaVoApplication.currentAppLanguage, it, "1"
            )
        }
        // viewLifecycleOwner stops delivery after onDestroyView, when binding is null; states
        // other than success and error are ignored.
        homeViewModel._getBonusState.observe(viewLifecycleOwner) {
            when (it) {
                is BonusState.OnSuccess -> {
                    setupBonusView(it.response)
                }

                is BonusState.OnError -> {
                    binding.bonusView.gone()
                }
            }

        }
    }
    private fun setupBonusView(bonusInfo: BonusResponse) {
        binding.progressLoaderBonus.gone()
        binding.tabsBonus.show()
        binding.containerBonus.show()
        binding.tvSpon.text=bonusInfo.bonus.sponsored
        // Only whether this is null matters; the chosen offer itself is not used.
        if (AppUtils.getRandomBonusOffer(bonusInfo) != null) {
            fillBonusView(bonusInfo)

        } else {
            binding.tabsBonus.gone()
            binding.containerBonus.gone()
            binding.tvNoOffer.show()
            binding.bonusView.gone()
        }
    }
    private fun fillBonusView(bonusResponse: BonusResponse) {
        // A null or empty category list fills nothing and leaves bonusView as it was.
        bonusResponse.cat?.let {
            if (it.isNotEmpty()) {
                // The first named category is shown up front, matching the first highlighted tab.
                showBonus(bonusResponse.bonus.cta, it.firstOrNull { c -> c.categorie?.isEmpty() == false } ?: it[0])
                setupTabs(it, bonusResponse)
                binding.bonusView.show()
                setupMoreBonusClickListener(bonusResponse)
            }
        }

    }
    private fun setupTabs(cats: List<Categorie>, bonusResponse: BonusResponse) {
        bonusResponse.cat?.let {
            // Clears tabs from an earlier success so they are not duplicated.
            binding.tabsBonus.removeAllTabs()
            for (i in it.indices) {

                // Categories with a null or empty name get no tab, so [A, "", B] yields two tabs,
                // A and B; cats and bonusResponse.cat are the same list.
                if (cats[i].categorie?.isEmpty() == false) {
                    val bindingTab = ViewTabHomeBonusBinding.inflate(
                        LayoutInflater.from(requireActivity()), null, false
                    )
                    val tab = binding.tabsBonus.newTab()

                    tab.customView = bindingTab.root
                    tab.tag = cats[i]

                    bindingTab.textTab.text = cats[i].categorie
                    binding.tabsBonus.addTab(tab)

                    // TabLayout selects the first added tab, but the listener is attached only
                    // after this loop, so no callback fires; its colour is set here, and its
                    // content comes from showBonus in fillBonusView.
                    if (binding.tabsBonus.tabCount == 1) {
                        bindingTab.textTab.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.blue_primary
                            )
                        )
                    }

                }
            }
        }


        binding.tabsBonus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // bind wraps the existing custom view again to reach its label.
                tab.customView?.let { ViewTabHomeBonusBinding.bind(it) }?.textTab?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.blue_primary
                    )
                )
                // Each tab carries its own category in its tag.
                showBonus(bonusResponse.bonus.cta, tab.tag as Categorie)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { ViewTabHomeBonusBinding.bind(it) }?.textTab?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.grey_08
                    )
                )
            }

            // Reselecting keeps the current BonusFragment.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })


    }
    private fun setupMoreBonusClickListener(bonusResponse: BonusResponse) {
        // The default link is built from language and user id, and a null id is written as "null";
        // a "bonusUrl" value stored in Hawk replaces it.
        var url = "https://portal.example/mobile/web/${PelvaVoApplication.currentAppLanguage}/BonusApi/${currentUser?.userId}"
        (Hawk.get<String?>("bonusUrl"))?.let {
            url = it
        }
        binding.tvMoreBonus.setOnClickListener {
            val intent = Intent(requireActivity(), BonusActivity::class.java)
            intent.putExtra("bonus", url)
            requireActivity().startActivity(intent)
        }
    }

    private fun showBonus(cta: String?, category: Categorie) {
        // A new BonusFragment is built on each call; replace drops the previous one from
        // container_bonus, and commit runs asynchronously.
        val bonusFragment = BonusFragment()
        val bundle = Bundle()
        bundle.putParcelable("bonus_dashboard", category)
        bundle.putString("bonus_cta", cta)
        bonusFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.container_bonus, bonusFragment, bonusFragment.javaClass.name).commit()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
    companion object {
        private const val ARG_BONUS_TITLE = "bonus_title"

        /**
         * The title goes into arguments, which survive recreation, and initView reads it back.
         */
        fun newInstance(bonusTitle: String): BottomBonusFragment {
            val fragment = BottomBonusFragment()
            val args = Bundle()
            args.putString(ARG_BONUS_TITLE, bonusTitle)
            fragment.arguments = args
            return fragment
        }
    }


}
