/*
 * Lists contests in a vertical RecyclerView under the app toolbar, and tapping any row opens
 * ContestRankingActivity.
 */
package com.pelvavo.ui.features.contest

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

class ContestActivity : AppCompatActivity() {
    private val toolbar_pelvavo get() = findViewById<Toolbar>(R.id.toolbar_pelvavo)
    private val rv_contest get() = findViewById<RecyclerView>(R.id.rv_contest)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest)

        setSupportActionBar(toolbar_pelvavo)
        val adapter = ContestAdapter(this)
        rv_contest.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        rv_contest.adapter = adapter
        // Setting the listener after the adapter is attached still works, because a row reads
        // listner only when it is clicked, not when it is bound.
        adapter.listner = object : ContestAdapter.ContestAdapterListener {
            override fun onClick() {
                val intent = Intent(this@ContestActivity, ContestRankingActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
