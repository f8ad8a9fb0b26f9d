// Stand-in for CircularProgressIndicator (antonkozyriatskyi.circularprogressindicator), which no
// package registry serves: the app uses it only as a view in a layout, so it is a plain ProgressBar.
package antonkozyriatskyi.circularprogressindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    /** The progress shown, out of the bar's max (ProfilStatsFragment fills it). */
    fun setCurrentProgress(currentProgress: Double) {
        progress = currentProgress.toInt()
    }
}
