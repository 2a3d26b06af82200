/*
 * Builds a title bar from a layout resource and exposes its child views as public fields, so
 * screens can restyle them directly. XML attributes set the title, its colour, and whether the
 * help and option buttons show. Click handlers installed once at inflation fan each click out to
 * up to three listener slots, calling every slot that is set in a fixed order. Screens replace a
 * slot with the matching setter at any time, because the handlers read the slot at click time.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.ui.R;

/**
 * 自定义标题栏
 */
public class CustomTitleBar extends LinearLayout {
    // FIELDS

    public interface TitleBarListener
    {
        /**
         * This legacy slot covers only back and help; it has no option-button callback.
         */
        void onBack();
        void onHelpButton();
    }

    public TextView titleView;
    public LinearLayout backButton; // 选择返回view
    public ImageButton helpButton ; // 选择帮助view
    public Button optionButton ; // 选项按钮view
    public TextView optionTextView;
    public ImageView menuButton;
    public View mHelpButtonContainer; // 帮助按钮所在的容器
    /**
     * This field holds the same Button as optionButton, so a change made through either field
     * affects the one view.
     */
    public Button mOptionButton; // the option button (same view as optionButton)

    /**
     * The first slot called on back and help clicks.
     */
    public TitleBarListener listener = null;

    /**
     * The listener the screens set with setTitleBarClickListener; help and option clicks are
     * optional for them.
     */
    public interface OnTitleBarClickListener {
        /**
         * Only onBack must be implemented; the help and option callbacks default to doing nothing.
         */
        void onBack();

        default void onHelpButton() {
        }

        default void onOptionsButtonClick() {
        }
    }

    /**
     * The second slot called on each click.
     */
    private OnTitleBarClickListener titleBarClickListener = null;

    /**
     * The listener the screens set with setOnClickListener(CustomTitleBar.OnClickListener).
     */
    public interface OnClickListener {
        /**
         * Inside this class the name OnClickListener means this interface rather than
         * View.OnClickListener, which is why the handlers below spell out View.OnClickListener.
         * All three methods must be implemented.
         */
        void onBack();

        void onHelpButton();

        void onOptionsButtonClick();
    }

    private OnClickListener clickListener = null;

    // CONSTRUCTORS

    public CustomTitleBar(Context context) {
        // The context-only constructor skips applyAttributes, so the bar keeps the layout's own
        // defaults.
        super(context);
        initView(context);
    }

    public CustomTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView must run first, because applyAttributes writes to the views it looks up.
        initView(context);
        applyAttributes(context, attrs);
    }

    public CustomTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        applyAttributes(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        applyAttributes(context, attrs);
    }

    // METHODS

    /**
     * 利用 AttributeSet 初始化
     * @param context    当前上下文环境
     * @param attrs      属性
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sthlib_ui_custom_title_bar);

        // 设置标题
        String value = typedArray.getString(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_title_text);
        // A missing or empty title attribute leaves the layout's text in place.
        if (value != null && !value.isEmpty()) {
            titleView.setText(value);
        }

        // The title colour falls back to a fixed opaque default when the attribute is absent.
        int titleColor = typedArray.getColor(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_title_text_color, Color.parseColor("#FF282828"));
        titleView.setTextColor(titleColor);

        // 显示帮助按钮
        final boolean showHelpButton = typedArray.getBoolean(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_help_button, false);
        helpButton.setVisibility(showHelpButton ? VISIBLE : GONE);

        // 显示编辑按钮
        final boolean showEditButton = typedArray.getBoolean(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_option_button, false);
        optionButton.setVisibility(showEditButton ? VISIBLE : GONE);
        String optionValue = typedArray.getString(R.styleable.sthlib_ui_custom_title_bar_sthlib_ui_option_button_text);// 显示编辑按钮文字

        // Any option text attribute makes the option button visible, even when the option-button
        // flag is false. For example, the flag false plus the text "Edit" ends VISIBLE.
        if (optionValue != null) {
            optionButton.setText(optionValue);
            optionButton.setVisibility(VISIBLE);
        }

    }

    /**
     * 加载
     * @param context    当前上下文环境
     */
    private void initView(final Context context) {
        // 利用标题栏布局初始化
        View v = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_layout_custom_title_bar, this, true);

        // 设置初始值
        titleView = (TextView) v.findViewById(R.id.title);
        backButton = v.findViewById(R.id.back);
        helpButton = (ImageButton) v.findViewById(R.id.helpButton);
        optionButton = v.findViewById(R.id.optionButton);
        optionTextView = v.findViewById(R.id.tv_option);
        menuButton = v.findViewById(R.id.menuButton);
        mOptionButton = optionButton;
        mHelpButtonContainer = v.findViewById(R.id.helpButtonContainer);

        // 设置默认监听器
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slots are called in this order: listener, titleBarClickListener,
                // clickListener. Every one that is set is called.
                if (listener != null) {
                    listener.onBack();
                }
                if (titleBarClickListener != null) {
                    titleBarClickListener.onBack();
                }
                if (clickListener != null) {
                    clickListener.onBack();
                }
            }
        });




        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHelpButton();
                }
                if (titleBarClickListener != null) {
                    titleBarClickListener.onHelpButton();
                }
                if (clickListener != null) {
                    clickListener.onHelpButton();
                }
            }
        });


        optionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TitleBarListener has no option method, so option clicks reach only the other two
                // slots.
                if (titleBarClickListener != null) {
                    titleBarClickListener.onOptionsButtonClick();
                }
                if (clickListener != null) {
                    clickListener.onOptionsButtonClick();
                }
            }
        });




    }

    /**
     * 设置更改监听器
     * @param listener   监听器
     */
    public void setOnClickListener(TitleBarListener listener) {
        // setOnClickListener is overloaded three ways here, counting View's own, so a bare null
        // argument is ambiguous to the compiler and needs a cast. Each setter replaces only its
        // own slot.
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 设置标题
     * @param title    标题
     */
    public void setTitleBarClickListener(OnTitleBarClickListener listener) {
        // This replaces only the OnTitleBarClickListener slot and leaves the other two as they
        // are.
        this.titleBarClickListener = listener;
    }

    public ImageButton getHelpButton() {
        return helpButton;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        // resId is a string resource id, which TextView resolves to text.
        titleView.setText(resId);
    }

}
