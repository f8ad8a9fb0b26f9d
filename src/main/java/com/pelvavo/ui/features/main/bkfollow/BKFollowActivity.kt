/*
 * Shows the bankrolls the user follows in a vertical list, with a loader while fetching and an
 * empty-state panel when there are none. The activity asks BKFollowViewModel to fetch on create
 * and again on every resume. It observes _bkFollowState tied to its own lifecycle, and each
 * success or error emission decides which of progressLoaderBkFollow, clBk and clNoBk is visible.
 * Buttons open RankActivity, or BankrollActivity with two boolean extras set to true.
 */
package com.pelvavo.ui.features.main.bkfollow

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.data.net.response.dashboard.BkFollow
import com.pelvavo.databinding.ActivityBKFollowBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.features.rank.RankActivity

class BKFollowActivity : AppCompatActivity() {
    private lateinit var binding : ActivityBKFollowBinding
    private lateinit var bkFollowViewModel: BKFollowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBKFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bkFollowViewModel = ViewModelProvider(this).get(BKFollowViewModel::class.java)

        // Content stays hidden and the loader visible until the first state arrives from the view
        // model.
        binding.clBk.gone()
        binding.progressLoaderBkFollow.show()

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        initBkFollow()

        binding.btnAddFirstBk.setOnClickListener {
            startActivity(Intent(this@BKFollowActivity, RankActivity::class.java))
        }

        binding.btnFindTipster.setOnClickListener {
            startActivity(Intent(this@BKFollowActivity, RankActivity::class.java))
        }

        // This button and btnAddBk start BankrollActivity with the same two extras, both true.
        binding.btnExploreRanking.setOnClickListener {
            var intent = Intent(this@BKFollowActivity, BankrollActivity::class.java)
            intent.putExtra("IsFromFollowBankroll", true)
            intent.putExtra("IsAddBet", true)
            startActivity(intent)
        }

        binding.btnAddBk.setOnClickListener {
            var intent = Intent(this@BKFollowActivity, BankrollActivity::class.java)
            intent.putExtra("IsFromFollowBankroll", true)
            intent.putExtra("IsAddBet", true)
            startActivity(intent)
        }
    }

    /**
     * The fetch starts before the observer is registered; LiveData keeps the latest value, so a
     * result posted in between is still delivered.
     */
    private fun initBkFollow(){
        bkFollowViewModel.getUserFollowBk()

        bkFollowViewModel._bkFollowState.observe(this, Observer {
            when(it){
                is BkFollowState.OnSuccess ->{
                    binding.clBk.show()
                    binding.progressLoaderBkFollow.gone()
                    fillBkFollow(it.response)
                }

                is BkFollowState.OnError -> {
                    binding.progressLoaderBkFollow.gone()
                    Toast.makeText(this@BKFollowActivity, "Could not load followed bankrolls", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun fillBkFollow(response: List<BkFollow>){
        // Only a non-empty ArrayList fills the adapter; any other List, including an empty one,
        // goes to the empty-state panel. Example: zero items means clBk, just shown by the success
        // branch, is hidden again and clNoBk is shown.
        if(response is ArrayList<BkFollow> && response.isNotEmpty()){
            binding.clNoBk.gone()
            var follwBkAdapter = BkFollowAdapter(this@BKFollowActivity, response)
            binding.rvBk.layoutManager = LinearLayoutManager(this@BKFollowActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvBk.adapter = follwBkAdapter
        }else{
            binding.clBk.gone()
            binding.clNoBk.show()
        }
    }

    /**
     * onResume also runs right after onCreate, so on first launch getUserFollowBk is called from
     * both places; later it refreshes the list on return from the opened screens.
     */
    override fun onResume() {
        super.onResume()
        binding.progressLoaderBkFollow.show()
        binding.clBk.gone()
        bkFollowViewModel.getUserFollowBk()
    }

    override fun onDestroy() {
        super.onDestroy()
        bkFollowViewModel._bkFollowState.removeObservers(this@BKFollowActivity)
    }
}
