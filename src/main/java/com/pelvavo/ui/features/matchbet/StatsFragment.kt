/*
 * Hosts the match stats pages in a ViewPager tied to a tab strip and keeps one of three header
 * labels in bold to mark the current page. The binding exists only from onCreateView to
 * onDestroyView. The page listener and key listener reach it through the non-null accessor, so
 * they must only run while the view exists. Selecting a page logs an event through the
 * application's amplitudeLogEvent and moves the bold font to that page's label. In onResume the
 * root view takes focus and handles Back by stepping to the previous page, leaving through the
 * activity's dispatcher only from the first page.
 */
package com.pelvavo.ui.features.matchbet

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.FragmentStatsBinding

class StatsFragment : Fragment() {
    private var _binding: FragmentStatsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Holds the label currently in bold so the next page change can set it back to regular.
     */
    private var currentTextViewSelected: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatsBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The listener below is registered after the pager starts on page 0, so the first label is
        // marked here instead of through onPageSelected.
        currentTextViewSelected = binding.tvHeadToHead

        val adapter = StatsBetPagerAdapter(childFragmentManager)
        binding.viewpager.adapter = adapter

        binding.tabs.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_grey))
        // Links the tabs to the pager so tab taps and swipes stay in step.
        binding.tabs.setupWithViewPager(binding.viewpager)

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                when (position) {
                    0 -> PelvaVoApplication.application.amplitudeLogEvent("Match_H2H")
                    1 -> PelvaVoApplication.application.amplitudeLogEvent("Match_ranking")
                    2 -> PelvaVoApplication.application.amplitudeLogEvent("Match_Lineup")
                }

                // The old label is set back to regular before the new one turns bold, so only one
                // label is bold at a time.
                currentTextViewSelected?.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)

                currentTextViewSelected = when (position) {
                    0 -> binding.tvHeadToHead
                    1 -> binding.tvRanking
                    else -> binding.tvCompo
                }
                currentTextViewSelected?.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.opensans_bold)

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // The root view must be focusable and focused to receive the key events handled by the
        // listener below.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Acting only on ACTION_UP makes one Back press move once, even though both the
                // down and the up event arrive.
                if (event.action == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            // Step back through the pager pages before leaving the screen
                            if (binding.viewpager.currentItem == 0) {
                                (context as MatchBetActivity).onBackPressedDispatcher.onBackPressed()
                            } else {
                                // From page 2, Back goes to page 1, then to page 0, and only the
                                // next Back leaves the screen.
                                binding.viewpager.currentItem = binding.viewpager.currentItem - 1
                            }
                            return true // Return true to indicate that the event has been handled
                        }
                    }
                }
                // Every other key or action is left unhandled so normal dispatch continues.
                return false
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding and the label reference so that nothing keeps the destroyed view
        // hierarchy alive.
        _binding = null
        currentTextViewSelected = null
    }
}
