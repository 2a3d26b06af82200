package app.holder;

import android.app.Application;
import android.content.Context;

/**
 * 应用程序上下文持有者类
 * <p>
 * 用于全局管理和访问应用程序的Application实例。
 */
public class AppHolder {
    /**
     * 应用程序实例
     */
    public static Application application;

    /**
     * 初始化应用程序实例
     * <p>
     * 通过Context获取Application实例，供全局使用。
     *
     * @param context 上下文对象
     */
    public static void initApplication(Context context) {
        // 如果上下文对象为空，则直接返回
        if (context == null) {
            // A null context leaves application unchanged, so it keeps any earlier value or stays
            // null; readers must handle null.
            return;
        }

        // 获取并保存Application实例
        AppHolder.application = (Application) context.getApplicationContext();
    }
}
