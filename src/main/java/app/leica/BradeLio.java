package app.leica;

import android.os.Bundle;

/**
 * 全站仪通用接口
 * <p>
 * 包含全站仪的连接、测量、移动等操作及其状态获取。还有回调处理方法。
 * </p>
 */
public interface BradeLio {
    /***
     * 连接全站仪
     */
    void connect();

    /***
     * 断开全站仪连接
     */
    void disconnect();

    /***
     * 判断是否连接
     *
     * @return true-已连接，false-未连接
     */
    boolean isConnected();

    /***
     * 进行测量操作
     */
    void startMeasure();

    /***
     * 停止测量操作
     */
    void stopMeasure();

    /***
     * 判断是否正在测量或移动
     *
     * @return true-正在测量或移动，false-未测量或移动
     */
    boolean isBusy();

    /***
     * 移动全站仪
     * @param a 参数a
     * @param b 参数b
     */
    void moveTo(double a, double b);

    /***
     * 获取全站仪的角度
     *
     * @return 角度数组
     */
    double[] getAngles();

    /***
     * 获取全站仪的坐标
     *
     * @return 坐标数组
     */
    double[] getCoordinates();
    /***
     * 发送数据包
     * @param bundle 数据包
     */
    void sendBundle(Bundle bundle);
    /**
     * Mode and status are bare ints with no named constants here.
     */
    int getMode();
    void setMode(int mode);

    /***
     * 设置位置
     * @param position 三维坐标
     */
    void setPosition(double[] position);
    /***
     * 设置偏移量
     *  @param offsets 偏移数组
     */
    void setOffsets(double[] offsets);

    /***
     * 获取状态
     *
     * @return 状态
     */
    int getStatus();
    int getTarget();

    /***
     * 复归原点
     */
    void goHome();
    /***
     * 使能
     * @param enabled 锁定/解锁
     */
    void setEnabled(boolean enabled);
    /***
     * 进行跟踪测量
     */
    void setTracking(boolean enabled);
    /***
     * 进行动作
     * @param action 动作号
     */
    void setPrism(int action);
    /***
     * 设置获取角度的分辨率
     *
     * @param angle 分辨率
     */
    void setDistance(double angle);
    // 自动搜索目标
    void setAutoSearch(boolean autoSearch);
    /***
     * 设置目标点
     * @param x x坐标
     * @param y y坐标
     * @param z z坐标
     */
    void setPoint(double x, double y, double z);
    /***
     * 设置网格分辨率
     * @param precision 分辨率
     */
    void setPrecision(double precision);
    /***
     * 设置移动的速度
     * @param speed 速度
     */
    void setSpeed(double speed);
    /***
     * 设置移动的速度等级
     * @param speedLevel 速度
     */
    void setSpeedLevel(int speedLevel);
    /***
     * 搜索目标
     */
    void searchTarget();
    /***
     * @return 是否正在照准
     */
    boolean isAiming();
    /***
     * @return 是否正在测量
     */
    boolean isMeasuring();
    /***
     * 重置方位角到0度
     */
    void resetHeading();

    /***
     * 测量回调接口
     * <p>
     * 用于获取方位角和距离的测量数据。
     * </p>
     */
    interface MeasureListener {
        /**
         * Angle and distance readings arrive through separate callbacks, each in its own Bundle.
         */
        void onAngleReceive(Bundle data);
        void onDistanceReceive(Bundle data);
    }
    /**
     * Carries raw string data from the instrument. LeicaManager relays it to its own listener.
     */
    interface LeicaCallback {
        void onLeicaCallback(String data);
    }

    interface RotateListener {
        /**
         * The method name starts with a capital O, and implementers must match it exactly.
         */
        void OnRotateCallback(String result);
    }

    /***
     * 连接回调接口
     * 用于获取连接状态的回调。
     */
    interface ConnectionCallback {
        /**
         * LeicaManager registers one of these in its constructor to relay connect and disconnect
         * events.
         */
        void onConnect();
        void onDisconnect();
    }

    void setMeasureListener(MeasureListener listener);
    void setRotateListener(RotateListener listener);
    void setConnectionListener(ConnectionCallback listener);
    void setLeicaListener(LeicaCallback listener);

    /**
     * Takes a plain text command, whereas sendBundle takes a Bundle. LeicaManager.sendData uses
     * sendBundle with the bytes stored under key "data".
     */
    void sendCommand(String command);

}
