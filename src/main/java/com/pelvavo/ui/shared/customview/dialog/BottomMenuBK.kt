/*
 * Presents the follow menu for one tipster's bankroll, with options to unfollow it or to switch
 * its notifications on or off. The tipster and bankroll arrive as Parcelables in the arguments.
 * Request URLs are built by appending the bankroll id to base URLs kept in Hawk. Each button hands
 * its URL to BKFollowViewModel, and two LiveData observers handle the result: a true response
 * makes MainActivity show a new MainCommunityFragment and closes the sheet, while anything else
 * shows an error toast. A successful notification change also flips the matching bankroll's flag
 * in the cached "data_home" model.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.myTipsters.Bankroll
import com.pelvavo.data.net.response.myTipsters.Tipster
import com.pelvavo.databinding.ItemMenuBkBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bkfollow.BKFollowViewModel
import com.pelvavo.ui.features.main.bkfollow.BankrollDeleteFollowState
import com.pelvavo.ui.features.main.bkfollow.NotifFollowState
import com.pelvavo.ui.features.main.communauty.MainCommunityFragment
import com.pelvavo.ui.features.payment.PaymentActivity

class BottomMenuBK : BottomSheetDialogFragment() {

    private lateinit var binding: ItemMenuBkBinding

    private var tipsterInfo: Tipster? = null

    private var bankroll: Bankroll? = null

    private lateinit var bkViewModel: BKFollowViewModel

    private var removeBankroll = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemMenuBkBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hawk returns null when "haspaid" was never stored, and the activate click treats null
        // the same as a paid user.
        val activated = Hawk.get<Boolean>("haspaid")
        // Scoped to this fragment, so the view model and its LiveData last as long as this sheet
        // instance.
        bkViewModel=ViewModelProvider(this)[BKFollowViewModel::class.java]
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // The typed getParcelable overload exists only from API 33; older versions use the untyped
        // call.
        tipsterInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("tipster_info", Tipster::class.java)
        else
            arguments?.getParcelable("tipster_info")

        bankroll = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("bankroll_tipster_info", Bankroll::class.java)
        else
            arguments?.getParcelable("bankroll_tipster_info")

        // Only one toggle stays visible. "1" means notifications are on, so the activate row is
        // hidden; any other value, or a null bankroll, hides the deactivate row.
        if(bankroll?.notificationisactivate=="1"){
            gone(binding.mActivate)
        }else {
            gone(binding.mDesactNotif)
        }

        binding.tvMenu.setText(tipsterInfo?.name)
        var bankrollDeleteFollow= Hawk.get<String>("bankrolldeletefollow")
        var bankrollActivateNotif = Hawk.get<String>("bankrollactivatenotification")
        var bankrollDesactivateNotif = Hawk.get<String>("bankrolldesactivatenotif")

        // A base URL missing from Hawk stays null and is passed on as null. For an idbk of 42, the
        // suffix added is "&idbankroll=42".
        if (bankrollDeleteFollow != null) {
            bankrollDeleteFollow=bankrollDeleteFollow+"&idbankroll="+bankroll?.idbk
        }
        if (bankrollActivateNotif != null) {
            bankrollActivateNotif=bankrollActivateNotif+"&idbankroll="+bankroll?.idbk
        }
        if (bankrollDesactivateNotif != null) {
            bankrollDesactivateNotif=bankrollDesactivateNotif+"&idbankroll="+bankroll?.idbk
        }

        binding.mDeleteFollow.setOnClickListener {
            removeBankroll = true
            bkViewModel.bankrollDeleteFollow(url = bankrollDeleteFollow)
        }
        binding.mActivate.setOnClickListener {
            // Only an explicit false sends the user to PaymentActivity; true or null both call the
            // activation request.
            if (activated!= null){
                if (!activated){
                    val i =Intent(view.context,PaymentActivity::class.java)
                    view.context.startActivity(i)
                }else {
                    bkViewModel.bankrollActivateNotif(url = bankrollActivateNotif)
                }
            }else {
                bkViewModel.bankrollActivateNotif(url = bankrollActivateNotif)
            }

        }
        binding.mDesactNotif.setOnClickListener {
            bkViewModel.bankrollDesactivateNotif(url = bankrollDesactivateNotif)
        }

        // Registered with the fragment as lifecycle owner, and onDestroy removes these observers.
        bkViewModel._bkDeleteFollowState.observe(this){
            when(it){
                is BankrollDeleteFollowState.OnSuccess->{
                    // The response is compared with true, so a null response counts as a failure.
                    if (it.response==true){
                        val activity = activity
                        if (activity is MainActivity) {
                            // Swapping in a fresh MainCommunityFragment rebuilds the community
                            // screen after the follow change.
                            activity.gotToFragment(MainCommunityFragment())
                        }
                        dismiss()
                    }else{
                        showToast(requireActivity(),"Error")
                    }
                }

                is BankrollDeleteFollowState.OnError->{
                    showToast(requireActivity(),"Error")

                }
            }
        }

        bkViewModel._bkNotifFollow.observe(this){
            when(it){
                is NotifFollowState.OnSuccess->{
                    if (it.response==true){
                        val activity = activity
                        if (activity is MainActivity) {

                            // Home data cached in Hawk; the notification flag is edited in this
                            // cached copy.
                            val data = Hawk.get<HomeModel>("data_home")

                            // Toggle the notification flag of this bankroll in the cached home data
                            data.predictionResponse?.mytipster?.forEach {
                                if (it?.userid==tipsterInfo?.userid){
                                    it?.bankrolls?.forEach {
                                       // Matches by Bankroll equality with the object passed in
                                       // the arguments. The new value is chosen from the sheet's
                                       // own copy, which still holds the state from before the
                                       // request.
                                       if(bankroll==it){
                                           if (bankroll?.notificationisactivate=="1"){
                                               it.notificationisactivate="0"
                                           }else {
                                               it.notificationisactivate="1"
                                           }

                                       }
                                    }
                                }
                            }
                            // Writes the edited model back, so any later read of "data_home" sees
                            // the flipped flag.
                            Hawk.put("data_home",data)

                            activity.gotToFragment(MainCommunityFragment())
                        }
                        dismiss()
                    }else{
                        showToast(requireActivity(),"Error")
                    }
                }
                is NotifFollowState.OnError->{
                    showToast(requireActivity(),"Error")

                }
            }
        }
    }

    /**
     * The observers use the fragment as owner, so they are cleared here when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        bkViewModel._bkNotifFollow.removeObservers(this)
        bkViewModel._bkDeleteFollowState.removeObservers(this)
    }

}
