package com.renvalor.daldelin_general.survey.photogrammetry;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.garnovex.daldelin.IAidlSolve;
import com.garnovex.daldelin.ISolveCallback;
import com.renvalor.daldelin_general.survey.photogrammetry.event.SolveProgressEvent;
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotoDirBean;
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotogrammetryUtils;

/**
 * Stand-in for the photo orientation engine that PhotoSolveHelper binds (the engine is not part of
 * this code). It keeps the registered callback, answers a folder's solve code from the folder's
 * own saved state, and refuses every solve: the callback hears an error for the folder (progress
 * -1), as no engine is here to orient it.
 */
public class PhotoSolveService extends Service {

    private ISolveCallback callback;

    private final IAidlSolve.Stub binder = new IAidlSolve.Stub() {
        @Override
        public void startSolve(String projectName, String beanJson, int featureCount, int associationCount, boolean autoFilterPhoto) throws RemoteException {
            PhotoDirBean bean = new Gson().fromJson(beanJson, PhotoDirBean.class);
            String dirPath = bean == null ? "" : bean.getDirPath();
            if (callback != null) {
                callback.onSolveError(new Gson().toJson(new SolveProgressEvent(dirPath, -1)));
            }
        }

        @Override
        public int getSolveCode(String filePath) {
            return PhotogrammetryUtils.loadPictureStatus(filePath).getStatue();
        }

        @Override
        public void registerCallback(ISolveCallback solveCallback) {
            callback = solveCallback;
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
