/*
 * Bridges JavaScript calls from a WebView page to native Android actions such as starting
 * activities, showing dialogs or fragments, toggling two optional header views, publishing
 * EventBus events and storing values with Hawk. The WebView invokes these methods on its own
 * bridge thread rather than the UI thread, so the ones that touch views, dialogs or the event bus
 * wrap that work in runOnUiThread on the hosting Activity. mContext is treated as that hosting
 * Activity throughout, and several methods cast it to AppCompatActivity to reach its fragment
 * manager or finish it. The photo methods share getBitmapFromURL to fetch an image over HTTP. They
 * then either hand it to the MediaStore for a share chooser or write it to Pictures through
 * saveMediaToStorage.
 */
package com.pelvavo.ui.features.menu

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.MatchWebEvent
import com.pelvavo.data.local.PublicBetEvent
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.rank.RankActivity
import com.pelvavo.ui.shared.customview.dialog.BottomMenuBK
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * btn_back and tv_screener may be null, in which case the show and hide calls are skipped.
 * isAddBetClicked has three states, and showArrowBack handles null the same way as false.
 */
class WebAppInterface(
    private val mContext: Context,
    val btn_back: View?,
    val tv_screener: View?,
    val isAddBetClicked: Boolean?
) {

    /** Forwards a match selected in the web page to the event bus  */
    @JavascriptInterface
    fun showToast(matchID : String , sportType : String, leagueName : String) {

        // A context that is not an Activity makes activity null, so the event is silently not
        // published.
        val activity = mContext as? Activity

        activity?.runOnUiThread {
            EventBus.publish(MatchWebEvent(sportType, matchID))
        }

    }

    @JavascriptInterface
    fun goPro() {
    }

    /**
     * Maps the page's name to the nameView extra, and "indicateur" becomes "indicator". Any other
     * name, including null, starts PaymentActivity with no extras. The final cast requires
     * mContext to be an AppCompatActivity.
     */
    @JavascriptInterface
    fun goProV2(name: String?) {

        val userDataLocal = PelvaVoApplication.userDataLocal

        val intent: Intent
        intent = Intent(mContext, PaymentActivity::class.java)
        when (name) {
            "bankroll" -> {
                intent.putExtra("nameView", "bankroll")
            }

            "indicateur" -> {
                intent.putExtra("nameView", "indicator")
            }

            "screener" -> {
                intent.putExtra("nameView", "screener")
                intent.putExtra("ply_paywall", "pro_screener")

            }

        }

        (mContext as AppCompatActivity).startActivity(intent)

    }

    /**
     * Counterpart of showArrowBack. Both views are changed inside runOnUiThread because this
     * method is called on the bridge thread.
     */
    @JavascriptInterface
    fun hideArrowBack() {
        (mContext as? Activity)?.runOnUiThread {
            btn_back?.gone()
            tv_screener?.gone()
        }
    }


    /**
     * Starts MainActivity with server_intent set to 15 and finishes the current screen, so the
     * WebView host does not stay on the back stack.
     */
    @JavascriptInterface
    fun openScreenerView() {
        val intent = Intent(mContext, MainActivity::class.java)

        intent.putExtra("server_intent", 15)

        mContext.startActivity(intent)

        (mContext as AppCompatActivity).finish()

    }


    @JavascriptInterface
    fun showHowItWorksPopin() {


        val activity = mContext as? Activity

        activity?.runOnUiThread {
            val advancedServicesDetailed = AdvancedServicesDetailed()
            val bundle = Bundle()

            // The dialog fragment receives its title and body under these two argument keys, both
            // taken from string resources.
            bundle.putString(
                "title_service",
                mContext.getString(R.string.screener)
            )
            bundle.putString(
                "description_advanced_services",
                mContext.getString(R.string.txt1)
            )
            advancedServicesDetailed.arguments = bundle
            advancedServicesDetailed.show(
                (mContext as AppCompatActivity).supportFragmentManager,
                "service"
            )
        }


    }

    /**
     * Starts RankActivity on top without finishing the current screen, unlike openScreenerView.
     */
    @JavascriptInterface
    fun showRankingUser() {

        val intent = Intent(mContext, RankActivity::class.java)

        mContext.startActivity(intent)

    }

    @JavascriptInterface
    fun sharePhoto(url: String) {
        // A failed download or bytes that are not an image yield null, and the share is abandoned
        // without telling the page.
        val bitmap = getBitmapFromURL(url) ?: return
        // insertImage stores the bitmap in the shared image collection and returns its content URI
        // as a string, or null if the insert fails.
        val path: String =
            MediaStore.Images.Media.insertImage(
                mContext.contentResolver,
                bitmap,
                "",
                null
            ) ?: return
        val uri: Uri = Uri.parse(path)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The user picks the target app in the chooser, and the receiver reads the image through
        // EXTRA_STREAM.
        mContext.startActivity(Intent.createChooser(intent, "Share Image"))
    }

    /**
     * Both callers run on the bridge thread, so this blocking network read happens there. Any
     * IOException returns null, including a malformed URL or an HTTP error status when inputStream
     * is read. BitmapFactory also returns null when the bytes cannot be decoded.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }

    @JavascriptInterface
    fun downloadPhoto(url: String) {
        // Without a bitmap nothing is saved and no toast appears.
        getBitmapFromURL(url)?.let { saveMediaToStorage(it) }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, named after the current time in milliseconds.
     * From Android Q a MediaStore row under Pictures is created and opened for writing. Before Q
     * the file goes straight into the public Pictures directory. If no stream could be opened,
     * nothing is written and the success toast is skipped.
     */
    fun saveMediaToStorage(bitmap:Bitmap) {
        //Generating a file name
        val filename = "${System.currentTimeMillis()}.jpg"
        //Output stream
        var fos: OutputStream? = null
        //For devices running android >= Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mContext.showToast("Téléchargement...")
            //getting the contentResolver
            mContext.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    //putting file information in content values
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    // RELATIVE_PATH places the entry in the Pictures folder; this column exists
                    // only from Q, which is why it sits inside the version branch.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                //Inserting the contentValues to contentResolver and getting the Uri
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                //Opening an outputstream with the Uri that we got
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            //These for devices running on android < Q
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }
        // use closes the stream after compress, whichever branch opened it.
        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            mContext.showToast("Saved to Photos")
        }
    }


    /**
     * When isAddBetClicked is true the page is leaving. Inside MainActivity a fresh MainActivity
     * is started with server_intent 12; in any other host the activity is finished. In both cases
     * the page's nbBet string is stored under the nbBet key. False or null only shows the header
     * views again.
     */
    @JavascriptInterface
    fun showArrowBack(nbBet: String?) {

        if (isAddBetClicked!=null) {
            if (isAddBetClicked) {

                if (mContext is MainActivity) {

                    val intent = Intent(mContext, MainActivity::class.java)

                    intent.putExtra("server_intent", 12)

                    (mContext as MainActivity).startActivity(intent)


                } else {

                    (mContext as AppCompatActivity).finish()

                }

                // Stored after navigation has been requested; the value may be null because nbBet
                // is nullable.
                Hawk.put("nbBet", nbBet)


            } else {
                (mContext as? Activity)?.runOnUiThread {
                    btn_back?.show()
                    tv_screener?.show()
                }
            }
        } else {
            (mContext as? Activity)?.runOnUiThread {
                btn_back?.show()
                tv_screener?.show()
            }
        }
    }

    /**
     * isActivated reaches the bottom menu as the notif argument, and the menu is shown under the
     * tag "menu".
     */
    @JavascriptInterface
    fun showMenu(isActivated: Boolean) {
        val bk = BottomMenuBK()
        val bundle = Bundle()
        bundle.putBoolean("notif", isActivated)

        bk.arguments = bundle
        bk.show((mContext as AppCompatActivity).supportFragmentManager, "menu")
    }

    @JavascriptInterface
    fun bankrollCreated(bankrollCreated: Boolean) {

        showAlertBkDialog()

    }

    /**
     * Both buttons reopen MainActivity with server_intent 12 and differ only in the changeView
     * flag they store: true for R.string.i_try and false for R.string.keep_current.
     */
    fun showAlertBkDialog() {

        val activity = mContext as? Activity

        activity?.runOnUiThread {

            val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(
                mContext,
                R.style.MainAlertDialogTheme
            )

            builder.setMessage(mContext.getString(R.string.change_home__view))


            builder.setNegativeButton(mContext.getString(R.string.i_try)) { dialog, which ->
                val intent = Intent(mContext, MainActivity::class.java)
                intent.putExtra("server_intent", 12)
                (mContext as AppCompatActivity).startActivity(intent)
                Hawk.put("changeView", true)
            }

            builder.setPositiveButton(mContext.getString(R.string.keep_current)) { dialog, which ->

                val intent = Intent(mContext, MainActivity::class.java)
                intent.putExtra("server_intent", 12)
                (mContext as AppCompatActivity).startActivity(intent)
                Hawk.put("changeView", false)
            }

            // Back presses and outside taps cannot dismiss the dialog, so it closes only when the
            // user picks one of the two buttons, each of which writes changeView.
            builder.setCancelable(false)
            val alertDialog: androidx.appcompat.app.AlertDialog = builder.create()
            alertDialog.show()

        }

    }

    @JavascriptInterface
    fun openUrl(url: String) {
        // Clearing component and selector leaves the VIEW intent to be resolved only by its data
        // and the BROWSABLE category, so the page cannot name a specific target component. A URL
        // that no app can handle makes startActivity throw ActivityNotFoundException.
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        mContext.startActivity(intent)

    }

    @JavascriptInterface
    fun publicBet() {

        (mContext as? Activity)?.runOnUiThread {

            // Published from the UI thread, like the match event in showToast.
            EventBus.publish(PublicBetEvent(true))
        }

    }

    @JavascriptInterface
    fun onBankrollViewChange(view: String) {

        (mContext as? Activity)?.runOnUiThread {
            // Only these two view names are persisted; any other value leaves the stored
            // bankroll_last_view unchanged.
            if (view == "public" || view == "my-bankrolls") {
                Hawk.put("bankroll_last_view", view)
            }
        }


    }


    @JavascriptInterface
    fun signUp() {

        (mContext as? Activity)?.runOnUiThread {
            // HomeAuthActivity receives the language-specific guest credentials from the
            // application's local user data, along with go_to_sign_up set to true.
            val userDataLocal = PelvaVoApplication.userDataLocal
            val intent = Intent(mContext, HomeAuthActivity::class.java)
            intent.putExtra(
                "guest_credentials",
                userDataLocal.credentialsGuestPerLanguage
            )

            intent.putExtra("go_to_sign_up", true)
            (mContext as Activity).startActivity(intent)
        }

    }
}
