/*
 * Shows the profile statistics screen: a fully filled circular progress, an empty-state text, and
 * a bet-slip banner. It takes its state from Hawk storage, not from arguments. The stored language
 * choice, or the device locale when none is saved, decides whether the support address in the
 * empty-state text becomes a tappable mail link. The stored bet count and add-bet URL decide
 * whether the banner shows and what it passes to BankrollActivity. onViewCreated runs initView and
 * then setUpBetSlip, and onResume rereads the count so the banner follows changes made elsewhere.
 */
package com.pelvavo.ui.features.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.databinding.FragmentProfilStatsBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.shared.customview.customviews.FavoriteSportView
import java.util.Locale

class ProfilStatsFragment : Fragment() {

    private var _binding: FragmentProfilStatsBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Read once, when the fragment object is constructed.
     */
    val hasPaid: Boolean? = Hawk.get<Boolean>("haspaid")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfilStatsBinding.inflate(inflater, container, false)
        // Keeps layout-change animations inside the root instead of also animating its parents
        // when children change visibility.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fixed value of 100, not derived from any data.
        binding.circularProgress.setCurrentProgress(100.0)

        initView()
        setUpBetSlip()
    }

    // For French, the support address in the empty-state text becomes a link opening a mail chooser
    private fun initView() {
        // The banner starts hidden; setUpBetSlip shows it only for a stored count other than "0".
        binding.includeYourBet.root.gone()
        // A saved language choice takes precedence; the device locale is checked only when nothing
        // was saved.
        if (Hawk.get<String>("Locale.Helper.Selected.Language") != null) {
            if (Hawk.get<String>("Locale.Helper.Selected.Language") == "fr") {
                val nth = getString(R.string.nothing_to_see_here_statics).toSpanned()
                // The link is added only when the resolved text is not exactly "No activity".
                if (nth.toString() != "No activity") {
                    val spannableString = SpannableString(nth)
                    // The span runs from start to start + 18, which is the length of the address,
                    // so exactly the address becomes the link.
                    val start = nth.indexOf("support@ab.example")
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                // The recipient goes in EXTRA_EMAIL, while the bare mailto: data
                                // keeps the intent limited to mail handlers.
                                type = "message/rfc822"
                                data = Uri.parse("mailto:")
                                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@ab.example"))
                            }
                            // A chooser lets the user pick the mail app on each tap.
                            activity!!.startActivity(Intent.createChooser(intent, "Send mail..."))
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // super applies the standard link styling, including the underline,
                            // and only the color is replaced.
                            ds.color =
                                ContextCompat.getColor(requireContext(), R.color.blue_04)
                        }
                    }, start, start + 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.nthgToShow.text = spannableString
                    binding.nthgToShow.isClickable = true
                    // Without LinkMovementMethod the ClickableSpan would receive no taps.
                    binding.nthgToShow.movementMethod = LinkMovementMethod.getInstance()
                }

            }
        } else {
            // displayLanguage is written in the default locale's own language, so this matches
            // only when the device itself runs in French.
            if (Locale.getDefault().displayLanguage == "français") {
                // This is the same link setup as in the saved-language branch.
                val nth = getString(R.string.nothing_to_see_here_statics).toSpanned()
                if (nth.toString() != "No activity") {
                    val spannableString = SpannableString(nth)
                    val start = nth.indexOf("support@ab.example")
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                type = "message/rfc822"
                                data = Uri.parse("mailto:")
                                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@ab.example"))
                            }
                            activity!!.startActivity(Intent.createChooser(intent, "Send mail..."))
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color =
                                ContextCompat.getColor(requireContext(), R.color.blue_04)
                        }
                    }, start, start + 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.nthgToShow.text = spannableString
                    binding.nthgToShow.isClickable = true
                    binding.nthgToShow.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }


    /**
     * Maps a sport name to its colored icon; any other name leaves the view's icon unchanged.
     */
    fun setSportIcon(name: String, sport: FavoriteSportView) {
        when (name) {
            "Soccer" -> sport.setSportIcone(R.drawable.football_colo)
            "Tennis" -> sport.setSportIcone(R.drawable.intro_tennis_colo)
            "Basketball" -> sport.setSportIcone(R.drawable.intro_basket_colo)
            "Am. Football" -> sport.setSportIcone(R.drawable.intro_foot_us_colo)
            "Rugby Union" -> sport.setSportIcone(R.drawable.intro_rugby_colo)
            "Handball" -> sport.setSportIcone(R.drawable.intro_handball_colo)
            "Ice Hockey" -> sport.setSportIcone(R.drawable.intro_hockey_colo)
            "Volleyball" -> sport.setSportIcone(R.drawable.intro_volley_colo)
        }

    }

    /**
     * A null count leaves the banner as it is, "0" hides it, and any other value shows it with
     * that count and a click into BankrollActivity.
     */
    fun setUpBetSlip() {
        // Read when set-up runs, so a click sends the URL that was stored at that moment.
        val bankrollAddBet = Hawk.get<String>("addBetUrl")
        val nbBet = Hawk.get<String>("nbBet")
        if (nbBet != null) {
            if (nbBet != "0") {
                binding.includeYourBet.root.show()
                binding.includeYourBet.clMySelection.setOnClickListener {
                    val intent = Intent(requireActivity(), BankrollActivity::class.java)
                    // Both flags mark the launch as an add-bet flow; the URL extra is added only
                    // when one was stored.
                    intent.putExtra("FromAddBet", true)
                    intent.putExtra("IsAddBet", true)
                    if (bankrollAddBet != null)
                        intent.putExtra("bankrollAddBet", bankrollAddBet)
                    startActivity(intent)
                }
                binding.includeYourBet.textBetCount.text = nbBet

            } else {
                binding.includeYourBet.root.gone()
            }
        }
    }

    /**
     * Sets the slip up again when the user returns, and hides it when the count is null or "0".
     */
    override fun onResume() {
        super.onResume()
        val nbBet = Hawk.get<String>("nbBet")
        if (nbBet != null) {
            if (nbBet != "0") {
                // Running the full set-up again refreshes both the count text and the captured
                // add-bet URL.
                setUpBetSlip()
            } else {
                binding.includeYourBet.root.gone()
            }
        } else {
            binding.includeYourBet.root.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        _binding = null
    }

}
