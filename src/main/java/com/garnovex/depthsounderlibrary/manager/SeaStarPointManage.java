/*
 * Keeps an in-memory list of marked GPS points and a separate counter, behind a lazily created
 * singleton. initMarkingNodeSize rebuilds both from the database and from the GPS data held by
 * DepthSounderDataManage. The add and increment methods change the list and the counter
 * independently, so callers must keep the two in step.
 */
package com.garnovex.depthsounderlibrary.manager;

import com.garnovex.depthsounderlibrary.database.SeaStarGreenDaoManager;
import com.garnovex.depthsounderlibrary.database.tbl_config;
import com.garnovex.depthsounderlibrary.database.tbl_gps1;

import java.util.ArrayList;
import java.util.List;

public class SeaStarPointManage {
    private List<tbl_gps1> listMarkingPoints = new ArrayList<>();
    /**
     * 标记点数量
     */
    private long mMarkingSize = 0;

    /**
     * The counter changes only through setMarkingNodeSizeAddOne, clearMarkingPionts and
     * initMarkingNodeSize; addListMarkingPoints does not touch it.
     */
    public long getMarkingNodeSize(){
        return mMarkingSize;
    }
    public void setMarkingNodeSizeAddOne(){
        this.mMarkingSize ++;
    }
    /**
     * 添加标记点
     * @param dbigps
     */
    public void addListMarkingPoints(tbl_gps1 dbigps){
        listMarkingPoints.add(dbigps);
    }
    public void clearMarkingPionts(){
        mMarkingSize = 0;
        listMarkingPoints.clear();
    }
    /**
     * 初始化标记点
     * @return
     */
    public long initMarkingNodeSize(){
        // Reads the id of the last tbl_config row returned by loadAll. It keeps GPS records with a
        // larger id and a non-empty survey point name; for example, a last id of 12 keeps the
        // named records from 13 upward. An empty config table makes get(-1) throw.
        clearMarkingPionts();
        List<tbl_config> getTableList = SeaStarGreenDaoManager.getInstance().getSession().getTbl_configDao().loadAll();
        String idConfigId = getTableList.get(getTableList.size() - 1).getId().toString();
        int lastConfigIdSize = Integer.parseInt(idConfigId);
        for(int i=0;i < DepthSounderDataManage.GetInstance().getGPSData().size();i++){
            if (DepthSounderDataManage.GetInstance().getGPSData().get(i).getId() > lastConfigIdSize && !DepthSounderDataManage.GetInstance().getGPSData().get(i).getSurveyPointName().equals("")) {
                tbl_gps1 dbigps = DepthSounderDataManage.GetInstance().getGPSData().get(i);
                listMarkingPoints.add(dbigps);
            }
        }
        mMarkingSize = listMarkingPoints.size();
        return mMarkingSize;
    }
    public static SeaStarPointManage GetInstance(){
        // Double-checked locking. The volatile field makes the fully constructed object visible to
        // other threads.
        if(mPointManage == null) {
            synchronized (SeaStarPointManage.class) {
                if (mPointManage == null) {
                    mPointManage = new SeaStarPointManage();    //构造函数
                }
            }
        }
        return mPointManage;
    } //静态方法获得对象
    private static volatile SeaStarPointManage mPointManage;    //内部的单例对象（volatile防止重排序）
}
