/*
 * The main screen hosts five tab pages in one container, shows a notice panel, casts video to a TV
 * over DLNA and prefetches the opening bytes of short videos. Results arrive through LiveData
 * observers registered in createObserver and through RxBus events reposted to the main thread, and
 * small listener classes holding the activity turn each result into a call on it. Casting runs in
 * order: castConnect, then castPlay once connected, then a once-per-second position query that
 * lasts until stopCastProgress or onDestroy. initData must set the view models before
 * createObserver runs, and getRootLayout must find the views before initData and switchPages touch
 * them, or the lateinit fields throw.
 */
package com.privetia.app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.cast.dlna.dmc.control.DeviceControl
import com.android.cast.dlna.dmc.control.OnDeviceControlListener
import com.android.cast.dlna.dmc.control.ServiceActionCallback
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.network.ResultState
import com.jsj.library.rxbus.EventInfo
import com.jsj.library.rxbus.RxBus
import com.jsj.library.rxbus.RxEvent
import com.jsj.library.util.MMKVUtil
import com.privetia.app.adapter.AnnounceNavAdapter
import com.privetia.app.adapter.AnnounceTopAdapter
import com.privetia.app.common.CastManager
import com.privetia.app.databinding.ActivityMain2Binding
import com.privetia.app.ext.parseState
import com.privetia.app.model.ExtendVO
import com.privetia.app.model.Notice
import com.privetia.app.model.NoticeData
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.model.ShortVideoAllBean
import com.privetia.app.model.ShortVideoBean
import com.privetia.app.ui.home.Home2Fragment
import com.privetia.app.ui.shortvideo.CommentDialog
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.update.TxBaseHelper
import com.privetia.app.viewmodel.HomeViewModel
import com.privetia.app.viewmodel.UserViewModel
import com.privetia.app.widget.ShareDialog
import com.umeng.pagesdk.apkfxxxxxxx.Loader
import com.umeng.pagesdk.apkfxconfig.hidden.Hidden0

import io.noties.markwon.Markwon

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator

import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.TransportState
import android.app.AlertDialog
import android.content.IntentFilter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.cast.dlna.dmc.DLNACastManager
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.network.NetworkApi
import com.privetia.app.router.Router
import com.privetia.app.ui.mine.MineFragment
import com.privetia.app.ui.social.SocialFragment
import com.privetia.app.utils.update.SoftCheckUpdateUtil
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.ui.resetToDefault as resetNoticesToDefault
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 主界面
 */
class MainActivity2 : BaseVMActivity<BaseViewModel, ActivityMain2Binding>() {

