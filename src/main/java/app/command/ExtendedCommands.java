/*
 * Adds the survey count, single and repeated survey starts, atmospheric parameters, a
 * guiding-light switch and an idle response to the base command set.
 */
package app.command;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

public interface ExtendedCommands extends BaseCommands {

    String idleResponse();
    String startSurveyOnce(int times);
    String setSurveyTimes(int times);

    String setGuidingLight(BradeLioEnum.guidingLightEnum type);
    String setSurveyParams(float k, float mh, float sH, float temp, float atmp, float ppm, float arc);
    String startSurveyRepeat(int surveyTimes);
}
