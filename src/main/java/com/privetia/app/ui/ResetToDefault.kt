/*
 * Resets announcement selection to the first tab and to each tab's first notice, then reloads
 * navList from tab 0. When that tab has notices, it shows the first one and refreshes both
 * adapters on the main thread.
 */
package com.privetia.app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity2.resetToDefault() {
    val tabList = tabListAnnounce
    if (tabList.isNullOrEmpty()) return
    tabList.forEachIndexed { index, navTab ->
        navTab.isSelected = (index == 0)
        navTab.notices.forEachIndexed { innerIndex, navItem ->
            navItem.isSelected = (innerIndex == 0)
        }
    }
    navList.clear()
    navList.addAll(tabList[0].notices)
    if (navList.isNotEmpty()) {
        val firstNotice = navList[0]
        withContext(Dispatchers.Main) {
            updateData(firstNotice)
            announceTopAdapter?.notifyDataSetChanged()
            announceNavAdapter?.notifyDataSetChanged()
        }
    }
}