    private val txBaseHelper = TxBaseHelper()
    /**
     * Notices of the chosen tab. updateNavSelection ignores any position outside this list, so
     * while it is empty every title click is ignored.
     */
    internal val navList: MutableList<NoticeData> = ArrayList()
    internal var announceTopAdapter: AnnounceTopAdapter? = null
    internal var announceNavAdapter: AnnounceNavAdapter? = null
    internal var uploadPost: Boolean = false // 是否进入了上传页面
    /**
     * While true, callLogin returns at once, so at most one refresh request is in flight.
     */
    internal var requestPending: Boolean = false//是否正在刷新token
    /**
     * Replaced as a whole by each noticeResult, never merged with the previous list.
     */
    internal val tabListAnnounce: MutableList<Notice> = ArrayList()
    internal var markwon: Markwon? = null
    internal lateinit var navRv: RecyclerView
    internal lateinit var tovRv: RecyclerView
    internal lateinit var closeButton: ImageButton
    internal lateinit var tvExtent: TextView
    private lateinit var tvTitle: TextView
    private lateinit var contentScroll: NestedScrollView
    /**
     * The ext of the notice last shown by updateData; null hides the extend button.
     */
    internal var extVO: ExtendVO? = null
    internal var mCommentDialog: CommentDialog? = null
    internal var mShareDialog: ShareDialog? = null
    /**
     * Keeps the magic indicator in step with currentIndex; reinitializeUI attaches a fresh
     * navigator to it.
     */
    internal val mFragmentContainerHelper = FragmentContainerHelper()
    /**
     * List order defines the tab indices: 0 home, 1 and 2 TabPageFragment, 3 SocialFragment, 4
     * MineFragment. SOCIALPOST_INDEX and MINEPAGE_INDEX must match this order.
     */
    private val mFragments = ArrayList<Fragment>()
    private lateinit var userViewModel: UserViewModel
    private lateinit var luckyMovieViewModel: LuckyMovieViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var magicIndicator: MagicIndicator
    internal lateinit var tipFrame: FrameLayout
    private var tabCount = 5
    private var socialPostSelected = false
    internal var currentIndex = 0//当前tab
    internal val SOCIALPOST_INDEX: Int = 2
    internal val MINEPAGE_INDEX: Int = 4
    /**
     * Created with the activity, so each run of initData puts this same instance back into
     * mFragments.
     */
    private val homeFragment: Home2Fragment = Home2Fragment.newInstance()
    private var stateFlag = false
    private var stateValue = 0
    internal lateinit var deviceControl: DeviceControl
    /**
     * Main-looper handler: the cast progress loop and the reposted RxBus events both run on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob keeps one failed child, such as a preload, from cancelling the others; the
     * scope is cancelled in onDestroy.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var rxDisposable: Disposable? = null
    private lateinit var tvContent: TextView
    /**
     * One shared listener; initData gives it the activity before switchPages can start an
     * animation that uses it.
     */
    private val iconChangeListener = IconChangeAnimatorListener()
    /** The last cast state and progress ("elapsed,duration") that the cast events told. */
    internal var castState: String? = null
    internal var castProgress: String? = null
    /**
     * Each run queries the position and reposts itself 1000 ms later, so one start gives a query
     * every second until removeCallbacks.
     */
    private val queryProgressRunnable = object : Runnable {
        override fun run() {
            queryProgress()
            handler.postDelayed(this, 1000)
        }
    }
    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls stay paired.
     */
    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    companion object {
        // 方法实现由加固库在类初始化时以 native 方式注册
        init {
            Loader.registerNativesForClass(1, MainActivity2::class.java)
            Hidden0.special_clinit_1_00(MainActivity2::class.java)
        }

        val isOn = false

        // 底部 tab 图标，在 initData 中赋值
        lateinit var HOMEICONS: List<Int>
            private set

        /**
         * Held in the companion, so it outlives one activity instance; initData reopens this tab
         * when started with usecache set to true.
         */
        var mCurrentIndex = 0

        /**
         * 512 * 1024 = 524288 bytes, sent as the Range "bytes=0-524287".
         */
        private const val PRELOAD_BYTES = 512 * 1024

        /**
         * A null context starts nothing; the intent is still built.
         */
        fun startActivity(context: Context?, useCache: Boolean) {
            val intent = Intent(context, MainActivity2::class.java)
            intent.putExtra("usecache", useCache)
            context?.startActivity(intent)
        }
    }

    /** Renews the token pair with the stored refresh token; one request at a time. */
    internal fun callLogin() {
        if (MMKVUtil.refreshToken.isNullOrEmpty() || requestPending) return
        requestPending = true
        // The flag is cleared both by this callback and by RefreshTokenLambda when the new tokens
        // arrive.
        userViewModel.refreshToken { requestPending = false }
    }

    /** Connects to the chosen TV (CastManager.device); once connected it plays CastManager.url. */
    internal fun castConnect() {
        // With no device chosen nothing happens and deviceControl stays unset; castPlay, castSeek
        // and queryProgress throw on the lateinit field until a connection has set it.
        val device = CastManager.device ?: return
        deviceControl = DLNACastManager.connectDevice(device, CastConnectListener(this))
    }

    internal fun castPlay() {
        // A null url or title is sent as an empty string; CastPlayCallback starts playback once
        // the URI is set.
        deviceControl.setAVTransportURI(CastManager.url ?: "", CastManager.title ?: "", CastPlayCallback(this))
    }

    private fun B() {}

    private fun C() {}

    private fun D() {}

    /** position in milliseconds. */
    internal fun castSeek(position: Long) {
        // CastPlayCallback passes the start position in seconds times 1000, so a start of 90
        // becomes 90000.
        deviceControl.seek(position)
    }

    private fun F() {}

