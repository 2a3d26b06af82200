/*
 * Holds three independent on/off flags in one process-wide instance, all starting false. Callers
 * get the instance through getInstance and then read or write each flag through its own getter and
 * setter.
 */
package com.garnovex.library.device.gnss.state;

/**
 * 类似于单例管理类
 */

public class ARManager {
    //单例设计模式
    private ARManager(){}
    private static volatile ARManager mManager =null;
    /**
     * Double-checked locking: the volatile field and the second null check inside the lock mean
     * concurrent first callers still end up sharing one instance.
     */
    public  static ARManager getInstance(){
        if(mManager == null){
            synchronized (ARManager.class){
                if(mManager == null){
                    mManager = new ARManager();
                }
            }
        }
        return mManager;
    }

    private boolean arOpen = false;
    private boolean laserOpen = false;
    private boolean laserArOpen = false;


    //返回arOpen
    public boolean isArOpen() {
        return arOpen;
    }


    //返回laserArOpen
    public boolean isLaserArOpen() {
        return laserArOpen;
    }

    //返回laserOpen
    public boolean isLaserOpen() {
        return laserOpen;
    }

    //设置arOpen
    public void setArOpen(boolean arOpen) {
        this.arOpen = arOpen;
    }

    public void setLaserArOpen(boolean laserArOpen) {
        this.laserArOpen = laserArOpen;
    }

    public void setLaserOpen(boolean laserOpen) {
        this.laserOpen = laserOpen;
    }

}
