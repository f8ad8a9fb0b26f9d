package com.pelvavo.ui.features.contest

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import kotlinx.android.synthetic.main.activity_contest.*

class ContestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest)

        setSupportActionBar(toolbar_pelvavo)
        val adapter = ContestAdapter(this)
        rv_contest.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        rv_contest.adapter = adapter
        // The adapter reads listner when a row is tapped, so setting it after attaching still
        // works. Any row opens ContestRankingActivity.
        adapter.listner = object : ContestAdapter.ContestAdapterListener {
            override fun onClick() {
                val intent = Intent(this@ContestActivity, ContestRankingActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
