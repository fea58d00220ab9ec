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
import com.umeng.pagesdk.apkfxxxxxxx.hidden.Hidden0

import io.noties.markwon.Markwon

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator

import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.TransportState

/**
 * 主界面
 */
class MainActivity2 : BaseVMActivity<BaseViewModel, ActivityMain2Binding>() {

    private val txBaseHelper = TxBaseHelper()
    private var navList: List<NoticeData>? = null
    private var announceTopAdapter: AnnounceTopAdapter? = null
    private var announceNavAdapter: AnnounceNavAdapter? = null
    private var uploadPost: Boolean = false // 是否进入了上传页面
    private var requestPending: Boolean = false//是否正在刷新token
    private val tabListAnnonce: MutableList<Notice> = ArrayList()
    private var markWork: Markwon? = null
    private lateinit var navRv: RecyclerView
    private lateinit var tovRv: RecyclerView
    private lateinit var closeButton: ImageButton
    private lateinit var tvExtent: TextView
    private lateinit var tvTitle: TextView
    private lateinit var contentScroll: NestedScrollView
    private var extVO: ExtendVO? = null
    private var mCommentDialog: CommentDialog? = null
    private var mShareDialog: ShareDialog? = null
    private val mFragmentContainerHelper = FragmentContainerHelper()
    private val mFragments = ArrayList<Fragment>()
    private lateinit var userViewModel: UserViewModel
    private lateinit var luckyMovieViewModel: LuckyMovieViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var magicIndicator: MagicIndicator
    private lateinit var tipFrame: FrameLayout
    /**
     * With five tabs the zero-based indices run 0 to 4, so MINEPAGE_INDEX 4 is the last tab and
     * SOCIALPOST_INDEX 2 is the middle one.
     */
    private var tabCount = 5
    private var socialPostSelected = false
    private var currentIndex = 0//当前tab
    private val SOCIALPOST_INDEX: Int = 2
    private val MINEPAGE_INDEX: Int = 4
    private val homeFragment: Home2Fragment = Home2Fragment.newInstance()
    private var stateFlag = false
    private var stateValue = 0
    private lateinit var deviceControl: DeviceControl
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 1000 ms on the main looper, so progress queries keep running until its
     * callbacks are removed from the handler. Posting it a second time would double the query
     * rate.
     */
    private val queryProgressRunnable = object : Runnable {
        override fun run() {
            queryProgress()
            handler.postDelayed(this, 1000)
        }
    }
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

        // 底部 tab 图标，由 native 类初始化赋值
        lateinit var HOMEICONS: List<Int>
            /**
             * Only code in MainActivity2 can assign this list. Reading it before assignment throws
             * UninitializedPropertyAccessException.
             */
            private set

        var mCurrentIndex = 0

