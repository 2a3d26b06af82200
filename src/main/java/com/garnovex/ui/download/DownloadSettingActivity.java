/*
 * Settings screen for downloads whose values live in static fields, so they outlast the activity
 * and are read by other screens, as DownloadUrlActivity reads downloadPath. Edits to the path and
 * count boxes flow into those fields through one shared TextWatcher. The minus and plus buttons
 * change count and write it back into the box, which fires that watcher again.
 */
package com.garnovex.ui.download;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.ui.binding2.ActivityDownloadSettingBinding;
import com.garnovex.ui.R;
import com.garnovex.ui.activity.BaseViewBindingActivity;

public class DownloadSettingActivity extends BaseViewBindingActivity<ActivityDownloadSettingBinding> {
    /**
     * Default folder until the user edits the path box; DownloadUrlActivity copies it once when it
     * opens.
     */
    public static String downloadPath="/sdcard/Download";


    private static final int REQUEST_CODE_CHOOSE = 10086;
    /**
     * Static, so the value is kept when the screen is reopened; it starts at 5.
     */
    private static int count = 5;


    private void init(){
        binding.localPathText.addTextChangedListener(listener(binding.localPathText));
        binding.countText.addTextChangedListener(listener(binding.countText));


        //移动网络是否开启
        binding.mobileNetSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        setViewOnClickListener(R.id.down_count_cut);
        setViewOnClickListener(R.id.down_count_plus);
        setTitleListener();
    }

    /**
     * One watcher type serves both boxes and tells them apart by comparing view with the bound
     * views; only afterTextChanged does any work.
     */
    private TextWatcher listener(View view){
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(view == binding.localPathText){
                    downloadPath=binding.localPathText.getText().toString().trim();
                }else if(view == binding.countText){
                    try {
                        count=Integer.parseInt(binding.countText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // 输入为空或不是数字时保持原值
                    }
                }
            }
        };
        return textWatcher;
    }

    @Override
    @NonNull
    protected ActivityDownloadSettingBinding initViewBinding() {
        return ActivityDownloadSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int iId = v.getId();
        if(iId == R.id.down_count_cut){
            count--;
            // setText fires the count watcher, which parses the text back into count; for example
            // 5 becomes 4 and the box shows 4.
            binding.countText.setText(count+"");
        }else  if(iId == R.id.down_count_plus){
            count++;
            binding.countText.setText(count+"");
        }else  if(iId == R.id.titleBar){
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
