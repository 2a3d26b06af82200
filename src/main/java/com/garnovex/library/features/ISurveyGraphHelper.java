package com.garnovex.library.features;

/**
 * Lets survey code ask whether graphic features are enabled.
 */
public interface ISurveyGraphHelper {

    /**
     * 是否使用图形功能
     * @return 使用图形功能返回true, 否则false
     */
    boolean checkSurveyIfUseGraph();
}
