/*
 * Language choices for the update check, each holding its query string.
 */
package com.renvalor.updater.base;

public enum UPDATE_LANGUAGE {
    ZH_CN("zh-CN"), EN("en");

    private String language;

    UPDATE_LANGUAGE(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
