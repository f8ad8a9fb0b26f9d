/*
 * Renders a titled list of bet rows in a LinearLayout and shows at most three rows until the
 * see-more control is tapped. Each tap toggles an expanded flag and reassigns bets, so the setter
 * rebuilds every row. Each row is a BetItemView whose click is passed to this view's listener with
 * the bet only. Other methods set the header text, show or hide the bet layout and reveal the Over
 * and Under labels from bet subtypes.
 */
package com.pelvavo.ui.shared.customview.bet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelvavo.R
import com.pelvavo.data.local.Bet
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import android.view.View
import android.widget.TextView

class BetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context,attrs) {
    /**
     * Each of these getters calls findViewById on every access, so they resolve only after init
     * has inflated view_bet, and the !! throws if an id is missing from that layout.
     */
    private val ln_container_ratings get() = findViewById<LinearLayout>(R.id.ln_container_ratings)!!
    private val btn_see_more get() = findViewById<View>(R.id.btn_see_more)!!
    private val over get() = findViewById<TextView>(R.id.over)!!
    private val under get() = findViewById<TextView>(R.id.under)!!
    private val tv_header get() = findViewById<TextView>(R.id.tv_header)!!
    private val betLayout get() = findViewById<View>(R.id.betLayout)!!
    private var expended : Boolean = false
    var listener: BetItemView.BetItemViewListener? = null
    /**
     * The initial empty list is stored without running the setter, so no rows exist until bets is
     * first assigned.
     */
    var bets : List<TempModel> = listOf()
        set(value) {
            field = value
            ln_container_ratings.removeAllViews()
            // Only the first three bets are shown until the view is expanded
            val count = if (expended) bets.size else if (bets.size > 3) 3 else bets.size
            repeat(count){
                val view = BetItemView(bets[it],context)
                view.listener = object :  BetItemView.BetItemViewListener{
                    override fun onMultiplicatorClicked(bet: Bet, header : String?) {
                        listener?.onMultiplicatorClicked(bet)
                    }
                }
                ln_container_ratings.addView(view)
            }

            // The control shows only for four or more bets, which is exactly when collapsing hides
            // rows.
            if (bets.size < 4) {
                btn_see_more!!.gone()
            } else {
                btn_see_more!!.show()
            }


        }
    init {
        LayoutInflater.from(context).inflate(R.layout.view_bet,this)
        over!!.gone()
        under!!.gone()
        btn_see_more.setOnClickListener {
            expended = !expended
            // Assigning bets to itself reruns the setter, which rebuilds the rows with the new
            // count.
            bets = bets
        }
    }


    fun initTitle(title: String) {
        tv_header!!.text = title
    }

    fun hideLayoutBet(){
        betLayout!!.gone()
    }


    fun showLayoutBet(){
        betLayout!!.show()
    }



    fun initUnderOrOver(){

        // Reads bets[0], so it throws on an empty list; the padding values are in pixels.
        if (bets[0].firstBet?.outcome == "ou"){

            over!!.show()
            under!!.show()
            if (bets[0].firstBet?.subtype == "over"){
                over!!.setPadding(0,20,0,20)
                over!!.text = "Over"
            }

            if (bets[0].thirdBet?.subtype == "under"){
                under!!.setPadding(0,20,0,20)
                under!!.text = "Under"
            }

        }
    }

    fun listOver(overList : List<Bet>){
        over!!.show()
        for (i in 0 until  overList.size){
            // Any matching element sets the label; with no match or an empty list, the label is
            // still shown with its previous text.
            if (overList[i].subtype == "over") {
                over!!.setPadding(0, 30, 0, 30)
                over!!.text = "Over"
            }
        }
    }

    fun listUnder(underList : List<Bet>){
        under!!.show()
        for (i in 0 until  underList.size){
            if (underList[i].subtype == "under") {
                under!!.setPadding(0, 30, 0, 30)
                under!!.text = "Under"
            }
        }
    }



}
