package com.garnovex.daldelin.upgrade

import com.renvalor.updater.bean.VersionInfoBean

/**
 * Every updateRule other than 1, including unexpected values, counts as a forced update.
 */
fun VersionInfoBean.isForceUpdate(): Boolean {
    return updateRule != 1
}

/**
 * A null receiver yields an empty string rather than "null".
 */
fun VersionInfoBean?.show(): String {
    if (this == null) {
        return ""
    } else {
        return "VersionInfoBean{" +
            "code='" + code + '\'' +
            ", version='" + version + '\'' +
            ", type='" + type + '\'' +
            ", updateRule=" + updateRule +
            ", pushRule='" + pushRule + '\'' +
            ", minVersion=" + minVersion +
            ", maxVersion=" + maxVersion +
            ", fileUrl='" + fileUrl + '\'' +
            ", fileName='" + fileName +
            '}'
    }
}
