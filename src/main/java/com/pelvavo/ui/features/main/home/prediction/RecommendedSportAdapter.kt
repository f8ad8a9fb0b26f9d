/*
 * Shows up to ten recommended tipsters from one RecommendedSportWithName, each row with avatar,
 * name, bet count, average odds, success rate and a follow button. setSports swaps in the data and
 * redraws every row. binView reads the item at its position, styles the follow button from the
 * item's is_follow, then lets the tipsterId/isFollow pair override that style for one tipster. A
 * row tap opens TipsterBankrollFragment with the item's url, and a follow tap passes the item's
 * data to onFollowClicked.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.RecommendedSportWithName
import com.pelvavo.databinding.AddTipsterItemBinding
import com.pelvavo.ui.extension.setBold
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.utils.UserDataLocal

class RecommendedSportAdapter:
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, so it is set before binView uses it for Glide, colours and
     * the fragment manager.
     */
    lateinit var context: Context
    private var userInfo: UserDataLocal? = null

    /**
     * Read on every bind, so a caller can change a single tipster's button by setting these two
     * and rebinding the rows.
     */
    var tipsterId: String? = null
    var isFollow: Boolean? = null
    /**
     * Arguments in order: the item's api_follow, its tipsterid as text, true when the item is
     * "not_followed", and the row position.
     */
    var onFollowClicked: ((String, String, Boolean, Int) -> Unit?)? = null

    var sport: RecommendedSportWithName? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val binding = AddTipsterItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Keeps the row's LayoutTransition from also animating its parent layouts when the row's
        // children change.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.binView(sport,position)
    }

    // At most 10 recommended tipsters are shown
    override fun getItemCount() = minOf(sport?.sport?.size ?: 0, 10)

    /**
     * Replaces the whole list and redraws all rows, so no per-item change animation runs.
     */
    fun setSports(newSportData: RecommendedSportWithName, currentUser: UserDataLocal?) {
        this.sport = newSportData
        this.userInfo = currentUser
        notifyDataSetChanged()
    }
    inner class ViewHolder(private val binding: AddTipsterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binView(sports: RecommendedSportWithName?, position: Int) {

            // With 14 tipsters, getItemCount returns 10, so only indexes 0 to 9 reach this line; a
            // null list gives 0 rows.
            val sport = sports?.sport?.get(position)
            val formattedOdds = sport?.card?.oddsmoy?.value.toString()
            val formattedSuccess = sport?.card?.successpr?.value.toString()

            Glide.with(context)
                .load(sport?.avatar)
                .into(binding.recommendedImg)
                binding.recomendedName.text = sport?.name
                // For a value of 25 and a title of "bets", this shows "(25 bets)".
                binding.recomendedNbbet.text = "(" +sport?.card?.nbbet?.value+" "+sport?.card?.nbbet?.title + ")"
                binding.oddsMoy.text = sport?.card?.oddsmoy?.title + " " + formattedOdds
                binding.success.text = sport?.card?.separator + sport?.card?.successpr?.title + " " + formattedSuccess
            // The full label is built first so that setBold gets the complete text along with the
            // value string and its length.
            binding.oddsMoy.text = binding.oddsMoy.text.toString().setBold(formattedOdds,formattedOdds.length)
            binding.success.text = binding.success.text.toString().setBold(formattedSuccess,formattedSuccess.length)
            // Only the exact string "not_followed" counts as unfollowed; any other value, null
            // included, gets the followed style.
            val isFollowFlag = sport?.is_follow == "not_followed"
            if (isFollowFlag){
                binding.followBtn.text = sport?.followTitle
                binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg)
                binding.followBtn.setTextColor(context.getColor(R.color.white))
            }else{
                binding.followBtn.text = sport?.followedTitle
                binding.followBtn.setBackgroundResource(R.drawable.followed_btn_bg)
                binding.followBtn.setTextColor(context.getColor(R.color.color_grey))
            }
            // The adapter-level follow state overrides the item's state for the matching tipster
            if (sport?.tipsterid == tipsterId){
                if (isFollow == true) {
                    binding.followBtn.text = sport?.followedTitle
                    binding.followBtn.setBackgroundResource(R.drawable.followed_btn_bg)
                    binding.followBtn.setTextColor(context.getColor(R.color.color_grey))
                } else {
                    binding.followBtn.text = sport?.followTitle
                    binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg)
                    binding.followBtn.setTextColor(context.getColor(R.color.white))
                }
            }

            binding.root.setOnClickListener {
                val fragment = TipsterBankrollFragment().newInstance(this@RecommendedSportAdapter.sport?.sport?.get(position)?.url)
                // The cast needs the RecyclerView's context to be an AppCompatActivity, or the tap
                // throws a ClassCastException.
                fragment.show((context as AppCompatActivity).supportFragmentManager, "")
            }

            binding.followBtn.setOnClickListener {
                val isFollow = sports?.sport?.get(position)?.is_follow == "not_followed"
                val apiFollow = sports?.sport?.get(position)?.api_follow
                // When the item has no api_follow, the tap does nothing.
                if (apiFollow != null) {
                    onFollowClicked?.invoke(
                        apiFollow,
                        sports?.sport?.get(position)?.tipsterid.toString(),
                        isFollow,
                        position
                    )
                }
            }
        }
    }
}
