/*
 * Backs the correction-parameter screen with the CorrectParam object from
 * CoordinateSystemManager's config. loadParameters fetches that object. buildItems turns its Dx,
 * Dy and Dh into display items whose names come from a string-array resource. refreshItems and
 * saveParameters parse the edited items back into the object by position. readValue and writeValue
 * both map index 0, 1 and 2 to Dx, Dy and Dh, so the item order must follow that array. Saving
 * also sets the object's valid flag and the enabled state of the correction item in
 * CoordinateSystemUIManager.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.correction;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.util.NumberUtil;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.CommonDetailActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.common.ParameterDetailModel;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import java.lang.ref.WeakReference;

/*
   此类用于处理校正参数详情活动中的数据逻辑，包括读取、写入和保存参数值，构建参数项列表等操作。
 */
public class CorrectionParameterDetail extends ParameterDetailModel {

    /** 校正参数对象 */
    private CoordinateReferenceSystem.CorrectParam correctParam;

    /** 第一个参数值 */
    private double first_value;
    /** 第二个参数值 */
    private double second_value;
    /** 第三个参数值 */
    private double third_value;

    /**
     * 构造函数，初始化活动的弱引用。
     *
     * @param baseDetailActivityWeakReference 活动的弱引用
     */
    public CorrectionParameterDetail(WeakReference<CommonDetailActivity> baseDetailActivityWeakReference) {
        super(baseDetailActivityWeakReference);
    }

    /**
     * 加载校正参数，获取配置管理器中的校正参数对象，并读取参数值。
     */
    @Override
    protected void loadParameters() {
        // correctParam is assigned only here, so readValue, writeValue, refreshItems and
        // saveParameters depend on this method having run first; loaded starts from the object's
        // valid flag.
        correctParam = CoordinateSystemManager.getInstance().getConfig().getCorrectParam();
        loaded = correctParam.isValid();
        // first_value, second_value and third_value hold Dh, Dx and Dy in that order, which
        // differs from the Dx, Dy, Dh order used for the items.
        first_value = correctParam.getDh();
        second_value = correctParam.getDx();
        third_value = correctParam.getDy();
    }

    /**
     * 刷新参数项，读取项值并写入校正参数对象中。
     */
    @Override
    protected void refreshItems() {
        // Item i is written to the parameter with the same index. For example, item 1 holding
        // "2.5" sets Dy to 2.5, while item 1 holding "abc" leaves Dy unchanged; writeValue ignores
        // items past index 2.
        for (int i = 0; i < items.size(); i++) {
            String valueStr = items.get(i).getValue();
            double value = 0.0;

            // An empty entry is stored as 0.0, not skipped; an unparseable entry is skipped.
            // Clearing a field resets that parameter to zero.
            if (!valueStr.isEmpty()) {
                try {
                    value = Double.parseDouble(valueStr);
                } catch (Exception ignored) {
                    continue;
                }
            }

            writeValue(value, i);
        }
    }

    /**
     * 读取指定索引位置的参数值，并通过数字工具四舍五入。
     *
     * @param index 参数索引
     * @return 处理后的参数值
     */
    @Override
    protected double readValue(int index) {
        // The order 0 = Dx, 1 = Dy, 2 = Dh must match writeValue, so a value shown at an item goes
        // back to the same parameter; any other index reads as 0.
        switch (index) {
            case 0:
                return NumberUtil.round(correctParam.getDx(), 3);
            case 1:
                return NumberUtil.round(correctParam.getDy(), 3);
            case 2:
                return NumberUtil.round(correctParam.getDh(), 3);
        }
        return 0;
    }

    /**
     * 构建参数项列表，从资源文件中读取名称并设置对应值。
     */
    @Override
    protected void buildItems() {
        // Creates one item per name in the CorrectionParameterData array; if the array had more
        // than three names, the extra items would read 0 and show "0".
        String[] itemsName = activityRef.get().getResources().getStringArray(R.array.CorrectionParameterData);
        for (int i = 0; i < itemsName.length; i++) {
            String name = itemsName[i];
            // readValue is called twice for each item. Any value whose rounded magnitude is below
            // 0.00001, including -0.0, is shown as "0" instead of going through
            // GeoUtils.formatFull.
            String displayValue = (Math.abs(readValue(i)) < 0.00001)
                    ? "0"
                    : GeoUtils.formatFull(readValue(i));
            items.add(new ParameterItem(name, displayValue));
        }
    }

    /**
     * 保存参数，刷新参数项并更新校正参数对象的状态，同时通知UI管理器。
     */
    @Override
    public void saveParameters() {
        refreshItems();
        // Validity comes from loaded, which starts as correctParam.isValid() from
        // loadParameters. The correction item in CoordinateSystemUIManager is kept at the same
        // value.
        correctParam.setValid(loaded);
        CoordinateSystemUIManager
                .getInstance(activityRef.get())
                .getCorrectionItem()
                .setEnabled(loaded);
    }

    /**
     * 写入指定索引位置的参数值到校正参数对象中。
     *
     * @param value 参数值
     * @param index 参数索引
     */
    @Override
    protected void writeValue(double value, int index) {
        // An index outside 0 to 2 changes nothing.
        switch (index) {
            case 0:
                correctParam.setDx(value);
                break;
            case 1:
                correctParam.setDy(value);
                break;
            case 2:
                correctParam.setDh(value);
                break;
        }
    }
}
