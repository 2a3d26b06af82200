package com.garnovex.daldelin.voicecopilot.event;

/**
 * @Description: 事件类型常量
 */
public class VoiceConstantManager {
//=====================★ 界面跳转 start★ ========================

    /**
     * 页面新建工程页
     */
    public static final int page_new_project = 1001;

//=====================★ 界面跳转 end ★ ========================






//=====================★ 功能 start ★ ========================

    /**
     * 功能：打开工程
     */
    public static final int func_open_project = 1002;

    /**
     * 功能：放样
     */
    public static final int func_stakeout = 1003;

//=====================★ 功能 end ★ ========================








//=====================★ 按钮 start ★ ========================

    /**
     * 按钮 收集点位
     */
    public static final int btn_collect_point = 1004;
    /**
     * 按钮 上个点位
     */
    public static final int btn_last_point = 1005;
    /**
     * 按钮 下个点位
     */
    public static final int btn_next_point = 1006;
    /**
     * 按钮 实景放样
     */
    public static final int btn_ar_stakeout = 1007;

//=====================★ 按钮 end ★ ========================






    /**
     * 蓝牙连接
     */
    public static final int func_bluetooth_conn = 1008;
    /**
     * Connection codes continue the one sequence that starts at 1001. Every value must stay unique
     * across all groups, because VoiceCommonOperation carries only this int and a string.
     */
    public static final int func_wifi_conn = 1009;
    public static final int func_conn = 1010;
    /**
     * The next free code in this sequence is 1012.
     */
    public static final int func_disconn_bluetooth = 1011;




}
