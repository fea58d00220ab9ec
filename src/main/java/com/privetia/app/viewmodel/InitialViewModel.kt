/*
 * Fetches startup data from the API and hands it either to observers or to shared stores. Each
 * request method builds an empty HashMap, wraps it with getRequestMap, passes the getApi() call to
 * request, and handles the parsed result in a success lambda, with optional error callbacks
 * forwarded unchanged. Results go to LiveData (tab lists, app config, server time) or are written
 * into AppConfigModel, MMKVUtil keys and CacheUtil for other screens to read. requestServerTime
 * stores a server timestamp together with a local clock base taken in the same callback.
 */
package com.privetia.app.viewmodel

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.ext.request
import com.jsj.library.ext.toJson
import com.jsj.library.network.AppException
import com.jsj.library.util.Constants
import com.jsj.library.util.GsonUtil
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.ServerTimeBean
import com.privetia.app.model.TabTitleBean
import com.privetia.app.network.getApi
import com.privetia.app.utils.CacheUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InitialViewModel : BaseViewModel() {

    /**
     * Posted only by requestServerTime, after both time keys have been written to MMKVUtil.
     */
    var serverTimeResult = MutableLiveData<ServerTimeBean>()

    /**
     * Posted only by requestAppConfig, after AppConfigModel has received the same object.
     */
    var appConfigData = MutableLiveData<AppConfigBean>()

    /**
     * 生成tab列表
     */
    private val _tabList = MutableLiveData<List<TabTitleBean>>()
    val tabList: LiveData<List<TabTitleBean>> get() = _tabList

    /**
     * 生成explore tab列表
     */
    private val _exploreTabList = MutableLiveData<List<TabTitleBean>>()
    val exploreTabList: LiveData<List<TabTitleBean>> get() = _exploreTabList

    /**
     * Calls the same getAppConfig endpoint as requestAppConfig but keeps only index_top_nav;
     * explore picks the target, so getTabList(true) updates exploreTabList and leaves tabList
     * untouched.
     */
    fun getTabList(explore: Boolean = false, error: (AppException) -> Unit = {}) {
        val map = HashMap<String, String>()
        request({ getApi().getAppConfig(getRequestMap(map)) }, {
            if (explore) _exploreTabList.value = it.index_top_nav
            else _tabList.value = it.index_top_nav
        }, error)
    }

    fun requestAdvertConfig(error: (AppException) -> Unit = {}) {
        val map = HashMap<String, String>()
        // The whole response goes to AppConfigModel first, then individual slots are handled
        // below.
        request({ getApi().getAdvert(getRequestMap(map)) }, {
            //设置广告数据
            AppConfigModel.setAdvertData(it)
            // messages are built but not printed
            "ADS request:$it"
            "ADS request notice_up: ${GsonUtil.gsonToString(it.notice_up)}"
            "ADS request collect_up: ${GsonUtil.gsonToString(it.collect_up)}"
            "ADS request downloaded_up: ${GsonUtil.gsonToString(it.downloaded_up)}"
            //启动页广告
            if (!it.start.isNullOrEmpty()) {
                // One start advert is picked at random from the non-empty list, so repeated calls
                // may store different splash data.
                val startIndex = it.start.randomOrNull()
                if (startIndex != null) {
                    // Image and url are written as a pair under the splash keys, so readers of
                    // those keys get values from the same advert.
                    MMKVUtil.putString(Constants.KEY_SPLASHIMG, startIndex.data.image)
                    MMKVUtil.putString(Constants.KEY_SPLASHURL, startIndex.data.url)
                    //预加载启动页广告图片
                    loadAdvertImageOnly(startIndex)
                } else {
                    MMKVUtil.putString(Constants.KEY_SPLASHIMG, "")
                    MMKVUtil.putString(Constants.KEY_SPLASHURL, "")
                }
            }
            // For each slot only the first entry is passed to loadAdvertImageOnly; empty slots are
            // skipped, which also avoids indexing [0] on an empty list.
            if (it.index_popup.isNotEmpty()) {
                loadAdvertImageOnly(it.index_popup[0])
            }
            if (it.search_input_under.isNotEmpty()) {
                loadAdvertImageOnly(it.search_input_under[0])
            }
            if (it.screen_index.isNotEmpty()) {
                loadAdvertImageOnly(it.screen_index[0])
            }
            if (it.player_episode_up.isNotEmpty()) {
                loadAdvertImageOnly(it.player_episode_up[0])
            }
            if (it.player_recommend_up.isNotEmpty()) {
                loadAdvertImageOnly(it.player_recommend_up[0])
            }
            if (it.search_result_up.isNotEmpty()) {
                loadAdvertImageOnly(it.search_result_up[0])
            }
            if (it.play_record_up.isNotEmpty()) {
                loadAdvertImageOnly(it.play_record_up[0])
            }
            if (it.downloaded_up.isNotEmpty()) {
                loadAdvertImageOnly(it.downloaded_up[0])
            }
            if (it.collect_up.isNotEmpty()) {
                loadAdvertImageOnly(it.collect_up[0])
            }
            if (it.projection_up.isNotEmpty()) {
                loadAdvertImageOnly(it.projection_up[0])
            }
            if (it.player_pause.isNotEmpty()) {
                loadAdvertImageOnly(it.player_pause[0])
            }
            if (it.notice_up.isNotEmpty()) {
                loadAdvertImageOnly(it.notice_up[0])
            }
            if (it.user_index.isNotEmpty()) {
                loadAdvertImageOnly(it.user_index[0])
            }
        }, error)
    }

    private fun loadAdvertImageOnly(advertBean: AdvertBean) {
    }

    /**
     * One response feeds three stores: AppConfigModel, appConfigData for observers, and the about
     * section serialized to JSON through CacheUtil.
     */
    fun requestAppConfig(error: (AppException) -> Unit = {}) {
        val map = HashMap<String, String>()
        request({ getApi().getAppConfig(getRequestMap(map)) }, {
            AppConfigModel.setAppConfig(it)
            appConfigData.value = it
            CacheUtil.setContactUsInfo(it.about.toJson())
        }, error)
    }

    fun requestSearchRankingData() {
        val map = HashMap<String, String>()
        request({ getApi().searchRanking(getRequestMap(map)) }, {
        })
    }

    /**
     * Takes two failure callbacks: error for AppException and throwable for any other Throwable,
     * both forwarded to request.
     */
    fun requestServerTime(error: (AppException) -> Unit = {}, throwable: (Throwable) -> Unit = {}) {
        val map = HashMap<String, String>()
        request({ getApi().getServerTime(getRequestMap(map)) }, {
            val timeClock = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            Log.e("xxxx", "服务器返回的时间:" + it.timezone + ",timestamp=" + it.timestamp)
            // The server timestamp and the local elapsedRealtime base are written in the same
            // callback, so both describe the same moment; the base is stored as a Long.
            MMKVUtil.putString(Constants.KEY_SERVERTIME, it.timestamp.toString())
            // elapsedRealtime counts milliseconds since boot and is not changed by wall-clock
            // edits. Paired with the stored timestamp, a reader can estimate server time as
            // timestamp plus elapsed since the base: timestamp 1,000,000 with base 50,000 read at
            // 80,000 gives 1,030,000.
            val elapsedRealtime1 = SystemClock.elapsedRealtime()
            Log.e("xxxx", "刷新本地的基准时间2:" + elapsedRealtime1)
            MMKVUtil.putLong(Constants.KEY_LOCALTIMEBASE, elapsedRealtime1)
            val d1 = Date(it.timestamp)
            // Boot-relative milliseconds are treated here as epoch time, so t2 is not a wall-clock
            // reading and is only logged.
            val d2 = Date(elapsedRealtime1)
            val t1 = timeClock.format(d1)
            val t2 = timeClock.format(d2)
            Log.e("xxxx", "刷新本地的基准时间1:$t1")
            Log.e("xxxx", "刷新本地的基准时间2:$t2")
            // Assigned last, so observers run after both time keys are already in MMKVUtil.
            serverTimeResult.value = it
        }, error, throwable)
    }

    fun requestTipListData() {
        val map = HashMap<String, String>()
        request({ getApi().searchTipList(getRequestMap(map)) }, {
        })
    }

    /**
     * isShowDialog is passed to request as its fourth argument; the result is not kept by this
     * class.
     */
    fun requestUserInfoData(isShowDialog: Boolean = false, error: (AppException) -> Unit = {}) {
        val map = HashMap<String, String>()
        request({ getApi().getUserInfo(getRequestMap(map)) }, {
        }, error, isShowDialog)
    }

    fun setSkipAd() {
    }
}
