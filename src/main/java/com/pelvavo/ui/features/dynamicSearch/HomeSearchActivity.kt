/*
 * Hosts a two-page search screen: a tab strip over a view pager whose pages are a match search
 * fragment and a league search fragment. Typing in the search field shows or hides a clear button
 * and, from three characters on, sends the query to whichever page is showing. Pressing Enter
 * sends the query at any length and hides the keyboard. Switching tabs moves the pager and
 * re-sends the current text, so the newly shown page follows the field. Every query goes through
 * updateFragment, which can only reach a page the pager has already created.
 */
package com.pelvavo.ui.features.dynamicSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.databinding.ActivityHomeSearchBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hideKeyboard
import com.pelvavo.ui.extension.setClickBack
import com.pelvavo.ui.extension.show

class HomeSearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeSearchBinding

    private lateinit var fragmentAdapter: SearchPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and setSearchedText run, because both read
        // views through this lateinit field.
        binding = ActivityHomeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setSearchedText(binding.icClearEt, binding.etSearch)
        binding.btnBack.setClickBack()
    }

    private fun initView() {
        changeStatusBarColor(R.color.color_dark_blue)
        fragmentAdapter = SearchPagerAdapter(supportFragmentManager)
        binding.vpSearchCategory.adapter = fragmentAdapter
        binding.vpSearchCategory.currentItem = 0
        // setupWithViewPager rebuilds the tabs from the adapter, so tab titles and custom views
        // can only be applied after this call.
        binding.tabs.setupWithViewPager(binding.vpSearchCategory)
        binding.tabs.getTabAt(0)?.apply {
            text = getString(R.string.match_txt)
            setCustomView(R.layout.view_tab_search)
        }
        binding.tabs.getTabAt(1)?.apply {
            text = getString(R.string.league_txt)
            setCustomView(R.layout.view_tab_search)
        }
        // The listener below is added after tab 0 is already selected, so it never fires for that
        // first selection; updateTabText gives tab 0 its selected colour by hand instead.
        updateTabText()
        binding.tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.view.findViewById<TextView>(R.id.text1).setTextColor(
                        ContextCompat.getColor(
                            this@HomeSearchActivity,
                            R.color.lighter_blue01
                        )
                    )
                    // The page index comes from the tab's text: a tab titled with the match string
                    // gives page 0, and any other tab gives page 1.
                    binding.vpSearchCategory.currentItem =
                        if (tab.text == this@HomeSearchActivity.getString(R.string.match_txt)) 0 else 1
                    // Re-sends the field's text with no length check, so even a one- or
                    // two-character query reaches the page just selected.
                    updateFragment(binding.etSearch.text.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.findViewById<TextView>(R.id.text1)
                        .setTextColor(
                            ContextCompat.getColor(
                                this@HomeSearchActivity,
                                R.color.dark_blue_grey_
                            )
                        )
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )
    }

    private fun updateTabText() {
        binding.tabs.getTabAt(0)?.apply {
            customView?.findViewById<TextView>(R.id.text1)?.apply {
                text = getString(R.string.match_txt)
                setTextColor(ContextCompat.getColor(this@HomeSearchActivity, R.color.lighter_blue01))
            }
        }

        binding.tabs.getTabAt(1)?.apply {
            customView?.findViewById<TextView>(R.id.text1)?.apply {
                text = getString(R.string.league_txt)
            }
        }
    }

    private fun setSearchedText(clearText: View, searchedText: EditText) {
        searchedText.requestFocus()
        clearText.setOnClickListener {
            searchedText.setText(Editable.Factory.getInstance().newEditable(""))
            clearText.gone()
        }
        searchedText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The clear button is visible exactly when the field holds text.
                    if (it.isNotEmpty()) {
                        clearText.show()
                    } else {
                        clearText.gone()
                    }
                    // Only queries of three or more characters are sent, so "ab" is ignored and
                    // "abc" triggers a search. Emptying the field, including through the clear
                    // button, sends nothing, so the page keeps its last results.
                    if (s.length > 2) {
                        updateFragment(s.toString())
                    }
                }
            }
        })
        // Enter on key-down searches with whatever is typed and consumes the event; the matching
        // key-up and all other keys return false and pass on.
        searchedText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                updateFragment(searchedText.text.toString())
                this.hideKeyboard()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    fun updateFragment(query: String) {
        // FragmentPagerAdapter tags its fragments as "android:switcher:<viewPagerId>:<position>"
        val fragment = supportFragmentManager.findFragmentByTag(
            "android:switcher:" + R.id.vp_search_category + ":" + binding.vpSearchCategory.currentItem
        )
        // If the current page's fragment is not yet in the fragment manager, the lookup returns
        // null and the query is dropped.
        if (fragment is SearchMatchFragment) {
            fragment.getSearchedMatchText(query)
        } else if (fragment is SearchLeagueFragment) {
            fragment.getSearchedLeagueText(query)
        }
    }
}
