/*
 * Hand-written view binding. inflate builds activity_main2 without a parent, and the constructor
 * finds the four views once; a missing id makes the binding fail as it is built.
 */
package com.privetia.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.privetia.app.R
import net.lucode.hackware.magicindicator.MagicIndicator

/** View binding of layout/activity_main2.xml. */
class ActivityMain2Binding private constructor(val root: FrameLayout) {
    val fragmentContainer: FrameLayout = root.findViewById(R.id.fragment_container)
    val magicIndicator1: MagicIndicator = root.findViewById(R.id.magic_indicator1)
    val tipFrame: FrameLayout = root.findViewById(R.id.tip_frame)
    val announceContainer: FrameLayout = root.findViewById(R.id.announce_container)

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMain2Binding =
            ActivityMain2Binding(inflater.inflate(R.layout.activity_main2, null, false) as FrameLayout)
    }
}
