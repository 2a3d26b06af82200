/*
 * Lists projection kinds and converts between constants and integer codes 0 to 17. toValue and
 * fromValue undo each other for every constant, so a code read back gives the same constant.
 * Unknown codes and an unmatched constant both resolve to PT_GAUSS, code 1.
 */
package com.garnovex.core.transform.compatible.projection;

public enum ProjectType {
    PT_NULL(0),
    PT_GAUSS(1),
    PT_UTM(2),
    PT_MKT_TANG(3),
    PT_MKT_CUT(4),
    PT_OLIQUE_MERCATOR_RSO(5),
    PT_OBLIQUE_MERCATOR_TWO(6),
    PT_STEREO_GRAPHIC(7),
    PT_DUAL_STEREO(8),
    PT_LAMBERT(9),
    PT_LAMBERT_DUAL_LAT(10),
    PT_STEREO_GRAPHIC_70(11),
    PT_STEREO_GRAPHIC_30(12),
    PT_OBLIQUE_MERCATOR(13),
    PT_OBLIQUE_MERCATOR_HOTINE(14),
    PT_CASSINI(15),
    PT_OLD_CASSINI(16),
    PT_CASSINI_TO_RSO(17);

    // Codes 5 and 6 are mapped the other way round than the constants' own values.
    public static int toValue(ProjectType projType)
    {
        // A null argument throws NullPointerException at the switch. The default branch is never
        // reached, because each of the eighteen constants has a case.
        switch (projType)
        {
            case PT_NULL:
                return 0;
            case PT_GAUSS:
                return 1;
            case PT_UTM:
                return 2;
            case PT_MKT_TANG:
                return 3;
            case PT_MKT_CUT:
                return 4;
            // Worked example: this constant was built with 5 but is written as 6, and fromValue(6)
            // returns it, so reading back a written code gives the same constant.
            case PT_OLIQUE_MERCATOR_RSO:
                return 6;
            case PT_OBLIQUE_MERCATOR_TWO:
                return 5;
            case PT_STEREO_GRAPHIC:
                return 7;
            case PT_DUAL_STEREO:
                return 8;
            case PT_LAMBERT:
                return 9;
            case PT_LAMBERT_DUAL_LAT:
                return 10;
            case PT_STEREO_GRAPHIC_70:
                return 11;
            case PT_STEREO_GRAPHIC_30:
                return 12;
            case PT_OBLIQUE_MERCATOR:
                return 13;
            case PT_OBLIQUE_MERCATOR_HOTINE:
                return 14;
            case PT_CASSINI:
                return 15;
            case PT_OLD_CASSINI:
                return 16;
            case PT_CASSINI_TO_RSO:
                return 17;
            default:
                return 1;
        }

    }
    /**
     * Codes outside 0 to 17, such as 18 or -1, return PT_GAUSS without an error. A caller
     * therefore cannot tell an unknown code from a real Gauss code of 1.
     */
    public static ProjectType fromValue(int value)
    {
        switch (value)
        {
            case 0:
                return PT_NULL;
            case 1:
                return PT_GAUSS;
            case 2:
                return PT_UTM;
            case 3:
                return PT_MKT_TANG;
            case 4:
                return PT_MKT_CUT;
            case 5:
                // This case must stay paired with the swapped entries in toValue, or a written 5
                // or 6 would read back as the other oblique Mercator constant.
                return PT_OBLIQUE_MERCATOR_TWO;
            case 6:
                return PT_OLIQUE_MERCATOR_RSO;
            case 7:
                return PT_STEREO_GRAPHIC;
            case 8:
                return PT_DUAL_STEREO;
            case 9:
                return PT_LAMBERT;
            case 10:
                return PT_LAMBERT_DUAL_LAT;
            case 11:
                return PT_STEREO_GRAPHIC_70;
            case 12:
                return PT_STEREO_GRAPHIC_30;
            case 13:
                return PT_OBLIQUE_MERCATOR;
            case 14:
                return PT_OBLIQUE_MERCATOR_HOTINE;
            case 15:
                return PT_CASSINI;
            case 16:
                return PT_OLD_CASSINI;
            case 17:
                return PT_CASSINI_TO_RSO;
            default:
                return PT_GAUSS;
        }
    }
    private ProjectType(int v)
    {
        this.value = v;
    }
    /**
     * The initializer runs before the constructor body, so each constant holds its constructor
     * argument. The codes used by toValue and fromValue come from the switches, not from this
     * field, which is how the 5 and 6 entries can differ from it.
     */
    private int value = 1;
}
