/*
 * Shows a web page inside a dialog fragment. A launcher builder hands its argument Bundle to a new
 * dialog, which inflates its own layout, hooks back-key handling in onViewCreated, and embeds a
 * SouthWebViewFragment that receives the same arguments. Closing from the fragment's close
 * listener or from the back key goes through runWithExitConfirm. That method shows a confirmation
 * alert only when the "boolEnsureExit" argument is true, and otherwise runs the close action at
 * once. The dialog is cancelable, but outside touches do not cancel it.
 */
package com.garnovex.ui.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garnovex.ui.R;
import com.garnovex.ui.dialog.CustomAlertDialog;

/**
 * Implements OnKeyListener so the dialog's back key can be intercepted before default cancel
 * handling.
 */
public class SouthWebViewDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Created in addWebViewFragment during onViewCreated; onKey reads it to decide whether a back
     * press is swallowed.
     */
    private SouthWebViewFragment webViewFragment;
    private View rootView;

    /**
     * 弹窗方式，关闭的时候从根本上取消
     */
    public static class WebViewDialogLauncher extends SouthWebViewActivity.WebViewLauncherBuilder {
        /**
         * The parent builder fills the inherited arguments Bundle that showIn later passes to the
         * dialog.
         */
        public WebViewDialogLauncher(String url, String title, boolean boolShowCloseButton) {
            super(url, title, boolShowCloseButton);
        }

        /**
         * Does nothing for this launcher; showIn is the way to display the dialog.
         */
        @Override
        @Deprecated
        public void start(Context context) {

        }

        /**
         * @param manager fragment manager
         * @param tag     fragment tag
         */
        public void showIn(@NonNull FragmentManager manager, @Nullable String tag) {
            // The builder's arguments become the dialog's arguments, and addWebViewFragment
            // forwards the same Bundle to the embedded fragment.
            SouthWebViewDialog dialog = new SouthWebViewDialog();
            dialog.setArguments(arguments);
            dialog.show(manager, tag);
        }
    }

    /**
     * 添加一个fragment，来显示 web view 的内容
     */
    public void addWebViewFragment() {
        this.webViewFragment = new SouthWebViewFragment();
        Bundle bundle = getArguments();
        this.webViewFragment.setArguments(bundle);
        // The fragment's close request goes through the exit confirmation before the dialog is
        // cancelled.
        this.webViewFragment.setCloseListener(new SouthWebViewFragment.OnCloseListener() {
            @Override
            public void onClose() {
                runWithExitConfirm(new Runnable() {
                    @Override
                    public void run() {
                        // getDialog can be null once the dialog is gone, so cancel is guarded.
                        Dialog dialog = SouthWebViewDialog.this.getDialog();
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
            }
        });
        FragmentManager fragmentManager = getChildFragmentManager();
        // replace keeps a single fragment in the container; commitAllowingStateLoss lets the
        // transaction run even after the host state has been saved.
        fragmentManager.beginTransaction().replace(R.id.webViewFragmentContainer, this.webViewFragment).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar, which must happen before the dialog receives its content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 取消padding
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A ColorDrawable with no color is transparent, so together with the zero padding the
        // layout fills the window edge to edge.
        window.setBackgroundDrawable(new ColorDrawable());
        rootView = inflater.inflate(R.layout.sthlib_ui_dialog_south_web_view, container, false);
        return rootView;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, int keyCode, KeyEvent event) {
        // Reacts only to the first ACTION_DOWN of a back press; repeats and the matching ACTION_UP
        // fall through to return false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) &&
                (event.getAction() == KeyEvent.ACTION_DOWN) &&
                (event.getRepeatCount() == 0)) {
            // While the fragment is not ready, the press is consumed by the return true below, so
            // the dialog stays open.
            if (webViewFragment.isReady()) {
                final Bundle bundle = getArguments();
                if (bundle == null) {
                    return false;
                }
                // With exit confirmation on, the press is consumed and the alert decides.
                // Otherwise false lets the dialog's default back handling cancel it.
                if (bundle.getBoolean("boolEnsureExit", false)) {
                    runWithExitConfirm(new Runnable() {
                        @Override
                        public void run() {
                            dialog.cancel();
                        }
                    });
                    return true;//表示 返回键被忽略
                } else {
                    return false;//表示 没有处理，给到系统
                }
            }
            return true;
        }
        // Every other key goes to the default handling.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog owner = getDialog();
        if (owner != null) {
            // From here on, outside taps no longer close the dialog; back presses pass through
            // onKey.
            owner.setOnKeyListener(this);
            owner.setCanceledOnTouchOutside(false);
        }
        // Runs after the view exists because the fragment is placed into webViewFragmentContainer
        // inside the inflated layout.
        addWebViewFragment();
    }

    /**
     * Runs action directly when there are no arguments or "boolEnsureExit" is false. Otherwise it
     * shows an alert in which only the positive button runs action. The negative button has no
     * listener, so it just closes the alert.
     */
    private void runWithExitConfirm(final Runnable action) {
        Bundle bundle = getArguments();
        if (bundle == null || !bundle.getBoolean("boolEnsureExit", false)) {
            action.run();
            return;
        }
        // Falls back to the default close-confirmation string when "strEnsureMsg" is absent.
        String msg = bundle.getString("strEnsureMsg", getString(R.string.sthlib_ui_ensure_close_window));
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(getContext());
        builder.setTitle(getString(R.string.sthlib_ui_tip));
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                action.run();
            }
        });
        builder.setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null);
        builder.show();
    }
}
