/*
 * Shows a dialog with an optional title, a scrollable message and confirm and cancel buttons, each
 * of which runs its callback and then dismisses the dialog. The constructors store texts,
 * callbacks, width, message gravity, title style and button visibility in private fields.
 * onCreateView lets the base class build the view and then calls initView, which copies those
 * fields onto the binding. After that, onViewCreated tells an optional IInitCompleteListener that
 * setup is done. The window is getWindowWidth pixels wide and wraps its content in height.
 */
package com.garnovex.customwidget.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.garnovex.customwidget.databinding.DialogCommonTipBinding
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper

/**
 * Each constructor delegates to the four-argument one and then overwrites only the fields it
 * takes, so every field not passed keeps its declared default.
 */
class CommonTipsDialog : BaseDialogFragment<DialogCommonTipBinding> {
    private val title: CharSequence?

    private val message: CharSequence

    /**
     * Runs before the dialog is dismissed; when cancelClick is null, the cancel button only
     * dismisses.
     */
    private val confirmClick: () -> Unit

    private val cancelClick: (() -> Unit)?

    private var confirmText: CharSequence? = null

    private var cancelText: CharSequence? = null
    /**
     * Zero means no fixed width; only constructors with a width parameter set it.
     */
    private var dialogWidth = 0
    private var textGravity: Int = Gravity.CENTER
    /**
     * Only affects the title's style; the existing typeface family is kept.
     */
    private var titlebold = false

    /**
     * Held until onViewCreated; replacing it only matters if done before the view is created.
     */
    private var initListener: IInitCompleteListener? = null

    interface IInitCompleteListener {
        fun onInitComplete()
    }

    constructor(
        title: CharSequence?,
        message: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null
    ) : super() {
        this.title = title
        this.message = message
        this.confirmClick = confirmClick
        this.cancelClick = cancelClick
        this.textGravity = Gravity.CENTER
    }

    constructor(
        width: Int,
        title: CharSequence?,
        message: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null
    ) : this(
        title,
        message,
        confirmClick,
        cancelClick
    ) {
        this.dialogWidth = width
    }

    constructor(
        title: CharSequence?,
        message: CharSequence,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null
    ) : this(
        title,
        message,
        confirmClick,
        cancelClick
    ) {
        // toString() turns a styled CharSequence into a plain String, so any spans in the button
        // texts are not shown.
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
    }

    constructor(
        width: Int,
        title: CharSequence?, message: CharSequence,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null
    ) : this(
        title,
        message,
        confirmClick,
        cancelClick
    ) {
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
        this.dialogWidth = width
    }

    /**
     * Passing messageCenter = false aligns the message to the start edge; true leaves the CENTER
     * set by the delegated constructor.
     */
    constructor(
        width: Int,
        title: CharSequence?,
        message: CharSequence,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null,
        titlebold: Boolean = false,
        messageCenter: Boolean = true
    ) : this(
        title,
        message,
        confirmClick,
        cancelClick
    ) {
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
        this.dialogWidth = width
        if (!messageCenter) {
            this.textGravity = Gravity.START
        }
        this.titlebold = titlebold
    }

    constructor(
        title: CharSequence?,
        message: CharSequence,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null,
        titlebold: Boolean = false,
        messageCenter: Boolean = true
    ) : this(
        title,
        message,
        confirmClick,
        cancelClick
    ) {
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
        if (!messageCenter) {
            this.textGravity = Gravity.START
        }
        this.titlebold = titlebold
    }

    /**
     * These initializers run before any constructor body, so the assignments in the constructor
     * below override them.
     */
    private var showConfirmButton: Boolean = true
    private var showCancelButton: Boolean = true
    /**
     * The only constructor that can hide buttons; since the last two parameters have no defaults,
     * callers skipping the defaulted ones must name them.
     */
    constructor(
        title: CharSequence?,
        message: CharSequence,
        confirmText: CharSequence,
        cancelText: CharSequence,
        confirmClick: () -> Unit,
        cancelClick: (() -> Unit)? = null,
        titlebold: Boolean = false,
        messageCenter: Boolean = true,
        showConfirmButton: Boolean,
        showCancelButton: Boolean
    ) : this(
        title,
        message,
        confirmClick,
        cancelClick
    ) {
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
        if (!messageCenter) {
            this.textGravity = Gravity.START
        }
        this.titlebold = titlebold
        this.showConfirmButton = showConfirmButton
        this.showCancelButton = showCancelButton
    }

