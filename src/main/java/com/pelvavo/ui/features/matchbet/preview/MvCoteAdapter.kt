/*
 * Shows each MostDeltaOfferResponse as a row with its variation, current odds, a red down arrow
 * when the odds fell, a market label and a bookmaker logo. onBindViewHolder passes the offer at
 * each position to the holder, which fills the row through the private findViewById extensions.
 * The label joins header text looked up in ConstantsDelta with a suffix chosen from the offer
 * type, subtype and the team ids given to the constructor.
 */
package com.pelvavo.ui.features.matchbet.preview

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.local.ConstantsDelta
import com.pelvavo.data.net.response.match.MostDeltaOfferResponse

private val View.tv_percent get() = findViewById<TextView>(R.id.tv_percent)!!
private val View.tv_cote get() = findViewById<TextView>(R.id.tv_cote)!!
private val View.tv_rapport get() = findViewById<ImageView>(R.id.tv_rapport)!!
private val View.tv_over get() = findViewById<TextView>(R.id.tv_over)!!
private val View.iv_bookmark get() = findViewById<ImageView>(R.id.iv_bookmark)!!

class MvCoteAdapter(val context: Context, val listener: (View) -> Unit, val listMovement: List<MostDeltaOfferResponse>, val matchId: String? , val sportId : String , val homeID : String ,val awayID : String ,val homeTeam : String , val awayTeam : String) : RecyclerView.Adapter<MvCoteAdapter.MvCoteViewHolder>()  {


    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position and keeps what earlier binds of that row left on its views.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MvCoteViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_movement_cote, parent, false)
        return MvCoteViewHolder(view)
    }
    override fun getItemCount() = listMovement.size

    override fun onBindViewHolder(holder: MvCoteViewHolder, position: Int) {
        holder.bindViewLeague(listMovement[position], listener)
    }

    inner class MvCoteViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindViewLeague(listMostDeltaOffer: MostDeltaOfferResponse, listener: (View) -> Unit) {
            // The listener gets the row view on each bind, before any field is filled.
            listener(view)
            view.tv_percent.text = listMostDeltaOffer.variation
            view.tv_cote.text = listMostDeltaOffer.odds

            // Both values are parsed from text, and odds that is not a number makes toFloat throw.
            // Example: first odd 2.10 and current 1.85 show the red down arrow, while a rise or no
            // change leaves the image from the layout.
            val prev = listMostDeltaOffer.firstodd.toFloat()
            val cote = listMostDeltaOffer.odds.toFloat()

            if (prev > cote){
                view.tv_rapport.setImageResource(R.drawable.ic_down_arrow_red)
            }

            val scope = listMostDeltaOffer.scope
            val type = listMostDeltaOffer.type
            val  sport = sportId
            val outcome_subtypeFK = listMostDeltaOffer.outcome_subtypeFK
            val dparam = listMostDeltaOffer.dparam
            val iparam = listMostDeltaOffer.iparam

            // Lookup key for the header label; subtypes 3 and 4 have their own entries
            val header = if ( outcome_subtypeFK == "3" || outcome_subtypeFK == "4") "${type}_${scope}_${sport}_${outcome_subtypeFK}"
            else "${type}_${scope}_${sport}"
            // Example: type 10, scope 1, sport 2 and subtype 3 give key 10_1_2_3, while subtype 5
            // gives 10_1_2.
            var txt = ""

            // Types not listed below leave tv_over as it was.
            when(type){
              "1","2","8","17", "19","20","21" ->{
                  Log.e("txt","${header}")
                  // The suffix names the team whose id equals iparam, falling back to Égalité when
                  // it matches neither.
                  txt = when {
                      iparam == homeID -> {
                          "${homeTeam}"
                      }
                      iparam == awayID -> {
                          "${awayTeam}"
                      }
                      else -> {
                          "Égalité"
                      }
                  }
                  view.tv_over.text =  ConstantsDelta.getHeaderDelta(header)+ " ${txt}"
                }
                "18" -> {

                    txt = when (outcome_subtypeFK) {
                        "10" ->
                            "Oui"
                        "11" -> "Non"
                        else -> {
                            ""
                        }
                    }
                    // Only subtypes 10 and 11 set the label, and any other subtype leaves tv_over
                    // unchanged.
                    if (txt.isNotEmpty()) {
                        view.tv_over.text =  ConstantsDelta.getHeaderDelta(header)+ " ${txt}"
                    }
                }
                "4","6" -> {
                    view.tv_over.text =  ConstantsDelta.getHeaderDelta(header)+ " ${dparam}"
                }
                "10" ->{

                    // These suffixes carry their own leading space, so none is added when joining.
                    // Example: subtype 7 with iparam equal to awayID gives header text plus " 2
                    // N". An empty suffix leaves tv_over unchanged.
                    when (outcome_subtypeFK) {
                        "7" -> {
                            txt = when {
                                iparam == homeID -> {
                                    " 1 N"
                                }
                                iparam == awayID -> {
                                    " 2 N"
                                }
                                else -> {
                                    ""
                                }
                            }
                        }
                        "1" -> {
                            txt = " 1 2"
                        }
                        else -> {
                            txt = ""
                        }
                    }
                    if (txt.isNotEmpty()) {
                        view.tv_over.text =  ConstantsDelta.getHeaderDelta(header)+ "${txt}"
                    }
                }
                "14" -> {

                    when (outcome_subtypeFK) {
                        "2" -> {
                            txt = " Égalité"
                        }
                    }
                    // Unlike types 18 and 10, this always sets the label, showing the header text
                    // alone for any subtype other than 2.
                    view.tv_over.text =  ConstantsDelta.getHeaderDelta(header)+ "${txt}"
                }
                "35"->{

                    // A team match shows the team name with dparam, while no match shows Égalité
                    // without dparam.
                    when{
                        iparam == homeID -> {
                           txt = "${homeTeam} ${dparam}"
                        }
                        iparam == awayID -> {
                            txt = "${awayTeam} ${dparam}"
                        }
                        else -> {
                           txt = "Égalité"
                        }
                    }

                    view.tv_over.text =  ConstantsDelta.getHeaderDelta(header)+ " ${txt}"
                }

            }


            // Read on each bind; a missing flag gives an empty logo path, so only the host is
            // requested.
            val haspaid = Hawk.get<Boolean?>("haspaid")

            // Paying users get the full bookmaker logos, others the alternate set
            val logoApi = if (haspaid != null) {
                when (haspaid) {
                    true -> {
                        "/images/logos/bookmakers/${listMostDeltaOffer.odds_providerFK}.png"
                    }

                    false -> {
                        "/images/logos/bookmakersf/${listMostDeltaOffer.odds_providerFK}.png"
                    }

                }
            } else {
                ""
            }

            // The pinnacle drawable shows while the logo loads and when the load fails.
            Glide.with(view.context)
                .load("https://odds-app.example${logoApi}")
                .apply(
                    RequestOptions()
                        .centerInside()
                        .placeholder(R.drawable.pinnacle)
                        .error(R.drawable.pinnacle)
                ).into(view.iv_bookmark)


        }

    }
}
