/*
 * onCreate inflates VB and sets it as content, gets VM from a ViewModelProvider scoped to this
 * activity, and creates the progress popup. It then runs ensureInit once, which calls the hooks,
 * observes requestLiveData and loads data. Both classes are found by walking the generic
 * superclasses of the runtime class, so a subclass must fix them to concrete classes. onDestroy
 * undoes the observer registration and dismisses the popup.
 */
package com.yh.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.IDelegateUI
import com.yh.base.bean.RequestData
import com.yh.base.view.dialog.PopProgress
import java.lang.reflect.ParameterizedType

/**
 * Base screen of the MVVM pages: makes the view binding VB and the view model VM named by the
 * subclass, runs the IDelegateUI steps in order, and shows the state of VM's requests (loading
 * indicator, error layer or toast, token expiry) as their flags ask.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), IDelegateUI {

    lateinit var mViewModel: VM
    lateinit var mViewBinding: VB
    var mPopProgress: PopProgress? = null
    /**
     * Set by the first ensureInit, so any later call returns without running the steps twice.
     */
    private var isInit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = createViewBinding()
        setContentView(mViewBinding.root)
        // The class is the first BaseViewModel subtype among the subclass's type arguments; a
        // ViewModelProvider keeps one instance across configuration changes.
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
        // The popup is created before ensureInit so that requests started by loadData(true) can
        // show it.
        mPopProgress = PopProgress(this)
        ensureInit()
    }

    override fun ensureInit() {
        if (isInit) return
        // The flag is set before the hooks run, so an ensureInit call made from inside one of them
        // returns at once.
        isInit = true
        initParams()
        initImmersionBar()
        initView()
        initListener()
        lifecycleObserver()
        observer(true)
        // Registered after the hooks and before loadData(true), so the first load's RequestData
        // has an observer.
        mViewModel.requestLiveData.observe(this) { onRequestData(it) }
        loadData(true)
    }

    override fun onDestroy() {
        observer(false)
        hideLoadingDialog()
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(): VB {
        val clz = typeArgument<VB>(ViewBinding::class.java)
        // inflate is static, so invoke gets a null receiver; a VB without inflate(LayoutInflater)
        // makes getMethod throw NoSuchMethodException.
        return clz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    /**
     * The class given for the type parameter bounded by base, read from the subclass's
     * declaration.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typeArgument(base: Class<*>): Class<T> {
        // Given Bar : Foo<BarBinding> and Foo<VB> : BaseActivity<MyVM, VB>, the ViewBinding search
        // finds BarBinding on Foo<BarBinding>. The BaseViewModel search climbs to
        // BaseActivity<MyVM, VB> and finds MyVM; VB there is a type variable, not a Class, and is
        // skipped.
        var type = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && base.isAssignableFrom(arg)) return arg as Class<T>
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        // Reached once the walk passes Object, whose generic superclass is null.
        throw IllegalStateException("${javaClass.name} does not name its ${base.simpleName}")
    }

    /**
     * Follows one request of the view model: the top bit of the flag marks its start.
     */
    private fun onRequestData(data: RequestData) {
        val flag = data.flag
        // Infix and binds tighter than !=, so this reads (flag and FLAG_LOADING) != 0.
        val loading = flag and BaseViewModel.FLAG_LOADING != 0
        if (flag and START != 0) {
            if (loading) showLoadingDialog()
            return
        }
        if (loading) hideLoadingDialog()
        // A cancelled request only loses its popup: no token check, error layer or toast.
        if (flag and BaseViewModel.FLAG_CANCEL != 0) return
        val error = data.error
        if (error == null) {
            // A success hides the error layer, clearing one that an earlier failure left up.
            if (flag and BaseViewModel.FLAG_ERROR_LAYER != 0) getErrorLayer()?.hide()
            return
        }
        tokenInvalid(error.code)
        if (flag and BaseViewModel.FLAG_ERROR_LAYER != 0) {
            // With this flag set but getErrorLayer null, the error is neither shown nor toasted; a
            // null data.retry makes the layer's retry do nothing.
            getErrorLayer()?.show(error.code, error.msg) { data.retry?.invoke() }
        } else if (flag and BaseViewModel.FLAG_NO_TOAST == 0 && error.msg.isNotEmpty()) {
            Toast.makeText(this, error.msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun showLoadingDialog() {
        // The == false test fails when mPopProgress is null, and an already visible popup is not
        // shown again.
        if (!isFinishing && mPopProgress?.isShowing == false) mPopProgress?.show()
    }

    fun hideLoadingDialog() {
        // Dismisses only when showing, so a second call, such as the one in onDestroy, does
        // nothing.
        if (mPopProgress?.isShowing == true) mPopProgress?.dismiss()
    }

    /**
     * Where request errors with FLAG_ERROR_LAYER are shown; none by default.
     */
    open fun getErrorLayer(): ErrorLayer? = null

    /**
     * Called with the code of every failed request, so a subclass can react to an expired login.
     */
    open fun tokenInvalid(code: Int) {}

    override fun initParams() {}

    override fun initImmersionBar() {}

    override fun initView() {}

    override fun initListener() {}

    override fun lifecycleObserver() {}

    override fun observer(isRegister: Boolean) {}

    override fun loadData(isFirst: Boolean) {}

    companion object {
        /**
         * 0x80000000 is a Long literal; toInt keeps only the sign bit, giving Int.MIN_VALUE,
         * -2147483648.
         */
        private const val START = 0x80000000.toInt()
    }
}
