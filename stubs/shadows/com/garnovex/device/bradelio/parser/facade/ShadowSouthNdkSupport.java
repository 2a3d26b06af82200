package com.garnovex.device.bradelio.parser.facade;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native library belretec (SouthNdkSupport's record splitter for the South
 * total-station serial records), done in Java. A record is its lead character ('<' angle, '?'
 * distance, any other for coordinates) followed by fields separated by commas, blanks or the
 * sign of the next field, as the sibling parsers' splitSigned reads them; the fields come back
 * in the order the callers index them:
 * getAngle: horizontal, vertical, unit letter (d/g/m), decimal places;
 * getDistance: slope, horizontal/vertical distance, unit letter (m/f/i), reserved, decimal
 * places, slope flag (0/1);
 * getCoords: north, east, height, unit letter, decimal places.
 * A record with too few fields comes back short, which the callers take as "not enough data".
 */
@Implements(SouthNdkSupport.class)
public class ShadowSouthNdkSupport {
    @Implementation
    protected String[] getAngle(int protYpe, String protLinkStr) {
        return fields(protLinkStr, 4);
    }

    @Implementation
    protected String[] getDistance(int protYpe, String protLinkStr) {
        return fields(protLinkStr, 6);
    }

    @Implementation
    protected String[] getCoords(int protYpe, String protLinkStr, int nheightmode) {
        return fields(protLinkStr, 5);
    }

    static String[] fields(String record, int count) {
        List<String> out = new ArrayList<>();
        if (record == null || record.length() < 2) return new String[0];
        StringBuilder field = new StringBuilder();
        for (char c : record.substring(1).toCharArray()) {
            boolean separator = c == ',' || c == ' ' || c == '\r' || c == '\n';
            boolean sign = (c == '+' || c == '-') && field.length() > 0;
            if ((separator || sign) && field.length() > 0) {
                out.add(field.toString());
                field.setLength(0);
            }
            if (!separator) field.append(c);
        }
        if (field.length() > 0) out.add(field.toString());
        if (out.size() < count) return out.toArray(new String[0]);
        return out.subList(0, count).toArray(new String[0]);
    }
}
