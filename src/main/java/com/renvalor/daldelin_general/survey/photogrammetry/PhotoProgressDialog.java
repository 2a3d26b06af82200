/*
 * Shows a modal dialog for photo solving and uploading, set up through chained with* calls before
 * it is shown. onCreate inflates the layout and binds the views. After that, callers switch the
 * dialog between a percentage bar for solving or upload, a plain message, and a spinner with a
 * countdown that dismisses the dialog after maxSeconds. Every display method returns early until
 * the views exist, and dismiss always disposes the countdown first.
 */
package com.renvalor.daldelin_general.survey.photogrammetry;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvalor.daldelin_general.R;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PhotoProgressDialog extends Dialog {

    private ProgressBar progressBar;// 进度条
    private ProgressBar spinner;
    private TextView tipView, titleView;
    private Button positiveButton;
    /**
     * This default is overwritten by the string resource in bindViews, so a message set through
     * withMessage before the first show is replaced when onCreate runs.
     */
    private String message = "正在解算数据，已耗时";
    private String subtitle, title, tip;
    private boolean cancelable = false;
    public PositiveClickListener listener;
    private Context context;
    /**
     * Stays -1 unless withResultCode sets it; the dialog only stores it for callers to read back.
     */
    private int resultCode = -1; //返回码
    /**
     * Holds the running countdown subscription; it is null until the first countdown starts.
     */
    Disposable timer = null;
    /**
     * Sets how many one-second ticks the countdown emits before it auto-dismisses. It must be set
     * before showCountdownMessage starts the timer.
     */
    private int maxSeconds = 60;

    public PhotoProgressDialog(Context context) {
        super(context, R.style.CustomDialog2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_schedule_tip);
        // Touching outside does not close the dialog, so it closes only through dismiss or the
        // countdown.
        setCanceledOnTouchOutside(false);
        bindViews();
        // The listener is read at click time, so withPositiveClickListener still takes effect
        // after the dialog is shown.
        bindPositiveClick();
    }

    public interface PositiveClickListener {
        void onPositiveClick();
    }

    public PhotoProgressDialog withPositiveClickListener(PositiveClickListener listener) {
        this.listener = listener;
        return this;
    }

    private void bindPositiveClick() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
    }

    public PhotoProgressDialog withResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public int getResultCode() {
        return resultCode;
    }

    public PhotoProgressDialog withTip(String tip) {
        this.tip = tip;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public String getTip() {
        return tip;
    }

    @Override
    public void dismiss() {
        // Disposing first stops a pending countdown from calling dismiss again later.
        cancelCountdown();
        super.dismiss();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public PhotoProgressDialog withSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public PhotoProgressDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public PhotoProgressDialog withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PhotoProgressDialog withMaxSeconds(int maxSeconds) {
        this.maxSeconds = maxSeconds;
        return this;
    }

    public PhotoProgressDialog withMessage(String message) {
        this.message = message;
        return this;
    }

    private void bindViews() {
        message = context.getString(R.string.calculating_data);
        positiveButton = (Button) findViewById(R.id.positive);
        spinner = (ProgressBar) findViewById(R.id.image);
        tipView = (TextView) findViewById(R.id.textTip);
        titleView = (TextView) findViewById(R.id.textTitle);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The first show runs onCreate inside super.show, when titleView is still null, so the
        // title is applied here. show() applies titles set for later shows.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    @Override
    public void show() {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        super.show();
    }

    public void updateProgress(int value) {
        // Returns early if called before onCreate, since no views exist yet.
        if (progressBar == null) return;
        // The first progress update swaps the spinner for the bar and stops any running countdown.
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);
            cancelCountdown();
        }

        alignTipStart();

        // Solving progress hides the positive button, while upload progress shows it.
        positiveButton.setVisibility(View.GONE);

        findViewById(R.id.v_divider).setVisibility(View.INVISIBLE);

        progressBar.setProgress(value);
        showTip(context.getString(R.string.calculating_photo) + ":" + value + "%");
    }

    // 更新上传进度
    public void updateUploadProgress(int value) {
        if (progressBar == null) return;
        positiveButton.setVisibility(View.VISIBLE);
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);
            cancelCountdown();
        }

        alignTipStart();

        // A value of -1 marks the compression phase. The bar resets to 0 and shows the compressing
        // text instead of a percentage.
        if (value==-1){
            progressBar.setProgress(0);
            showTip(context.getString(R.string.compressing));
        }
        else {
            progressBar.setProgress(value);
            showTip(context.getString(R.string.uploading) + value + "%");
        }
    }

    // 显示仅文本消息
    public void showMessageOnly(String msg) {
        if (progressBar == null) return;
        centerTip();
        message = msg;
        // Hides both the bar and the spinner and stops the countdown, so the text stays until the
        // dialog is dismissed.
        progressBar.setVisibility(View.GONE);

        spinner.setVisibility(View.GONE);

        cancelCountdown();
        showTip(message);
    }

    // 显示倒计时消息，倒计时结束后关闭对话框
    public void showCountdownMessage(String msg) {
        if (progressBar == null) return;
        centerTip();
        message = msg;
        // The countdown starts only when the spinner is currently hidden. Repeated calls while it
        // spins only change the text and do not restart the timer.
        if (spinner.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);

            startCountdown();
        }
        showTip(message);
    }

    private void startCountdown() {
        // intervalRange(1, maxSeconds, 0, 1s) emits right away and then once a second, maxSeconds
        // values in all, then completes. With 60, the last tick comes at about 59 s, and
        // completion then dismisses on the main thread.
        timer = Observable.intervalRange(1, maxSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        PhotoProgressDialog.this.dismiss();
                    }
                })
                .subscribe();
    }

    private void cancelCountdown() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    private void alignTipStart() {
        if (tipView == null) return;
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tipView.getLayoutParams();
        lp.gravity = Gravity.START;
        // Both alignment helpers set a 30 dp start margin. centerTip also sets the end margin,
        // while this one leaves the end margin as it was.
        lp.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.dp_30));
        tipView.setLayoutParams(lp);
    }

    private void centerTip() {
        if (tipView == null) return;
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tipView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.dp_30));
        lp.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.dp_30));
        tipView.setLayoutParams(lp);
    }

    // 设置提示文字
    public void showTip(String tip) {
        // Safe to call before onCreate; the text is simply not shown then.
        if (tipView != null) {
            tipView.setText(tip);
        }
    }
}
