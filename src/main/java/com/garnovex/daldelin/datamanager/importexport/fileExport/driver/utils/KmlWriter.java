/*
 * Writes map features as a KML document, streaming text straight into a file. open creates the
 * file and writes the XML declaration, the Document element and a shared point style named
 * khStyle. writeFeature then appends placemarks for points, polylines, polygons or a single camera
 * position, and close writes the closing tags and flushes. Every fragment passes through writeRaw,
 * which records any write error in a flag that close reports. Calls must come in that order,
 * because writeRaw needs the stream that open creates.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class KmlWriter {
    private FileOutputStream outputStream;
    /**
     * The flag is sticky: any failed write sets it and only open clears it, so one error anywhere
     * in the document makes close return false.
     */
    private boolean writeFailed;

    private void writeRaw(String content) {
        byte[] contents = content.getBytes();
        // Empty fragments are skipped, and content is written as UTF-8 to match the encoding the
        // header declares.
        if (contents != null && contents.length > 0) {
            try {
                outputStream.write(content.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
                writeFailed = true;
            }
        }
    }

    private void writeFolderStart(String sName) {
        String ssDefine;
        // The folder name is HTML-encoded so that characters such as < or & in a feature name keep
        // the XML well formed.
        ssDefine = String.format("<Folder>\r\n\t<name>%s</name>\r\n", TextUtils.htmlEncode(sName));
        writeRaw(ssDefine);
    }

    private void writeFolderEnd() {
        writeRaw("</Folder>\r\n");
    }

    private void writeDocumentHeader(String mapName, Boolean labelVisible) {
        // Opens the kml and Document elements, which stay open until close calls writeDocumentEnd.
        String ssDefine = String.format(Locale.ENGLISH, "%s%s%s%s%s%s%s",
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n",
                "<kml xmlns=\"http://www.opengis.net/kml/2.2\">\r\n",
                "<Document>\r\n",
                "\t<name>", mapName, "</name>\r\n",
                "\t<open>1</open>\r\n"
        );

        writeRaw(ssDefine);

        // Defines the shared khStyle that writePointStyle refers to by styleUrl; a label scale of
        // 0.0 hides point labels, while 0.7 shows them smaller than the default.
        ssDefine = String.format(Locale.ENGLISH, "%s%s%s%s%s%s%s%s%s",
                "\t<Style id=\"khStyle\">\r\n",
                "\t<IconStyle>\r\n",
                "\t<scale>0.6</scale>\r\n",
                "\t<Icon><href>http://maps.google.com/mapfiles/kml/shapes/donut.png</href></Icon>\r\n",
                "\t</IconStyle>\r\n",
                "\t<LabelStyle>\r\n",
                (labelVisible ? "\t<scale>0.7</scale>\r\n" : "\t<scale>0.0</scale>\r\n"),
                "\t</LabelStyle>\r\n",
                "\t</Style>\r\n"
        );
        writeRaw(ssDefine);
    }

    private boolean writeIconStyle(String sUrl) {
        String ssDefine;
        ssDefine = String.format(Locale.ENGLISH, "%s%s%s",
                "\t<Style><IconStyle><Icon><href>\r\n", sUrl, "</href></Icon><scale>0.67</scale></IconStyle></Style>\r\n");
        writeRaw(ssDefine);
        return true;
    }

    private boolean writeHeadingIconStyle(String sUrl, double fAngle) {
        String ssDefine;
        // Locale.ENGLISH keeps a decimal point in %f, which prints the heading with six decimals,
        // so 45.5 becomes 45.500000.
        ssDefine = String.format(Locale.ENGLISH, "%s%s%s%f%s",
                "\t<Style><IconStyle><Icon><href>\r\n", sUrl, "</href></Icon><scale>0.67</scale><heading>",
                fAngle, "</heading></IconStyle></Style>\r\n");
        writeRaw(ssDefine);
        return true;
    }

    private void writeLineStringStart() {
        String ssDefine;

        ssDefine = String.format("%s%s%s%s",
                "\t<LineString>\r\n",
                "\t<tessellate>0</tessellate>\r\n",
                "\t<altitudeMode>clampedToGround</altitudeMode>\r\n",
                "\t<coordinates>\r\n");

        writeRaw(ssDefine);
    }

    private void writeLineStringEnd() {

        writeRaw("\t</coordinates>\r\n\t</LineString>\r\n");
    }

    private void writeLineStyle(int nColor, int nLineWidth) {
        String ssDefine;

        // The colour is written as ff followed by six hex digits of nColor, and KML reads the
        // eight digits as alpha, blue, green, red; for example, 0x0000ff gives ff0000ff, opaque
        // red.
        ssDefine = String.format(Locale.ENGLISH,"%s%s%s%06x%s%s%d%s%s%s",
                "\t<Style>\r\n",
                "\t<LineStyle>\r\n",
                "\t<color>ff", nColor, "</color>\r\n",
                "\t<width>", nLineWidth, "</width>\r\n",
                "\t</LineStyle>\r\n",
                "\t</Style>\r\n");
        writeRaw(ssDefine);
    }

    private void writePolygonStart() {
        String ssDefine;

        // Only an outer boundary is written, so polygons have no holes, and tessellate 1 lets the
        // outline follow the terrain.
        ssDefine = String.format(Locale.ENGLISH,"%s%s%s%s%s",
                "\t<Polygon>\r\n",
                "\t<tessellate>1</tessellate>\r\n",
                "\t<outerBoundaryIs>\r\n",
                "\t<LinearRing>\r\n",
                "\t<coordinates>\r\n");
        writeRaw(ssDefine);
    }

    private void writePolygonEnd() {

        writeRaw("\t</coordinates>\r\n\t</LinearRing>\r\n\t</outerBoundaryIs>\r\n\t</Polygon>\r\n");
    }

    private boolean writeLookAt(double fLon, double fLat, double fAlt) {
        String ssDefine;

        // Only the inner format carries numbers and uses Locale.ENGLISH; the outer one just
        // splices strings, so its default locale does not change the output.
        ssDefine = String.format(
                "\t<LookAt>\r\n%s\t<range>500</range>\r\n\t<tilt>0</tilt>\r\n\t<heading>0</heading>\r\n\t</LookAt>\r\n",
                String.format(Locale.ENGLISH,
                        "\t<longitude>%f</longitude>\r\n\t<latitude>%f</latitude>\r\n\t<altitude>%f</altitude>\r\n",
                        fLon,
                        fLat,
                        fAlt));
        writeRaw(ssDefine);
        return true;
    }

    private void writeDescription(String datetime) {
        String ssDefine;

        // Empty text writes no element at all, and non-empty text is HTML-encoded just as names
        // are.
        if (datetime.isEmpty()) return;

        ssDefine = String.format("\t<description>%s</description>\r\n",
                TextUtils.htmlEncode(datetime));
        writeRaw(ssDefine);
    }

    private boolean writeEventDescription(String event, String description) {
        String ssDefine;

        ssDefine = String.format(Locale.ENGLISH,"%s%s%s%s%s%s",
                "\t<description>\r\n",
                "\t<br/>event: \r\n", event,
                "\t<br/>description: \r\n", description,
                "\t</description>\r\n");
        writeRaw(ssDefine);
        return true;
    }

    private void writeImageDescription(String imageUrl) {
        // The image markup sits inside CDATA so its HTML is not parsed as KML; the URL is inserted
        // as given.
        writeRaw(String.format("\t<description><![CDATA[<div><img src=\"%s\">&nbsp;</div>]]></description>\r\n", imageUrl));
    }

    private void writePlacemarkStart() {
        String ssDefine;

        ssDefine = String.format("\t<Placemark>\r\n");
        writeRaw(ssDefine);
    }

    private void writePlacemarkName(String datetime) {
        String ssDefine;

        // String.valueOf turns a null name into the text null instead of throwing.
        ssDefine = String.format("\t<name>%s</name>\r\n",
                TextUtils.htmlEncode(String.valueOf(datetime)));
        writeRaw(ssDefine);
    }

    private void writePlacemarkEnd() {
        String ssDefine;

        ssDefine = String.format("\t</Placemark>\r\n");
        writeRaw(ssDefine);
    }

    private void writeCoordinate(KmlCoordinate point) {
        String ssDefine;

        // Longitude comes first, as KML requires, with ten decimals for degrees and four for
        // altitude. Locale.ENGLISH keeps a dot, because a decimal comma would clash with the comma
        // separator; for example, (116.3, 39.9, 50) prints 116.3000000000,39.9000000000,50.0000.
        ssDefine = String.format(Locale.ENGLISH,"\t%.10f,%.10f,%.4f\r\n",
                point.longitude,
                point.latitude,
                point.altitude);
        writeRaw(ssDefine);
    }

    private void writePointStyle(int nColor) {
        String ssDefine;

        // Refers to the shared khStyle and overrides only its icon colour, then leaves Point and
        // coordinates open for writeCoordinate and writePointEnd to finish.
        ssDefine = String.format("%s%s%s%s%06x%s%s%s%s%s",
                "\t<styleUrl>#khStyle</styleUrl>\r\n",
                "\t<Style>\r\n",
                "\t<IconStyle>\r\n",
                "\t<color>ff", nColor, "</color>\r\n",
                "\t</IconStyle>\r\n",
                "\t</Style>\r\n",
                "\t<Point>\r\n",
                "\t<coordinates>\r\n");
        writeRaw(ssDefine);
    }

    private void writePointIcon(String sUrl) {
        String ssDefine;

        // A fixed icon colour and a zero label scale hide this marker's name; like
        // writePointStyle, it leaves Point and coordinates open.
        ssDefine = String.format("%s%s%s%s%s%s%s%s%s%s%s%s%s",
                "\t<Style>"                + "\t<IconStyle>\r\n",
                "\t<scale>0.6</scale>\r\n",                "\t<color>fff0ff0f</color>\r\n",
                "\t<Icon><href>",sUrl,"</href></Icon>\r\n",
                "\t</IconStyle>",
                "\t<LabelStyle>\r\n",
                "\t<scale>0.0</scale>\r\n",
                "\t</LabelStyle>\r\n",
                "\t</Style>\r\n",
                "\t<Point>\r\n",
                "\t<coordinates>\r\n");
        writeRaw(ssDefine);
    }

    private void writePointEnd() {

        writeRaw("\t</coordinates>\r\n\t</Point>\r\n");
    }

    private void writePolyStyle(int FillColor, int LineColor) {
        String ssDefine;

        ssDefine = String.format("%s%s%s%06x%s%s",
                "\t<Style>\r\n",
                "\t<PolyStyle>\r\n",
                "\t<color>ff", FillColor, "</color>\r\n",
                 "\t<colorMode>random</colorMode>\r\n");

        // A zero fill colour adds fill 0 so that only the outline is drawn; writeFeature always
        // passes 0, so exported polygons are outlines in the line colour at width 2.
        if (FillColor == 0){
            ssDefine = String.format("%s%s",
                    ssDefine,
                    "<fill>0</fill>\r\n");
        }

        ssDefine = String.format("%s%s%s%s%06x%s%s%s%s",
                ssDefine,
                "\t</PolyStyle>\r\n",
                "\t<LineStyle>\r\n",
                "\t<color>ff", LineColor, "</color>\r\n",
                 "\t<width>2</width>\r\n",
                "\t</LineStyle>\r\n",
                "\t</Style>\r\n");
        writeRaw(ssDefine);
    }

    private void writeDocumentEnd() {
        writeRaw("</Document>\r\n</kml>\r\n");
    }

    public void writeFeature(KmlFeature feature) {

        // A null feature writes nothing; otherwise points must already be set, because the default
        // constructor leaves it null and each handled type reads it.
        if (null == feature) return;

        switch (feature.type) {
            case KmlFeature.KF_POINT:
                // Each coordinate becomes its own placemark with the same name, and a non-empty
                // iconUrl replaces the text description with an image.
                for (int i = 0; i < feature.points.size(); i++) {
                    KmlCoordinate point = feature.points.get(i);
                    writePlacemarkStart();
                    writePlacemarkName(feature.name);
                    if (TextUtils.isEmpty(feature.iconUrl)) {
                        writeDescription(feature.description);
                    } else {
                        writeImageDescription(feature.iconUrl);
                    }
                    writePointStyle(feature.color);
                    writeCoordinate(point);
                    writePointEnd();
                    writePlacemarkEnd();
                }
                break;
            case KmlFeature.KF_POLYLINE:
                writePlacemarkStart();
                writePlacemarkName(feature.name);
                writeDescription(feature.description);
                writeLineStyle(feature.color, 2);
                writeLineStringStart();
                for (int i = 0; i < feature.points.size(); i++) {
                    KmlCoordinate point = feature.points.get(i);
                    writeCoordinate(point);
                }

                writeLineStringEnd();
                writePlacemarkEnd();

                // With three or more points, each vertex is also written as a numbered point
                // placemark, 1 to n, inside a folder named after the feature plus a fixed suffix;
                // two-point lines get no vertex folder.
                if (feature.points.size() > 2) {
                    writeFolderStart(feature.name + "节点");
                    for (int i = 0; i < feature.points.size(); i++) {
                        KmlCoordinate point = feature.points.get(i);
                        writePlacemarkStart();
                        writePlacemarkName(String.format(Locale.ENGLISH,"%d", i + 1));
                        writePointStyle(feature.color);
                        writeCoordinate(point);
                        writePointEnd();
                        writePlacemarkEnd();
                    }
                    writeFolderEnd();
                }
                break;
            case KmlFeature.KF_POLYGON:
                writePlacemarkStart();
                writePlacemarkName(feature.name);
                writeDescription(feature.description);
                writePolyStyle(0,feature.color);
                writePolygonStart();
                for (int i = 0; i < feature.points.size(); i++) {
                    KmlCoordinate point = feature.points.get(i);
                    writeCoordinate(point);
                }

                // For example, points A, B, C are written as A, B, C, A, while two or fewer points
                // get no closing coordinate.
                if (feature.points.size() > 2) {
                    // Polygon nodes need to be closed
                    writeCoordinate(feature.points.get(0));
                }

                writePolygonEnd();
                writePlacemarkEnd();

                // Unlike a polyline's, this vertex folder is written for any number of points,
                // even none.
                writeFolderStart(feature.name + "节点");
                for (int i = 0; i < feature.points.size(); i++) {
                    KmlCoordinate point = feature.points.get(i);
                    writePlacemarkStart();
                    writePlacemarkName(String.format(Locale.ENGLISH,"%d", i + 1));
                    writePointStyle(feature.color);
                    writeCoordinate(point);
                    writePointEnd();
                    writePlacemarkEnd();
                }
                writeFolderEnd();
                break;
            case KmlFeature.KF_POSITION:
                // Only the first point is used, marked with a camera icon, and an empty list
                // writes nothing.
                if (!feature.points.isEmpty()) {
                    KmlCoordinate point = feature.points.get(0);
                    writePlacemarkStart();
                    writePlacemarkName(feature.name);
                    writeDescription(feature.description);
                    writePointIcon("http://maps.google.com/mapfiles/kml/shapes/camera.png");
                    writeCoordinate(point);
                    writePointEnd();
                    writePlacemarkEnd();
                }
                break;
            // Unknown types produce no output.
            default:
                break;
        }
    }

    public boolean open(String sPath, String sExt, boolean labelVisible) {
        if (sPath.isEmpty()) return false;
        // The extension is appended with a dot, so sPath is passed without one.
        File file = new File(sPath + "." + sExt);
        try {
            outputStream = new FileOutputStream(file);
            writeFailed = false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // The document name is the path after its first slash: /sdcard/out/site gives
        // sdcard/out/site, and a path with no slash is used whole, since indexOf returns -1.
        writeDocumentHeader(sPath.substring(sPath.indexOf("/") + 1), labelVisible);
        return true;
    }

    public boolean close() {
        // The closing tags go through writeRaw before the flush, so a failure writing them is
        // reported too; an IOException on flush or close returns false directly.
        writeDocumentEnd();

        try {
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return !writeFailed;
    }

    /**
     * Holds one position, with longitude and latitude in decimal degrees as KML expects, and all
     * values are zero when created.
     */
    public static class KmlCoordinate {
        public double longitude;
        public double latitude;
        public double altitude;

        public KmlCoordinate() {
            latitude = 0.0;
            longitude = 0.0;
            altitude = 0.0;
        }
    }

    /**
     * type selects the branch taken in writeFeature, and color is printed as six hex digits after
     * an ff alpha for lines and point icons.
     */
    public static class KmlFeature {
        public static final int KF_POINT = 0;
        public static final int KF_POLYLINE = 1;
        public static final int KF_POLYGON = 2;
        public static final int KF_POSITION = 3;
        public String name = "";
        public int type = KF_POINT;

        public String description = "";
        public ArrayList<KmlCoordinate> points;
        public int color;
        @Nullable
        public String iconUrl;

        public KmlFeature() {
            type = KF_POINT;
            name = "";
        }

    }
}
