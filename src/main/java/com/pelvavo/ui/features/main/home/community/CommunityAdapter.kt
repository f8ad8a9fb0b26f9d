/*
 * Binds a list of community posts into RecyclerView rows, each showing the post body and the
 * author's avatar. onBindViewHolder hands each item to the view holder. The holder fills the text
 * and starts a Glide avatar load whose failure callback swaps the picture for a text badge of
 * initials. It also sets a row click that opens the post's space_url through an ACTION_VIEW
 * intent.
 */
package com.pelvavo.ui.features.main.home.community

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelvavo.R
import com.pelvavo.data.net.response.community.CommunityResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import de.hdodenhof.circleimageview.CircleImageView

class CommunityAdapter(val context: Context, val listCommunity: List<CommunityResponse>) :
    RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        return CommunityViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_community, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return listCommunity.size
    }

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        holder.bindView(listCommunity[position])
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class CommunityViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(community: CommunityResponse) {
            // If body or its nested body is null, the text becomes null, which a TextView shows as
            // empty.
            view.findViewById<TextView>(R.id.tv_community).text = community.body?.body
            //user_avatar_load
            Glide.with(view.context).load(community.user_avatar_url)
                .listener(object : RequestListener<Drawable?> {
                    // Runs only when Glide cannot load the avatar. A name with exactly two
                    // space-separated parts gives both first letters, so "ada lovelace" becomes
                    // "AL". "Ada" or a three-part name gives just "A". A null name makes the size
                    // check null rather than 2, so the else branch sets null text.
                    override fun onLoadFailed(
                        p0: GlideException?,
                        p1: Any?,
                        p2: Target<Drawable?>?,
                        p3: Boolean,
                    ): Boolean {
                        // Fall back to the user's initials when the avatar can't be loaded
                        view.findViewById<CircleImageView>(R.id.civ_picture).gone()
                        view.findViewById<TextView>(R.id.iv_community).show()
                        if (community.user_name?.split(" ")?.size == 2) {
                            view.findViewById<TextView>(R.id.iv_community).text =
                                (community.user_name?.take(1)?.uppercase() + community.user_name?.split(
                                    " "
                                )?.get(1)
                                    ?.take(1)
                                    ?.uppercase())
                        } else {
                            view.findViewById<TextView>(R.id.iv_community).text =
                                community.user_name?.take(1)?.uppercase()
                        }
                        // Returning false lets Glide still hand the failure on to the target as
                        // usual.
                        return false
                    }

                    override fun onResourceReady(
                        p0: Drawable?,
                        p1: Any?,
                        p2: Target<Drawable?>?,
                        p3: DataSource?,
                        p4: Boolean,
                    ): Boolean {
                        // Returning false leaves Glide to put the drawable into civ_picture
                        // itself.
                        return false
                    }

                }).into(view.findViewById<CircleImageView>(R.id.civ_picture))



            // Each bind replaces the row's previous click listener, so a recycled row opens the
            // URL of the post it now shows.
            view.setOnClickListener {
                val url = Uri.parse(community.space_url)
                val intent = Intent(Intent.ACTION_VIEW, url)
                view.context.startActivity(intent)
            }
        }
    }
}
