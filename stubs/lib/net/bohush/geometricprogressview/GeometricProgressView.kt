// Stand-in for GeometricProgressView (net.bohush.geometricprogressview), which no package registry
// serves: the app uses it only as a loading indicator view, so it is a plain indeterminate ProgressBar.
package net.bohush.geometricprogressview

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class GeometricProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