        fun startActivity(context: Context?, useCache: Boolean) {
            val intent = Intent(context, MainActivity2::class.java)
            // The flag is stored under the key "usecache", and anything reading it must use the
            // same key.
            intent.putExtra("usecache", useCache)
            context?.startActivity(intent)
        }
    }

    private external fun callLogin()

    private external fun castConnect()

    private external fun castPlay()

    private external fun B()

    private external fun C()

    private external fun D()

    private external fun castSeek(position: Long)

    private external fun F()

    private external fun handleExtendAction(ext: ExtendVO)

    private external fun O()

    private external fun P()

    private external fun preloadVideos(videoUrls: List<ShortVideoBean>)

    private external fun queryProgress()

    private external fun resetToDefault()

    private external fun scaleInToBottom()

    @SuppressLint("NotifyDataSetChanged")
    private external fun W()

    private external fun X()

    private external fun showNoticeDialog()

    private external fun startCastProgress()

    private external fun stopCastProgress()

    private external fun switchPages(index: Int)

    private external fun f0()

    private external fun g0()

    private external fun updateData(data: Notice)

    @SuppressLint("NotifyDataSetChanged")
    private external fun updateNavSelection(tabs: List<NoticeData>, position: Int)

    @SuppressLint("NotifyDataSetChanged")
    private external fun updateTabSelection(tabs: List<NoticeData>, position: Int)

    override external fun createObserver()

    external fun getMFragmentContainerHelper(): FragmentContainerHelper

    external fun getMFragments(): ArrayList<Fragment>

    override external fun getRootLayout(): View

    override external fun initData()

    external fun isSocialPostSelected(): Boolean

    external fun isUploadPost(): Boolean

    override external fun onBackPressed()

    @RequiresApi(30)
    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onDestroy()

    override external fun onResume()

    external fun onRxEvent(event: RxEvent, info: EventInfo?)

    override external fun onUserLeaveHint()

    external fun reinitializeUI()

    external fun setSocialPostSelected(selected: Boolean)

    external fun setUploadPost(uploadPost: Boolean)

    external fun showPromptDialog(context: Context, reason: String?, onUpdate: () -> Unit)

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

        // Only the social tab reacts, and each animation end flips the selected flag. Two ends in
        // a row therefore restore the previous state. The activity must be set before the first
        // end, or the lateinit access throws.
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

    private class CastConnectListener(private val activity: MainActivity2) : OnDeviceControlListener {
        override fun onAvTransportStateChanged(state: TransportState) {
        }

        /**
         * The playing flag is set before playback starts, and event 125 is sent only after
         * castPlay has been called.
         */
        override fun onConnected(device: Device<*, *, *>) {
            CastManager.playing = true
            activity.castPlay()
            RxBus.getInstance().send(125, null)
        }

        override fun onDisconnected(device: Device<*, *, *>) {
        }
    }

    private class CastPlayCallback(private val activity: MainActivity2) : ServiceActionCallback<Unit> {
        override fun onSuccess(result: Unit) {
            activity.deviceControl.play()
            // A start position of zero or less skips the seek. The value is scaled by 1000, so a
            // start position of 90 calls castSeek(90000).
            if (CastManager.startPosition > 0) {
                activity.castSeek((CastManager.startPosition * 1000).toLong())
                // It is cleared after use so the resume seek applies to this playback only and is
                // not repeated on the next success.
                CastManager.startPosition = 0
            }
            // 播放成功
            CastManager.paused = false
            RxBus.getInstance().send(104, null)
            RxBus.getInstance().send(128, null)
            activity.startCastProgress()
        }

        /**
         * A failed play changes no cast state and starts no progress polling.
         */
        override fun onFailure(msg: String) {
        }
    }

    private class ShortVideoStateLambda(private val activity: MainActivity2) : (ResultState<ShortVideoAllBean>) -> Unit {
        override fun invoke(state: ResultState<ShortVideoAllBean>) {
            // Only a successful result reaches preloadVideos. The error callback is empty, so a
            // failed load preloads nothing.
            activity.parseState(state, PreloadVideosLambda(activity), { })
        }
    }

    private class PreloadVideosLambda(private val activity: MainActivity2) : (ShortVideoAllBean) -> Unit {
        override fun invoke(result: ShortVideoAllBean) {
            activity.preloadVideos(result.list)
        }
    }

    private class NoticeLambda(private val activity: MainActivity2) : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            if (show) activity.showNoticeDialog()
        }
    }

    private class CommentDialogLambda(private val activity: MainActivity2) : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            if (show) {
                // The dialog is kept in a field so a later hide request can dismiss it. A hide
                // request with no dialog held does nothing.
                activity.mCommentDialog = CommentDialog("").apply {
                    show(activity.supportFragmentManager, "comment_dialog")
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
            // Missing share info is passed to the dialog as an empty string rather than null.
            val info = CacheUtil.shareInfo ?: ""
            if (show) {
                activity.mShareDialog = ShareDialog().apply {
                    isCancelable = true
                    setShareInfoData(info)
                    show(activity.supportFragmentManager, "share_dialog")
                }
            } else {
                // The field is cleared after dismissing, so a repeated hide request is a no-op.
                activity.mShareDialog?.let {
                    it.dismiss()
                    activity.mShareDialog = null
                }
            }
        }
    }

    private class RefreshTokenLambda(private val activity: MainActivity2) :
        (RefreshTokenBean) -> Unit {
        override fun invoke(result: RefreshTokenBean) {
            // Clears the pending flag once a refresh result arrives, so another refresh may be
            // started.
            activity.requestPending = false
            // 更新 token
            with(MMKVUtil) {
                // The access token and refresh token are replaced together from the same result,
                // so they always come from one refresh.
                token = result.access_token
                refreshToken = result.refresh_token
            }
        }
    }
}
