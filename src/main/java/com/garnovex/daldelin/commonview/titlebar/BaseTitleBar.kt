/*
 * Base FrameLayout for activity title bars, where subclasses supply a view binding (inflated once
 * at construction) and implement setup, event, survey-mode and refresh hooks. The bar stays
 * registered with the default EventBus only while attached to a window, and callers inject a
 * callback and a device-change flag through setters.
 */
package com.garnovex.daldelin.commonview.titlebar

import androidx.viewbinding.ViewBinding
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garnovex.daldelin.base.BaseActivity
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus

abstract class BaseTitleBar<VB:ViewBinding> @JvmOverloads
constructor(activity:BaseActivity, val name:String,attrs: AttributeSet?=null , defStyleAttr:Int=0, defStyleRes:Int =0)
    : FrameLayout(activity, attrs, defStyleAttr, defStyleRes) {
    lateinit var titleBarProvider:TitleBarProvider

    protected val activity  = activity

    protected var binding:VB

    // Lateinit, so setCallbackListener must run before any read, or Kotlin throws
    // UninitializedPropertyAccessException.
    protected lateinit var titleBarImplCallback: TitleBarImplCallback

    private var canChangeDevice = false

    init {
        val inflater = LayoutInflater.from(context)
        // createBinding runs inside the superclass constructor, so it must not read subclass
        // properties, which are still unset at this point.
        binding = createBinding(inflater)
    }

    open fun isDeviceSwitchable(): Boolean{
        return false
    }

    protected abstract fun createBinding(inflater:LayoutInflater):VB

    abstract fun initView()

    abstract fun bindEvents()

    abstract fun setSurveyMode(surveyMode:Boolean)

    abstract fun isSurveyMode():Boolean

    abstract fun refreshView()

    protected fun isCanChangeDevice():Boolean{ return canChangeDevice }

    // Pairs with the unregister in onDetachedFromWindow, so events reach the bar only while it is
    // attached.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().apply {
            register(this@BaseTitleBar)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().apply {
            unregister(this@BaseTitleBar)
        }
    }

    fun setCallbackListener(lis:TitleBarImplCallback){
        titleBarImplCallback = lis
    }

    fun setIsCanChangeDevice(ichange:Boolean){
        canChangeDevice = ichange
    }

}
