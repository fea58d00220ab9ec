package com.jsj.library.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jsj.library.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * An activity with a view model of type VM and a view binding of type VB. getRootLayout makes
 * the binding, sets mBinding and returns its root; onCreate shows it, then runs initData and
 * createObserver.
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : Any> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mBinding: VB

    abstract fun getRootLayout(): View

    abstract fun initData()

    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getRootLayout())
        mViewModel = createViewModel()
        initData()
        createObserver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass as ParameterizedType
        return ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
    }
}
