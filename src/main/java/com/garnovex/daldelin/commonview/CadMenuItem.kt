package com.garnovex.daldelin.commonview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garnovex.daldelin.R

/**
 * An entry of the CAD tool menus: icon over text, both given in the layout (android:src,
 * android:text). Its icon is also shown beside the CAD input hint of the tool it starts.
 */
class CadMenuItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_cad_menu_item, this, true)
        imageView = findViewById(R.id.imageView)
        textView = findViewById(R.id.textView)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        imageView.setImageDrawable(a.getDrawable(0))
        textView.text = a.getText(1)
        a.recycle()
    }

    /** The entry's icon. */
    var drawable: Drawable?
        get() = imageView.drawable
        set(value) = imageView.setImageDrawable(value)

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }
}
