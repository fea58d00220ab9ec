package com.privetia.app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.Observer
import com.jsj.library.base.activity.BaseVMActivity
import com.jsj.library.network.AppException
import com.jsj.library.util.LogUtil
import com.privetia.app.R
import com.privetia.app.databinding.ActivitySplash2Binding
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.ServerTimeBean
import com.privetia.app.model.UrlBean
import com.privetia.app.network.NetworkApi
import com.privetia.app.network.getApi
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.RootUtils
import com.privetia.app.viewmodel.InitialViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher. Checks the chosen route online, loads the app data through it, then opens the
 * main screen; a route that fails shows the red error state and the route switch dialog.
 */
class SplashActivity2 : BaseVMActivity<InitialViewModel, ActivitySplash2Binding>() {

    /** Views looked up once, by id. */
    @JvmField
    val `_$_findViewCache`: MutableMap<Int, View> = HashMap()

    /** The routes: the setting's base URL first, then the one the user picked last, if other. */
    private val routes: List<Pair<String, String>> by lazy {
        val first = getString(R.string.route_default) to NetworkApi.baseUrl
        val saved = CacheUtil.getUserSelectBean()?.let { it.name to it.url }
        listOfNotNull(first, saved?.takeIf { it.second != first.second })
    }

    /** The route in use: its name and base URL. */
    var selectRoute: Pair<String, String> = "" to ""
        private set

    private var routeIndex = 0
    private var appDataRequested = false
    private var routeDialog: Dialog? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun getRootLayout(): View {
        mBinding = ActivitySplash2Binding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        LogUtil.d("Splash", "rooted device: " + RootUtils.hasRootPrivilege())
        selectRoute = routes[routeIndex]
        applyServerStatus(this)
        checkUrl(selectRoute.second)
    }

    override fun createObserver() {
        ViewUtils.observeData(mViewModel.serverTimeResult, this, Observer<ServerTimeBean> { requestAppData() })
        ViewUtils.observeData(mViewModel.appConfigData, this, Observer<AppConfigBean> {
            MainActivity2.startActivity(this, false)
            DialogWindowUtils.finishActivity(this)
        })
    }

    /**
     * Asks the route whether it serves; the answer is the route's own name and URL. A route that
     * passes is saved as the user's pick when save is set.
     */
    private fun checkUrl(url: String, save: Boolean = false) {
        val success = RouteCheckSuccessHandler(this)
        val failure = RouteCheckFailureHandler(this)
        scope.launch {
            NetworkApi.baseUrl = url
            val result = runCatching { withContext(Dispatchers.IO) { getApi().checkRoute() } }
            val route = result.getOrNull()?.takeIf { it.isSuccess() }?.data
            when {
                route != null -> {
                    if (save) CacheUtil.setUserSelectBean(UrlBean(selectRoute.first, selectRoute.second))
                    success(route)
                }
                else -> failure(result.exceptionOrNull() as? Exception
                    ?: AppException(result.getOrNull()?.code ?: -1, result.getOrNull()?.msg))
            }
        }
    }

    /** Uses the route: its URL for every request; then the server time, the user and the app data. */
    fun cacheLogic(bean: UrlBean) {
        NetworkApi.baseUrl = bean.url.ifEmpty { selectRoute.second }
        selectRoute = bean.name to NetworkApi.baseUrl
        applyServerStatus(this)
        mViewModel.requestServerTime(ServerTimeErrorHandler(this))
        mViewModel.requestUserInfoData(false, UserInfoErrorHandler(this))
    }

    fun handleException(e: Exception) {
        errorProcess((e as? AppException)?.errorMsg ?: e.message)
    }

    /** Loads what the main screen needs, once; a failed app config is a route error. */
    fun requestAppData() {
        if (appDataRequested) return
        appDataRequested = true
        mViewModel.requestAdvertConfig()
        mViewModel.getTabList()
        mViewModel.requestAppConfig { error ->
            appDataRequested = false
            errorProcess(error.errorMsg)
        }
    }

    fun errorProcess(error: String?) {
        applyErrorState(this, error)
    }

    fun showRouteSwitchDialog() {
        if (routeDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(this).setTitle(R.string.route_switch_title)
        ActivityUtils.setMessage(builder, getString(R.string.route_switch_message))
        PlayerDialogUtils.setCancelable(builder, true)
        DialogWindowUtils.setPositiveButton(builder, getString(R.string.route_switch_ok),
            DialogInterface.OnClickListener { _, _ -> toRouteSwitch() })
        routeDialog = ViewUtils.createDialog(builder)
        ViewUtils.showDialog(routeDialog)
    }

    /** Moves to the next route and checks it; it is remembered as the user's pick once it passes. */
    fun toRouteSwitch() {
        routeDialog?.let { ViewUtils.dismissDialog(it) }
        routeIndex = (routeIndex + 1) % routes.size
        selectRoute = routes[routeIndex]
        applyServerStatus(this)
        checkUrl(selectRoute.second, save = true)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
