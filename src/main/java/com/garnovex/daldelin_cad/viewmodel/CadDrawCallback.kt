package com.garnovex.daldelin_cad.viewmodel

import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.OsnapMode
import com.garnovex.curvelib.tagCurveNode
import com.garnovex.library.database.greendao.SurveyBaseItem

/**
 * @Description: 绘制回调接口
 */
interface CadDrawCallback {
    //设置命令类型
    fun setType(cType: Int)

    //设置命令名称
    fun setName(sName: String?)

    //设置是否为修改
    fun setModify(isModify: Boolean)

    //坐标转换
    fun convertCoordinates(sName: String?,
                           pt: GePoint3d,
                           unitConvert: Boolean): DoubleArray

    //命令结束时候回调
    fun clear()

    //查找捕捉模式下的曲线
    fun findCurveNode(pt: SurveyBaseItem, _pt: OsnapMode?): tagCurveNode
}
