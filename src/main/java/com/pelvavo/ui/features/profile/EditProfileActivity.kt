/*
 * Lets the user whose data sits in the application's local user data edit their profile. The
 * nickname and email come from that local data, and the website and description come from intent
 * extras. A picture picked from the gallery is previewed, and on save the changes go out through
 * EditProfileViewModel. Text watchers set editUserName and editUserInfo, and the picker sets
 * editUserPic; the save button reads these flags to choose which updates to send. When both the
 * nickname and the picture changed, the upload waits in pendingPictureUpdate until the nickname
 * succeeds, so the screen closes after the picture result. After each successful update, a
 * one-shot observer on BaseViewModel re-reads the user details and passes the nickname and avatar
 * URL to the application's profile sync.
 */
package com.pelvavo.ui.features.profile

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.util.Base64OutputStream
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.drjacky.imagepicker.ImagePicker
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityEditProfilBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hideKeyboard
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.setting.LocaleHelper
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream

class EditProfileActivity : AppCompatActivity() {
    private lateinit var editprofilViewModel: EditProfileViewModel
    private lateinit var baseViewModel: BaseViewModel
    private lateinit var binding: ActivityEditProfilBinding
    /**
     * Set by the watchers that setUserInfo adds to the email, website and language fields; when
     * true, saving sends the website, description and language update.
     */
    private var editUserInfo = false
    /**
     * Set by the nickname watcher on any text change, even one that puts the text back as it was;
     * when true, saving sends the nickname update.
     */
    private var editUserName = false
    /**
     * Becomes true as soon as the picker is opened, even if the user then cancels;
     * updateProfilePicture copes with that through its null check on picFile.
     */
    private var editUserPic=false
    var username = ""
    var useremail = ""
    /**
     * Stream over the picked image, opened by the picker result and read and closed by
     * convertImageFileToBase64; it is set back to null once consumed, so it can be uploaded only
     * once per pick.
     */
    private var picFile: InputStream? = null
    /**
     * True while a picture upload waits for the nickname result; the nickname observer reads it to
     * choose between uploading next and closing the screen, and every error path clears it.
     */
    private var pendingPictureUpdate = false
    /**
     * Guards the nickname observer so that repeated taps on save register it only once instead of
     * stacking one more callback per tap.
     */
    private var nameStateObserved = false
    /**
     * The nickname last sent; it is copied into username only when the update succeeds, so a
     * failed update leaves the local name unchanged.
     */
    private var savedPseudo = ""

    /**
     * User id used to build the avatar URL and passed to getUserDetails during the profile sync.
     */
    var idUser=""
    override fun attachBaseContext(newBase: Context) {
        // The stored language and country default to "en" and "US" when Hawk has no value; the
        // wrapped context is handed to super before resources load, so the whole screen resolves
        // strings in that locale.
        var codeLan = Hawk.get<String>("Locale.Helper.Selected.Language") ?: "en"
        var codeCountry = Hawk.get<String>("Locale.Helper.Selected.Country") ?: "US"
        super.attachBaseContext(LocaleHelper.wrapContext(newBase, codeLan, codeCountry))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All setup happens in initView, after the binding is set as the content view, because
        // initView reads and wires the binding's views.
        initView()
    }

