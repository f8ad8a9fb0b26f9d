/*
 * Screen that lets a signed-in user change their password. On creation it sends a user whose
 * stored id is empty to HomeAuthActivity with the sign-in flag and stops there. Otherwise it goes
 * fullscreen, inflates the binding and gets ChangePasswordViewModel. The confirm button checks the
 * three fields on the device and calls changePassword only when they pass. Results come back
 * through the view model's LiveData, which this activity observes: on success it shows a toast and
 * closes, and on failure it shows a generic error.
 */
package com.pelvavo.ui.features.changepassword

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityChangePasswordBinding
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.features.authentification.HomeAuthActivity

class ChangePasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var changePasswordViewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning right after finish leaves binding and the view model uninitialized, and the
        // isInitialized check in onDestroy relies on this.
        if (PelvaVoApplication.userDataLocal.userId.isEmpty()) {
            val intent = Intent(this, HomeAuthActivity::class.java)
            intent.putExtra("go_to_sign_in", true)
            startActivity(intent)
            finish()
            return
        }
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changePasswordViewModel =
            ViewModelProvider(this).get(ChangePasswordViewModel::class.java)

        binding.confirmChange.setOnClickListener {
            val oldpassword = binding.etPassword.text.toString()
            val password = binding.etNewPassword.text.toString()
            val confirm_pwd = binding.etConfirm.text.toString()
            // Checks run in order and stop at the first failure, so an empty old password is
            // reported before a mismatch, and only input that passes all four checks reaches the
            // view model.
            if (oldpassword.isEmpty()) {
                showToast(this, getString(R.string.must_enter_your_old_password))
            } else if (password.isEmpty()) {
                showToast(this, getString(R.string.enter_your_new_password))
            } else if (confirm_pwd.isEmpty()) {
                showToast(this, getString(R.string.confirm_your_password))
            } else if (password != confirm_pwd) {
                showToast(this, getString(R.string.password_not_matches))
            } else {
                changePasswordViewModel.changePassword(oldpassword,password)
            }


        }
        changePasswordViewModel._changePasswordState.observe(this@ChangePasswordActivity) {
            when (it) {
                is ChangePasswordState.onSuccess -> {
                    showToast(this, getString(R.string.password_changed))
                    onBackPressedDispatcher.onBackPressed()

                }

                is ChangePasswordState.onError -> {
                    // The message carried in onError is ignored here, and a fixed error string is
                    // shown instead.
                    showToast(this, getString(R.string.error))
                }


            }
        }
        binding.btnSkip.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The view model is never set when onCreate returned early for a missing user id, so it
        // must be checked before use.
        if (::changePasswordViewModel.isInitialized) {
            changePasswordViewModel._changePasswordState.removeObservers(this)
        }
        super.onDestroy()
    }
}
