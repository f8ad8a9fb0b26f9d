/*
 * Renders a list of strings as bankroll rows, each with a gradient background. onBindViewHolder
 * first calls bindView, which sets a default gradient by SDK level and wires the row's buttons. It
 * then replaces that background with bg_grad_v24, themed by a style chosen from the bankrollStyle
 * array by position. Follow hides itself and reveals the more menu, which opens a BottomMenuBK.
 */
package com.pelvavo.ui.features.profile

import android.content.Context
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.shared.customview.dialog.BottomMenuBK

class BKProfileAdapter(
    val context: Context,
    val listBK: List<String>
) : RecyclerView.Adapter<BKProfileAdapter.BKViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BKViewHolder =
        BKViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bankroll_profile, parent, false))

    override fun getItemCount(): Int = listBK.size

    override fun onBindViewHolder(holder: BKViewHolder, position: Int) {
        // A TypedArray is obtained on every bind, so it is recycled once the style id has been
        // read.
        val typedArray = holder.view.context.resources.obtainTypedArray(R.array.bankrollStyle)
        val item = listBK[position]
        // bindView runs first, so the background it sets is replaced by the themed one assigned
        // below.
        holder.bindView(item)

        // Each row cycles through the bankroll styles to theme its gradient background
        val bkStyle = typedArray.getResourceId(position % typedArray.length(), 0)
        typedArray.recycle()
        // Wrapping the row context in bkStyle makes the drawable load against this style's theme
        // instead of the activity's.
        val context: Context = ContextThemeWrapper(holder.view.context, bkStyle)
        val backgroundBK = ResourcesCompat.getDrawable(holder.view.context.resources, R.drawable.bg_grad_v24, context.theme)
        holder.view.findViewById<ConstraintLayout>(R.id.bankroll_layout).background = backgroundBK
    }

    /**
     * Every position reports its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class BKViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(bk: String) {

            // API 23 and lower get background_gradient; newer versions get bg_grad_v24.
            if(Build.VERSION.SDK_INT <= 23){
                val backgroundBK = ContextCompat.getDrawable(view.context, R.drawable.background_gradient)
                view.findViewById<ConstraintLayout>(R.id.bankroll_layout).background = backgroundBK
            }else{
                val backgroundBK = ContextCompat.getDrawable(view.context, R.drawable.bg_grad_v24)
                view.findViewById<ConstraintLayout>(R.id.bankroll_layout).background = backgroundBK
            }

            view.findViewById<ConstraintLayout>(R.id.cl_more).setOnClickListener {
                val bottomMenu = BottomMenuBK()
                // The cast throws if the adapter was built with a context that is not an
                // AppCompatActivity.
                bottomMenu.show((context as AppCompatActivity).supportFragmentManager, "menu")
            }

            // The swap only changes view visibility; listBK itself is never modified.
            view.findViewById<Button>(R.id.btn_follow).setOnClickListener {
                val button = view.findViewById<Button>(R.id.btn_follow)
                button.gone()

                val contextsMenu = view.findViewById<ConstraintLayout>(R.id.cl_more)
                contextsMenu.show()
            }
        }
    }

}
