/*
 * Shows a fixed "no result" message for the user's own predictions, with two tappable phrases in
 * the description. Both phrases behave the same way. A guest, recognised by an empty email, is
 * sent to HomeAuthActivity with their guest credentials and the sign-up flag. Any other user gets
 * no action.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.FragmentPredictionsNoResultBinding
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.utils.UserDataLocal

class PredictionsNoResultFragment :
  Fragment(R.layout.fragment_predictions_no_result) {

  private var _binding: FragmentPredictionsNoResultBinding? = null
  private val binding get() = _binding!!
  /**
   * Read once when the fragment is constructed and never refreshed, so a sign-in while this
   * fragment lives is not seen by the links.
   */
  private var currentUser: UserDataLocal? = PelvaVoApplication.userDataLocal


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = FragmentPredictionsNoResultBinding.bind(view)
    initMyProfileView()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun initMyProfileView() {
    binding.alert.show()
    binding.alertIcon.show()
    binding.title.text = getString(R.string.prediction_my_profile_no_result_title)
    binding.description1.text = getString(R.string.prediction_no_result_description1)
    // makeLinks is called after description1's text is set, and the linked phrase is looked for in
    // that text.
    binding.description1.makeLinks(
      getString(R.string.share_bet) to View.OnClickListener {
        // An empty email marks a guest. A non-empty or null email, or a null user, makes this
        // click do nothing.
        if (currentUser?.userEmail?.isEmpty() == true) {
          val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
          intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
          intent.putExtra("go_to_sign_up", true)
          startActivity(intent)
        }
      }, color = R.color.blue_primary, hasUnderLine = true
    )
    // A second phrase in the same text view with the same guest-only sign-up behaviour.
    binding.description1.makeLinks(
      getString(R.string.add_bet_description) to View.OnClickListener {
        if (currentUser?.userEmail?.isEmpty() == true) {
          val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
          intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
          intent.putExtra("go_to_sign_up", true)
          startActivity(intent)
        }
      }, color = R.color.blue_primary, hasUnderLine = true
    )


  }

}
