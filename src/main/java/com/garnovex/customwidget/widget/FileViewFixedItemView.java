package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.databinding.FileTopFixedItemBinding;

/**
 * A fixed shortcut row at the top of the file picker ("root", "up one level", ...): an icon, the
 * shortcut's name (android:text) and the directory it leads to, set with updatePath.
 */
public class FileViewFixedItemView extends LinearLayout {
    private final FileTopFixedItemBinding binding;

    public FileViewFixedItemView(Context context) {
        this(context, null);
    }

    public FileViewFixedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileViewFixedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        binding = FileTopFixedItemBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FileViewFixedItemView, defStyleAttr, 0);
        try {
            CharSequence name = a.getText(R.styleable.FileViewFixedItemView_android_text);
            binding.textViewFileFunctionName.setText(name);
            Drawable icon = a.getDrawable(R.styleable.FileViewFixedItemView_android_src);
            if (icon != null) {
                binding.imageViewFileReturn.setImageDrawable(icon);
            }
        } finally {
            a.recycle();
        }
    }

    /** Shows the directory this row leads to; an empty path hides the path line. */
    public void updatePath(String path) {
        binding.textViewFilePath.setText(path);
        binding.textViewFilePath.setVisibility(TextUtils.isEmpty(path) ? View.GONE : View.VISIBLE);
    }
}
