/*
 * Builds a modal progress dialog that shows an animated loading image and an optional message, and
 * remembers the most recently created instance in a static field. create chooses one of two
 * layouts by style, starts the animation, hides the message when it is null or empty, centres the
 * window, blocks cancelling and swallows the back key. show only delegates to create with the
 * default style, so the caller still has to display the returned dialog. setMessage always updates
 * that static latest instance rather than the one it is called on.
 */
package com.garnovex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnovex.ui.R;

public class  CustomProgressDialog extends Dialog {
    /**
     * Any style value other than STYLE_ALTERNATE selects the default layout.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ALTERNATE = 1;
    
    public CustomProgressDialog(Context context) {
        super(context);
    }
    public CustomProgressDialog(Context context, int themeResId){
        super(context, themeResId);
    }

    /**
     * Replaced on every create call; setMessage works on this instance.
     */
    private static CustomProgressDialog current;
    
    public static CustomProgressDialog show(Context context, String message) {
        return create(context, message, STYLE_DEFAULT);
    }
    
    public static CustomProgressDialog create(Context context, String message, int style) {
        current = new CustomProgressDialog(context, R.style.sthlib_ui_custom_progress_dialog);
        
        int layoutID = R.layout.sthlib_ui_custom_progress_dialog_content;
        if (style == STYLE_ALTERNATE){
            layoutID = R.layout.sthlib_ui_custom_progress_dialog_content_style2;
        }
        
        View contentView = LayoutInflater.from(context).inflate(layoutID, null);
        ImageView loadingImageView = (ImageView) contentView.findViewById(R.id.imageViewProgreeDialogLoading);
        Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.sthlib_ui_loading_animation);
        // The animation is started while the view is not yet attached to the dialog.
        loadingImageView.startAnimation(scaleAnim);

        TextView tv = (TextView) contentView.findViewById(R.id.textViewProgressDialogMsg);
        // A null or empty message hides the text view; otherwise it is made visible and marked
        // selected.
        if (message == null || message.length() == 0){
            tv.setVisibility(View.GONE);
        } else {

            tv.setVisibility(View.VISIBLE);
            tv.setSelected(true);
        }
        // The text is set even when the view is hidden, so the view keeps the empty or null
        // message.
        tv.setText(message);

        current.setContentView(contentView);
        
        // Gravity is changed directly on the window's live attributes object.
        current.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Touching outside the dialog does not close it, and the key listener below consumes the
        // back key as well.
        current.setCancelable(false);
        current.setCanceledOnTouchOutside(false);
        current.setOnKeyListener(keyListener);
        
        return current;
    }
    
    // Swallows the back key so the dialog cannot be dismissed by it.
    private static OnKeyListener keyListener = (dialog, keyCode, event) -> isBackKey(dialog, keyCode, event);

    /**
     * Only presses with repeat count 0 return true. Both the down and up events of a single back
     * press have count 0, so both are consumed, while the auto-repeats of a held key (count 1, 2,
     * and so on) pass through.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
    
    /**
     * Looks the view up on the latest created dialog rather than on this one. A null message is
     * ignored, and an empty one hides the view.
     */
    public void setMessage(String newMessage){
        TextView tv = (TextView)current.findViewById(R.id.textViewProgressDialogMsg);
        
        if (tv != null && newMessage != null){
            tv.setVisibility(newMessage.length() == 0 ? View.GONE : View.VISIBLE);
            tv.setText(newMessage);
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) { 
    }
    
}
