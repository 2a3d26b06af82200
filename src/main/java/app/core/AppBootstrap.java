/*
 * Starts the application's shared services from one static entry point and offers helpers that
 * post work to looper threads. initWithConfig copies the application, name, debug flag and product
 * number into AppInfo. It then sets up logging, MMKV when asked, storage paths, crash and SQLite
 * temp directories, modules and coordinate transforms, and finally broadcasts a start intent. All
 * state is static and shared across the process.
 */
package app.core;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;

import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.component.AppInfo;
import com.garnovex.component.Module;
import com.garnovex.component.ModuleManager;
import com.garnovex.core.transform.TransformManager;
import com.garnovex.utils.android.CrashHandler;
import com.garnovex.utils.android.LogUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

public class AppBootstrap {

    /**
     * Copied into AppInfo during init, so a change made after init does not reach AppInfo.
     */
    public static int productNumber = 20001;
    public static String softwareName = "RTK_SURVEY";
    public static Application application;
    // 本地的组件
    public static ModuleManager moduleManager = ModuleManager.instance;

    private AppBootstrap() {
    }

    public static boolean isDebug() {
        return AppInfo.debug;
    }

    /**
     * <p> 初始化 Application </p>
     *
     * @param application 整个应用的context
     * @param softwareName 当前应用的名称
     * @param debug 是否为调试模式
     */
    public static void init(Application application, String softwareName, boolean debug) {
        initWithConfig(application, softwareName, debug, true);
    }

    /**
     * Order matters. application must be set before initCrashHandler reads it, and
     * StoragePaths.init must run before getRootDir builds the crash and SQLite paths.
     */
    public static void initWithConfig(Application application, String softwareName, boolean debug, boolean initMmkv) {
        AppBootstrap.application = application;
        AppBootstrap.softwareName = softwareName;

        AppInfo.app = application;
        AppInfo.debug = debug;
        AppInfo.productNumber = productNumber;
        AppInfo.softwareName = softwareName;

        // 如果是调试模式，可输出log
        LogUtils.setDebug(debug);

        if (initMmkv) {
            // Passing initMmkv false skips MMKV setup; init always passes true.
            MMKV.initialize(application);
        }
        // 初始化文件
        StoragePaths.init(AppInfo.softwareName);
        //初始化崩溃文件存储路径
        initCrashHandler(StoragePaths.getRootDir() + "/CRASH_TMPDIR");
        //初始化sqlite临时路径
        setSqliteTmpDir(StoragePaths.getRootDir() + "/SQLITE_TMPDIR");

        // 初始化组件
        moduleManager.init(application);

        // 初始化坐标转换
        TransformManager.init(application, null);

        // The broadcast goes out last, after modules and coordinate transforms are ready.
        AppBootstrap.application.sendBroadcast(new Intent("com.example.APP_START"));
    }

    // 注销组件
    public static void uninit(Application application) {
        moduleManager.unInit(application);
    }

    /**
     * 把runnable投递到looper关联的线程中，并且这个线程一定是looper关联的线程
     *
     * @param looper   关联的线程 不能是空 否则添加失败
     * @param runnable 执行内容 不能是空 否则添加失败
     * @return 是否投递成功
     */
    public static boolean postToLooper(Looper looper, Runnable runnable) {
        if (looper == null || runnable == null) {
            return false;
        }
        // A new Handler is made on each call; post returns false when the looper is already
        // quitting, and that result is handed back.
        Handler handler = new Handler(looper);
        return handler.post(runnable);
    }

    /**
     * 把runnable投递UI线程中执行
     */
    public static boolean postToMainThread(Runnable runnable) {
        return postToLooper(Looper.getMainLooper(), runnable);
    }

    /**
     * 延时把runnable投递到looper关联的线程中，并且这个线程一定是looper关联的线程
     *
     * @param looper      关联的线程 不能是空 否则添加失败
     * @param runnable    执行内容 不能是空 否则添加失败
     * @param delayMillis 延时毫秒值
     * @return 是否投递成功
     */
    public static boolean postDelayedToLooper(Looper looper, Runnable runnable, long delayMillis) {
        if (looper == null || runnable == null) {
            return false;
        }
        Handler handler = new Handler(looper);
        return handler.postDelayed(runnable, delayMillis);
    }

    /**
     * 延时 把runnable投递到主线程中
     */
    public static boolean postDelayedToMainThread(Runnable runnable, long delayMillis) {
        return postDelayedToLooper(Looper.getMainLooper(), runnable, delayMillis);
    }

    // 添加模块
    public static void registerModule(Module module) {
        moduleManager.register(module);
    }

    /**
     * <p>初始化崩溃文件存储路径</p>
     *
     * @param textCrashDir 存储文件路径
     */
    public static void initCrashHandler(String textCrashDir) {
        CrashHandler.init(textCrashDir, null, application);
    }

    /**
     * <p>设置日志输出路径</p>
     *
     * @param logDir 设置存储路径
     */
    public static void setLogDir(String logDir) {
        CrashHandler.setLogDir(logDir);
    }

    /**
     * <p>设置Sqlite临时目录</p>
     *
     * @param tmpDir 设置Sqlite临时目录
     */
    public static void setSqliteTmpDir(String tmpDir) {
        // Os.setenv is available only from API 21, so older devices keep SQLite's default temp
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            File file = new File(tmpDir);
            // The variable is set only if the directory exists or can be created; the third
            // argument overwrites any earlier value.
            if (file.exists() || file.mkdirs()) {
                try {
                    Os.setenv("SQLITE_TMPDIR", tmpDir, true);
                } catch (ErrnoException e) {
                    // The failure is printed and not rethrown, so startup continues without the
                    // SQLite temp setting.
                    e.printStackTrace();
                }
            }
        }
    }
}