    /**
     * Gives an empty message, a no-op confirm action and width 0, so the screen-fraction width
     * applies.
     */
    constructor() : this(0, null, "", {}, null)

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogCommonTipBinding {
        return DialogCommonTipBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }
    override fun getWindowWidth(): Int {
        // A width given to the constructor is used as it is; zero (no width) falls back to a
        // fraction of the screen.
        if (dialogWidth > 0) return dialogWidth
        var ret =
            0
        if (DeviceFlags.isLargeScreen())
            // For example, if ScreenUtils.getAppScreenWidth() returns 1080, the dialog is 540 wide on a large screen and
            // 918 otherwise; toInt() truncates the fraction.
            ret = (ScreenUtils.getAppScreenWidth() * 0.5).toInt() else
            ret = (ScreenUtils.getAppScreenWidth() * 0.85).toInt()
        return ret
    }
    override fun getWindowHeight(): Int {
        // Lets the dialog grow with the message, up to any limit set in initView.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView reads binding, so it is called only after the base onCreateView has returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return view
    }

    private fun initView() {
        // A null or empty title hides the title view. Both branches give the message 20dp side
        // padding and 15dp top and bottom padding.
        if (title==null || title.isEmpty()){
            binding.txtCornerDialogTitle.visibility = View.GONE
            binding.txtCornerDialogMessage.setPadding(
                SizeUtils.dp2px(20.0f),
                SizeUtils.dp2px(15.0f),
                SizeUtils.dp2px(20.0f),
                SizeUtils.dp2px(15.0f)
            )
        }else{
            binding.txtCornerDialogTitle.visibility = View.VISIBLE
            binding.txtCornerDialogTitle.text = title
            binding.txtCornerDialogMessage.setPadding(
                SizeUtils.dp2px(20.0f),
                SizeUtils.dp2px(15.0f),
                SizeUtils.dp2px(20.0f),
                SizeUtils.dp2px(15.0f)
            )
        }
        // A null text leaves whatever label the layout defines.
        if (confirmText != null) {
            binding.txtCornerDialogConfirm.setText(confirmText)
        }
        if (cancelText != null) {
            binding.txtCornerDialogCancel.setText(cancelText)
        }
        binding.txtCornerDialogMessage.text = message
        // dismissAllowingStateLoss still dismisses if the click arrives after the host's state was
        // saved, instead of failing as a plain dismiss would.
        binding.txtCornerDialogConfirm.setOnClickListener {
            confirmClick.invoke()
            dismissAllowingStateLoss()
        }
        binding.txtCornerDialogCancel.setOnClickListener {
            cancelClick?.invoke()
            dismissAllowingStateLoss()
        }
        // Lets a message longer than the view's height scroll inside the TextView.
        binding.txtCornerDialogMessage.movementMethod = ScrollingMovementMethod.getInstance()
       binding.txtCornerDialogMessage.gravity = textGravity
        if (titlebold){
            binding.txtCornerDialogTitle.setTypeface(binding.txtCornerDialogTitle.getTypeface(), Typeface.BOLD);
        }else{
            binding.txtCornerDialogTitle.setTypeface(binding.txtCornerDialogTitle.getTypeface(), Typeface.NORMAL);
        }
        // On devices where BradeLioDeviceHelper reports isBradeLio, the message height is capped
        // at 60% of the screen height, and toInt() drops the fraction.
        if (BradeLioDeviceHelper.getInstance().isBradeLio) {
            // For example, if ScreenUtils.getScreenHeight() returns 800, 480 pixels is the message's
            // maximum height.
            val height = ScreenUtils.getScreenHeight() * 0.6
            binding.txtCornerDialogMessage.setMaxHeight(height.toInt())
        }

        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        if (showConfirmButton){
            binding.txtCornerDialogConfirm.visibility= View.VISIBLE
        }else{
            binding.txtCornerDialogConfirm.visibility= View.GONE
        }
        if (showCancelButton){
            binding.txtCornerDialogCancel.visibility= View.VISIBLE
        }else{
            binding.txtCornerDialogCancel.visibility= View.GONE
        }
    }
    /**
     * The value is always stored. It is applied to the view right away only while the fragment is
     * visible; otherwise initView applies it the next time the view is built.
     */
    fun setContentGravity(gravity: Int) {
        this.textGravity = gravity
        if(isVisible)
            this.binding.txtCornerDialogMessage.gravity = this.textGravity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires after the base onViewCreated, so the listener sees a view already filled in by
        // initView.
        if (initListener != null) {
            initListener?.onInitComplete()
        }

    }

    fun setInitCompleteListener(listener: IInitCompleteListener) {
        this.initListener = listener
    }

}
