/*
 * Connects the app to a bound photo-solve service over AIDL and relays its traffic through
 * EventBus. Calling startSolveService binds the service. On connection it keeps the binder,
 * registers a callback, and on the main thread resets solved directories and deletes empty numeric
 * directories in the current project. Once register() subscribes the shared instance, each
 * RequestSolveEvent becomes a startSolve call carrying the event's bean as JSON. Requests that
 * arrive before the connection are dropped silently. JSON strings sent back by the service are
 * parsed into progress or result events and posted on EventBus.
 */
package com.renvalor.daldelin_general.survey.photogrammetry

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.project.ProjectManager
import com.google.gson.Gson
import com.garnovex.library.common.AppContextHelper
import com.garnovex.daldelin.IAidlSolve
import com.garnovex.daldelin.ISolveCallback
import com.renvalor.daldelin_general.survey.photogrammetry.event.RequestSolveEvent
import com.renvalor.daldelin_general.survey.photogrammetry.event.SolveProgressEvent
import com.renvalor.daldelin_general.survey.photogrammetry.event.SolveResultEvent
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotogrammetryUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhotoSolveHelper {
    private val TAG: String = "PhotoSolveHelper"
    private var solveBinder: IAidlSolve? = null

    companion object {
        private var mInstance: PhotoSolveHelper? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): PhotoSolveHelper {
            if (mInstance == null) {
                mInstance = PhotoSolveHelper()
            }
            return mInstance as PhotoSolveHelper
        }
    }

    fun register() {
        // The check lets register() be called repeatedly, since EventBus throws when an already
        // registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    fun startSolveService() {
        org.opencv.android.OpenCVLoader.initDebug()// 初始化OpenCV

        val context = AppContextHelper.application;
        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                Log.d(TAG, "onServiceConnected")
                // solveBinder stays null until this point, and onEventMainThread skips solving
                // while it is null.
                solveBinder = IAidlSolve.Stub.asInterface(service)
                val solveCallback = SolveCallback()
                try {
                    solveBinder?.registerCallback(solveCallback)
                } catch (e: RemoteException) {
                    // A RemoteException during callback registration is rethrown unchecked, so the
                    // directory cleanup below does not run.
                    throw RuntimeException(e)
                }
                CoroutineScope(Dispatchers.Main).launch {
                    PhotogrammetryUtils.resetSolvedDirs()
                    PhotogrammetryUtils.deleteEmptyNumericDirs(ProjectManager.getInstance().getCurrentProjectDir())
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                Log.d(TAG, "onServiceDisconnected")
                // Disconnection only resets the solved directories; solveBinder keeps its last
                // value.
                CoroutineScope(Dispatchers.Main).launch {
                    PhotogrammetryUtils.resetSolvedDirs()
                }
            }
        }
        val intent = Intent(context, PhotoSolveService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not already running.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RequestSolveEvent) {
        try {
            // 初始化定向参数
            val currentActivity: FragmentActivity = AppContextHelper.currentActivity
            // initParam runs before the binder check, so parameters are initialized even when no
            // solve is started.
            event.initParam(currentActivity)
            // 开始定向
            if (solveBinder != null) {
                val projectName = ProjectManager.getInstance().getProjectName2()

                val beanJson = Gson().toJson(event.bean)
                val featureCount = event.featureCount
                val associationCount = event.associationCount
                val autoFilterPhoto = event.autoFilterPhoto
                solveBinder?.startSolve(
                    projectName,
                    beanJson,
                    featureCount,
                    associationCount,
                    autoFilterPhoto
                )
            }
        } catch (e: Exception) {
            // Any exception, including one from initParam or the remote call, is printed and
            // swallowed, so the subscriber keeps receiving later requests.
            e.printStackTrace()
        }
    }

    class SolveCallback: ISolveCallback.Stub() {
        override fun onSolveError(event: String) {
            Log.d("solveProgressCallback", "solveProgressCallback: $event")
            // Despite the method name, the error payload is parsed as a SolveProgressEvent, so
            // subscribers receive errors as progress events.
            val solveProgressEvent = Gson().fromJson(event, SolveProgressEvent::class.java)

            // 通过 EventBus 发送给前端去显示
            EventBus.getDefault().post(solveProgressEvent)
        }

        override fun onSolveResult(event: String) {
            Log.d("solveResultCallback", "solveResultCallback: $event")
            val solveResultEvent = Gson().fromJson(event, SolveResultEvent::class.java)

            // 通过 EventBus 发送给前端去显示结果
            EventBus.getDefault().post(solveResultEvent)
        }
    }
}
