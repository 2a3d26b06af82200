/*
 * Reads and writes a coordinate reference system together with paired point records, in the
 * fixed-width line format that TrimbleDcConvertImp handles. TrimbleDcConvertImp handles the CRS
 * part and the field helpers, while this class adds the point lines, which the static width tables
 * cut into fields. read first gets the CRS from the path and then scans every line again. It
 * collects "66" and "69" points into maps keyed by name and "B1" lines into a list, then links
 * each B1 entry to its two points. write first emits the CRS file and renames it, and only then
 * appends three lines for each complete pair.
 */
package com.garnovex.core.transform.crsfileconvert;

import android.text.TextUtils;
import android.util.Pair;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.crsfileconvert.TrimbleDcConvertImp.TrimbleWidth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TrimbleDcFileConverter implements CrsFileConverter<Pair<CoordinateReferenceSystem, List<TrimbleDcFileConverter.CbRecord>>> {
    private TrimbleDcConvertImp converter;
    /**
     * Column widths for each line prefix, in field order; splitFields cuts a line with them and
     * write emits fields in the same order. A "66" line has 11 fields, "69" has 9 and "B1" has 8,
     * the same minimum counts the parse methods check.
     */
    private static Map<String, List<TrimbleWidth>> widthsByType = new HashMap<>();
    /**
     * Second-field code for each prefix, matching the literals write puts after "66", "69" and
     * "B1".
     */
    private static Map<String, String> codesByType = new HashMap<>();

    static {
        // Fields: prefix, code, name, easting, northing, height, point code, two one-character
        // codes, then two optional numbers read as the TP uncertainties.
        List<TrimbleWidth> widths66 = new ArrayList<>();
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths66.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widthsByType.put("66", widths66);
        codesByType.put("66", "TP");

        // Same layout as "66" without the two trailing uncertainty columns.
        List<TrimbleWidth> widths69 = new ArrayList<>();
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        widths69.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        widthsByType.put("69", widths69);
        codesByType.put("69", "KI");

        // Fields: prefix, code, TP id, KI id, one-character status, then three optional numbers.
        List<TrimbleWidth> widthsB1 = new ArrayList<>();
        widthsB1.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        widthsB1.add(TrimbleWidth.TRIMBLE_WIDTH_2);
        widthsB1.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widthsB1.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widthsB1.add(TrimbleWidth.TRIMBLE_WIDTH_1);
        widthsB1.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widthsB1.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widthsB1.add(TrimbleWidth.TRIMBLE_WIDTH_16);
        widthsByType.put("B1", widthsB1);
        codesByType.put("B1", "CB");
    }

    public TrimbleDcFileConverter() {
        converter = new TrimbleDcConvertImp();
    }

    /**
     * Point from a "66" line; uncertaintyX and uncertaintyY stay null when their columns are blank
     * and are written back as blank fields.
     */
    public static class TpRecord {
        public String pointName;
        public double easting;
        public double northing;
        public double height;
        public String pointCode;
        public Double uncertaintyX;
        public Double uncertaintyY;
        /**
         * These defaults matter only for records built in code; parseTpRecord overwrites both from
         * the line.
         */
        int qualityCode = 4;
        int typeCode = 1;

        public TpRecord() {
        }
    }

    /**
     * Point from a "69" line, with no uncertainty columns; its quality default differs from
     * TpRecord's.
     */
    public static class KiRecord {
        public String pointName;
        public double easting;
        public double northing;
        public double height;
        public String pointCode;
        int qualityCode = 1;
        int typeCode = 1;

        public KiRecord() {
        }
    }

    /**
     * Links a TP point to a KI point by name, plus a status code and three optional numbers from
     * the B1 line.
     */
    public static class CbRecord {
        public Double valueOne;
        public Double valueTwo;
        public Double valueThree;
        public int status = 0;
        /**
         * Ids hold what the B1 line names; read resolves them against the point maps and write
         * emits them.
         */
        String tpId;
        String kiId;
        private TpRecord tpRecord;
        private KiRecord kiRecord;

        /**
         * Either record may be null, in which case the matching id stays null unless set directly,
         * as parseCbRecord does.
         */
        public CbRecord(TpRecord tpRecord, KiRecord kiRecord) {
            this.tpRecord = tpRecord;
            this.kiRecord = kiRecord;
            if (tpRecord != null) {
                tpId = tpRecord.pointName;
            }
            if (kiRecord != null) {
                kiId = kiRecord.pointName;
            }
        }

        public KiRecord getKiRecord() {
            return kiRecord;
        }

        public TpRecord getTpRecord() {
            return tpRecord;
        }

        /**
         * Passing null clears the record but keeps the previous id; setTpRecord behaves the same
         * way.
         */
        public void setKiRecord(KiRecord kiRecord) {
            this.kiRecord = kiRecord;
            if (kiRecord != null) {
                kiId = kiRecord.pointName;
            }
        }

        public void setTpRecord(TpRecord tpRecord) {
            this.tpRecord = tpRecord;
            if (tpRecord != null) {
                this.tpId = tpRecord.pointName;
            }
        }
    }

    /**
     * Formats an optional number into at most 16 characters for the uncertainty and B1 value
     * columns; null yields the converter's blank field.
     */
    private String formatField(Double value) {
        if (value == null) {
            return TrimbleDcConvertImp.blank16();
        }

        // The BigDecimal is built from Double.toString, and %.16f prints it with 16 decimals under
        // Locale.ENGLISH, so the separator is always a dot.
        BigDecimal bd = new BigDecimal(Double.toString(value.doubleValue()));
        String formatted = String.format("%-16s", String.format(Locale.ENGLISH, "%.16f", bd));
        // Cut to the column width: 1.5 becomes "1.5000000000000000" (18 chars) and is kept as
        // "1.50000000000000"; for 123456789012.5 only "123456789012.500" survives.
        if (formatted.length() > 16) {
            formatted = formatted.substring(0, 16);
        }

        return formatted;
    }

    /**
     * Parses one B1 line into an unlinked CbRecord that holds only ids; read links it to points
     * after the whole file is scanned.
     */
    private void parseCbRecord(List<CbRecord> cbRecords, String line) {
        if (cbRecords == null || line == null) return;
        List<TrimbleWidth> widths = widthsByType.get("B1");
        if (widths == null) return;
        List<String> fields = converter.splitFields(line, widths);
        // A line that splits into fewer than eight columns is skipped without error.
        if (fields.size() < 8) return;

        CbRecord cb = new CbRecord(null, null);
        cb.tpId = fields.get(2).trim();
        cb.kiId = fields.get(3).trim();
        // Status comes from the first character of its one-wide column, mapped through charToCode;
        // blank value columns leave their Double null.
        cb.status = converter.charToCode(fields.get(4).charAt(0));
        String separation = fields.get(5).trim();
        if (!separation.isEmpty()) {
            cb.valueOne = converter.parseNumber(separation);
        }

        String losX = fields.get(6).trim();
        if (!losX.isEmpty()) {
            cb.valueTwo = converter.parseNumber(losX);
        }

        String losY = fields.get(7).trim();
        if (!losY.isEmpty()) {
            cb.valueThree = converter.parseNumber(losY);
        }

        cbRecords.add(cb);
    }

    /**
     * Parses a "66" line; fields 3 to 5 are always parsed as numbers, fields 9 and 10 only when
     * not blank.
     */
    private void parseTpRecord(Map<String, TpRecord> tpMap, String line) {
        if (tpMap == null || line == null) return;
        List<TrimbleWidth> widths = widthsByType.get("66");
        if (widths == null) return;
        List<String> fields = converter.splitFields(line, widths);
        if (fields.size() < 11) return;

        TpRecord tp = new TpRecord();
        tp.pointName = fields.get(2).trim();
        tp.easting = converter.parseNumber(fields.get(3));
        tp.northing = converter.parseNumber(fields.get(4));
        tp.height = converter.parseNumber(fields.get(5));
        tp.pointCode = fields.get(6).trim();
        tp.qualityCode = converter.charToCode(fields.get(7).charAt(0));
        tp.typeCode = converter.charToCode(fields.get(8).charAt(0));
        String uncertaintyXStr = fields.get(9).trim();
        if (!uncertaintyXStr.isEmpty()) {
            tp.uncertaintyX = converter.parseNumber(uncertaintyXStr);
        }
        String uncertaintyYStr = fields.get(10).trim();
        if (!uncertaintyYStr.isEmpty()) {
            tp.uncertaintyY = converter.parseNumber(uncertaintyYStr);
        }
        // Keyed by trimmed name, so a later line with the same name replaces the earlier point.
        tpMap.put(tp.pointName, tp);
    }

    /**
     * Parses a "69" line like parseTpRecord, but without uncertainty columns.
     */
    private void parseKiRecord(Map<String, KiRecord> kiMap, String line) {
        if (kiMap == null || line == null) return;
        List<TrimbleWidth> widths = widthsByType.get("69");
        if (widths == null) return;
        List<String> fields = converter.splitFields(line, widths);
        if (fields.size() < 9) return;

        KiRecord ki = new KiRecord();
        ki.pointName = fields.get(2).trim();
        ki.easting = converter.parseNumber(fields.get(3));
        ki.northing = converter.parseNumber(fields.get(4));
        ki.height = converter.parseNumber(fields.get(5));
        ki.pointCode = fields.get(6).trim();
        ki.qualityCode = converter.charToCode(fields.get(7).charAt(0));
        ki.typeCode = converter.charToCode(fields.get(8).charAt(0));

        kiMap.put(ki.pointName, ki);
    }

    /**
     * Fields are concatenated with no separator because each is already at its column width; every
     * record ends with CRLF.
     */
    private String joinRecord(List<String> fields) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            String field = fields.get(i);
            stringBuilder.append(field);
        }
        stringBuilder.append("\r\n");
        return stringBuilder.toString();
    }

    /**
     * Returns null when the CRS or the file can't be read; otherwise the CRS with only those B1
     * entries whose two ids both resolve to parsed points.
     */
    @Override
    public Pair<CoordinateReferenceSystem, List<CbRecord>> read(String path) {
        // The converter reads the CRS first; the same file is then opened again for the point
        // lines.
        CoordinateReferenceSystem crs = converter.read(path);
        if (crs == null) {
            return null;
        }

        Pair<CoordinateReferenceSystem, List<CbRecord>> result = new Pair<>(crs, new ArrayList<CbRecord>());
        Map<String, TpRecord> tpMap = new HashMap<>();
        Map<String, KiRecord> kiMap = new HashMap<>();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(path));
            String line = null;
            while ((line = br.readLine()) != null) {
                // Lines with any other prefix are skipped here.
                if (line.startsWith("66")) {
                    parseTpRecord(tpMap, line);
                } else if (line.startsWith("69")) {
                    parseKiRecord(kiMap, line);
                } else if (line.startsWith("B1")) {
                    parseCbRecord(result.second, line);
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // An I/O failure discards any partial result, so the post-processing below is skipped.
            result = null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException closeEx) {
                    closeEx.printStackTrace();
                }
            }
        }
        // post process.
        if (result != null && !result.second.isEmpty()) {
            // Runs after the whole file is read, so point lines may come before or after the B1
            // lines that name them; entries are removed through the iterator while looping.
            for (Iterator<CbRecord> it = result.second.iterator(); it.hasNext(); ) {
                CbRecord cb = it.next();
                if (cb.tpId == null || cb.kiId == null) {
                    it.remove();
                    continue;
                }

                TpRecord tp = tpMap.get(cb.tpId);
                KiRecord ki = kiMap.get(cb.kiId);
                // An unresolved name drops the entry: a B1 naming TP "P1" with no "66" line for
                // "P1" is removed even if its KI exists.
                if (tp == null || ki == null) {
                    it.remove();
                } else {
                    cb.setTpRecord(tp);
                    cb.setKiRecord(ki);
                }
            }
        }

        return result;
    }

    /**
     * Returns false for null input, an empty path, or a failed step or write, possibly after the
     * CRS file has already been created.
     */
    @Override
    public boolean write(Pair<CoordinateReferenceSystem, List<CbRecord>> planePointList, String path) {
        if (TextUtils.isEmpty(path) || planePointList == null || planePointList.first == null || planePointList.second == null) {
            return false;
        }


        // The CRS goes first to path plus ".DC" and is then renamed: "site" gives "site.DC" and
        // then "site.CAL"; "job.cal" gives "job.cal.DC" and then "job.cal".
        String dc = path + ".DC";
        if (!converter.write(planePointList.first, dc)) return false;
        File dcFile = new File(dc);
        if (!dcFile.exists()) return false;
        // re-name.
        String srcFile = dc.substring(0, dc.length() - 3);
        if (!srcFile.endsWith(".cal") && !srcFile.endsWith(".CAL")) {
            srcFile += ".CAL";
        }
        // A failed rename leaves the ".DC" file in place and returns before any point is written.
        if (!dcFile.renameTo(new File(srcFile))) return false;
        final List<CbRecord> cbs = planePointList.second;

        List<String> entries = new ArrayList<>();
        for (CbRecord cb : cbs) {
            // A pair missing either point is skipped rather than failing the write.
            if (cb.getKiRecord() == null || cb.tpRecord == null) continue;

            List<String> tpfields = new ArrayList<>();
            List<String> kifields = new ArrayList<>();
            List<String> cbfields = new ArrayList<>();

            // Field order follows the "66" width table so read can split the line back.
            tpfields.add("66");
            tpfields.add("TP");
            tpfields.add(converter.fitToLength(cb.getTpRecord().pointName, 16));
            tpfields.add(converter.formatNumber(cb.getTpRecord().easting));
            tpfields.add(converter.formatNumber(cb.getTpRecord().northing));
            tpfields.add(converter.formatNumber(cb.getTpRecord().height));
            tpfields.add(converter.fitToLength(cb.getTpRecord().pointCode, 16));
            tpfields.add(String.valueOf(converter.codeToChar(cb.getTpRecord().qualityCode)));
            tpfields.add(String.valueOf(converter.codeToChar(cb.getTpRecord().typeCode)));
            // Null uncertainties become blank columns, which read turns back into null.
            tpfields.add(formatField(cb.getTpRecord().uncertaintyX));
            tpfields.add(formatField(cb.getTpRecord().uncertaintyY));

            kifields.add("69");
            kifields.add("KI");
            kifields.add(converter.fitToLength(cb.getKiRecord().pointName, 16));
            kifields.add(converter.formatNumber(cb.getKiRecord().easting));
            kifields.add(converter.formatNumber(cb.getKiRecord().northing));
            kifields.add(converter.formatNumber(cb.getKiRecord().height));
            kifields.add(converter.fitToLength(cb.getKiRecord().pointCode, 16));
            kifields.add(String.valueOf(converter.codeToChar(cb.getKiRecord().qualityCode)));
            kifields.add(String.valueOf(converter.codeToChar(cb.getKiRecord().typeCode)));

            cbfields.add("B1");
            cbfields.add("CB");
            // The B1 line uses the stored ids rather than the linked points' names.
            cbfields.add(converter.fitToLength(cb.tpId, 16));
            cbfields.add(converter.fitToLength(cb.kiId, 16));
            cbfields.add(String.valueOf(converter.codeToChar(cb.status)));
            cbfields.add(formatField(cb.valueOne));
            cbfields.add(formatField(cb.valueTwo));
            cbfields.add(formatField(cb.valueThree));

            // Each pair emits TP, KI, then B1 lines, so a point shared by several pairs is written
            // once per pair.
            entries.add(joinRecord(tpfields));
            entries.add(joinRecord(kifields));
            entries.add(joinRecord(cbfields));
        }

        // write
        FileWriter writer = null;
        try {
            // Append mode keeps the CRS content already in the renamed file ahead of these lines.
            writer = new FileWriter(srcFile, true);
            for (String e : entries) {
                writer.write(e);
                writer.flush();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException closeEx) {
                    closeEx.printStackTrace();
                }
            }
        }

        return true;
    }
}
