/*
 * Shows a user's profile. The whole layout starts hidden while BaseViewModel is asked for the user
 * named by the "liker_id" extra, and it is revealed only when the observed profile state reports
 * success. Success fills the name, avatar, description and website and wires the edit button, and
 * an error opens PopUpNotFound instead. Tabs are bound to a ProfilPagerAdapter pager with custom
 * tab views, and the bankroll list shows six fixed strings. The observer is removed in onDestroy.
 */
package com.pelvavo.ui.features.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.user.UserInfos
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.shared.customview.dialog.PopUpNotFound
import io.reactivex.disposables.Disposable
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class ProfileActivity : AppCompatActivity() {
    /**
     * Each view is found again on every access, and !! throws if the id is absent from
     * activity_profile.
     */
    private val include_bottom_menu get() = findViewById<View>(R.id.include_bottom_menu)!!
    private val tabs get() = findViewById<TabLayout>(R.id.tabs)!!
    private val rv_bk get() = findViewById<RecyclerView>(R.id.rv_bk)!!
    private val btn_back get() = findViewById<View>(R.id.btn_back)!!
    private val tv_about_me_profil get() = findViewById<View>(R.id.tv_about_me_profil)!!
    private val tv_group_choisi get() = findViewById<View>(R.id.tv_group_choisi)!!
    private val tv_group_joined get() = findViewById<View>(R.id.tv_group_joined)!!
    private val tv_no_group get() = findViewById<View>(R.id.tv_no_group)!!
    private val tv_group get() = findViewById<View>(R.id.tv_group)!!
    private val view5 get() = findViewById<View>(R.id.view5)!!
    private val view6 get() = findViewById<View>(R.id.view6)!!
    private val view7 get() = findViewById<View>(R.id.view7)!!
    private val tv_about_me get() = findViewById<View>(R.id.tv_about_me)!!
    private val tv get() = findViewById<View>(R.id.tv)!!
    private val tv_add_description get() = findViewById<TextView>(R.id.tv_add_description)!!
    private val tv_add_website get() = findViewById<TextView>(R.id.tv_add_website)!!
    private val img_website get() = findViewById<View>(R.id.img_website)!!
    private val tv_name_user get() = findViewById<TextView>(R.id.tv_name_user)!!
    private val circleImageView get() = findViewById<ImageView>(R.id.circleImageView)!!
    private val tv_edit_profile get() = findViewById<View>(R.id.tv_edit_profile)!!
    private lateinit var baseViewModel: BaseViewModel
    private var disposableStats: Disposable? = null
    /**
     * Id of the local user, sent with ownerId in the details request.
     */
    var idUser: String = ""
    private var ownerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // The layout stays hidden until a success state arrives, so half-filled views are never
        // shown.
        clearData()
        include_bottom_menu.gone()


        val sectionsPagerAdapter = ProfilPagerAdapter(supportFragmentManager)
        initView()
        val viewPager: ViewPager = findViewById(R.id.viewpager)!!
        viewPager.adapter = sectionsPagerAdapter
        tabs.setBackgroundColor(Color.TRANSPARENT)
        tabs.setupWithViewPager(viewPager)
        // Only the first tab's title is set here; setupWithViewPager gives the others their titles
        // from the pager adapter.
        tabs.getTabAt(0)?.text = getString(R.string.statistics)

        for (i in 0 until tabs.tabCount) {
            // Each tab gets its own freshly inflated view_tab_league layout.
            val tab: View = LayoutInflater.from(this).inflate(R.layout.view_tab_league, null)

            tabs.getTabAt(i)?.customView = tab
        }

        // Six identical strings give six rows, and their styles cycle by position in the adapter.
        val listBK = arrayListOf("test", "test", "test", "test", "test", "test")
        val adapterBK = BKProfileAdapter(this, (listBK))
        rv_bk.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_bk.adapter = adapterBK
    }

    private fun clearData() {
        val mLayout: CoordinatorLayout = findViewById(R.id.profile_layout)!!
        mLayout.gone()
    }

    private fun initView() {
        // The view model is scoped to this activity through ViewModelProvider.
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        btn_back.show()
        btn_back.setOnClickListener { finish() }
        idUser = PelvaVoApplication.userDataLocal.userId

        // Without liker_id, ownerId stays null, no request is made and the layout never appears.
        ownerId = intent.getStringExtra("liker_id")

        // The request starts before the observer below is registered; its result arrives through
        // _profileState.
        callUserDetailsApi()

        baseViewModel._profileState.observe(this, Observer { result ->
            when (result) {
                is ProfileState.onSuccess -> {
                    fillUserDetails(result.userInfos)

                    val mLayout: CoordinatorLayout = findViewById(R.id.profile_layout)!!
                    mLayout.show()
                }
                is ProfileState.onError -> {
                    // On error only the popup is shown, and the profile layout stays hidden.
                    PopUpNotFound().show(supportFragmentManager, "")
                }
                is ProfileState.onSuccessDelete -> {}
            }
        })
    }

    private fun callUserDetailsApi() {
        ownerId?.let {
            // Runs only when ownerId is non-null, sending the profile owner's id and then the
            // viewer's id.
            baseViewModel.getUserDetails(ownerId!!, idUser)
        }
    }

    private fun fillUserDetails(userInfos: UserInfos) {
        // Every optional section is reset first, so a later success never keeps sections from
        // earlier data.
        tv_about_me_profil.gone()
        tv_group_choisi.gone()
        tv_group_joined.gone()
        tv_no_group.hide()

        tv_group.hide()
        view6.hide()
        view7.hide()

        tv_about_me.hide()
        view5.hide()
        tv.hide()

        val description = userInfos.userstats.description_pelvavo_users
        val websiteUrl = userInfos.userstats.teamurl_pelvavo_users

        // Null and empty both skip the block; with an empty description and a website set, the
        // about-me header still appears through the website block.
        if (description.notNullObject()!! && description!!.isNotEmpty()) {
            tv_about_me.show()
            view5.show()
            tv_add_description.show()
            tv_add_description.text = description
        }

        if (websiteUrl.notNullObject()!! && websiteUrl!!.isNotEmpty()) {
            tv_about_me.show()
            view5.show()
            tv_add_website.show()
            img_website.show()
            tv_add_website.text = websiteUrl
        }

        tv_name_user.text = userInfos.userstats.username

        // The timestamp makes the URL differ on each load, so Glide's URL-keyed cache cannot
        // return an old avatar.
        val url = "https://media.example/images/avatars/${userInfos.userstats.userid}.png?date=${System.currentTimeMillis()}"
        Log.d("test", "$url")
        if (circleImageView.notNullObject()!!) {
            circleImageView.show()
            // The avatar drawable is shown while loading and also when the load fails.
            Glide.with(this).load(url)

                .apply(
                    RequestOptions().centerCrop().placeholder(R.drawable.avatar).error(
                        R.drawable.avatar
                    )
                )
                .into(circleImageView)
        }

        tv_edit_profile.setOnClickListener {
            val intent = Intent(this, EditProfileActivity::class.java)
            // The edit screen receives only the shown user's id, under the "userInfo" key.
            intent.putExtra("userInfo", userInfos.userstats.userid)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Drops this activity's observers and disposes disposableStats if it was set, before the
        // activity is torn down.
        baseViewModel._profileState.removeObservers(this)
        disposableStats?.dispose()
        super.onDestroy()
    }
}
