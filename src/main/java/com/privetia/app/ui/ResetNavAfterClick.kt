package com.privetia.app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity2.resetNavAfterClick(index: Int) {
    val tabList = tabListAnnounce
    if (tabList.isNullOrEmpty()) return
    navList.clear()
    // index must lie within tabListAnnounce; the UI is refreshed only when that tab has notices.
    navList.addAll(tabList[index].notices)
    if (navList.isNotEmpty()) {
        val firstNotice = navList[0]
        withContext(Dispatchers.Main) {
            updateData(firstNotice)
            announceNavAdapter?.notifyDataSetChanged()
        }
    }
}
