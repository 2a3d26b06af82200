/*
 * Copies one parsed DXF group-code pair into the document's entity listener, where an x or y value
 * sets the minimum for a start point and the maximum for an end point. Each call handles a single
 * pair, so a "10" pair and a "20" pair are both needed to set one corner.
 */
package app.dxf;

import com.garnovex.dxfoperate.DxfDocument;

public class DxfPointReader {
    // Group code "10" carries the x value, "20" the y value.
    public static void applyStartPoint(DxfDocument document, String[] groupPair) {
        String groupCode = groupPair[0];
        char c = 65535;
        // The hash picks a case and equals confirms it: "10" hashes to 49*31+48 = 1567 and "20" to
        // 1598. Any other code leaves c at 65535 and falls to default, changing nothing; a null
        // code throws here.
        switch (groupCode.hashCode()) {
            case 1567:
                if (groupCode.equals("10")) {
                    c = 0;
                    break;
                }
                break;
            case 1598:
                if (groupCode.equals("20")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                // groupPair needs two elements and groupPair[1] must parse as a double, or the
                // exception propagates.
                document.getEntityListener().setMinX(Double.parseDouble(groupPair[1]));
                return;
            case 1:
                document.getEntityListener().setMinY(Double.parseDouble(groupPair[1]));
                return;
            default:
                return;
        }
    }

    public static void applyEndPoint(DxfDocument document, String[] groupPair) {
        // Same dispatch as applyStartPoint, except that it writes the maximum bounds.
        String groupCode = groupPair[0];
        char c = 65535;
        switch (groupCode.hashCode()) {
            case 1567:
                if (groupCode.equals("10")) {
                    c = 0;
                    break;
                }
                break;
            case 1598:
                if (groupCode.equals("20")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                document.getEntityListener().setMaxX(Double.parseDouble(groupPair[1]));
                return;
            case 1:
                document.getEntityListener().setMaxY(Double.parseDouble(groupPair[1]));
                return;
            default:
                return;
        }
    }
}
