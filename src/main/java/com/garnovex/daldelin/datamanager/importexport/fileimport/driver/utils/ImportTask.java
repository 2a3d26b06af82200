/*
 * Reads a KML document, or the first .kml entry of a .kmz archive, into a DOM tree. It then walks
 * every Placemark, takes the first coordinate tuple of its first Point, and converts it to north,
 * east and height through CoordTransformManager. It builds one point record per usable placemark,
 * pairs each with an empty extension record keyed by its list index, and inserts them all in one
 * call. Any exception along the way makes execute() return false.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver.utils;

import android.content.Context;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Imports the point placemarks of a Google Earth file (.kml, or the first .kml inside a .kmz) into
 * the point library: name, description as code, and "lon,lat[,alt]" converted to the project's
 * plane coordinates.
 */
public class ImportTask {
    private final Context context;
    private final String filePath;
    /**
     * Copied unchanged onto every imported item.
     */
    private final int modeOfCoor;

    public ImportTask(Context context, String filePath, int modeOfCoor) {
        this.context = context;
        this.filePath = filePath;
        this.modeOfCoor = modeOfCoor;
    }

    /** True when at least one point was stored. */
    public boolean execute() {
        try {
            Document doc;
            // The suffix test ignores case. Any other path is parsed as plain XML, whatever its
            // suffix.
            if (filePath.toLowerCase().endsWith(".kmz")) {
                try (ZipFile zip = new ZipFile(filePath)) {
                    ZipEntry kml = null;
                    // The loop stops at the first entry ending in .kml, in archive order. Later
                    // entries are ignored.
                    for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements() && kml == null; ) {
                        ZipEntry entry = e.nextElement();
                        if (entry.getName().toLowerCase().endsWith(".kml")) kml = entry;
                    }
                    if (kml == null) return false;
                    // The entry is parsed while the archive is still open, and parse() closes the
                    // entry stream itself.
                    doc = parse(zip.getInputStream(kml));
                }
            } else {
                doc = parse(new FileInputStream(filePath));
            }
            List<SurveyBaseItem> items = new ArrayList<>();
            HashMap<Integer, SurveyExtItem> extItems = new HashMap<>();
            NodeList placemarks = doc.getElementsByTagName("Placemark");
            for (int i = 0; i < placemarks.getLength(); i++) {
                Element placemark = (Element) placemarks.item(i);
                NodeList points = placemark.getElementsByTagName("Point");
                // getElementsByTagName searches at any depth, so a placemark counts if it has a
                // Point anywhere inside it. Placemarks with no Point are skipped.
                if (points.getLength() == 0) continue;
                String coords = text((Element) points.item(0), "coordinates").trim();
                // Only the first whitespace-separated tuple is used. For example, "116.3,39.9,50
                // 116.4,39.8,0" yields lon 116.3, lat 39.9, alt 50.
                String[] v = coords.split("\\s+")[0].split(",");
                if (v.length < 2) continue;
                // A non-numeric value skips only this placemark. The rest still import.
                try {
                    double lon = Double.parseDouble(v[0]);
                    double lat = Double.parseDouble(v[1]);
                    // A missing third value gives altitude 0.
                    double alt = v.length > 2 ? Double.parseDouble(v[2]) : 0;
                    // Latitude is passed before longitude, although KML lists longitude first. The
                    // result is read as north, east, height.
                    double[] neh = CoordTransformManager.getInstance().blh2nehArray(lat, lon, alt);
                    SurveyBaseItem item = new SurveyBaseItem();
                    item.setIsOceanography(0);
                    item.setPointName(text(placemark, "name"));
                    item.setCode(text(placemark, "description"));
                    item.setLatitude(lat);
                    item.setLongitude(lon);
                    item.setAltitude(alt);
                    item.setNorth(neh[0]);
                    item.setEast(neh[1]);
                    item.setHigh(neh[2]);
                    item.setLocalTime(new Date().getTime());
                    // The default zone's raw offset, which leaves out daylight saving, is
                    // subtracted from the current milliseconds.
                    item.setUtcTime(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset());
                    item.setTypeOfSave(0);
                    item.setTypeOfCoor(1);
                    item.setModeOfCoor(modeOfCoor);
                    items.add(item);
                    // The key is this item's index in items, so skipped placemarks leave no gaps
                    // in the keys.
                    extItems.put(items.size() - 1, new SurveyExtItem());
                } catch (NumberFormatException ignored) {
                }
            }
            // When nothing is usable, the method returns false without touching the database.
            if (items.isEmpty()) return false;
            GreenDaoManager.getInstance().insertRecordData(items, extItems, new HashMap<Integer, TiltSurveyItem>());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The stream is closed by try-with-resources even when parsing throws.
     */
    private static Document parse(InputStream in) throws Exception {
        try (InputStream stream = in) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Entity references stay unexpanded. The two feature switches are attempted but
            // optional, and a parser that rejects them still parses.
            factory.setExpandEntityReferences(false);
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                // Parser without these features (such as the platform default); entities stay unexpanded.
            }
            return factory.newDocumentBuilder().parse(stream);
        }
    }

    /**
     * Returns the first descendant with this tag at any depth, trimmed, or "" when there is none.
     */
    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }
}
