/*
 * Supplies the bottom navigation bar with one tab per entry in MainActivity2.HOMEICONS, each built
 * from an inflated layout holding an icon, a label and an unread badge. The label is picked from
 * the icon resource. On the MINEPAGE_INDEX tab, the badge depends on comparing the configured
 * notice count with the one saved in MMKV. Each tab gets a TitleChangeListener that tracks
 * selection state. Each tab also gets a click handler that moves the fragment container and the
 * activity to that page.
 */
package com.privetia.app.ui

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.viewmodel.AppConfigModel
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MagicIndicatorAdapter(private val activity: MainActivity2) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return MainActivity2.HOMEICONS.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator: LinePagerIndicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
        indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(Color.parseColor(AppConfigModel.getThemeColor("KEY_MAINAC_Indicator_color")))
        // The line indicator gets its theme colour and sizes but is returned hidden, so selection
        // is shown only by the tab views themselves.
        indicator.visibility = View.GONE
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        val customLayout =
            LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
        val titleImg = customLayout.findViewById<ImageView>(R.id.indicator_icon)
        titleImg.setImageResource(MainActivity2.HOMEICONS[index])
        val titleText = customLayout.findViewById<TextView>(R.id.nav_item_title)
        // Labels are keyed by drawable resource rather than by position, so reordering HOMEICONS
        // moves each label with its icon, and any other icon gets an empty label.
        val text: String = when (MainActivity2.HOMEICONS[index]) {
            R.drawable.ic_home_tab1 -> "首页"
            R.drawable.ic_home_tab2 -> "发现"
            R.drawable.ic_home_tab3 -> "广场"
            R.drawable.ic_home_tab5 -> "我的"
            else -> {
                ""
            }
        }
        titleText.text = text
        // The badge check runs only after the app config has loaded. For example, new_notice "5"
        // with a saved count of 3 makes the badge visible, while equal counts or a larger saved
        // count leave it as inflated.
        if (AppConfigModel.isAppConfigInitSuccess) {
            if (index == activity.MINEPAGE_INDEX) {
                val noticeString = AppConfigModel.appConfig.new_notice
                val noticeNum = noticeString?.toInt() ?: 0
                val noticeNumPreference = MMKVUtil.getInt("notice")
                val layoutUnRead = customLayout.findViewById<View>(R.id.unreadmsg_count)
                if (noticeNumPreference == null || noticeNum != noticeNumPreference) {
                    if (noticeNum > noticeNumPreference!!) {
                        layoutUnRead.visibility = View.VISIBLE
                    }
                }
            }
        }
        commonPagerTitleView.setContentView(customLayout)
        commonPagerTitleView.setOnPagerTitleChangeListener(
            TitleChangeListener(
                titleImg,
                activity
            )
        )
        commonPagerTitleView.setOnClickListener { v -> onTitleClick(activity, index, titleImg, v) }
        return commonPagerTitleView
    }

    /**
     * Clicking a tab selects it in the fragment container, switches the activity's page and marks
     * its icon selected. Unlike IndexSelectListener, it has no separate branch for
     * SOCIALPOST_INDEX.
     */
    private fun onTitleClick(
        activity: MainActivity2,
        index: Int,
        titleImg: ImageView,
        v: View
    ) {
        Log.e("test_post", "commonPagerTitleView.setOnClickListener")
        activity.mFragmentContainerHelper.handlePageSelected(index)
        activity.switchPages(index)
        titleImg.isSelected = true
    }
}
