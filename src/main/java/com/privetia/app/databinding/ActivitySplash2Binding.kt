/*
 * Binds activity_splash2. inflate builds the layout without a parent, and the constructor finds
 * serverly, serverImg and serverTxt once; a missing id makes construction fail.
 */
package com.privetia.app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.privetia.app.R

/** View binding of layout/activity_splash2.xml. */
class ActivitySplash2Binding private constructor(val root: FrameLayout) {
    val serverly: LinearLayout = root.findViewById(R.id.serverly)
    val serverImg: ImageView = root.findViewById(R.id.serverImg)
    val serverTxt: TextView = root.findViewById(R.id.serverTxt)

    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySplash2Binding =
            ActivitySplash2Binding(inflater.inflate(R.layout.activity_splash2, null, false) as FrameLayout)
    }
}
