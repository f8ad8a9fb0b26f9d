package com.pelvavo.ui.features.main.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.GetHomeInfoState
import com.pelvavo.ui.features.baseViewModel.InfoReceivedState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.UserDataLocal

/**
 * Home screen fragment: wires the info section of the home screen to the
 * view model's info states, showing, hiding and filling its views and buttons.
 */
class HomeFragment : Fragment() {

    private lateinit var homeViewModel : HomeViewModel

    private var currentUser : UserDataLocal? = null




    private fun setUpInfoSection() {

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // and requireView() in their callbacks refers to the live view.
        homeViewModel.get_getHomeInfoState().observe(viewLifecycleOwner, Observer { state ->

            if (state is GetHomeInfoState.OnSuccess) {


                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).show()
                requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()

                requireView().findViewById<TextView>(R.id.title_info).text = state.response.title
                requireView().findViewById<TextView>(R.id.description_info).text =
                    state.response.subtitle
                requireView().findViewById<AppCompatButton>(R.id.btn_first_action).text =
                    state.response.btn_1
                requireView().findViewById<AppCompatButton>(R.id.btn_second_action).text =
                    state.response.btn_2

                // The text is set first, and the button is hidden when btn_2 is null or empty.
                // Nothing in this observer shows it again, so a later state with a btn_2 still
                // leaves it gone.
                if ( state.response.btn_2.isNullOrEmpty())
                    requireView().findViewById<AppCompatButton>(R.id.btn_second_action).gone()

                requireView().findViewById<AppCompatButton>(R.id.btn_first_action)
                    .setOnClickListener {


                        // The info is marked as received before any action runs. The result
                        // arrives through the get_getHomeInfoReceived observer below, which may
                        // hide the info section. When has_been_received is null, nothing is sent.
                        state.response.has_been_received?.let {
                            homeViewModel.getInfoReceived(it)
                        }

                        // An action matching none of these strings does nothing beyond the
                        // received call above.
                        when (state.response.btn_1_action) {



                            "open_signup" -> {


                                val intent = Intent(requireActivity() as Context, HomeAuthActivity::class.java)
                                // If currentUser is null, this extra is put as null.
                                intent.putExtra(
                                    "guest_credentials", currentUser?.getCredentialsGuestPerLanguage()
                                )
                                // Tells HomeAuthActivity to open on sign-up.
                                intent.putExtra("go_to_sign_up",true)
                                requireActivity().startActivity(intent)

                            }

                            "open_paywall" -> {

                                val intent = Intent(requireContext(), PaymentActivity::class.java)
                                // "home_message" identifies this screen as the placement that
                                // opened the payment screen.
                                intent.putExtra("placement_payment","home_message")
                                startActivity(intent)

                            }

                            "open_usejimo" -> {


                                // The stored click date takes precedence over the installation
                                // date. When neither key is stored, no request is made.
                                if (Hawk.get<String>("date_click") != null) {
                                    homeViewModel.getJimoEvolution(Hawk.get("date_click"))
                                } else if (Hawk.get<String>("date_installation") != null) {
                                    homeViewModel.getJimoEvolution(Hawk.get("date_installation"))
                                }

                            }

                            "open_url" -> {
                                // A null or empty url opens nothing.
                                if(!state.response.url.isNullOrEmpty()) {
                                    (context as MainActivity).startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(state.response.url)
                                        )
                                    )
                                }
                            }

                            "close" -> {
                                // This swaps the info section for the news layout, the same switch
                                // the received observer performs.
                                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                                requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                                requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                            }

                        }
                    }

                // The second button maps actions the same way as the first, but reads
                // btn_2_action.
                requireView().findViewById<AppCompatButton>(R.id.btn_second_action)
                    .setOnClickListener {


                        state.response.has_been_received?.let {
                            homeViewModel.getInfoReceived(it)
                        }

                        when (state.response.btn_2_action) {


                            "open_signup" -> {


                                val intent = Intent(requireActivity() as Context, HomeAuthActivity::class.java)
                                intent.putExtra(
                                    "guest_credentials", currentUser?.getCredentialsGuestPerLanguage()
                                )
                                intent.putExtra("go_to_sign_up",true)
                                requireActivity().startActivity(intent)
                            }

                            "open_paywall" -> {

                                val intent = Intent(requireContext(), PaymentActivity::class.java)
                                intent.putExtra("placement_payment","home_message")
                                startActivity(intent)

                            }

                            "open_usejimo" -> {


                                if (Hawk.get<String>("date_click") != null) {
                                    homeViewModel.getJimoEvolution(Hawk.get("date_click"))
                                } else if (Hawk.get<String>("date_installation") != null) {
                                    homeViewModel.getJimoEvolution(Hawk.get("date_installation"))
                                }

                            }

                            "open_url" -> {
                                if(!state.response.url.isNullOrEmpty()) {
                                    (context as MainActivity).startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(state.response.url)
                                        )
                                    )
                                }
                            }

                            "close" -> {
                                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                                requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                                requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                            }

                        }
                    }

            } else if (state is GetHomeInfoState.OnError) {
                // On error, only the info section is hidden. The news views are not shown here.
                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
            }
        })


        // Only an OnSuccess with response true swaps the info section for the news layout. An
        // OnSuccess with false leaves the layout unchanged.
        homeViewModel.get_getHomeInfoReceived().observe(viewLifecycleOwner, Observer { state ->

            if (state is InfoReceivedState.OnSuccess) {

                if(state.response) {
                    requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                    requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                    requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                }
            } else if (state is InfoReceivedState.OnError) {
                // On error, the layout is switched the same way as on success, so the info section
                // is still replaced by the news layout.
                requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
            }
        })

    }




}
