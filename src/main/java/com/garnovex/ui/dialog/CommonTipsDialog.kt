/*
 * A tip dialog with confirm and cancel buttons, built on BaseBindingDialog. The constructors only
 * store the title, message, button texts, width, confirm color and callbacks in fields. initView
 * copies these onto the binding after the base onCreateView returns. Each button runs its
 * callback, if there is one, and then calls dismissAllowingStateLoss. The optional init listener
 * fires from onViewCreated, after initView has run.
 */
package com.garnovex.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import app.ui.binding2.DialogCommonTipBinding2

class CommonTipsDialog() : BaseBindingDialog<DialogCommonTipBinding2>() {
    /**
     * Zero means unset: getWindowWidth then uses its dp default instead.
     */
    private var dialogWidth: Int = 0
    private var confirmText: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var title: CharSequence? = null
    private var message: CharSequence = ""
    private var textGravity: Int = Gravity.CENTER
    /**
     * Only the four-argument constructor sets this. When it is non-null, initView also hides the
     * cancel button.
     */
    private var confirmTextColor: Int? = null

    interface OnInitCompleteListener {
        fun onInitComplete()
    }

    private var confirmClick: () -> Unit = {}
    /**
     * Null still lets the cancel button dismiss the dialog; it just calls nothing first.
     */
    private var cancelClick: (() -> Unit)? = null
    private var initListener: OnInitCompleteListener? = null

    constructor(title: CharSequence?, message: CharSequence, confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null) : this() {
        this.title = title
        this.message = message
        this.confirmClick = confirmClick
        this.cancelClick = cancelClick
    }

    /**
     * A width of zero or less acts the same as leaving it out, because of the check in
     * getWindowWidth.
     */
    constructor(width: Int, title: CharSequence?, message: CharSequence, confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null) : this(title, message, confirmClick, cancelClick) {
        this.dialogWidth = width
    }

    constructor(title: CharSequence?, message: CharSequence, confirmText: CharSequence, cancelText: CharSequence, confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null) : this(title, message, confirmClick, cancelClick) {
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
    }

    constructor(width: Int, title: CharSequence?, message: CharSequence, confirmText: CharSequence, cancelText: CharSequence, confirmClick: () -> Unit, cancelClick: (() -> Unit)? = null): this(title, message, confirmText, cancelText, confirmClick, cancelClick) {
        this.confirmText = confirmText.toString()
        this.cancelText = cancelText.toString()
        this.dialogWidth = width
    }

    /** A tip with only its confirm button, in [confirmTextColor], which just closes it. */
    constructor(title: CharSequence?, message: CharSequence, confirmText: CharSequence, confirmTextColor: Int) : this(title, message, {}) {
        this.confirmText = confirmText.toString()
        this.confirmTextColor = confirmTextColor
    }

    /**
     * The callback runs before dismissal, so it still sees the dialog attached.
     */
    private fun onConfirmClick(view: View) {
        confirmClick.invoke()
        dismissAllowingStateLoss()
    }

    override fun getWindowWidth(): Int {
        // Zero or negative falls back to SizeUtils.dp2px(291F).
        return if (dialogWidth <= 0) SizeUtils.dp2px(291F) else dialogWidth
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private fun onCancelClick(view: View) {
        cancelClick?.invoke()
        dismissAllowingStateLoss()
    }

    private fun initView() {
        // A null or "" title hides the title view. The message then gets a 30dp top padding
        // instead of 15dp, because nothing sits above it.
        if (title.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
            binding.messageText.setPadding(SizeUtils.dp2px(20F), SizeUtils.dp2px(30F), SizeUtils.dp2px(20F), SizeUtils.dp2px(25F))
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = title
            binding.messageText.setPadding(SizeUtils.dp2px(20F), SizeUtils.dp2px(15F), SizeUtils.dp2px(20F), SizeUtils.dp2px(25F))
        }
        // Null texts leave whatever the layout already shows on the buttons.
        confirmText?.let {
            binding.confirmText.text = it
        }
        cancelText?.run {
            binding.cancelText.text = this
        }
        binding.messageText.text = message
        // With a color, the dialog shows one button, and that button just closes it.
        confirmTextColor?.let {
            binding.confirmText.setTextColor(it)
            binding.cancelText.visibility = View.GONE
        }
        binding.confirmText.setOnClickListener {
            onConfirmClick(it)
        }

        binding.cancelText.setOnClickListener {
            onCancelClick(it)
        }

        // Lets a long message scroll inside its TextView, since the window height is WRAP_CONTENT.
        binding.messageText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.messageText.gravity = textGravity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView must run after super.onCreateView, not before, because it reads binding.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            initView()
        }
    }

    override fun initViewBinding(container: ViewGroup?, attachToRoot: Boolean): DialogCommonTipBinding2 {
        return DialogCommonTipBinding2.inflate(LayoutInflater.from(context), container, attachToRoot)
    }

    fun setOnInitCompleteListener(listener: OnInitCompleteListener) {
        this.initListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the listener sees views that initView has already
        // filled.
        initListener?.onInitComplete()
    }

    fun setContentGravity(gravity: Int) {
        textGravity = gravity
        // Before the dialog shows, only the field is updated, and initView applies it later. While
        // visible, the gravity is set on the view directly.
        if (isVisible) {
            binding.messageText.gravity = textGravity
        }
    }
}
