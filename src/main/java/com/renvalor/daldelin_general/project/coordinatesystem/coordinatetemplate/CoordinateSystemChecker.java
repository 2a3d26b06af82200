/*
 * Static checks that classify a CoordinateReferenceSystem by its country, ellipsoid name and
 * system name; isMalaysiaRsoSystem combines the country and ellipsoid helpers with name matches.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate;

import androidx.annotation.NonNull;

import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.util.List;

public class CoordinateSystemChecker {
    private static final String COUNTRY_MALAYSIA = "MALAYSIA";
    private static final String ELLIPSOID_EVEREST48 = "everest48";
    private static final String KEYWORD_TO = "to";

    public static List<CoordinateReferenceSystem> systems;

    /**
     * 检测是否为马来西亚RSO系统
     */
    public static boolean isMalaysiaRsoSystem(@NonNull CoordinateReferenceSystem system) {
        // && binds tighter than ||, so this reads: Malaysia AND ((everest48 AND name starts with
        // the Old Malaysia Cassini prefix) OR name equals MALAYSIA BRSO ignoring case). For
        // example, country "malaysia" with name "Malaysia BRSO" passes with any ellipsoid.
        return isMalaysia(system.getCountry())
                && (isEverest48(system.getEllipsoid().getName())
                && startsWithOldMalaysiaCassini(system.getCoordinateSysName()) || system.getCoordinateSysName().equalsIgnoreCase("MALAYSIA BRSO"));
    }

    /**
     * 坐标名称以MyRSO Old Malaysia to Cassini开头
     */
    private static boolean startsWithOldMalaysiaCassini(@NonNull String coordinateName) {
        // Unlike the other checks, this prefix match is case-sensitive.
        return coordinateName.startsWith("MyRSO Old Malaysia to Cassini");
    }

    /**
     * 国家是马来西亚
     */
    public static boolean isMalaysia(@NonNull String country) {
        return country.equalsIgnoreCase(COUNTRY_MALAYSIA);
    }

    /**
     * 参考椭球是everest48
     */
    public static boolean isEverest48(@NonNull String ellipsoidName) {
        return ellipsoidName.equalsIgnoreCase(ELLIPSOID_EVEREST48);
    }

}
