package app.dxf;

import com.garnovex.dxfoperate.DxfDocument;

public class DxfPointReader {
    // Group code "10" carries the x value, "20" the y value.
    public static void applyStartPoint(DxfDocument obj, String[] strArr) {
        String str = strArr[0];
        // 65535 marks no match; any other group code falls through to default and is ignored.
        char c = 65535;
        switch (str.hashCode()) {
            // 1567 is "10".hashCode() (49*31 + 48); equals() rejects other strings sharing that
            // hash.
            case 1567:
                if (str.equals("10")) {
                    c = 0;
                    break;
                }
                break;
            case 1598:
                if (str.equals("20")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                // strArr needs two elements and strArr[1] must parse as a double, or the exception
                // propagates.
                obj.getEntityListener().setMinX(Double.parseDouble(strArr[1]));
                return;
            case 1:
                obj.getEntityListener().setMinY(Double.parseDouble(strArr[1]));
                return;
            default:
                return;
        }
    }

    /**
     * Same dispatch as applyStartPoint, writing the end coordinates instead.
     */
    public static void applyEndPoint(DxfDocument obj, String[] strArr) {
        String str = strArr[0];
        char c = 65535;
        switch (str.hashCode()) {
            case 1567:
                if (str.equals("10")) {
                    c = 0;
                    break;
                }
                break;
            case 1598:
                if (str.equals("20")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                obj.getEntityListener().setMaxX(Double.parseDouble(strArr[1]));
                return;
            case 1:
                obj.getEntityListener().setMaxY(Double.parseDouble(strArr[1]));
                return;
            default:
                return;
        }
    }
}
