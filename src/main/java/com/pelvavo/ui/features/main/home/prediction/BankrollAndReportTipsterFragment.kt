/*
 * Shows a tipster card (avatar, name, bet count, wins, and an average odds / success / yield line)
 * above a two-tab report of upcoming and past games, all built from parcelables passed in the
 * fragment's arguments. onViewCreated reads the arguments, then fills the card from the user's own
 * profile data or from the bankroll card, depending on the tipster's isMyProfile flag. It then
 * collects the future games and installs the tab switcher. Both card paths store the same lambda
 * in onUserCardClicked, which onClick runs for taps on the card views.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.UnderNav
import com.pelvavo.data.net.response.myTipsters.Bankroll
import com.pelvavo.data.net.response.myTipsters.Tipster
import com.pelvavo.databinding.FragmentTipsterBankrollReportBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setBold
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.home.prediction.report.ReportFutureMatchesFragment
import com.pelvavo.ui.features.main.home.prediction.report.ReportPastFragment
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.features.profile.EditProfileActivity
import com.pelvavo.ui.shared.customview.TabReportSwitcher
import com.pelvavo.ui.shared.customview.dialog.BottomMenuBK

/**
 * Serves as the single click listener for the five card views registered by either card
 * initializer.
 */
class BankrollAndReportTipsterFragment : Fragment(R.layout.fragment_tipster_bankroll_report),
    View.OnClickListener {
    /**
     * Non-null accessor for the view binding; it throws if used before onViewCreated sets _binding
     * or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentTipsterBankrollReportBinding? = null
    private var tipsterInfo: Tipster? = null
    /**
     * Read once when the fragment instance is created, from application-level user data, and used
     * only to build the avatar path for the own-profile card.
     */
    private var userId = PelvaVoApplication.userDataLocal.userId
    private var myProfileInfo: Myprofil? = null
    /**
     * Set by whichever card initializer runs; while it is null, onClick does nothing.
     */
    private var onUserCardClicked: (() -> Unit)? = null

    private var userName: String? = ""
    /**
     * Collects distinct future games from every bankroll game group and is handed to the
     * future-matches report each time the left tab is shown.
     */
    private var allFuture: ArrayList<GameDetails> = arrayListOf()
    private var bankrollResponse: Bankroll? = null
    private var titlesNav: UnderNav? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentTipsterBankrollReportBinding.bind(view)
        // Each argument is read with the class-typed getParcelable on API 33 and later, and with
        // the untyped overload on older versions; a missing key gives null.
        bankrollResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("bankroll_tipster", Bankroll::class.java)
        } else {
            requireArguments().getParcelable<Bankroll>("bankroll_tipster")
        }

        tipsterInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("info_tipster", Tipster::class.java)
        } else {
            requireArguments().getParcelable<Tipster>("info_tipster")
        }
        titlesNav = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("under_nav_title", UnderNav::class.java)
        } else {
            requireArguments().getParcelable<UnderNav>("under_nav_title")
        }
        myProfileInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("my_profile_info", Myprofil::class.java)
        } else {
            requireArguments().getParcelable<Myprofil>("my_profile_info")
        }
        userName = requireArguments().getString("user_name")
        // Only an explicit true selects the own-profile card; a null tipster or a null flag falls
        // back to the bankroll card.
        if (tipsterInfo?.isMyProfile == true) {
            initViewUserProfile()
        } else {
            initCardBankroll()
        }
        // fillGames relies on the binding that was bound above.
        fillGames()
        initClickListener()
    }

    private fun initClickListener() {
        // The menu gets the tipster and bankroll under its own keys; the cast assumes the host
        // context is an AppCompatActivity.
        binding.imgDots.setOnClickListener {
            val bk = BottomMenuBK()
            val bundle = Bundle()
            bundle.apply {
                putParcelable("tipster_info", tipsterInfo)
                putParcelable("bankroll_tipster_info", bankrollResponse)
            }
            bk.arguments = bundle
            bk.show((context as AppCompatActivity).supportFragmentManager, "menu")
        }
    }

    /**
     * Fills the card from the first entry of myProfileInfo.myprofil instead of the bankroll card,
     * shows the edit icon only when edit is true, and hides the dots menu.
     */
    private fun initViewUserProfile() {
        Glide.with(this).load(
            "https://app.example/images/avatars/${userId}" + ".png" + "?date="
        ).into(binding.imgTipster)
        binding.txtNameTipster.text = userName
        val myprofil =
            "${myProfileInfo?.myprofil?.get(0)?.card?.nbbet?.value} ${myProfileInfo?.myprofil?.get(0)?.card?.nbbet?.title}${myProfileInfo?.myprofil?.get(0)?.card?.separator}"
        // setBold gets the text's first character and the length of the bet value; for value "12"
        // and title "bets", the text starts "12 bets" and the call passes "1" and 2. A null value
        // is written as "null" but passes length 0.
        binding.txtBet.text = myprofil.setBold(
            myprofil[0].toString(), (
                    myProfileInfo?.myprofil?.get(0)?.card?.nbbet?.value?.length ?: 0
                    )
        )
        val nbAny =
            "${myProfileInfo?.myprofil?.get(0)?.card?.win?.value} ${myProfileInfo?.myprofil?.get(0)?.card?.win?.title}"
        binding.txtUnit.text = nbAny.setBold(
            nbAny[0].toString(), (
                    myProfileInfo?.myprofil?.get(0)?.card?.win?.value?.length ?: 0
                    )
        )
        binding.txtOddsMoy.text =
            getMyProfileOddsMoy().toSpanned()
        // Tapping the card opens a TipsterBankrollFragment for the bankroll URL through the
        // activity's support fragment manager.
        onUserCardClicked = {
            TipsterBankrollFragment().newInstance(bankrollResponse?.url)
                .show((context as AppCompatActivity).supportFragmentManager, "")
        }
        if (myProfileInfo?.edit == true) binding.ivEditPictoUser.show()
        binding.ivEditPictoUser.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    EditProfileActivity::class.java
                )
            )
        }
        // map is used only for its side effect of attaching this fragment as the click listener.
        listOf(
            binding.txtNameTipster,
            binding.imgTipster,
            binding.txtBet,
            binding.txtUnit,
            binding.txtOddsMoy
        ).map { v ->
            v.setOnClickListener(this)
        }
        binding.imgDots.gone()
    }


    private fun getOddsMoyTipster(): String {
        // Reads the stored odds-format preference: "frac" and "am" convert the decimal average
        // odds, while any other value, null included, keeps the decimal text.
        val oddsType = Hawk.get<String>("odd")
        var oddsValue = bankrollResponse?.card?.oddsmoy?.value.toString()

        // A null odds value becomes the text "null", which does not parse, so no conversion runs.
        // With "am" and value "2.5", the text is replaced by convertDecimalToAmerican(2.5).
        val decimalOdds = oddsValue.toDoubleOrNull()
        if (oddsType == "frac" && decimalOdds != null) {
            oddsValue = convertDecimalToFraction(decimalOdds)
        } else if (oddsType == "am" && decimalOdds != null) {
            oddsValue = convertDecimalToAmerican(decimalOdds)
        }

        // The three parts are joined with spaces; the caller turns the markup from setBold into
        // styled text with toSpanned.
        val title = bankrollResponse?.card?.oddsmoy?.title + " ${oddsValue.setBold()}"

        val successPr = "${
            bankrollResponse?.card?.separator
        } ${bankrollResponse?.card?.successpr?.title} ${bankrollResponse?.card?.successpr?.value.toString().setBold()}"

        val yieldVal = "${
            bankrollResponse?.card?.separator
        } ${bankrollResponse?.card?.yield?.title} ${bankrollResponse?.card?.yield?.value.toString().setBold()}"

        return "$title $successPr $yieldVal"
    }

    /**
     * Same layout as getOddsMoyTipster, but built from the first profile card and without
     * odds-format conversion.
     */
    private fun getMyProfileOddsMoy(): String {
        return "${myProfileInfo?.myprofil?.get(0)?.card?.oddsmoy?.title} ${
            myProfileInfo?.myprofil?.get(0)?.card?.oddsmoy?.value.toString().setBold()
        }" +
                " ${
                    myProfileInfo?.myprofil?.get(0)?.card?.separator
                } ${myProfileInfo?.myprofil?.get(0)?.card?.successpr?.title} " +
                "${
                    myProfileInfo?.myprofil?.get(0)?.card?.successpr?.value.toString().setBold()
                } ${
                    myProfileInfo?.myprofil?.get(0)?.card?.separator
                } ${myProfileInfo?.myprofil?.get(0)?.card?.yield?.title} " +
                "${
                    myProfileInfo?.myprofil?.get(0)?.card?.yield?.value.toString().setBold()
                }"
    }

    private fun initCardBankroll() {
        // The placeholder avatar is shown until the tipster's image loads.
        Glide.with(this).load(tipsterInfo?.avatar).placeholder(R.drawable.avatar).into(binding.imgTipster)
        binding.txtNameTipster.text = tipsterInfo?.name
        val bet =
            "${bankrollResponse?.card?.nbbet?.value} ${bankrollResponse?.card?.nbbet?.title}${bankrollResponse?.card?.separator}"
        binding.txtBet.text = bet.setBold(
            bet[0].toString(),
            (bankrollResponse?.card?.nbbet?.value?.length ?: 0)
        )
        val nbAny = "${bankrollResponse?.card?.win?.value} ${bankrollResponse?.card?.win?.title}"
        binding.txtUnit.text = nbAny.setBold(
            nbAny[0].toString(),
            (bankrollResponse?.card?.win?.value?.length ?: 0)
        )
        binding.txtOddsMoy.text = getOddsMoyTipster().toSpanned()
        onUserCardClicked = {
            TipsterBankrollFragment().newInstance(bankrollResponse?.url)
                .show((context as AppCompatActivity).supportFragmentManager, "")
        }
        listOf(
            binding.txtNameTipster,
            binding.imgTipster,
            binding.txtBet,
            binding.txtUnit,
            binding.txtOddsMoy
        ).map { v ->
            v.setOnClickListener(this)
        }
    }

    private fun fillGames() {
        // contains relies on GameDetails equality, so a game that appears in several groups, or
        // that was added on an earlier call, is kept only once.
        bankrollResponse?.games?.map {gameResult->
            gameResult?.future?.games?.map {
                if(!allFuture.contains(it))
                allFuture.add(it)
            }
        }
        // The future-matches tab is shown first, and the own-profile flag is passed along to it.
        updateReportFragment(ReportFutureMatchesFragment().newInstance(allFuture,tipsterInfo?.isMyProfile == true))
        // Null titles are shown as the text "null" because toString is called on them.
        binding.switcherReportMatch.setTabTitles(
            titlesNav?.upcomingEvent.toString(),
            titlesNav?.pastEvent.toString()
        )
        binding.switcherReportMatch.setOnTabSelectedListener(object :
            TabReportSwitcher.OnTabSelectedListener {
            override fun onLeftTabSelected() {
                updateReportFragment(ReportFutureMatchesFragment().newInstance(allFuture,tipsterInfo?.isMyProfile == true))
            }

            override fun onRightTabSelected() {
                // The past report needs a bankroll; without one, selecting the right tab leaves
                // the current report in place.
                if (bankrollResponse != null) {
                    updateReportFragment(ReportPastFragment().newInstance(bankrollResponse!!))
                }
            }

            override fun onLeftTabReSelected() {

            }

            override fun onRightTabReSelected() {

            }
        })
    }

    /**
     * Replacing by container, with the class name as tag, swaps the report shown in
     * report_container; using childFragmentManager ties the reports to this fragment's lifecycle.
     */
    private fun updateReportFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.report_container, fragment, fragment.javaClass.name
        )
        fragmentTransaction.commit()
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the card views by equality; any other view is ignored.
        when (v) {
            binding.imgTipster,
            binding.txtNameTipster,
            binding.txtBet,
            binding.txtUnit,
            binding.txtOddsMoy -> onUserCardClicked?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references after the view is destroyed; any later
        // use of binding throws.
        _binding = null
    }
}