    /** Type 1 opens the notice's link in the browser. */
    internal fun handleExtendAction(ext: ExtendVO) {
        // Any other type, or a type 1 with no url, is ignored.
        if (ext.type == 1 && !ext.url.isNullOrEmpty()) Router.openBrowser(this, ext.url)
    }

    private fun O() {}

    private fun P() {}

    /** Fetches the first part of each video into the cache, off the main thread. */
    internal fun preloadVideos(videoUrls: List<ShortVideoBean>) {
        // Null and empty addresses are dropped: three videos with one null and one "" address give
        // one url.
        val urls = videoUrls.mapNotNull { it.play_addr?.takeIf(String::isNotEmpty) }
        // The directory is created on the calling thread before the IO work starts.
        val dir = java.io.File(cacheDir, "preload").apply { mkdirs() }
        uiScope.launch(Dispatchers.IO) {
            for (url in urls) {
                // runCatching lets one failing url be skipped without ending the loop; its error
                // is dropped.
                runCatching {
                    val request = okhttp3.Request.Builder().url(url).header("Range", "bytes=0-${PRELOAD_BYTES - 1}").build()
                    NetworkApi.client.newCall(request).execute().use { response ->
                        val body = response.body
                        // Any 2xx counts, so a 206 partial answer is written; a server that
                        // ignores Range and answers 200 has its whole body written.
                        if (response.isSuccessful && body != null) {
                            // The file name is the url's hashCode, which can be negative; the same
                            // url overwrites the same file on the next preload.
                            java.io.File(dir, url.hashCode().toString()).writeBytes(body.bytes())
                        }
                    }
                }
            }
        }
    }

    internal fun queryProgress() {
        // The answer is handled by QueryProgressCallback.
        deviceControl.getPositionInfo(QueryProgressCallback(this))
    }

    private fun resetToDefault() {
        // Calls the top-level function through its import alias; the unaliased name would resolve
        // to this member and recurse.
        uiScope.launch { resetNoticesToDefault() }
    }

