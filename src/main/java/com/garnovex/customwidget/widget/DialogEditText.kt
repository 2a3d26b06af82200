/*
 * Implements a compound form row that inflates a title, an editable value field, a unit label and
 * a menu button into this LinearLayout and keeps them in step with its properties. Styled
 * attributes are read into the properties first. Because the binding is not inflated yet at that
 * point, each setter only stores its value, and initView then pushes every stored value into the
 * views. After inflation, the setters write straight through to the views. A read-only flag,
 * changed through setReadOnly, disables editing, hides the menu, blocks selection and menu
 * callbacks, and switches the field's tint.
 */
package com.garnovex.customwidget.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garnovex.customwidget.R
import com.garnovex.customwidget.databinding.LayoutDialogEdittextBinding

class DialogEditText : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Falls back to DialogEditTextDefaultStyle for attributes missing from both XML and the theme;
     * every constructor ends in the four-argument one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, R.style.DialogEditTextDefaultStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {

            // Property initializers have already run, so these assignments overwrite their
            // defaults, but with no binding yet they only fill fields.
            val a = context.obtainStyledAttributes(attrs, R.styleable.DialogEditText, defStyleAttr, defStyleRes)
            try {
                this.title = a.getString(R.styleable.DialogEditText_key)
                this.value = a.getString(R.styleable.DialogEditText_value)
                this.hint = a.getString(R.styleable.DialogEditText_android_hint)
                this.originalInputType = a.getInt(R.styleable.DialogEditText_android_inputType,
                    InputType.TYPE_NULL)
                // Assigning through the setter also rewrites originalInputType with the same
                // value.
                this.inputType = this.originalInputType
                this.unit = a.getString(R.styleable.DialogEditText_unitText)
                this.showUnit = a.getBoolean(R.styleable.DialogEditText_showUnit, false)
                this.showMenu = a.getBoolean(R.styleable.DialogEditText_showMenu, false)
                this.showTitle = a.getBoolean(R.styleable.DialogEditText_showTitle, true)
                // Set directly rather than through setReadOnly, which would touch the binding
                // before initView creates it.
                this.mIsReadOnly = a.getBoolean(R.styleable.DialogEditText_isReadOnly, false)
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                a.recycle()
            }
        // Runs after every attribute is read, so initView sees final values, and the binding
        // exists for every public method after construction.
        initView()
    }

    private var originalInputType: Int = InputType.TYPE_NULL

    var showMenu: Boolean = false
        set(value) {
            field = value
            updateMenuVisibility()
        }

    var showUnit: Boolean = false
        set(value) {
            field = value
            // Before initView the value is only stored and initView applies it; the setters below
            // follow the same pattern.
            if (::binding.isInitialized) {
                binding.unit.visibility =  if (value) View.VISIBLE else View.GONE
            }
        }

    var title: String? = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.title.text = value
            }
        }

    var value: String? = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.value.setText(value)
            }
        }

    var hint: String? = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.value.hint = value
            }
        }

    var unit: String? = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.unit.text = value
            }
        }

    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            // The requested type is kept even while read-only; for example, setting
            // TYPE_CLASS_NUMBER on a read-only row stores it, but the EditText receives TYPE_NULL.
            originalInputType = value
            if (::binding.isInitialized) {
                binding.value.inputType = if (mIsReadOnly) {
                    InputType.TYPE_NULL
                } else {
                    value
                }
            }
        }

    var showTitle: Boolean = true
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.title.visibility =  if (value) View.VISIBLE else View.GONE
            }
        }

    interface MenuClickListener {
        fun onMenuClick()
    }

    private var menuClickListener: MenuClickListener? = null
    private var mIsReadOnly: Boolean = false

    private lateinit var binding: LayoutDialogEdittextBinding

    // 添加禁止特殊符号过滤器
    private class ForbiddenSymbolFilter : InputFilter {
        /**
         * Matches the ASCII and full-width comma, the at sign, the ASCII and full-width semicolon,
         * tab and space.
         */
        private val forbiddenPattern = Regex("[,，@;；\\t ]")
        
        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: android.text.Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            // The check covers the whole inserted chunk: returning an empty string drops all of
            // it, so pasting "a b" inserts nothing rather than "ab". Returning null accepts the
            // source unchanged.
            if (source.contains(forbiddenPattern)) {
                return ""
            }
            return null
        }
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the layout's views as children of this LinearLayout.
        binding = LayoutDialogEdittextBinding.inflate(inflater, this)

        // Null attributes are skipped, leaving the layout's own text in place.
        title?.let { binding.title.text = it }
        value?.let { binding.value.setText(it) }
        hint?.let { binding.value.hint = it }
        unit?.let { binding.unit.text = it }

        binding.value.inputType = if (mIsReadOnly) InputType.TYPE_NULL else inputType

        binding.unit.visibility = if (showUnit) View.VISIBLE else View.GONE
        updateMenuVisibility()
        // The read-only styling is applied only when needed; an editable row keeps the EditText's
        // layout-defined focus settings and background.
        if (mIsReadOnly) {
            updateEditTextReadOnlyState()
        }
        binding.title.visibility = if (showTitle) View.VISIBLE else View.GONE

        binding.menu.setOnClickListener {
            // Clicks are ignored while read-only, even if the menu were visible.
            if (!mIsReadOnly) {
                menuClickListener?.onMenuClick()
            }
        }
    }


    /**
     * 根据 mIsReadOnly 状态更新 EditText 的可编辑能力和进入可编辑状态时的外观。
     */
    private fun updateEditTextReadOnlyState() {
        // Guards calls made before initView has inflated the layout.
        if (!::binding.isInitialized) return

        val editText = binding.value

        // 更新 SkinCustomEdittext 状态 (如果它是 SkinCustomEdittext)
        if (editText is SkinCustomEdittext) {
            editText.setReadOnly(mIsReadOnly)
        }

        // 根据 mIsReadOnly 设置 EditText 的可聚焦、可点击、可长按属性
        editText.isFocusable = !mIsReadOnly
        editText.isFocusableInTouchMode = !mIsReadOnly
        editText.isClickable = !mIsReadOnly
        editText.isLongClickable = !mIsReadOnly

        // 只读状态下禁止 selectAllOnFocus
        editText.setSelectAllOnFocus(!mIsReadOnly)

        // 为 background 设置 selector，如果尚未设置
        if (editText.background == null) {
            // An existing background is kept, so the tint below applies to whichever drawable is
            // present.
            editText.background = ContextCompat.getDrawable(editText.context, R.drawable.selector_fill4_transparent_button_background)
        }

        // 只读状态使用 fill_4 着色，可编辑状态使用 line_3 着色
        val strokeColor = if (mIsReadOnly) {
            ColorStateList.valueOf(editText.resources.getColor(R.color.color_fill_4, editText.context.theme))
        } else {
            ColorStateList.valueOf(editText.resources.getColor(R.color.color_line_3, editText.context.theme))
        }
        editText.backgroundTintList = strokeColor

        // 如果进入只读状态，确保清除焦点并隐藏输入法
        if (mIsReadOnly) {
            // Clearing focus and hiding the keyboard means no soft keyboard stays open over a
            // field that can no longer take focus.
            editText.clearFocus()

            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)

        }
    }

    /**
     * 根据 mIsReadOnly 状态更新菜单的可见性。
     */
    private fun updateMenuVisibility() {
        if (::binding.isInitialized) {
            // Visible only when showMenu is true and the row is editable; showMenu true on a
            // read-only row still yields GONE.
            binding.menu.visibility = if (showMenu && !mIsReadOnly) View.VISIBLE else View.GONE
        }
    }

    fun addTextChangedListener(watcher: TextWatcher?) {
        // Relies on the binding, which the constructor always creates through initView.
        binding.value.addTextChangedListener(watcher)
    }

    fun getText(): String {
        // Returns an empty string when the field's text is null.
        return binding.value.text?.toString() ?: ""
    }

    fun setReadOnly(readOnly: Boolean) {
        // Setting the same value is a no-op, so repeated calls neither re-hide the keyboard nor
        // repost a redraw.
        if (mIsReadOnly != readOnly) {
            mIsReadOnly = readOnly

            // 更新内部 EditText 的只读状态
            updateEditTextReadOnlyState()

            // 更新菜单的可见性
            updateMenuVisibility()

            // 强制 EditText 重绘和重新布局，以应用外观上的更改
            binding.value.post {
                // Posted so the redraw and relayout run after the state changes above are in
                // place.
                binding.value.invalidate()
                binding.value.requestLayout()
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        // For example, a wrap_content height arrives as AT_MOST and the row is remeasured at
        // exactly dialog_edittext_height; a fixed or match_parent EXACTLY height keeps the first
        // measurement.
        if (modeH != MeasureSpec.EXACTLY) {

            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.dialog_edittext_height), MeasureSpec.EXACTLY))
        }


    }

    fun removeTextChangedListener(watcher: TextWatcher?) {
        binding.value.removeTextChangedListener(watcher)
    }

    fun setFilters(filters: Array<InputFilter?>?) {
        // Replaces every filter, including one installed by setForbiddenSymbolFilter.
        binding.value.filters = filters
    }
    
    fun setForbiddenSymbolFilter(isFilter: Boolean) {
        if (isFilter) {
            // Replaces any filters from setFilters rather than adding to them, and passing false
            // clears all filters, not only this one.
            binding.value.filters = arrayOf<InputFilter>(ForbiddenSymbolFilter())
        } else {
            binding.value.filters = emptyArray()
        }
    }
    
    fun setMenuClickListener(listener: MenuClickListener?) {
        this.menuClickListener = listener
    }

    fun setText(text: String) {
        binding.value.setText(text)
    }
    
    fun setText(value: Double) {
        // Uses Kotlin's toString, so 2.0 shows as "2.0" and 1e10 as "1.0E10".
        binding.value.setText(value.toString())
    }

    fun setText(value: Float) {
        binding.value.setText(value.toString())
    }
    
    fun setSelection(start: Int, stop: Int) {
        // Ignored while read-only, matching the disabled focus and selection there.
        if (!mIsReadOnly) {
            binding.value.setSelection(start, stop)
        }
    }

    fun setSelection(index: Int) {
        if (!mIsReadOnly) {
            binding.value.setSelection(index)
        }
    }

}
