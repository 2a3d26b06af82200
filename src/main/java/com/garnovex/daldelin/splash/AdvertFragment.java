/*
 * Shows one cached promotion on the splash screen as a still image, a looping video, a GIF or an
 * auto-scrolling banner, with a Skip label counting down before it moves on. onViewCreated asks
 * PromotionManager.getValidAdvert for the advert, picks the view and countdown length from its
 * advertType, and starts a Handler-driven countdown. The countdown ending, Skip and Do-not-show
 * all go through finishAdvert, which only posts a JumpToMainEvent. onStop pauses the countdown and
 * video, and onStart resumes them only after a stop, so countdownSeconds, skipCountdownTask and
 * stopped carry the state between these callbacks.
 */
package com.garnovex.daldelin.splash;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garnovex.customwidget.widget.CustomVideoView;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.util.GlideUtil;
import com.garnovex.daldelin.R;
import com.garnovex.ui.webview.SouthWebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AdvertFragment extends Fragment implements View.OnClickListener {
    private TextView tvNotShow;

    private TextView tvDetail;

    private TextView tvSkip;
    private ImageView imageView;
    private Banner banner;
    private CustomVideoView videoView;
    /**
     * Null or type 0 when there is no valid advert; otherwise one of the types 1 to 4 produced by
     * PromotionManager.classifyAdvertType.
     */
    private PromotionData.SthcloudCommonFileListData advertData;
    /**
     * Filled only for type 4, with one URL per file in list order, and handed to the banner
     * adapter.
     */
    private List<String> imageUrls=new ArrayList<>();
    /**
     * Remaining seconds, decremented by the countdown task; overwritten per advert type in
     * onViewCreated and not reset when the countdown resumes after onStop.
     */
    private int countdownSeconds =5; // 倒计时5秒
    /**
     * Handler bound to the thread that constructs the fragment; every countdown tick runs through
     * it, so onStop can cancel them by task.
     */
    private Handler handler = new Handler();
    private Runnable skipCountdownTask;
    /**
     * True between onStop and the next onStart; it keeps the first onStart from restarting video
     * and countdown that onViewCreated has already started.
     */
    private boolean stopped;

    private void finishAdvert() {
        // Navigation is left to whatever subscribes to JumpToMainEvent; the fragment itself does
        // nothing more here.
        EventBus.getDefault().post(new JumpToMainEvent());
    }

    private void playVideo(String videoUrl) {
        // An empty or null URL leaves the video view idle without error.
        if(TextUtils.isEmpty(videoUrl))return;
        // 设置视频URI
        videoView.setVideoURI(Uri.parse(videoUrl));
        // 开始播放
        videoView.start();
        // 循环播放
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarting on completion is what makes the video loop for as long as the advert
                // is shown.
                videoView.start();
            }
        });
    }

    private void startCountdown() {
        skipCountdownTask = new Runnable() {
            @Override
            public void run() {
                // Trace for 5: ticks at 0 to 4 seconds show 5, 4, 3, 2, 1, and the tick at 5
                // seconds shows 0 and finishes, so the advert lasts about countdownSeconds
                // seconds.
                if (countdownSeconds > 0) {
                    tvSkip.setText(getString(R.string.advert_skip_guide)+": "+ countdownSeconds);
                    countdownSeconds--;
                    // Reposting this same Runnable is what lets onStop remove it with
                    // removeCallbacks and onStart post it again.
                    handler.postDelayed(this, 1000);
                } else {
                    tvSkip.setText(getString(R.string.advert_skip_guide)+": "+ countdownSeconds);
                    // 倒计时结束，执行跳转逻辑
                    finishAdvert();
                }
            }
        };
        // Zero delay shows the first value on the next loop pass rather than after one second.
        handler.postDelayed(skipCountdownTask, 0);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.tvSkip){
           finishAdvert();
        }else if(v.getId()== R.id.tvNotShow){
            // Stores this advert's version plus updateTime; getValidAdvert returns null while the
            // cached advert keeps that same pair.
            PromotionManager.getInstance().setNotShowPromotionVersion(advertData.getShowPromotionVersion());
            finishAdvert();
        }else if(v.getId()== R.id.tvDetail){
            // Opens the advert's URL in a web view; finishAdvert is not called here.
            SouthWebViewActivity.startWebView(AppContextHelper.currentActivity, advertData.getUrl(), getString(R.string.advert_detail_title), true);

        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advert, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first onStart follows onViewCreated, which has already started playback and the
        // countdown.
        if (!stopped) return;
        stopped = false;
        if (advertData != null && advertData.getAdvertType() == 2) {
            // The video is reloaded from its URI because onStop called stopPlayback.
            playVideo(advertData.getSthcloudCommonFileList().get(0).getFileUrl());
        }
        if (skipCountdownTask != null) {
            // Resumes from the current countdownSeconds, not from the starting value.
            handler.postDelayed(skipCountdownTask, 0);
        }
    }

    @Override
    public void onStop() {
        // Playback is stopped here; onStart reloads it if the fragment comes back.
        videoView.stopPlayback();
        super.onStop();
        stopped = true;
        handler.removeCallbacks(skipCountdownTask);
    }

    @Override
    public void onDestroyView() {
        // Releases the banner before the view hierarchy is torn down.
        banner.destroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read on each view creation, so an advert marked do-not-show or outside its time window
        // yields null.
        advertData= PromotionManager.getInstance().getValidAdvert();
        tvNotShow=view.findViewById(R.id.tvNotShow);
        tvNotShow.setOnClickListener(this);
        tvSkip=view.findViewById(R.id.tvSkip);
        tvSkip.setOnClickListener(this);
        tvDetail=view.findViewById(R.id.tvDetail);
        tvDetail.setOnClickListener(this);
        imageView=view.findViewById(R.id.imageview);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        banner=view.findViewById(R.id.banner);
        videoView=view.findViewById(R.id.videoView);
        // No advert or an unsupported file mix ends the advert at once.
        if(advertData==null||advertData.getAdvertType()==0){
            finishAdvert();
        }else{
            // The Detail label is shown only when the advert has a URL.
            if(!TextUtils.isEmpty(advertData.getUrl())){ tvDetail.setVisibility(View.VISIBLE);}
            // Each type sets its own countdown: 5 seconds for an image, 8 for a video, 6 for a
            // GIF, and 3 per image for the banner.
            if(advertData.getAdvertType()==1) {
                countdownSeconds=5;
                imageView.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(AppContextHelper.currentActivity).load(advertData.getSthcloudCommonFileList().get(0).getFileUrl())
                        .centerCrop()).into(imageView);
            }else if(advertData.getAdvertType()==2){
                countdownSeconds=8;
                videoView.setVisibility(View.VISIBLE);
                playVideo(advertData.getSthcloudCommonFileList().get(0).getFileUrl());
            }else if(advertData.getAdvertType()==3){
                countdownSeconds=6;
                imageView.setVisibility(View.VISIBLE);
                GlideUtil.loadGif(AppContextHelper.currentActivity,advertData.getSthcloudCommonFileList().get(0).getFileUrl(), imageView,1);
            }else if(advertData.getAdvertType()==4){
                // Three seconds per image matches the 3000 ms loop time, e.g. 4 images give 12
                // seconds, so each slide is shown about once.
                countdownSeconds=advertData.getSthcloudCommonFileList().size()*3;
                banner.setVisibility(View.VISIBLE);
                for(int i=0;i<advertData.getSthcloudCommonFileList().size();i++){
                    imageUrls.add(advertData.getSthcloudCommonFileList().get(i).getFileUrl());
                }
                BannerImageAdapter adapter = new BannerImageAdapter<String>(imageUrls) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        ((RequestBuilder) Glide.with(holder.itemView).load(data).centerCrop()).into(holder.imageView);
                    }
                };
                // 为Banner设置数据适配器
                banner.setAdapter(adapter).addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(AppContextHelper.currentActivity));
                // 设置Banner的指示器样式
                banner.setIndicatorSelectedColor(0xFFFFFFFF);
                // ARGB colours: opaque white for the selected dot, partly transparent white for
                // the others.
                banner.setIndicatorNormalColor(0x66FFFFFF);
                // 设置Banner的自动轮播模式
                banner.isAutoLoop(true);
                banner.setLoopTime(3000); // 设置每3秒轮播一次
            }
        }
        // Runs after every branch above, so the Skip label counts down whichever advert type is
        // shown.
        startCountdown();
    }
}
