/*
 * Builds the home screen's header bar. It inflates its layout into itself, wires taps to menus,
 * screens and bottom sheets, and switches between pro and non-pro controls using a "haspaid" flag
 * read from Hawk. It loads the user's avatar, falling back to coloured initials. Tapping the sport
 * area opens a selector. The selection updates the label, icon and stored position, goes to an
 * external listener, and then calls `sportAPiCaller` with the stored date and position. The host
 * context must be an `AppCompatActivity`, and the menu tap needs a `MainActivity`.
 */
package com.pelvavo.ui.shared.customview.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.LayoutHomeHeaderViewBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.dynamicSearch.HomeSearchActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.newHome.BottomBonusFragment
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.SportSelectorFragment
import com.pelvavo.ui.features.menu.ChatJimoActivity
import com.pelvavo.ui.features.menu.MainMenuFragment
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.setting.SettingActivity
import com.pelvavo.ui.shared.customview.NotificationBadgeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    /**
     * The binding is inflated with attach set to true, so the layout's views become children of
     * this ConstraintLayout and no `addView` call is needed.
     */
    private val binding = LayoutHomeHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called after each sport selection with `sportDate` and the new position. While this is null,
     * a selection changes only the header itself.
     */
    private var sportAPiCaller:((sport:String,position:Int)->Unit)? = null
    private var sportPositionCallback:((position:Int)->Unit)? = null

    private var onSportSelectorListener: BottomSportSelectorListener? = null
    /**
     * This is the first argument given to `sportAPiCaller`. It stays empty until `setSportDate` is
     * called.
     */
    private var sportDate = ""
    /**
     * The index handed to the selector sheet, so the sheet opens on the current sport.
     */
    private var sportPosition = 0
    /**
     * Read once at construction. Both checks compare with `== true`, so a missing value counts as
     * not paid.
     */
    private var hasPaid:Boolean? = null


    init {
        // The casts to `MainActivity` throw `ClassCastException` if the view is placed in any
        // other activity.
        binding.ivMenu.setOnClickListener {
            MainMenuFragment.start(context as MainActivity)
            (context as MainActivity).openHideMenu()
        }
        hasPaid = Hawk.get("haspaid")

        binding.clSport.setOnClickListener { openSportSelector() }
        binding.ivBonus.visibility = View.GONE
        binding.btnPro.setOnClickListener {
            val intent = Intent(context, PaymentActivity::class.java)
            // These extras tell the payment screen that it was opened from the home header.
            intent.putExtra("nameView","header")
            intent.putExtra("ply_paywall","home")
            (context as AppCompatActivity).startActivity(intent)
        }
        binding.btnNotification.visibility = View.GONE
        binding.ivBonus.setOnClickListener { openBonus() }
        binding.btnNotification.hideNotifBell()
        binding.btnNotification.setListener(object : NotificationBadgeView.NotificationListener{
            override fun onNotifClicked() {
                // `GMT` is set on the formatter so that the literal `Z` suffix matches the time
                // that is written.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                (context as AppCompatActivity).startActivity(Intent(context, ChatJimoActivity::class.java))
                // The click time is saved under "date_click" right after the chat screen is
                // started.
                Hawk.put("date_click", sdf.format(Date()))
            }
        })
    }

    /**
     * Updates the label and icon without calling any callback. A null `sPosition` keeps the
     * previous position.
     */
    fun updateSportSelectorData(data: String, ic: Int, sPosition:Int? = null) {
        binding.tvFootball.text = data
        binding.ivSport.setImageResource(ic)
        if (sPosition != null)
            sportPosition = sPosition

    }

    /**
     * The settings icon is hidden in both branches. Each call also reports the pro state to
     * Amplitude and sets the OneSignal "pro" tag.
     */
    fun updateHeaderInfo(){
        if(hasPaid == true) {
            binding.ivSetting.hide()
            binding.btnPro.hide()
            binding.userPro.root.show()
            PelvaVoApplication.application.amplitudeIdentify("PRO","True")
            OneSignal.User.addTag("pro", "true")
        }
        else {
            binding.ivSetting.hide()
            binding.btnPro.show()
            binding.userPro.root.hide()
            PelvaVoApplication.application.amplitudeIdentify("PRO","False")
            OneSignal.User.addTag("pro", "false")
        }
    }

    fun updateUserPicture(urlImage:String, userName:String?, userid:String){
        // A timestamp makes each URL unique. For example, "a.png" becomes "a.png?date=1700", and
        // "a.png?date=" becomes "a.png?date=1700".
        val url = if(urlImage.contains("?date=")){
            "$urlImage${System.currentTimeMillis()}"
        }else{
            "${urlImage}?date=${System.currentTimeMillis()}"
        }
            // With both the disk and memory caches off, every call downloads the picture again.
            Glide.with(this)
                .load(url).circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.avatar)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    // Without a picture, the user's initials are shown on a coloured circle
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // `toInt()` throws `NumberFormatException` for a non-numeric id. The
                        // parity picks the colour: "42" gives yellow and "7" gives green.
                        if(userid.toInt() % 2 == 0) {

                            binding.userPro.txtUserName.setBackgroundResource(com.pelvavo.R.drawable.background_circle_yellow)
                        }else{
                            binding.userPro.txtUserName.setBackgroundResource(com.pelvavo.R.drawable.background_circle_green)
                        }

                        binding.userPro.imgPictureUser.hide()
                        binding.userPro.txtUserName.show()

                        if (userName != null && userName.isNotEmpty()) {

                            // The length check makes sure a character follows the first space. "ab
                            // cd" gives "ac", while "ab " falls through to "a".
                            if (userName.contains(" ") && userName.length > (userName.indexOf(" ") + 1)) {
                                var txtName =
                                    "" + userName[0] + userName[userName.indexOf(" ") + 1]
                                binding.userPro.txtUserName.text = txtName
                            } else {
                                binding.userPro.txtUserName.text = userName[0].toString()
                            }
                        }

                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into `imgPictureUser`
                        // itself.
                        return false
                    }
                })
                .into(binding.userPro.imgPictureUser)
    }

    /**
     * These accessors expose child views so the host can change them directly.
     */
    fun clHeader(): ConstraintLayout {
        return binding.clHeader
    }

    fun ivSport(): ImageView {
        return binding.ivSport
    }

    fun btnNotification(): NotificationBadgeView {
        return binding.btnNotification
    }

    fun ivSearch(): ImageView {
        return binding.ivSearch
    }

    fun ivSetting(): ImageView {
        return binding.ivSetting
    }

    fun btnPro(): TextView {
        return binding.btnPro
    }

    fun ivBonus(): ImageView {
        return binding.ivBonus
    }

    fun clSport(): ConstraintLayout {
        return binding.clSport
    }

    /**
     * Besides showing the sheet, this is where the settings and search tap handlers are attached
     * and where the pro and bonus visibility is applied. Those handlers therefore exist only after
     * the selector has been opened once.
     */
    private fun openSportSelector() {
        PelvaVoApplication.application.amplitudeLogEvent("Header_Sport_selector")
        val bottomSheetFragment = SportSelectorFragment()
        val bundle = Bundle()
        // The current position goes in under "sportPosition" so the sheet can mark the sport that
        // is already chosen.
        bundle.putInt("sportPosition",sportPosition)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show((context as AppCompatActivity).supportFragmentManager, "bottomSheetFragment")
        // The listener is set right after `show`, which only schedules the fragment transaction.
        bottomSheetFragment.setListener(object : BottomSportSelectorListener {
            override fun onDataReceived(data: String, ic: Int, sPosition: Int) {
                binding.tvFootball.text = data
                binding.ivSport.setImageResource(ic)
                sportPosition = sPosition
                // The external listener gets the selection first, then the API caller runs with
                // the position that was just stored.
                onSportSelectorListener?.onDataReceived(data,ic,sPosition)
                sportAPiCaller?.invoke(sportDate,sportPosition)
            }
        })

        // Each time the selector opens, this handler replaces the previous one.
        binding.ivSetting.setOnClickListener {
            (context as AppCompatActivity).startActivity(
                Intent(
                    context,
                    SettingActivity::class.java
                )
            )
        }

        // In both branches the bonus icon is removed. Only the pro button changes with `hasPaid`.
        if (hasPaid == true) {
            binding.btnPro.gone()
            binding.ivBonus.gone()
        } else {
            binding.ivSetting.hide()
            binding.btnPro.show()
            binding.ivBonus.gone()
        }

        binding.ivSearch.setOnClickListener {
            (context as AppCompatActivity).startActivity(
               Intent(context, HomeSearchActivity::class.java)
            )
        }
    }

    /**
     * Returns the index last set by a selection, `updateSportSelectorData` or `setSportPosition`.
     */
    fun getSportPosition(): Int {
        return sportPosition
    }

    /**
     * Only stores the index. The label and icon stay as they were, and no callback runs.
     */
    fun setSportPosition(sportPosition: Int) {
        this.sportPosition = sportPosition
    }

    fun getSportAPiCaller():((sport:String,position:Int)->Unit)?{
        return this.sportAPiCaller
    }

    fun setSportAPiCaller(caller:((sport:String,position:Int)->Unit)?){
        this.sportAPiCaller = caller
    }

    fun getSportPositionCallback():((position: Int) -> Unit)?{
        return this.sportPositionCallback
    }

    fun setSportPositionCallback(caller:((position:Int)->Unit)?){
        this.sportPositionCallback = caller
    }


    /**
     * `ivBonus` is hidden in `init` and in `openSportSelector`, so this sheet opens only if the
     * host makes the icon visible through `ivBonus()`.
     */
    private fun openBonus() {
        val bottomSheetFragment = BottomBonusFragment()
        bottomSheetFragment.show(
            (context as AppCompatActivity).supportFragmentManager,
            "bottomSheetFragment"
        )
    }


    // Getter and Setter for onSportSelectorListener
    fun getOnSportSelectorListener(): BottomSportSelectorListener? {
        // Notified on every selection, before `sportAPiCaller` runs.
        return onSportSelectorListener
    }

    fun setOnSportSelectorListener(listener: BottomSportSelectorListener?) {
        onSportSelectorListener = listener
    }

    // Getter and Setter for sportDate
    fun getSportDate(): String {
        return sportDate
    }

    fun setSportDate(date: String) {
        // Takes effect on the next sport selection. Setting it does not trigger a call by itself.
        sportDate = date
    }
}
