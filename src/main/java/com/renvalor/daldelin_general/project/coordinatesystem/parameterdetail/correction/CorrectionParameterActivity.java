/*
 * Sets up the shared detail screen for correction parameters by setting parameterType to 4 and
 * attaching a CorrectionParameterDetailFactory as its controller.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.correction;

import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;

//校正参数UI界面
public class CorrectionParameterActivity extends CommonDetailActivity {

    @Override
    public void setupData() {
        parameterType = 4; //参数类型为校正参数
        controller = new CorrectionParameterDetailFactory(this); //创建校正参数详情控制器
    }
}
