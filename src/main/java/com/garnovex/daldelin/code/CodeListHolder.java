/*
 * Wraps a list of survey codes in one final field, keeping the reference it was given.
 */
package com.garnovex.daldelin.code;

import com.garnovex.library.features.SurveyCode;

import java.util.List;

public class CodeListHolder {
    public final List<SurveyCode> codes;

    public CodeListHolder(List<SurveyCode> codes) {
        this.codes = codes;
    }
}
