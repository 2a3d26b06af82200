/*
 * Controller for the correction-parameter screen. It hands the activity to
 * ParameterDetailController, and its initModel creates a CorrectionParameterDetail over the
 * inherited activityRef, which then loads and saves the values.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.correction;

import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.ParameterDetailController;

/*
   此类用于创建校正参数详细信息的控制器，继承自基础控制器类
 */
public class CorrectionParameterDetailFactory extends ParameterDetailController {

    /**
     * 构造函数
     *
     * @param activity 活动
     */
    public CorrectionParameterDetailFactory(CommonDetailActivity activity) {
        super(activity);
    }

    /**
     * 初始化模型
     */
    @Override
    protected void initModel() {
        model = new CorrectionParameterDetail(activityRef); //创建校正参数详细模型
    }
}
