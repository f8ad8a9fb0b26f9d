/*
 * Shows the notification screen with its list hidden and a back button, and counts in Hawk storage
 * how many times the screen has been opened.
 */
package com.pelvavo.ui.features.notification

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.ui.extension.gone

class NotificationActivity : AppCompatActivity() {

    private var notificationViewModel: NotificationViewModel? = null
    var numView  = 0
    val list  = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        initView()
    }

    fun initView() {
        // Reads the stored count if there is one. On the first open numView stays 0, so the
        // increment below stores 1; a stored 4 becomes 5.
        if(Hawk.get<Any>("NumView")!=null)   numView = Hawk.get<Int>("NumView")
        Hawk.put("NumView", ++numView)
        findViewById<RecyclerView>(R.id.rv_notif).gone()
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
    }
}
