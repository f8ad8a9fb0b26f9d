/*
 * Binds a list of bet predictions into rows, each showing the prediction's text with its odds, a
 * progress view of the top-bettor share and stacked avatars of the experts behind it. The odds
 * format is read once from Hawk when the adapter is built, so every row uses it and a later change
 * of setting needs a new adapter. Tapping a row that has experts opens
 * DetailedTipstersDialogFragment, passing the prediction, its experts and the two title objects
 * given to the adapter. That dialog needs the adapter's context to be an AppCompatActivity.
 */
package com.pelvavo.ui.features.matchbet.indicator.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.ExpertTitle
import com.pelvavo.data.net.response.indicator.TitlePopinExpert
import com.pelvavo.databinding.ItemTopbettorBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.createOddsStyle
import com.pelvavo.ui.features.main.home.bet.DetailedTipstersDialogFragment

class TopBettorPredictionAdapter(val context:Context,val predictions : List<BetPrediction>,val expertTitle:ExpertTitle?,val view_expert:TitlePopinExpert?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction: "frac" and "am" pick a converter, and any other value, null
     * included, leaves the odds string as received.
     */
    val oddType: String? =Hawk.get("odd")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopBettorPredictionViewHolder(
            ItemTopbettorBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ).apply {

                // Keeps layout-change animations inside the row instead of also animating the
                // RecyclerView around it.
                root.layoutTransition?.setAnimateParentHierarchy(false)
            }
        )
    }

    override fun getItemCount(): Int {
        return predictions.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TopBettorPredictionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prediction = predictions[position]
        (holder as TopBettorPredictionViewHolder).bindView(prediction)
    }

    inner class TopBettorPredictionViewHolder(val binding: ItemTopbettorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(bet : BetPrediction){
            // Odds shown in the format chosen by the user (decimal, fractional or american)
            var value = bet.odds
          // Splits only at the first colon (limit 2), so "Score:2:1" gives "Score" and "2:1",
          // which createOddsStyle styles as label, pick and odds.
          if(bet.description!=null&&bet.description!!.contains(":")){
              var values = bet.description!!.split(":",limit = 2)
              bet.odds?.let {
                  value = when (oddType) {
                      "frac" -> {

                          it.toDouble().convertDecimalToFraction()
                      }
                      "am" -> {

                          it.toDouble().convertDecimalToAmerican().toString()
                      }
                      else -> {
                          it
                      }
                  }
              }

              // When odds are null, value stays null and an empty string stands in for the odds
              // part.
              binding.oddDec.setText(createOddsStyle(context, "${values[0]} :", "${values[1]}", " ${value ?: ""}"))

          }else{


              binding.oddDec.setText(bet.description.toString())
              bet.odds?.let {
                  value = when (oddType) {
                      "frac" -> {

                          it.toDouble().convertDecimalToFraction()
                      }
                      "am" -> {

                         it.toDouble().convertDecimalToAmerican().toString()
                      }
                      else -> {
                          it
                      }
                  }
              }

              // Without a colon, description and odds are joined by one space, and a null part
              // becomes an empty string.
              binding.oddDec.setText("${bet.description ?: ""} ${value ?: ""}")
          }

            // The progress view is only updated when a percentage exists, and INVISIBLE below
            // still keeps the row's layout space.
            bet.per_top_bettors?.let {
                binding.recomendedBet.updateProgressView(bet.nb_topbettors,it)
            }
            binding.recomendedBet.visibility = if (bet.per_top_bettors == null) View.INVISIBLE else View.VISIBLE
            binding.root.setOnClickListener {


                // With null or empty experts the tap does nothing, since the dialog would have no
                // tipsters to list.
                if(!bet.experts.isNullOrEmpty()) {
                    val bottomSheetFragment = DetailedTipstersDialogFragment()

                    bottomSheetFragment.arguments = Bundle().apply {
                        putString("prediction_description", bet.description)
                        putString("prediction_odd", bet.odds)
                        putParcelableArrayList("tipster_prediction", bet.experts)
                        putParcelable("prediction_expert", expertTitle)
                        putParcelable("prediction_title", view_expert)
                    }

                    // Throws ClassCastException if the adapter was built with a context that is
                    // not an AppCompatActivity.
                    bottomSheetFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "bottomSheetFragment"
                    )
                }

            }


            binding.profilsPicturePeopleView.visibility = if (bet.experts.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            bet.experts?.let {

                // More than three experts show the first three avatars plus a count of the rest,
                // e.g. 5 experts give nbUsers = 2; exactly three hide the last slot, two also hide
                // the third, one also hides the second, and zero sets nothing.
                if(it.size>3){
                    var firstAvatar = it.get(0) ?.avatar
                    var secondAvatar = it.get(1)?.avatar
                    var thirdAvatar = it.get(2) ?.avatar
                    binding.profilsPicturePeopleView.setFirstImageProfil(firstAvatar)
                    binding.profilsPicturePeopleView.setSecondImageProfil(secondAvatar)
                    binding.profilsPicturePeopleView.setThirdImageProfil(thirdAvatar)
                    binding.profilsPicturePeopleView.nbUsers = it.size-3

                }else if(it.size>2){
                    var firstAvatar = it.get(0) ?.avatar
                    var secondAvatar = it.get(1)?.avatar
                    var thirdAvatar = it.get(2) ?.avatar
                    binding.profilsPicturePeopleView.hideLastImage()
                    binding.profilsPicturePeopleView.setFirstImageProfil(firstAvatar)
                    binding.profilsPicturePeopleView.setSecondImageProfil(secondAvatar)
                    binding.profilsPicturePeopleView.setThirdImageProfil(thirdAvatar)

                }else if(it.size>1){
                    var firstAvatar = it.get(0) ?.avatar
                    var secondAvatar = it.get(1)?.avatar

                    binding.profilsPicturePeopleView.hideThirdImage()
                    binding.profilsPicturePeopleView.hideLastImage()
                    binding.profilsPicturePeopleView.setFirstImageProfil(firstAvatar)
                    binding.profilsPicturePeopleView.setSecondImageProfil(secondAvatar)
                }else if (it.size > 0) {
                    var firstAvatar = it.get(0) ?.avatar
                    binding.profilsPicturePeopleView.hideSecondImage()
                    binding.profilsPicturePeopleView.hideThirdImage()
                    binding.profilsPicturePeopleView.hideLastImage()
                    binding.profilsPicturePeopleView.setFirstImageProfil(firstAvatar)
                }
            }
        }

    }
}
