/*
 * Shows the splash layout and, when the splash drawable is a GIF, loads it animated through
 * GlideUtil into the guide image view.
 */
package com.garnovex.daldelin.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.util.GlideUtil;
import com.garnovex.daldelin.R;

public class StartupFragment extends Fragment {


    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_startup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView=view.findViewById(R.id.ivGuide);
        // Any failure while checking or loading is swallowed, leaving the image the layout
        // defines.
        try {
            if (GlideUtil.isGifDrawable(R.drawable.splash_icon)) {
               GlideUtil.loadGif(AppContextHelper.currentActivity,R.drawable.splash_icon,imageView,1);
            }
        } catch (Exception e) {

        }
    }

}
