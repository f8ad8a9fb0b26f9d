/*
 * Shows a bottom sheet that asks BridgePostViewModel to create a post from the Game and topic id
 * passed in its arguments, then draws Compose content through bridgeTopicContent. newInstance
 * packs the arguments, and onCreateView unpacks them, starts the request and builds the
 * ComposeView. The view model's LiveData results are turned into three Compose states: loading,
 * created post id and error text. These states feed the content and an error dialog. onStart locks
 * the sheet expanded at 85% of the screen height, and both onResume and a first-composition effect
 * hide the navigation bar.
 */
package com.pelvavo.ui.features.matchbet.bridge

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.OctopusPost
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.ui.base.Resource
import kotlinx.coroutines.flow.first

class BridgeTopicBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned at the start of onCreateView, so it must not be read before the view is created.
     */
    private lateinit var viewModel: BridgePostViewModel

    companion object {
        private const val GAME_PARAM = "game_param"
        private const val TOPIC_ID_PARAM = "topic_id_param"

        /**
         * A null topicId is still stored, but onCreateView then skips post creation, so the sheet
         * opens without any request.
         */
        fun newInstance(game: Game, topicId: String?): BridgeTopicBottomSheet {
            return BridgeTopicBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(GAME_PARAM, game)
                    putString(TOPIC_ID_PARAM, topicId)
                }
            }
        }
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Only the ACTION_UP of the back key is consumed, so one press dismisses once, and the
        // loss-allowing dismissal still works after state is saved; ACTION_DOWN and other keys
        // fall through to default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    when (event.action) {
                        KeyEvent.ACTION_UP -> {
                            dismissAllowingStateLoss()
                            true
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0.5f)
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The container's own background is cleared so that only the Compose content paints the
        // sheet.
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        val layoutParams = bottomSheet?.layoutParams
        // For example, a 2400 px tall display gives 2400 * 0.85 = 2040 px.
        layoutParams?.height = (resources.displayMetrics.heightPixels * 0.85).toInt()
        bottomSheet?.layoutParams = layoutParams
        // The !! requires the dialog to contain the material bottom sheet view; without it this
        // throws.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dragging is disabled, peek height is zero and hiding is off, so the sheet stays fully
        // expanded and cannot be swiped closed.
        behavior.isDraggable = false
        behavior.peekHeight = 0
        behavior.isHideable = false
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val controller = WindowCompat.getInsetsController(window, window.decorView)
                controller.hide(WindowInsetsCompat.Type.navigationBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                // The sticky immersive flag lets the bars reappear briefly on swipe, which matches
                // the transient-by-swipe behaviour used on newer versions.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the model and its LiveData outlive configuration changes of
        // the view.
        viewModel = ViewModelProvider(this)[BridgePostViewModel::class.java]

        // Tiramisu added the typed getParcelable; earlier versions need the untyped, deprecated
        // form.
        val game = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(GAME_PARAM, Game::class.java)
        } else {
            arguments?.getParcelable<Game>(GAME_PARAM)
        }
        val topicId = arguments?.getString(TOPIC_ID_PARAM)
        // Both values are required; otherwise no request is made and the states keep their initial
        // values of not loading and no post id.
        if (game != null && topicId != null) {
            viewModel.createBridgePost(game, topicId)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                val context = LocalContext.current
                val navController = rememberNavController()
                val coroutineScope = rememberCoroutineScope()

                LaunchedEffect(key1 = Unit) {
                    // A missing stored user or an empty email both count as a guest.
                    val user = Hawk.get<LogInUpResponse?>("ref_user")
                    val guestUserValue = user?.email.isNullOrEmpty()
                    // A failure while reading the connection flow is treated as not connected, so
                    // no disconnect is attempted.
                    val isUserConnected = try {
                        OctopusSDK.isUserConnected.first()
                    } catch (e: Exception) {
                        false
                    }
                    // Only a guest with an active SDK session is disconnected; errors are logged
                    // and not rethrown.
                    if (isUserConnected && guestUserValue) {
                        try {
                            OctopusSDK.disconnectUser()
                        } catch (e: Exception) {
                            Log.e("BridgeTopicBottomSheet", "Error disconnecting guest user from Octopus: ${e.message}", e)
                        }
                    }
                    // This runs once, on the first composition and after the session check, and
                    // applies the compat insets controller without any version check.
                    dialog?.window?.let { window ->
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                        val controller = WindowCompat.getInsetsController(window, window.decorView)
                        controller.hide(WindowInsetsCompat.Type.navigationBars())
                        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
                // These holders survive recomposition and are passed as MutableState objects, so
                // bridgeTopicContent reads live values.
                val isLoading = remember { mutableStateOf(false) }
                val createdPostId = remember { mutableStateOf<String?>(null) }
                val errorMessage = remember { mutableStateOf<String?>(null) }
                
                // Observer les changements d'état pour gérer la création du post
                DisposableEffect(viewModel.postLiveData) {
                    // On Error the previous createdPostId is kept. On Success the id may become
                    // null if the result carries no data.
                    val observer = Observer<Resource<OctopusPost>> { result ->
                        when (result) {
                            is Resource.Loading -> {
                                isLoading.value = true
                                errorMessage.value = null
                            }
                            is Resource.Success -> {
                                val newTopicId = result.data?.id
                                createdPostId.value = newTopicId
                                isLoading.value = false
                                errorMessage.value = null
                            }
                            is Resource.Error -> {
                                errorMessage.value = result.message
                                isLoading.value = false
                            }

                        }
                    }
                    // Bound to viewLifecycleOwner, so the observer goes away when the fragment's
                    // view is destroyed, not when this effect leaves composition.
                    viewModel.postLiveData.observe(viewLifecycleOwner, observer)
                    // L'observer est retiré avec le cycle de vie de la vue
                    onDispose { }
                }
                // Afficher l'erreur éventuelle dans une boîte de dialogue
                LaunchedEffect(errorMessage.value) {
                    // The effect restarts whenever the message changes, and a null message shows
                    // nothing. Because Loading resets the message to null, a later error with the
                    // same text shows the dialog again.
                    errorMessage.value?.let { message ->
                        showErrorDialog(context, message)
                    }
                }
        
        
        MaterialTheme {
                    // Receives the fragment itself together with the state holders for the created
                    // id and the loading flag.
                    bridgeTopicContent(this@BridgeTopicBottomSheet,navController,
                        coroutineScope,context,createdPostId,
                        isLoading)
                }


            }
        }
    }

    /**
     * A null message falls back to the generic error string; the OK button has no listener and
     * only closes the dialog.
     */
    internal fun showErrorDialog(context: Context, message: String?) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.error))
            .setMessage(message ?: getString(R.string.error_something_went_wrong))
            .setPositiveButton(getString(R.string.response_ok_majus), null)
            .show()
    }

    internal fun safeDismiss() {
        try {
            // Once the state is saved, a plain dismiss would throw, so the loss-allowing variant
            // is used instead.
            if (parentFragmentManager.isStateSaved) {
                dismissAllowingStateLoss()
            } else {
                dismiss()
            }
        } catch (e: IllegalStateException) {
            // parentFragmentManager throws IllegalStateException when the fragment is not attached
            // to a manager; this path still attempts the loss-allowing dismissal.
            dismissAllowingStateLoss()
        }
    }
}