    fun initView() {
        changeStatusBarColor(this, R.color.color_dark_blue)
        editprofilViewModel = ViewModelProvider(this).get(EditProfileViewModel::class.java)
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        username = PelvaVoApplication.userDataLocal.userName
        useremail = PelvaVoApplication.userDataLocal.userEmail
        idUser=PelvaVoApplication.userDataLocal.userId

        // These fields are filled before any text watcher is attached further down, so the initial
        // values do not count as user edits.
        binding.epvPseusdo.editUserInfo(username)
        binding.itemEmail.editUserInfo(useremail)
        show(binding.civProfile)

        setImageUser()

        binding.toolbar.listener = (object : PelvavoToolbarBack.PelvavoToolbarClickListener {
            override fun onBackClicked() {
                super.onBackClicked()
                onBackPressedDispatcher.onBackPressed()
            }
        })
        binding.civProfile.setOnClickListener {
            pickImage()

        }

        //WebSite
        var user_website_info = intent?.extras?.getString("siteWebUser")
        // The website comes from the "siteWebUser" extra; a missing or empty value leaves the
        // field empty.
        if (user_website_info != null && user_website_info.isNotEmpty() && user_website_info.length > 0) {
            binding.itemWebSite.etInfos.setText(
                Editable.Factory.getInstance().newEditable(user_website_info)
            )
        } else {
            binding.itemWebSite.etInfos.setText(
                Editable.Factory.getInstance().newEditable("")
            )
        }

        // Description
        var user_description_info = intent?.extras?.getString("userDescription")
        // The multi-line input type is applied only when a description was passed, so a long text
        // wraps instead of staying on one line.
        if (user_description_info != null && user_description_info.isNotEmpty() && user_description_info.length > 0) {
            binding.itemDescription.etInfos.setText(
                Editable.Factory.getInstance().newEditable("$user_description_info")
            )

            // Only the description field switches to multi-line; the other fields keep their own
            // input type.
            binding.itemDescription.etInfos.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            binding.itemDescription.etInfos.setSingleLine(false)
        } else {
            binding.itemDescription.etInfos.setText(
                Editable.Factory.getInstance().newEditable("")
            )
        }

        //Langue

        binding.itemLangue.etInfos.setText(
            Editable.Factory.getInstance().newEditable("")
        )

        //Country

        binding.itemCountry.etInfos.setText(
            Editable.Factory.getInstance().newEditable("")
        )

        // The watchers are attached only after every field has been filled, since each setText
        // above would otherwise set editUserInfo and force an info update on save; the description
        // and country fields get no watcher.
        setUserInfo(binding.itemEmail.etInfos)
        setUserInfo(binding.itemWebSite.etInfos)
        setUserInfo(binding.itemLangue.etInfos)

        // The description field is not editable here; a tap shows a non-cancelable notice and
        // closes the keyboard.
        binding.itemDescription.etInfos.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setMessage(
                getString(R.string.soon_dispo)
            )

            alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.ok)) { dialogInterface, i ->
                alertDialogBuilder.setCancelable(true)
            }

            alertDialogBuilder.show()

            hideKeyboard(this)
        }
        // Without touch focus, a tap on these fields reaches their click listeners instead of
        // opening the keyboard for typing.
        binding.itemEmail.etInfos.setFocusableInTouchMode(false)
        binding.itemWebSite.etInfos.setFocusableInTouchMode(false)
        binding.itemLangue.etInfos.setFocusableInTouchMode(false)
        binding.itemCountry.etInfos.setFocusableInTouchMode(false)
        binding.itemDescription.etInfos.setFocusableInTouchMode(false)

        // Email, website, language and country each show the same not-yet-available notice when
        // tapped, with the keyboard hidden afterwards.
        binding.itemEmail.etInfos.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setMessage(
                getString(R.string.not_dispo_yet)
            )
            alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.ok)) { dialogInterface, i ->
                alertDialogBuilder.setCancelable(true)
            }
            alertDialogBuilder.show()
            hideKeyboard(this)
        }

        binding.itemWebSite.etInfos.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setMessage(
                this!!.getString(R.string.not_dispo_yet)
            )

            alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.ok)) { dialogInterface, i ->
                alertDialogBuilder.setCancelable(true!!)
            }

            alertDialogBuilder.show()

            hideKeyboard(this)
        }

        binding.itemLangue.etInfos.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setMessage(
                this!!.getString(R.string.not_dispo_yet)
            )

            alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.ok)) { dialogInterface, i ->
                alertDialogBuilder.setCancelable(true!!)
            }

            alertDialogBuilder.show()

            hideKeyboard(this)
        }

        binding.itemCountry.etInfos.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setMessage(
                this!!.getString(R.string.not_dispo_yet)
            )

            alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.ok)) { dialogInterface, i ->
                alertDialogBuilder.setCancelable(true!!)
            }

            alertDialogBuilder.show()

            hideKeyboard(this)
        }

        // The cursor goes to the end of the prefilled nickname and the field stays single-line
        // plain text.
        binding.epvPseusdo.etInfos.clearFocus()
        binding.epvPseusdo.etInfos.setSelection(
            binding.epvPseusdo.etInfos.text!!.length
        )
        binding.epvPseusdo.etInfos.setInputType(InputType.TYPE_CLASS_TEXT)

        // This watcher is added only after editUserInfo has put the stored nickname into the
        // field, so just a real edit sets editUserName.
        binding.epvPseusdo.etInfos.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                editUserName = true
            }
        })

        // With both flags set, both updates are sent and the nickname observer closes the screen;
        // with only editUserInfo set, nothing in this class closes the screen after the request.
        binding.btnSave.setOnClickListener {
            if (editUserInfo && editUserName) {
                callUpdateUserNameApi()
                callUpdateUserInfoApi()
            } else if (editUserName) {
                callUpdateUserNameApi()
            } else if (editUserInfo) {
                callUpdateUserInfoApi()
            }

            // The picture update waits for the nickname update to finish
            if (editUserPic){
                // Example: nickname and picture both changed. pendingPictureUpdate becomes true,
                // the nickname observer then calls updateProfilePicture, and the picture observer
                // closes the screen, so the screen closes once.
                if (editUserName) {
                    pendingPictureUpdate = true
                } else {
                    updateProfilePicture()
                }
            }
        }


        editprofilViewModel._changePicState.observe(this) {
            when (it) {
                is DataState.OnSuccess -> {

                }

                is DataState.OnError -> {

                }

            }

        }

        // On success the user is sent back after the sync request starts; on error the previous
        // avatar is loaded again over the preview and the pending flag is cleared.
        editprofilViewModel._updateProfilePictureState.observe(this) {
            when (it) {
                is DataState.OnSuccess -> {
                    gone(binding.rlEditProgressBar)
                    showToast(this, getString(R.string.saved_changes))
                    // Synchroniser le profil sur Octopus après la mise à jour de la photo
                    syncOctopusProfileAfterPictureUpdate()
                    onBackPressedDispatcher.onBackPressed()
                }
                is DataState.OnError -> {
                    setImageUser()
                    gone(binding.rlEditProgressBar)
                    pendingPictureUpdate = false
                }
            }
        }
        // Discards every edit by finishing the screen without sending anything.
        binding.btnNotSave.setOnClickListener {
            finish()
        }


    }


    fun callUpdateUserNameApi() {
        // An empty nickname sends nothing and shows a generic error toast, but the observer below
        // is still registered.
        val pseudo = binding.epvPseusdo.editedUserInfo
        if (pseudo.length > 0) {
            savedPseudo = pseudo
            editprofilViewModel.update(pseudo)
        } else {
            showToast(this, getString(R.string.error))
        }

        // The observer is bound to this activity's lifecycle and is registered at the first save
        // that includes the nickname, not at creation.
        if (nameStateObserved) return
        nameStateObserved = true
        editprofilViewModel._editProfileNameState.observe(this) {
            when (it) {
                is DataState.OnSuccess -> {
                    showToast(this, getString(R.string.saved_changes))
                    username = savedPseudo
                    PelvaVoApplication.userDataLocal.userName = username!!
                    // Synchroniser le nouveau pseudo sur Octopus
                    syncOctopusProfileAfterNicknameUpdate()
                    // The picture upload is started only here when it was deferred, and only if
                    // the picked stream is still unread; otherwise the screen closes.
                    if (pendingPictureUpdate && picFile != null) {
                        pendingPictureUpdate = false
                        updateProfilePicture()
                    } else {
                        pendingPictureUpdate = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                is DataState.OnError -> {
                    pendingPictureUpdate = false
                }
            }
        }
    }

    fun callUpdateUserInfoApi() {

        // The email field is not part of this update; the language goes as the code that
        // testLangue returns.
        val website = binding.itemWebSite.editedUserInfo
        val description = binding.itemDescription.editedUserInfo
        editprofilViewModel.updateUserInfo(website, description, testLangue())

    }

    /**
     * Returns 1 when the language field text equals the French language label, 2 for the English
     * label, and 3 for anything else, including empty text.
     */
    fun testLangue(): Int {
        if (binding.itemLangue.etInfos.text.toString() == this.getString(R.string.langue_française)) {
            return 1
        } else if (binding.itemLangue.etInfos.text.toString() == this.getString(R.string.langue_anglaise)) {
            return 2
        }
        return 3
    }

    /**
     * Detaches this activity's observers from the view-model states before the activity is
     * destroyed.
     */
    override fun onDestroy() {
        editprofilViewModel._editProfileState.removeObservers(this)
        editprofilViewModel._changePicState.removeObservers(this)
        editprofilViewModel._updateProfilePictureState.removeObservers(this)
        editprofilViewModel._profilePhotoState.removeObservers(this)
        editprofilViewModel._editProfileNameState.removeObservers(this)
        super.onDestroy()
    }


    private fun pickImage() {
        // The flag is set before the picker opens, so it is true whether or not an image comes
        // back.
        editUserPic=true

        // Opens the ImagePicker intent limited to the gallery; the result arrives in launcher.
        launcher.launch(
            ImagePicker.with(this)
                .galleryOnly()
                .createIntent()
        )

    }
    // Marks the user info as edited whenever the given field's text changes
    private fun setUserInfo(
        text: TextView,
    ) {
        text.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                editUserInfo = true
            }
        })

    }

    /**
     * Maps a content, document or file URI to a file-system path, or returns null when no rule
     * matches. Example: an external-storage document id "primary:DCIM/a.jpg" splits into "primary"
     * and "DCIM/a.jpg" and gives the external storage directory plus "/DCIM/a.jpg"; a volume other
     * than "primary" falls through to null.
     */
    fun pathFromUri(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // The downloads document id is parsed as a Long, so an id that is not numeric
                // throws NumberFormatException here.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                        id
                    )
                )
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // The part before the colon picks the media collection, and the part after it
                // becomes the "_id" argument in the query.
                val type = split[0]
                var contentUri: Uri? = null
                contentUri = when (type) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme!!, ignoreCase = true)) {

            // For the photos-provider authority the last path segment is returned as it is,
            // without a query.
            return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Reads the "_data" column of the first row that matches; the cursor is closed in finally,
     * also after the early return, and null comes back when the query gives no cursor or no rows.
     * getColumnIndexOrThrow throws if the provider has no such column.
     */
    private fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?,
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    private fun setImageUser() {
            // Both the disk cache and the memory cache are skipped, so a newly uploaded avatar is
            // fetched again rather than served from cache; the placeholder shows while loading.
            Glide.with(this)
                .load("https://cdn.example/images/avatars/" + idUser + ".png?date=")
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.avatar)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    // Returning false from both callbacks lets Glide handle the failure or the
                    // ready image in its usual way.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(binding.civProfile)


    }
    /**
     * Registered when the activity is constructed, because registerForActivityResult must run
     * before the activity is started.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = it.data?.data!!
                    if(fileUri != null) {
                        // The preview is shown at once from the local URI; the avatar drawable
                        // stands in while loading and on error.
                        val glideRequest = Glide.with(this)
                            .load(fileUri)
                            .apply(
                                RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.avatar)
                                    .error(R.drawable.avatar)
                            )
                        glideRequest.into(binding.civProfile)

                        // A second stream is opened next; if it succeeds the first is closed and
                        // replaced, and a FileNotFoundException or SecurityException is swallowed,
                        // leaving the first stream in picFile.
                        picFile= contentResolver.openInputStream(fileUri)
                        try {
                            val stream = contentResolver.openInputStream(fileUri)
                            if (stream != null) {
                                picFile?.close()
                                picFile = stream
                            }
                        } catch (e: FileNotFoundException) {
                        } catch (e: SecurityException) {
                        }
                    }
                }
                ImagePicker.RESULT_ERROR -> {
                    // ImagePicker.getError reads the picker's error message from the result intent
                    // for the toast.
                    Toast.makeText(this, ImagePicker.getError(it.data), Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    /**
     * Encodes the whole stream as Base64 with Base64.DEFAULT, which breaks lines every 76 output
     * characters. The Base64 stream is closed before toString, which flushes the last group and
     * its padding; example: 4 input bytes give "xxxx" plus "xx==" and a line break. The input
     * stream is closed by use as well.
     */
    private fun convertImageFileToBase64(imageFile: InputStream): String {
        return ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
                imageFile.use { inputStream ->
                    inputStream.copyTo(base64FilterStream)
                }
            }
            outputStream.toString()
        }
    }

    /**
     * The progress overlay stays up until the picture observer hides it, on success or on error.
     */
    private fun updateProfilePicture() {
        show(binding.rlEditProgressBar)
        if (picFile != null) {
            val baseImg = convertImageFileToBase64(picFile!!)
            // The stream is spent and closed after encoding, so it is cleared; a later call
            // without a new pick takes the else branch.
            picFile = null
            editprofilViewModel.updateProfilePicture(
                baseImg,
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
        } else {
            // Reached when the picker was opened but no stream was kept; the overlay is hidden and
            // nothing is sent.
            gone(binding.rlEditProgressBar)
            pendingPictureUpdate = false
        }
    }

    /**
     * Asks BaseViewModel for this user's details and, if they carry the stats token, passes the
     * current username and the id-based avatar URL to the application's profile sync.
     */
    private fun syncOctopusProfileAfterPictureUpdate() {
        baseViewModel.getUserDetails(idUser, idUser)
        // The screen closes before the profile comes, so the observer outlives it and removes
        // itself on the first answer.
        baseViewModel._profileState.observeForever(object : Observer<ProfileState> { override fun onChanged(it: ProfileState) {
            baseViewModel._profileState.removeObserver(this)
            when (it) {
                is ProfileState.onSuccess -> {
                    // The sync is skipped when the stats carry no token; an error result is
                    // ignored.
                    val octopusSso = it.userInfos.userstats.octopus_sso
                    if (octopusSso != null) {
                        PelvaVoApplication.application.syncOctopusProfile(
                            userId = idUser,
                            octopusSsoToken = octopusSso,
                            pseudo = username,
                            avatarUrl = "https://cdn.example/images/avatars/$idUser.png"
                        )
                    }
                }
                is ProfileState.onError -> {
                }
                is ProfileState.onSuccessDelete -> {}
            }
        } })
    }

    /**
     * Same flow as the picture sync, but it runs after username has been set to the saved
     * nickname, so the new nickname is the one passed on.
     */
    private fun syncOctopusProfileAfterNicknameUpdate() {
        baseViewModel.getUserDetails(idUser, idUser)
        // The screen closes before the profile comes, so the observer outlives it and removes
        // itself on the first answer.
        baseViewModel._profileState.observeForever(object : Observer<ProfileState> { override fun onChanged(it: ProfileState) {
            baseViewModel._profileState.removeObserver(this)
            when (it) {
                is ProfileState.onSuccess -> {
                    // Without the stats token nothing is passed on, and the nickname change stays
                    // only on the server and in the local user data.
                    val octopusSso = it.userInfos.userstats.octopus_sso
                    if (octopusSso != null) {
                        PelvaVoApplication.application.syncOctopusProfile(
                            userId = idUser,
                            octopusSsoToken = octopusSso,
                            pseudo = username,
                            avatarUrl = "https://cdn.example/images/avatars/$idUser.png"
                        )
                    }
                }
                is ProfileState.onError -> {
                }
                is ProfileState.onSuccessDelete -> {}
            }
        } })
    }




}