    /** Shrinks the tip into the bottom bar, then hides it. */
    internal fun scaleInToBottom() {
        // The pivot sits on the bottom edge, so the tip shrinks toward the bottom; pivotX keeps
        // its default.
        tipFrame.pivotY = tipFrame.height.toFloat()
        tipFrame.animate().scaleX(0f).scaleY(0f).setDuration(300)
            .setListener(ScaleInToBottomListener(this)).start()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun W() {}

    private fun X() {}

    internal fun showNoticeDialog() {
        // The notice tabs are built inside the main-thread scope, so the work ends when the
        // activity is destroyed.
        uiScope.launch { showNoticeTabs(mBinding) }
    }

    internal fun startCastProgress() {
        // Removing first means repeated calls keep a single loop instead of stacking loops.
        handler.removeCallbacks(queryProgressRunnable)
        handler.post(queryProgressRunnable)
    }

    internal fun stopCastProgress() {
        handler.removeCallbacks(queryProgressRunnable)
    }

    /** Shows the page of tab index and hides the others. */
    internal fun switchPages(index: Int) {
        // Out-of-range indices are ignored: with five pages, index 5 does nothing.
        if (index !in mFragments.indices) return
        currentIndex = index
        mCurrentIndex = index
        // uploadPost becomes true only on the social-post tab and false on every other tab.
        uploadPost = index == SOCIALPOST_INDEX
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.forEachIndexed { i, fragment ->
            if (i == index) {
                // Pages are added the first time they are shown, tagged "page" plus the index,
                // e.g. "page2"; later switches only show or hide them.
                if (!fragment.isAdded) transaction.add(R.id.fragment_container, fragment, "page$i")
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // Commits at once, and does not throw if the state has already been saved.
        transaction.commitNowAllowingStateLoss()
        // Opening the mine tab reads the notices: its count is stored and the tab's red dot goes.
        if (index == MINEPAGE_INDEX && AppConfigModel.isAppConfigInitSuccess) {
            // A missing new_notice is stored as 0.
            MMKVUtil.putInt("notice", AppConfigModel.appConfig.new_notice?.toInt() ?: 0)
            reinitializeUI()
        }
        if (index == SOCIALPOST_INDEX) {
            // scaleInToBottom leaves the tip at scale 0, so the scale is restored before it fades
            // in.
            tipFrame.scaleX = 1f
            tipFrame.scaleY = 1f
            tipFrame.visibility = View.VISIBLE
            // The listener gets tabIndex 2 here, so its end toggles socialPostSelected.
            tipFrame.animate().alpha(1f).setDuration(300).setListener(iconChangeListener.also { it.tabIndex = index }).start()
        }
    }

    private fun f0() {}

    private fun g0() {}

    /** Shows a notice: its title, its Markdown content, and its extend button when it has one. */
    internal fun updateData(data: NoticeData) {
        tvTitle.text = data.title
        val content = data.content ?: ""
        // Without markwon the raw Markdown text is shown as it is; null content becomes "".
        markwon?.setMarkdown(tvContent, content) ?: run { tvContent.text = content }
        // Each new notice starts from its top.
        contentScroll.scrollTo(0, 0)
        extVO = data.ext
        tvExtent.text = data.ext?.text
        tvExtent.visibility = if (data.ext == null) View.GONE else View.VISIBLE
    }

    /** A click on a notice title of the chosen tab. */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateNavSelection(tabs: List<Notice>, position: Int) {
        if (position !in navList.indices) return
        // Exactly one title is selected: position 1 in a list of three selects only the second.
        navList.forEachIndexed { i, notice -> notice.isSelected = i == position }
        updateData(navList[position])
        announceNavAdapter?.notifyDataSetChanged()
    }

    /** A click on a tab: it alone is selected, and its notices fill the list. */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateTabSelection(tabs: List<Notice>, position: Int) {
        if (position !in tabs.indices) return
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
        // The chosen tab's first notice is preselected: position 1 with notices [a, b] selects
        // that tab and a.
        tabs[position].notices.forEachIndexed { i, notice -> notice.isSelected = i == 0 }
        announceTopAdapter?.notifyDataSetChanged()
        // The notice list is refilled for the chosen tab inside the main-thread scope.
        uiScope.launch { resetNavAfterClick(position) }
    }

    override fun createObserver() {
        val events = App.eventViewModelInstance
        // Each value is handled by a new listener object holding this activity.
        events.showAnnounceDialog.observe(this, Observer<Boolean> { NoticeLambda(this)(it) })
        events.showCommentDialog.observe(this, Observer<Boolean> { CommentDialogLambda(this)(it) })
        events.showShareDialog.observe(this, Observer<Boolean> { ShareDialogLambda(this)(it) })
        events.selectTab.observe(this, Observer<Int> { IndexSelectListener(this)(it) })
        userViewModel.refreshTokenResult.observe(this, Observer<RefreshTokenBean> { RefreshTokenLambda(this)(it) })
        homeViewModel.shortVideoResult.observe(this, Observer<ResultState<ShortVideoAllBean>> { ShortVideoStateLambda(this)(it) })
        // Each notice result replaces the tab list and raises showAnnounceDialog, which
        // NoticeLambda turns into showNoticeDialog.
        homeViewModel.noticeResult.observe(this, Observer<List<Notice>> { notices ->
            tabListAnnounce.clear()
            tabListAnnounce.addAll(notices)
            events.showAnnounceDialog.value = true
        })
        // Each event is posted to the main handler, so onRxEvent and the state it changes always
        // run on the main thread.
        rxDisposable = RxBus.getInstance().toObservable().subscribe { event ->
            handler.post { onRxEvent(event, event.info) }
        }
    }

    fun getMFragmentContainerHelper(): FragmentContainerHelper = mFragmentContainerHelper

    fun getMFragments(): ArrayList<Fragment> = mFragments

    override fun getRootLayout(): View {
        // mBinding is set here; onBackPressed and showNoticeDialog read it later.
        mBinding = ActivityMain2Binding.inflate(layoutInflater)
        with(mBinding.root) {
            magicIndicator = findViewById(R.id.magic_indicator1)
            tipFrame = findViewById(R.id.tip_frame)
            // A click on the tip goes through selectTab to IndexSelectListener, the same path as
            // other tab requests.
            tipFrame.setOnClickListener { App.eventViewModelInstance.selectTab.value = SOCIALPOST_INDEX }
            navRv = findViewById(R.id.nav_rv)
            tovRv = findViewById(R.id.tov_rv)
            closeButton = findViewById(R.id.close_button)
            tvExtent = findViewById(R.id.tv_extent)
            tvTitle = findViewById(R.id.tv_title)
            tvContent = findViewById(R.id.tv_content)
            contentScroll = findViewById(R.id.content_scroll)
        }
        return mBinding.root
    }

    override fun initData() {
        // Icons are listed by tab index: index 2 uses ic_home_tab4 and index 3 uses ic_home_tab3.
        HOMEICONS = listOf(R.drawable.ic_home_tab1, R.drawable.ic_home_tab2, R.drawable.ic_home_tab4,
            R.drawable.ic_home_tab3, R.drawable.ic_home_tab5)
        val provider = ViewModelProvider(this)
        userViewModel = provider.get(UserViewModel::class.java)
        luckyMovieViewModel = provider.get(LuckyMovieViewModel::class.java)
        homeViewModel = provider.get(HomeViewModel::class.java)
        iconChangeListener.activity = this
        // Cleared first so a second run does not add the pages twice.
        mFragments.clear()
        mFragments.addAll(listOf(homeFragment, TabPageFragment.newInstance("发现"), TabPageFragment.newInstance("发布"),
            SocialFragment(), MineFragment()))
        // The indicator is built before switchPages so the selected page has a navigator to show
        // it.
        reinitializeUI()
        switchPages(if (intent.getBooleanExtra("usecache", false)) mCurrentIndex else 0)
        mFragmentContainerHelper.handlePageSelected(currentIndex, false)
        InitDataCallback(this)()
        // Results arrive through the observers set up in createObserver.
        homeViewModel.getShortVideoList()
        homeViewModel.getNotices()
        SoftCheckUpdateUtil.getInstance().checkSoftUpdate(this)
    }

    fun isSocialPostSelected(): Boolean = socialPostSelected

    fun isUploadPost(): Boolean = uploadPost

    override fun onBackPressed() {
        // The first back press closes the notice panel and reports it closed; only a back press
        // with the panel hidden leaves the screen.
        if (mBinding.announceContainer.visibility == View.VISIBLE) {
            mBinding.announceContainer.visibility = View.GONE
            App.eventViewModelInstance.showAnnounceDialog.value = false
        } else {
            super.onBackPressed()
        }
    }

    @RequiresApi(30)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceiver(screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    /**
     * The progress loop and the event subscription stop before the scope is cancelled and the
     * superclass is destroyed.
     */
    override fun onDestroy() {
        stopCastProgress()
        rxDisposable?.dispose()
        unregisterReceiver(screenOffReceiver)
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume once the config is loaded, so the mine tab's badge follows the
        // stored notice count.
        if (AppConfigModel.isAppConfigInitSuccess) reinitializeUI()
    }

    /** Cast events: 125 connected, 104/128 playing, 121 progress "elapsed,duration", 110 finished. */
    fun onRxEvent(event: RxEvent, info: EventInfo?) {
        when (event.code) {
            // CastPlayCallback sends both 104 and 128 after one successful start, so one start
            // sets "playing" twice.
            104, 128 -> castState = "playing"
            // Ends the once-per-second position query.
            110 -> { castState = "finished"; stopCastProgress() }
            // An event without info sets castProgress to null.
            121 -> castProgress = info?.content
            125 -> castState = "connected"
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    /** Rebuilds the bottom tabs, e.g. after the app config changed the mine tab's badge. */
    fun reinitializeUI() {
        // Each call builds a new navigator and adapter, so tab badges are read again from current
        // state.
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = MagicIndicatorAdapter(this)
        magicIndicator.navigator = navigator
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator)
        // Reselects the current tab without animation after the rebuild.
        mFragmentContainerHelper.handlePageSelected(currentIndex, false)
    }

    fun setSocialPostSelected(selected: Boolean) {
        socialPostSelected = selected
    }

    fun setUploadPost(uploadPost: Boolean) {
        this.uploadPost = uploadPost
    }

    /**
     * "更新" runs onUpdate; "取消" only closes the dialog.
     */
    fun showPromptDialog(context: Context, reason: String?, onUpdate: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(reason)
            .setPositiveButton("更新") { _, _ -> onUpdate() }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * 图标颜色改变动画监听器
     *
     * 该类用于监听动画的结束，并根据当前选中的标签索引来反转社交名称选中取消状态
     */
    private class IconChangeAnimatorListener : AnimatorListenerAdapter() {
        // 当前选中的标签索引
        var tabIndex: Int = 0

        // Activity 引用，用于更新UI状态
        lateinit var activity: MainActivity2

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            // 如果当前选中的标签是社交页面的索引
            if (tabIndex == activity.SOCIALPOST_INDEX) {
                activity.isSocialPostSelected()
                // 更新社交名称选中取消状态，实现选中状态的动态变化
                activity.setSocialPostSelected(!activity.isSocialPostSelected())
            }
        }
    }

    /**
     * On connect, marks the cast as playing, sets the media URI through castPlay and sends 125,
     * which onRxEvent turns into "connected".
     */
    private class CastConnectListener(private val activity: MainActivity2) : OnDeviceControlListener {
        override fun onAvTransportStateChanged(state: TransportState) {
        }

        override fun onConnected(device: Device<*, *, *>) {
            CastManager.isPlaying = true
            activity.castPlay()
            RxBus.getInstance().send(125, null)
        }

        override fun onDisconnected(device: Device<*, *, *>) {
        }
    }

    /**
     * Runs once the URI is set: starts playback, seeks once to the stored start position and then
     * zeroes it so the next cast starts at 0, sends 104 and 128, and starts the progress loop.
     */
    private class CastPlayCallback(private val activity: MainActivity2) : ServiceActionCallback<Unit> {
        override fun onSuccess(result: Unit) {
            activity.deviceControl.play()
            if (CastManager.startPosition > 0) {
                activity.castSeek((CastManager.startPosition * 1000).toLong())
                CastManager.startPosition = 0
            }
            // 播放成功
            CastManager.isPaused = false
            RxBus.getInstance().send(104, null)
            RxBus.getInstance().send(128, null)
            activity.startCastProgress()
        }

        override fun onFailure(msg: String) {
        }
    }

    /**
     * A successful state hands the list to PreloadVideosLambda; errors are passed an empty
     * handler.
     */
    private class ShortVideoStateLambda(private val activity: MainActivity2) : (ResultState<ShortVideoAllBean>) -> Unit {
        override fun invoke(state: ResultState<ShortVideoAllBean>) {
            activity.parseState(state, PreloadVideosLambda(activity), { })
        }
    }

    private class PreloadVideosLambda(private val activity: MainActivity2) : (ShortVideoAllBean) -> Unit {
        override fun invoke(result: ShortVideoAllBean) {
            activity.preloadVideos(result.list)
        }
    }

    /**
     * A false value does nothing here; onBackPressed hides the panel itself.
     */
    private class NoticeLambda(private val activity: MainActivity2) : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            if (show) activity.showNoticeDialog()
        }
    }

    /**
     * True shows a new comment dialog and keeps its reference; false dismisses and clears it, and
     * with no dialog open nothing happens.
     */
    private class CommentDialogLambda(private val activity: MainActivity2) : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            if (show) {
                activity.mCommentDialog = CommentDialog("").apply {
                    show(this@CommentDialogLambda.activity.supportFragmentManager, "comment_dialog")
                }
            } else {
                activity.mCommentDialog?.let {
                    it.dismiss()
                    activity.mCommentDialog = null
                }
            }
        }
    }

    private class ShareDialogLambda(private val activity: MainActivity2) : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            // A missing share info becomes "".
            val info = CacheUtil.shareInfo ?: ""
            if (show) {
                activity.mShareDialog = ShareDialog().apply {
                    isCancelable = true
                    setShareInfoData(info)
                    show(this@ShareDialogLambda.activity.supportFragmentManager, "share_dialog")
                }
            } else {
                activity.mShareDialog?.let {
                    it.dismiss()
                    activity.mShareDialog = null
                }
            }
        }
    }

    private class RefreshTokenLambda(private val activity: MainActivity2) :
        (RefreshTokenBean) -> Unit {
        /**
         * Clears the pending flag and stores both new tokens in MMKVUtil.
         */
        override fun invoke(result: RefreshTokenBean) {
            activity.requestPending = false
            // 更新 token
            with(MMKVUtil) {
                token = result.access_token
                refreshToken = result.refresh_token
            }
        }
    }
}
