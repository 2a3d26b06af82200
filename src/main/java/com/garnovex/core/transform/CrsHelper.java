/*
 * Converts between the app's CoordinateReferenceSystem model and the CoordTfFacade projection
 * library in both directions. Model fields become proj strings (buildProjString,
 * buildProjStringWithTowgs) or JSON definitions, and library handles built from EPSG codes, proj
 * strings or WKT are read back into the model by crsFromHandle. It also copies the projection
 * assets to a base directory and parses a CSV catalogue of preset systems from the app assets.
 * Shared static state links the calls: baseDir must be set through init or ensureBaseDir before
 * getProjHandle runs, handles are cached by EPSG code, and the ellipsoid catalogue is filled on
 * the first lookupEllipsoid call and then also read by crsFromHandle.
 */
package com.garnovex.core.transform;

import static com.garnovex.core.transform.CoordinateReferenceSystem.ProjectType.*;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.coordtflib.Ellipsoid;
import com.garnovex.coordtflib.Param7;
import com.garnovex.coordtflib.ProjHandle;
import com.garnovex.coordtflib.ProjValue;
import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.coordtflib.WktVersion;
import com.garnovex.core.transform.CoordinateReferenceSystem.ProjectType;
import com.garnovex.core.transform.compatible.CrsXmlConverter;
import com.garnovex.core.transform.crsfileconvert.CRSFileType;
import com.garnovex.core.transform.crsfileconvert.CrsFileConverter;
import com.garnovex.core.transform.crsfileconvert.TrimbleDcConvertImp;
import com.garnovex.core.transform.crsfileconvert.TrimbleDcFileConverter;
import com.garnovex.utils.object.NumberParser;
import com.thoughtworks.xstream.XStream;


import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static, so the fields below are shared by all callers and threads; getProjHandle
 * is the only synchronized method.
 */
public class CrsHelper {
    /**
     * Holds up to 100 library handles keyed by EPSG code. Only getProjHandle reads or fills it,
     * and LruCache evicts the least recently used handle once a hundred and first is added.
     */
    private static LruCache<Long, ProjHandle> handleCache = new LruCache<>(100);
    /**
     * Root directory that receives the copied projection assets and holds proj.db. getProjHandle
     * throws while it is null, and createCrs skips the library lookup in that case.
     */
    private static String baseDir;

    /**
     * Library ellipsoid catalogue keyed by ellipsoid id and filled lazily by lookupEllipsoid.
     * crsFromHandle's datum branch reads it directly, so that branch finds nothing until
     * lookupEllipsoid has run once against a non-empty catalogue.
     */
    private static Map<String, CoordinateReferenceSystem.Ellipsoid> ellipsoidsByName = new ConcurrentHashMap<>();
    /**
     * Optional observer, where null means no callbacks. The check pair wraps the two XML save
     * methods, and the load pair wraps loadCompatibleCrs but not loadCompatibleCrsQuiet.
     */
    private static CrsOperationListener listener = null;

    /**
     * Callbacks come in before/after pairs around a single file operation, and both calls of a
     * pair receive the same file name or path.
     */
    public interface CrsOperationListener {
        void onBeforeLoad(String fileName);

        void onAfterLoad(String fileName);

        void onBeforeCheck(String fileName);

        void onAfterCheck(String fileName);
    }

    /**
     * Maps a project type to the string that buildProjString places first in a definition. Types
     * in one case group get the same string, and types in no group fall to the default branch.
     */
    public static String projectTypeName(ProjectType pt) {
        String proj;
        switch (pt) {
            case PT_GAUSS:
            case PT_TMERCATOR :
            case PT_TMERCATOR_SOUTH:
                proj = "";
                break;

            case PT_UTM :
            case PT_UTM_SOUTH:
                proj = "";
                break;

            case PT_MKT_TANG :
            case PT_MKT_CUT  :
            case PT_MKT_variantB:
                proj = "";
                break;
            case PT_HT_MKT:
            case PT_OBLIQUE_MERCATOR_RSO :
            case PT_OBLIQUE_MERCATOR_TWO :
            case PT_MERCATOR_MALAYSIA :
            case PT_HT_MKT_variantB:
                proj = "";
                break;

            case PT_STEREO_GRAPHIC:
            case PT_STEREO_GRAPHIC_3070:
                proj = "";
                break;

            case PT_CZECH_REPUBLIC :
            case PT_DUAL_STEREO :
                proj = "";
                break;

            case PT_LAMBERT :
            case PT_LAMBERT_DUAL_LAT :
                proj = "";
                break;

            case PT_CASSINI :
                proj = "";
                break;

            case PT_LONLAT:
                proj = "";
                break;

            case PT_GEOCENT:
                proj = "";
                break;
            case PT_KROVAK:
                proj = "";
                break;
            default:
                proj = "";
                break;
        }
        return proj;
    }

    /**
     * Returns the 6-degree zone number for a longitude in degrees after folding it into [-180,
     * 180). For 117: 117/6 = 19.5, floor 19, plus 31 gives zone 50. For -3: floor(-0.5) = -1,
     * giving zone 30. For 180: it folds to -180, giving zone 1.
     */
    public static int utmZone(double lamC) {
        // Java's % keeps the sign of the dividend, so -370 % 360 is -10. The two corrections below
        // move that to 350 and then back to -10, so every finite input ends in [-180, 180).
        lamC = lamC % 360.0;
        if(lamC < 0.0)
            lamC += 360.0;

        if(lamC >= 180.0)
            lamC -= 360.0;

        return (int)Math.floor(lamC / 6.0) + 31;
    }

    /**
     * Gives the centre longitude of a zone, the inverse of utmZone for zone centres: zone 50 gives
     * 50*6 - 3 - 180 = 117, and zone 1 gives -177. crsFromHandle repeats the same formula inline
     * when it reads a zone parameter.
     */
    public static double zoneCentralLongitude(int zone) {
        return zone * 6.0 - 3.0 - 180.0;
    }

    /**
     * Returns the library's proj definition for an EPSG code through the handle cache, or null
     * when no handle can be built. Like every other getProjHandle caller, it throws
     * NullPointerException while baseDir is unset.
     */
    public static String getProjString(long epsgCode) {
        ProjHandle hProj = getProjHandle(epsgCode);
        if (hProj != null) {
            return CoordTfFacade.getProjDefine(hProj);
        }

        return null;
    }

    public static String getProjStringOf(ProjHandle projHandle) {
        return CoordTfFacade.getProjDefine(projHandle);
    }

    /**
     * Returns WKT for an EPSG code in the requested version and layout, or null when no handle can
     * be built. The layout flags go unchanged to getWKTDefine.
     */
    public static String projStringForCode(long epsgCode,
                                           WktVersion version,
                                           boolean isMultiLine,
                                           boolean indentFirstLine) {
        ProjHandle hProj = getProjHandle(epsgCode);
        if (hProj != null) {
            return projStringForHandle(hProj, version, isMultiLine, indentFirstLine);
        }

        return null;
    }

    public static String projStringForHandle(ProjHandle hProj,
                                             WktVersion version,
                                             boolean isMultiLine,
                                             boolean indentFirstLine) {
        return CoordTfFacade.getWKTDefine(hProj, version, isMultiLine, indentFirstLine);
    }

    /**
     * Builds a proj string from the ellipsoid and projection alone, with no datum shift, and
     * converts it to WKT through a temporary handle.
     */
    public static String projStringForParams(CoordinateReferenceSystem.Ellipsoid ellipsoid,
                                             CoordinateReferenceSystem.Projection projection,
                                             WktVersion version,
                                             boolean isMultiLine,
                                             boolean indentFirstLine) {
        return projStringFromProj(buildProjString(ellipsoid, projection), version, isMultiLine, indentFirstLine);
    }

    /**
     * Works like projStringForParams, but the proj string carries a +towgs84 term when sevenParam
     * is valid. For type 2, buildProjStringWithTowgs flips the signs of all seven parameters.
     */
    public static String projStringWithDatum(CoordinateReferenceSystem.Ellipsoid ellipsoid,
                                            CoordinateReferenceSystem.Projection projection,
                                            CoordinateReferenceSystem.SevenParam sevenParam,
                                            WktVersion version,
                                            boolean isMultiLine,
                                            boolean indentFirstLine) {
        return projStringFromProj(buildProjStringWithTowgs(ellipsoid, projection, sevenParam),
                version, isMultiLine, indentFirstLine);
    }

    /**
     * A positive code wins: the cached EPSG handle is used, and the model's ellipsoid and
     * projection fields are ignored. Otherwise the model first becomes a JSON definition, so the
     * name fix-ups in buildJsonDefinition also reach the WKT.
     */
    public static String projStringForSystem(CoordinateReferenceSystem crs,
                                             WktVersion version,
                                             boolean isMultiLine,
                                             boolean indentFirstLine) {
        ProjHandle projHandle;
        if (crs.getCode() > 0) {
            return projStringForCode(crs.getCode(), version, isMultiLine, indentFirstLine);
        } else {
            String jsonDefine = buildJsonDefinition(crs);
            // buildJsonDefinition yields null when the proj string is empty or the library rejects
            // it. That case returns null here instead of initialising a handle from nothing.
            if (TextUtils.isEmpty(jsonDefine)) {
                return null;
            }

            projHandle = CoordTfFacade.initializeProj(jsonDefine);
        }

        return projStringForHandle(projHandle, version, isMultiLine, indentFirstLine);
    }

    /**
     * Shared tail of the parameter-based methods. Both a null proj string and one the library
     * cannot initialise give null.
     */
    public static String projStringFromProj(String proj,
                                             WktVersion version,
                                             boolean isMultiLine,
                                             boolean indentFirstLine) {
        if (proj != null) {
            ProjHandle hProj = CoordTfFacade.initializeProj(proj);
            if (hProj != null) {
                return CoordTfFacade.getWKTDefine(hProj, version, isMultiLine, indentFirstLine);
            }
        }

        return null;
    }

    /**
     * Extracts the authority code from WKT text. It returns 0 for empty text, a missing code or a
     * code that is not positive, and parses non-strictly with no warning or grammar lists.
     */
    public static long parseEpsgCode(String wkt) {
        if (TextUtils.isEmpty(wkt)) {
            return 0;
        }

        ProjHandle hProj = CoordTfFacade.initializeProjWKT(wkt, false, null, null);
        String code = CoordTfFacade.getAuthorityCode(hProj);
        if (!TextUtils.isEmpty(code)) {
            // Long.parseLong throws NumberFormatException for a code containing non-digit
            // characters, and nothing in this method catches it.
            long epsg = Long.parseLong(code);
            if (epsg > 0) {
                return epsg;
            }
        }

        return 0;
    }

    /**
     * Finds a catalogue ellipsoid equal to a probe built from a and b. It returns a new object
     * carrying that entry's axes, name and description, or null when nothing matches.
     */
    public static CoordinateReferenceSystem.Ellipsoid lookupEllipsoid(double a, double b) {
        // The catalogue is loaded only while the map is empty, so it is normally read from the
        // library once per process. If the library reports no ellipsoids, the map stays empty and
        // this loop runs again on every call.
        if (ellipsoidsByName.isEmpty()) {
            int count = CoordTfFacade.getEllipsoidCount();
            for (int i = 0; i < count; i++) {
                Ellipsoid ellps = CoordTfFacade.getEllipsoid(i);

                CoordinateReferenceSystem.Ellipsoid found = new CoordinateReferenceSystem.Ellipsoid(ellps.getId(),
                        ellps.getSemiMajorAxis(), ellps.getSemiMinorAxis());
                found.setDescription(ellps.getName());
                // Entries without an id cannot serve as keys, so they are left out and can never
                // be matched.
                if (!TextUtils.isEmpty(ellps.getId())) {
                    ellipsoidsByName.put(ellps.getId(), found);
                }
            }
        }

        // The probe starts with an empty name and a match overwrites it. The name test below
        // relies on this to tell a hit from a miss.
        CoordinateReferenceSystem.Ellipsoid test = new CoordinateReferenceSystem.Ellipsoid("", a, b);
        // ConcurrentHashMap defines no iteration order, so when several entries equal the probe,
        // which one supplies the name is not fixed.
        for (CoordinateReferenceSystem.Ellipsoid temp : ellipsoidsByName.values()) {
            if (test.equals(temp)) {
                test.setA(temp.getA());
                test.setB(temp.getB());
                test.setName(temp.getName());
                test.setDescription(temp.getDescription());
                break;
            }
        }

        // A match whose catalogue name is empty counts as no match.
        if (TextUtils.isEmpty(test.getName())) {
            return null;
        }

        return test;
    }

    /**
     * Must run before any EPSG lookup. It stores baseDir, copies the asset tree there and points
     * the library at the copied proj.db.
     */
    public static void init(Context ctx, String baseDir) {
        setBaseDir(baseDir);
        ensureBaseDir(ctx);
        // ensureBaseDir sets the proj.db path only when it picks the default directory, so the
        // path is set again here for a caller-supplied directory.
        CoordTfFacade.setProjDbPath(new File(getBaseDir(), "projections/PROJ_LIB/proj.db").getPath());
    }

    /**
     * Reads the preset catalogue bundled in the app assets; loadProjections describes the row
     * format.
     */
    public static List<CoordinateReferenceSystem> loadDefaultProjections(Context ctx) {
        return loadProjections(ctx, "projections/templates/Projections.csv");
    }

    /**
     * Parses a comma-separated preset catalogue. After the first field, which is kept as remark,
     * the fields are: country, system name, ellipsoid name, a, F, projection name, lon0, false
     * north, false east, scale, lat0, lat1, lat2, alpha, grid angle, one unused field, dx, dy, dz,
     * rx, ry, rz, scale difference, three unused fields, parameter type, type2, then optional
     * geoid and plane-grid file names. If any row fails, it returns null rather than a partial
     * list.
     */
    public static List<CoordinateReferenceSystem> loadProjections(Context ctx, String projectionPath) {
        // Also copies the assets into the base directory, so the grid files checked below are in
        // place before any row is read.
        String baseDir = ensureBaseDir(ctx);
        File gridDir = new File(baseDir, "projections/grids");

        List<CoordinateReferenceSystem> projections = new ArrayList<>();
        try {
            // The catalogue path is resolved inside the app assets, not under baseDir.
            InputStream inputStream = ctx.getResources().getAssets().open(projectionPath);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // A '#' anywhere in a line, not only at its start, skips the whole line.
                if (TextUtils.isEmpty(line) || line.contains("#")) {
                    continue;
                }

                // This is a plain split on commas, so quoted fields are not supported, and Java
                // drops trailing empty fields. A row with fewer than 28 fields after the remark
                // makes an index below throw, which aborts the whole load.
                String[] value_paths = line.split(",");
                String[] values = new String[value_paths.length - 1];
                System.arraycopy(value_paths, 1, values, 0, value_paths.length - 1);

                CoordinateReferenceSystem item = new CoordinateReferenceSystem();
                item.remark = value_paths[0];
                item.setCountry(values[0]);
                item.setCoordinateSysName(values[1]);
                item.getEllipsoid().setName(values[2]);
                item.getEllipsoid().setA(NumberParser.toDouble(values[3]));
                item.getEllipsoid().setF(NumberParser.toDouble(values[4]));
                // Names not listed here leave the projection type at the model's default. The
                // Transverse Mercator names map to PT_TMERCATOR, whereas parseProjectType returns
                // PT_GAUSS for tmerc.
                switch (values[5]) {
                    case "Transverse_Mercator":
                    case "Transverse Mercator":
                    case "Transversa de Mercator":
                        item.getProjection().setProjectType(ProjectType.PT_TMERCATOR.getValue());
                        break;
                    case "Transverse_Mercator_South_Orientated":
                        item.getProjection().setProjectType(ProjectType.PT_TMERCATOR_SOUTH.getValue());
                        break;
                    case "UTM":
                        item.getProjection().setProjectType(ProjectType.PT_UTM.getValue());
                        break;
                    case "Lambert_Conformal_Conic_1SP":
                        item.getProjection().setProjectType(ProjectType.PT_LAMBERT.getValue());
                        break;
                    case "Lambert_Conformal_Conic_2SP":
                        item.getProjection().setProjectType(ProjectType.PT_LAMBERT_DUAL_LAT.getValue());
                        break;
                    case "Oblique_Mercator":
                        item.getProjection().setProjectType(ProjectType.PT_OBLIQUE_MERCATOR_RSO.getValue());
                        break;
                    case "Cassini_Soldner":
                        item.getProjection().setProjectType(ProjectType.PT_CASSINI.getValue());
                        break;
                    case "Hotine_Oblique_Mercator":
                        item.getProjection().setProjectType(ProjectType.PT_HT_MKT.getValue());
                        break;
                    case "Oblique_Stereographic":
                        item.getProjection().setProjectType(ProjectType.PT_DUAL_STEREO.getValue());
                        break;
                    case "Krovak_Oblique_Conic_Conformal":
                        item.getProjection().setProjectType(ProjectType.PT_KROVAK.getValue());
                        break;
                }

                // Specific system names override the type chosen from the projection column,
                // compared case-insensitively. Because these checks run after the switch, they
                // take precedence over it.
                if (values[1].equalsIgnoreCase("Stereographic 1970 TransDatRo Source Code 1.04") ||
                        values[1].equalsIgnoreCase("Stereographic 1970 TransDatRo Source Code 1.05") ||
                        values[1].equalsIgnoreCase("Stereographic 1970 TransDatRo Source Code 1.06")||
                        values[1].equalsIgnoreCase("Stereographic 1970 Geoid_250529")) {
                    item.getProjection().setProjectType(ProjectType.PT_STEREO_GRAPHIC_70.getValue());

                } else if (values[1].equalsIgnoreCase("Stereographic 1930 TransDatRo Source Code 1.04") ||
                        values[1].equalsIgnoreCase("Stereographic 1930 TransDatRo Source Code 1.05") ||
                        values[1].equalsIgnoreCase("Stereographic 1930 TransDatRo Source Code 1.06") ||
                        values[1].equalsIgnoreCase("Stereographic 1930 Geoid_250529") ){
                    item.getProjection().setProjectType(ProjectType.PT_STEREO_GRAPHIC_30.getValue());

                } else if (values[1].equalsIgnoreCase("Krovak-JTSK(GRID)")) {
                    item.getProjection().setProjectType(ProjectType.PT_CZECH_REPUBLIC.getValue());
                }

                // The catalogue stores false north before false east, the reverse of the order in
                // which buildProjString appends them.
                item.getProjection().setLon0(NumberParser.toDouble(values[6]));
                item.getProjection().setFalseNorth(NumberParser.toDouble(values[7]));
                item.getProjection().setFalseEast(NumberParser.toDouble(values[8]));
                double k = NumberParser.toDouble(values[9]);
                // A zero scale becomes 1.0 and any other value is kept, so 0 is stored as 1.0 and
                // 0.9996 as 0.9996.
                item.getProjection().setK0(k == 0.0 ? 1.0 : k);
                item.getProjection().setLat0(NumberParser.toDouble(values[10]));
                item.getProjection().setLat1(NumberParser.toDouble(values[11]));
                item.getProjection().setLat2(NumberParser.toDouble(values[12]));
                item.getProjection().setAlpha(NumberParser.toDouble(values[13]));
                item.getProjection().setGridAngle(NumberParser.toDouble(values[14]));

                // Index 15 is skipped. The datum shift starts at index 16 and runs dx, dy, dz, rx,
                // ry, rz, then the scale difference.
                double dx = NumberParser.toDouble(values[16]);
                double dy = NumberParser.toDouble(values[17]);
                double dz = NumberParser.toDouble(values[18]);
                double rx = NumberParser.toDouble(values[19]);
                double ry = NumberParser.toDouble(values[20]);
                double rz = NumberParser.toDouble(values[21]);
                double ds = NumberParser.toDouble(values[22]);

                //Set Parameter Type
                item.getSevenParam().setType(Integer.parseInt(values[26]));
                // Both types go through Integer.parseInt, which throws on a blank or non-integer
                // field. The catch below turns that into a null result for the whole file.
                item.getSevenParam().setType2(Integer.parseInt(values[27]));

                // Validity rule: any non-zero component makes the parameters valid. All-zero
                // parameters are invalid when type2 is 1 and valid when type2 is 0. With any other
                // type2 they keep the model's default validity.
                if(dx == 0&&dy == 0 && dz == 0 && rx == 0 && ry == 0 && rz == 0 && ds == 0 ){
                    if(item.getSevenParam().getType2() == 1)
                        item.getSevenParam().setValid(false);
                    else if(item.getSevenParam().getType2() == 0)
                        item.getSevenParam().setValid(true);
                } else {
                    item.getSevenParam().setValid(true);
                }

                // The values are stored even when marked invalid, because buildProjStringWithTowgs
                // checks validity before it writes them.
                item.getSevenParam().setDx(dx);
                item.getSevenParam().setDy(dy);
                item.getSevenParam().setDz(dz);
                item.getSevenParam().setK(ds);
                item.getSevenParam().setRx(rx);
                item.getSevenParam().setRy(ry);
                item.getSevenParam().setRz(rz);

                // The geoid column is optional. It is used only when the row reaches it, the field
                // is non-empty and the named file exists in projections/grids; otherwise the geoid
                // settings are left untouched.
                if ((value_paths.length - 1) > 28 && !TextUtils.isEmpty(values[28])) {
                    File file = new File(baseDir, "projections/grids/" + values[28]);
                    if (file.isFile() && file.exists()) {
                        item.getGeoid().setEnabled(true);
                        item.getGeoid().setPath(file.getAbsolutePath());
                        item.getGeoid().setFileName(values[28]);
                    }
                }

                // The plane-grid file in the next column follows the same rule.
                if ((value_paths.length - 1) > 29 && !TextUtils.isEmpty(values[29])) {
                    File file2 = new File(baseDir, "projections/grids/" + values[29]);
                    if (file2.isFile() && file2.exists()) {
                        item.getPlaneGrid().setEnabled(true);
                        item.getPlaneGrid().setPath(file2.getAbsolutePath());
                        item.getPlaneGrid().setFileName(values[29]);
                    }
                }

                // Every row gets the grid directory as its work path, whether or not it uses a
                // grid file.
                item.setWorkPath(gridDir.getAbsolutePath());

                projections.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an unreadable asset, a short row or a bad integer, discards
            // every row parsed so far.
            return null;
        }
        return projections;
    }

    /**
     * Writes crs to fileName in the current XML format and returns the converter's result, with
     * the check callbacks around the write. If the converter throws, onAfterCheck is not called.
     */
    public static boolean isCompatible(CoordinateReferenceSystem crs, String fileName) {
        if (listener != null) {
            listener.onBeforeCheck(fileName);
        }

        boolean bSuccess = CrsXmlConverter.saveToFile(crs, fileName);

        if (listener != null) {
            listener.onAfterCheck(fileName);
        }
        return bSuccess;
    }

    /**
     * Works like isCompatible, but uses the converter's legacy writer.
     */
    public static boolean isCompatibleLoose(CoordinateReferenceSystem crs, String fileName) {
        if (listener != null) {
            listener.onBeforeCheck(fileName);
        }

        boolean bSuccess = CrsXmlConverter.saveToFileLegacy(crs, fileName);

        if (listener != null) {
            listener.onAfterCheck(fileName);
        }
        return bSuccess;
    }

    /**
     * Serialises with XStream under the alias CoordinateReferenceSystem_1_0_0 and honours
     * annotations on the model. A new XStream is built on every call.
     */
    public static String toXml(CoordinateReferenceSystem crs) {
        XStream writer = new XStream();

        writer.alias("CoordinateReferenceSystem_1_0_0", CoordinateReferenceSystem.class);
        writer.autodetectAnnotations(true);
        return writer.toXML(crs);
    }

    public static void setBaseDir(String baseDir) {
        CrsHelper.baseDir = baseDir;
    }

    public static void setListener(CrsOperationListener listener) {
        CrsHelper.listener = listener;
    }

    /**
     * Makes a deep copy through Java serialisation, so the model and everything it references must
     * be Serializable. Returns null when writing or reading back fails.
     */
    public static CoordinateReferenceSystem copyOf(CoordinateReferenceSystem original) {
        try {
            // write object
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(original);
            // read object
            ByteArrayInputStream bi = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bi);
            CoordinateReferenceSystem copy = (CoordinateReferenceSystem) ois.readObject();
            // The hash is recomputed on the copy instead of being taken from the serialised state.
            copy.computeHash();
            if (ois != null) {
                ois.close();
            }
            if (bi != null) {
                bi.close();
            }
            if (oos != null) {
                oos.close();
            }
            if (bi != null) {
                bi.close();
            }
            return copy;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the base directory, defaulting to a "sthlib" folder in the app's external cache when
     * none is set. In both cases the asset tree is copied there on every call.
     */
    public static String ensureBaseDir(Context ctx) {
        String baseDir = getBaseDir();
        if (TextUtils.isEmpty(baseDir)) {
            // getExternalCacheDir can return null; File(null, name) then behaves like File(name)
            // and yields a relative path.
            File lib = new File(ctx.getExternalCacheDir(), "sthlib");
            baseDir = lib.getPath();
            CrsHelper.baseDir = baseDir;
            copyAssets(ctx, baseDir);
            // The proj.db path is set here only for the default directory; init sets it for a
            // caller-supplied one.
            File projDb = new File(CrsHelper.baseDir, "projections/PROJ_LIB/proj.db");
            CoordTfFacade.setProjDbPath(projDb.getPath());
        } else {
            copyAssets(ctx, baseDir);
        }

        return baseDir;
    }

    /**
     * The first pass copies the whole projections tree but skips files that already exist. The
     * second pass copies the templates again with overwrite, so the bundled templates replace any
     * earlier copies.
     */
    public static void copyAssets(Context ctx, String baseDir) {
        copyAssetFolder(ctx.getAssets(), "projections", baseDir, false);
        copyAssetFolder(ctx.getAssets(), "projections/templates", baseDir, true);
    }

    /**
     * Copies the asset folder, with its subfolders, to the same relative path under destDir. An
     * existing file is replaced only when overwrite is set.
     */
    private static void copyAssetFolder(android.content.res.AssetManager assets, String folder, String destDir, boolean overwrite) {
        try {
            // AssetManager.list returns an empty array for a plain file, which is how files are
            // told apart from folders here. An empty asset folder looks the same, and its open
            // call throws an IOException that the catch below only prints.
            String[] names = assets.list(folder);
            if (names == null || names.length == 0) {
                File out = new File(destDir, folder);
                // Without overwrite, an existing destination file is kept, so repeated calls cost
                // only the listing.
                if (out.exists() && !overwrite) return;
                out.getParentFile().mkdirs();
                // try-with-resources closes both streams even if a read or write fails, and the 8
                // KB buffer copies the asset in chunks.
                try (InputStream in = assets.open(folder); java.io.FileOutputStream os = new java.io.FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                }
                return;
            }
            new File(destDir, folder).mkdirs();
            for (String name : names) {
                // Recurses with the extended relative path, so the destination mirrors the asset
                // layout under destDir.
                copyAssetFolder(assets, folder + "/" + name, destDir, overwrite);
            }
        } catch (IOException e) {
            // Errors are printed and swallowed, so the caller gets no signal that a copy failed.
            e.printStackTrace();
        }
    }

    /**
     * Write a coordinate reference system to a specified format file.
     * @param type Target crs file type
     * @param crs Crs
     * @param path Write path
     * @param <T> Crs object type
     * @return result
     */
    public static <T> boolean writeCrsFile(CRSFileType type, T crs, String path) {
        // Picks the writer by file type: CAL files use TrimbleDcFileConverter and DC files use
        // TrimbleDcConvertImp. Any other type returns false without writing anything.
        CrsFileConverter converter;
        if (type == CRSFileType.CRS_FILE_TRIMBLE_CAL) {
            converter = new TrimbleDcFileConverter();
        } else if (type == CRSFileType.CRS_FILE_TRIMBLE_DC){
            converter = new TrimbleDcConvertImp();
        } else {
            return false;
        }
        return converter.write(crs, path);
    }

    public static String getBaseDir() {
        return baseDir;
    }

    /**
     * southAxis UTM South Axis[True/False]
     * */
    public static CoordinateReferenceSystem crsForUtmZone(int zone, boolean southAxis) {
        // Adds the zone number to a fixed base per hemisphere, so zone 50 gives 32650, or 32750
        // with southAxis. The zone number is not range-checked.
        int preset = southAxis ? 32700 : 32600;
        return createCrs(preset + zone);
    }

    /**
     * Synchronized on the class, so the cache read, the library initialisation and the cache write
     * happen as one step per call.
     */
    public static synchronized ProjHandle getProjHandle(long epsgCode) {
        // Throws NullPointerException until init or ensureBaseDir has set baseDir.
        Objects.requireNonNull(baseDir);
        ProjHandle projHandle = handleCache.get(epsgCode);
        if (projHandle == null) {
            projHandle = CoordTfFacade.initializeProjEPSG(epsgCode);
        }

        // Codes that fail are not cached, so each later call asks the library again.
        if (projHandle == null) {
            return null;
        }

        // The put also runs on cache hits, storing the same handle again.
        handleCache.put(epsgCode, projHandle);
        return projHandle;
    }

	/**
	 * Geographic types map to SG_BLH, geocentric types to SG_XYZ, and every other project type to
	 * SG_XYH.
	 */
	public static SgCoordType coordinateKindOf(CoordinateReferenceSystem crs) {
        if (CoordinateReferenceSystem.ProjectType.fromValue(crs.getProjection().getProjectType()) == CoordinateReferenceSystem.ProjectType.PT_LONLAT) {
            return SgCoordType.SG_BLH;
        } else if (CoordinateReferenceSystem.ProjectType.fromValue(crs.getProjection().getProjectType()) == CoordinateReferenceSystem.ProjectType.PT_GEOCENT) {
            return SgCoordType.SG_XYZ;
        }

        return SgCoordType.SG_XYH;
    }

	/**
	 * Builds a model for an EPSG code. Codes 4326 and 3857 get a hand-made fallback, and -1 gives
	 * an empty system named UNKNOWN. When baseDir is set, a library-built system replaces the
	 * fallback. For other codes it returns null if the library fails or baseDir is unset.
	 */
	public static CoordinateReferenceSystem createCrs(long epsgCode) {
        CoordinateReferenceSystem ret = null;

        // The fallback survives only if the library lookup below fails or is skipped.
        if (epsgCode == 4326) {
            ret = new CoordinateReferenceSystem();
            ret.setCode(epsgCode);
            ret.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_LONLAT.getValue());
            ret.setEllipsoid(new CoordinateReferenceSystem.Ellipsoid("", 6378137.0, 6356752.314245179));
        }

        if (epsgCode == 3857) {
            ret = new CoordinateReferenceSystem();
            ret.setCode(epsgCode);
            ret.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MKT_CUT.getValue());
            ret.setEllipsoid(new CoordinateReferenceSystem.Ellipsoid("", 6378137.0, 6378137.0));
            // Sets type2 to 1, the same value crsFromHandle sets when the library reports an
            // all-zero towgs84.
            ret.getSevenParam().setType2(1);
        }

        // Returned at once, before the library lookup and the ellipsoid post-processing.
        if (epsgCode == -1) {
            CoordinateReferenceSystem unknown = new CoordinateReferenceSystem();
            unknown.setCode(epsgCode);
            unknown.setCoordinateSysName("UNKNOWN");
            return unknown;
        }

        // getProjHandle would throw without baseDir, so the lookup is skipped instead.
        if (baseDir != null) {
            ProjHandle hProj = getProjHandle(epsgCode);
            CoordinateReferenceSystem crs = crsFromHandle(hProj);
            if (crs != null) {
                ret = crs;
            }
        }

        if (ret != null) {
            String name = ret.getEllipsoid().getName();
            // A catalogue name, when found, replaces the local name used by the checks below; the
            // model's ellipsoid itself is not renamed here.
            CoordinateReferenceSystem.Ellipsoid ellipsoidTemp = lookupEllipsoid(ret.getEllipsoid().getA(), ret.getEllipsoid().getB());
            if (ellipsoidTemp != null) {
                name = ellipsoidTemp.getName();
            }

            if (!TextUtils.isEmpty(name)) {
                if (name.equalsIgnoreCase((""))
                        || name.equalsIgnoreCase((""))) {
                    ret.getSevenParam().setType2(1);
                }

                // A sphere with both axes at 6378137.0 also gets type2 = 1.
                if (ret.getEllipsoid().getA() == ret.getEllipsoid().getB() && ret.getEllipsoid().getA() == 6378137.0) {
                    ret.getSevenParam().setType2(1);
                }
            }
        }

        return ret;
    }

    /**
     * Read a coordinate reference system from a specified format file.
     * @param crsFileType Source crs file type
     * @param path Read path
     * @param <T> Result type
     * @return the read object, or null if the file type is not supported
     */
    public static <T> T readCrsFile(CRSFileType crsFileType, String path) {
        // Picks the reader by file type, in the same way as writeCrsFile. Unsupported types return
        // null.
        CrsFileConverter converter;
        if (crsFileType == CRSFileType.CRS_FILE_TRIMBLE_CAL) {
            converter = new TrimbleDcFileConverter();
        } else if (crsFileType == CRSFileType.CRS_FILE_TRIMBLE_DC) {
            converter = new TrimbleDcConvertImp();
        } else {
            return null;
        }

        // This is an unchecked cast, so a caller expecting the wrong type gets a
        // ClassCastException at its own assignment, not here.
        return (T) converter.read(path);
    }

    /**
     * Parses a proj string into the model. Returns null for empty input or when the library cannot
     * initialise the string.
     */
    public static CoordinateReferenceSystem crsFromProj(String proj) {
        if (TextUtils.isEmpty(proj)) {
            return null;
        }

        ProjHandle hProj = CoordTfFacade.initializeProj(proj);
        return crsFromHandle(hProj);
    }

    /**
     * Reads a library handle back into the model in this order: name and EPSG code, projection
     * type and parameters, ellipsoid, names from the JSON definition, and datum shift. Returns
     * null for a null handle or when rebuilding a non-CRS definition fails. Many later steps
     * overwrite earlier ones, so their order decides the result.
     */
    public static CoordinateReferenceSystem crsFromHandle(ProjHandle hProj) {
        // The original handle is kept because hProj may be replaced below; the projection-name
        // lookup falls back to it.
        ProjHandle sourceHandle = hProj;
        if (hProj != null) {
            String projDef = getProjStringOf(hProj);
            // A handle that is not a CRS is rebuilt from its own proj definition; an empty
            // definition keeps the original handle.
            if (!CoordTfFacade.isCRS(hProj) && !TextUtils.isEmpty(projDef)) {
                projDef += "";
                hProj = CoordTfFacade.initializeProj(projDef);
            }

            if (hProj != null) {
                // The JSON definition is taken from the handle before any model field is set. It
                // is applied near the end, where its names override the ones set from parameters.
                CoordinateReferenceSystem ret = new CoordinateReferenceSystem();

                // fill name and epsg
                String json = getDefinitionJson(hProj);
                String projName = CoordTfFacade.getProjName(hProj);
                if (!TextUtils.isEmpty(projName)) {
                    ret.setCoordinateSysName(projName);
                }

                // fill epsg options
                String epsg = CoordTfFacade.getAuthorityCode(hProj);
                if (!TextUtils.isEmpty(epsg)) {
                    // A non-numeric authority code throws NumberFormatException here, and a zero
                    // or negative code leaves the model's code unset.
                    long epsgCode = Long.parseLong(epsg);
                    if (epsgCode > 0) {
                        ret.setCode(epsgCode);
                    }
                }

                // fill projection info and ellipsoid
                String sproj = CoordTfFacade.getParamValue(hProj, "sproj").getStringValue();
                // If the rebuilt handle reports no projection name, the original handle is asked
                // instead; parseProjectType needs a non-null string.
                if (TextUtils.isEmpty(sproj)) {
                    // fall back to the handle that was passed in
                    sproj = CoordTfFacade.getParamValue(sourceHandle, "sproj").getStringValue();
                }

                // The type from the projection name is then refined. A Lambert type with lat_2
                // becomes the two-parallel variant. A czech flag in either the definition text or
                // the parameters forces Krovak, overriding any earlier choice.
                ProjectType pt = parseProjectType(sproj);
                if (pt == PT_LAMBERT && CoordTfFacade.hasParamValue(hProj, "lat_2")) {
                    pt = PT_LAMBERT_DUAL_LAT;
                }

                if (projDef.contains("+czech") || CoordTfFacade.hasParamValue(hProj, "czech")) {
                    pt = PT_KROVAK;
                }

                // Sets the UTM defaults: scale 0.9996 and false easting 500000, plus false
                // northing 10000000 for the southern variant. Later parameter reads may overwrite
                // them.
                if (pt == PT_UTM) {
                    ret.getProjection().setK0(0.9996);
                    ret.getProjection().setFalseEast(500000);

                    // buildProjString appends " +south" and " +czech" as plain text, so both
                    // checks look at the definition string as well as the parsed parameters.
                    if (projDef.contains("+south")
                            || CoordTfFacade.hasParamValue(hProj, "south")) {
                        pt = PT_UTM_SOUTH;

                        ret.getProjection().setFalseNorth(10000000);
                    }
                }

                // The project type is final from here on; later branches compare against pt, not
                // the model.
                ret.getProjection().setProjectType(pt.getValue());

                // Existence is tested with the bare key, while the value is read with a one-letter
                // prefix that matches the accessor used: d with getDoubleValue, i with getIntValue
                // and s with getStringValue.
                if (CoordTfFacade.hasParamValue(hProj, "lat_0") ) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "dlat_0");
                    ret.getProjection().setLat0(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "lat_1") ) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "dlat_1");
                    ret.getProjection().setLat1(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "lat_2") ) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "dlat_2");
                    ret.getProjection().setLat2(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "lon_0") ) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "dlon_0");
                    ret.getProjection().setLon0(v.getDoubleValue());
                }
                
                // A zone parameter replaces lon0 with the zone centre for any project type; for
                // example, zone 50 sets lon0 to 117.
                if(CoordTfFacade.hasParamValue(hProj, "zone") ) {
                	double zone = CoordTfFacade.getParamValue(hProj, "izone").getIntValue();
                	ret.getProjection().setLon0(zone*6-3-180);
                }

                if (CoordTfFacade.hasParamValue(hProj, "lon_1") ) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "dlon_1");
                    ret.getProjection().setLon1(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "lon_2") ) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "dlon_2");
                    ret.getProjection().setLon2(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "" )) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj,  "");
                    ret.getProjection().setK0(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "")) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "");
                    ret.getProjection().setK0(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "alpha")) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "dalpha");
                    ret.getProjection().setAlpha(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "gamma")) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "dgamma");
                    ret.getProjection().setGridAngle(v.getDoubleValue());
                }

                // For these two oblique Mercator types, lonc takes precedence over lon_0 as lon0.
                // This mirrors buildProjString, which writes lon0 as lonc for these types.
                if (pt == PT_OBLIQUE_MERCATOR_RSO || pt == PT_HT_MKT) {
                    if (CoordTfFacade.hasParamValue(hProj, "lonc")) {
                    	ProjValue v = CoordTfFacade.getParamValue(hProj, "dlonc");
                        ret.getProjection().setLon0(v.getDoubleValue());
                    }
                }

                if (CoordTfFacade.hasParamValue(hProj, "")) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "");
                    ret.getProjection().setFalseEast(v.getDoubleValue());
                }

                if (CoordTfFacade.hasParamValue(hProj, "")) {
                	ProjValue v = CoordTfFacade.getParamValue(hProj, "");
                    ret.getProjection().setFalseNorth(v.getDoubleValue());
                }

                CoordTfFacade.hasParamValue(hProj, "lat_ts");

                // Repeats the zone-to-longitude step for UTM types; the result is the same as in
                // the general zone branch above.
                if (pt == PT_UTM || pt == PT_UTM_SOUTH) {
                    if (CoordTfFacade.hasParamValue(hProj, "zone") ) {
                    	ProjValue v = CoordTfFacade.getParamValue(hProj, "izone");
                    	double zone = v.getIntValue();
                        ret.getProjection().setLon0(zone*6-3-180);
                    }
                }

                // The ellipsoid comes from the first source available: a named library ellipsoid,
                // then a datum id looked up in ellipsoidsByName, then explicit axis or flattening
                // values.
                if (CoordTfFacade.hasParamValue(hProj, "ellps")) {
                    Ellipsoid ellps = CoordTfFacade.getProjEllipsoid(hProj);
                    ret.getEllipsoid().setA(ellps.getSemiMajorAxis());
                    ret.getEllipsoid().setB(ellps.getSemiMinorAxis());
                    ret.getEllipsoid().setName(ellps.getId() == null ? "" : ellps.getId());
                    ret.getEllipsoid().setDescription(ellps.getName());
                } else if (CoordTfFacade.hasParamValue(hProj, "datum")) {
                    // ellipsoidsByName is keyed by ellipsoid id. This lookup succeeds only when
                    // the datum id equals an ellipsoid id and lookupEllipsoid has already loaded
                    // the catalogue.
                    String datumId = CoordTfFacade.getParamValue(hProj, "sdatum").getStringValue();
                    if (!TextUtils.isEmpty(datumId) && ellipsoidsByName.containsKey(datumId)) {
                        CoordinateReferenceSystem.Ellipsoid ellipsoid = ellipsoidsByName.get(datumId);
                        if (ellipsoid != null) {
                            ret.getEllipsoid().setA(ellipsoid.getA());
                            ret.getEllipsoid().setB(ellipsoid.getB());
                            ret.getEllipsoid().setName(ellipsoid.getName());
                            ret.getEllipsoid().setDescription(ellipsoid.getDescription());
                        }
                    }
                } else {
                    if (CoordTfFacade.hasParamValue(hProj, "")) {
                    	ProjValue v = CoordTfFacade.getParamValue(hProj, "");
                        ret.getEllipsoid().setA(v.getDoubleValue());
                    }

                    if (CoordTfFacade.hasParamValue(hProj, "")) {
                    	ProjValue v = CoordTfFacade.getParamValue(hProj, "");
                        ret.getEllipsoid().setB(v.getDoubleValue());
                    }

                    if (CoordTfFacade.hasParamValue(hProj, "")) {
                    	ProjValue v = CoordTfFacade.getParamValue(hProj, "");
                        // This value is stored as its reciprocal, so 298.257 becomes F ≈
                        // 0.0033529. The next branch stores its value unchanged.
                        double _rf = v.getDoubleValue();
                        ret.getEllipsoid().setF(1.0 / _rf);
                    }

                    if (CoordTfFacade.hasParamValue(hProj, "")) {
                    	ProjValue v = CoordTfFacade.getParamValue(hProj, "");
                    	 ret.getEllipsoid().setF(v.getDoubleValue());
                    }
                }

                CoordinateReferenceSystem.Ellipsoid eh = new CoordinateReferenceSystem.Ellipsoid("", 6378137.0, 6356752.314140356);
                if (!ret.getEllipsoid().equals(eh) && ret.getEllipsoid().getName().equals((""))) {
                    ret.getEllipsoid().setName((""));
                    ret.getEllipsoid().setDescription("");
                }

                // Names come from the JSON definition: for projected systems from the base CRS
                // object, otherwise from the root. Root, datum and ellipsoid names equal to
                // "unknown" are ignored, but a projected system's base CRS name is taken as is.
                if (json != null) {
                    Gson gson = new GsonBuilder()
                            .setPrettyPrinting()
                            .disableHtmlEscaping()
                            .create();
                    JsonObject root = gson.fromJson(json, JsonObject.class);
                    String name = "";
                    String geodName = ret.getEllipsoid().getName();
                    String datumName = "";
                    if (root != null) {
                        JsonObject datumObj = null;
                        // isProjected returns an int, and any non-zero value selects the projected
                        // path.
                        if (CoordTfFacade.isProjected(hProj) != 0) {
                            JsonObject baseCrsObj = root.getAsJsonObject("");
                            if (baseCrsObj != null) {
                                JsonPrimitive value = baseCrsObj.getAsJsonPrimitive("name");
                                if (value != null && value.getAsString() != null) {
                                    name = value.getAsString();
                                }

                                datumObj = baseCrsObj.getAsJsonObject("datum");
                            }
                        } else {
                            JsonPrimitive value = root.getAsJsonPrimitive("name");
                            if (value != null && value.getAsString() != null && !value.getAsString().equals("unknown")) {
                                name = value.getAsString();
                            }

                            datumObj = root.getAsJsonObject("datum");
                        }

                        if (datumObj != null) {
                            JsonPrimitive value = datumObj.getAsJsonPrimitive("name");
                            if (value != null && value.getAsString() != null && !value.getAsString().equals("unknown")) {
                                datumName = value.getAsString();
                            }

                            JsonObject datumEllObj = datumObj.getAsJsonObject("ellipsoid");
                            if (datumEllObj != null) {
                                value = datumEllObj.getAsJsonPrimitive("name");
                                if (value != null && value.getAsString() != null && !value.getAsString().equals("unknown")) {
                                    geodName = value.getAsString();
                                }
                            }
                        }

                        // These setters run whenever the root parses, so a name missing from the
                        // JSON leaves the geodetic or datum name empty instead of keeping an
                        // earlier value.
                        ret.setGeodeticName(name);
                        ret.setDatumName(datumName);
                        ret.getEllipsoid().setName(geodName);
                        ret.getEllipsoid().setDescription((""));
                    }
                }

                // The catalogue match comes last: when the axes equal a library ellipsoid, its
                // axes, name and description override what the parameters and JSON supplied.
                CoordinateReferenceSystem.Ellipsoid lookupEllipsoid = lookupEllipsoid(ret.getEllipsoid().getA(), ret.getEllipsoid().getB());
                if (lookupEllipsoid != null) {
                    ret.getEllipsoid().setA(lookupEllipsoid.getA());
                    ret.getEllipsoid().setB(lookupEllipsoid.getB());
                    ret.getEllipsoid().setName(lookupEllipsoid.getName());
                    ret.getEllipsoid().setDescription(lookupEllipsoid.getDescription());
                }

                if (projName.startsWith("")
                        || projName.startsWith("China") && projName.endsWith("2000") && ret.getEllipsoid().equals(eh)) {
                    ret.getEllipsoid().setName("");

                    ret.getEllipsoid().setDescription( "China Geodetic Coordinate System 2000");
                }
                
                // Datum shift: when all seven components are zero, type2 is set to 1 and validity
                // is left alone. Otherwise the parameters are marked valid and copied, with K
                // holding the scale term.
                Param7 towgs84 = CoordTfFacade.getTowgs84(hProj);
                if (towgs84.getDx() == 0.0 &&
                        towgs84.getDy() == 0.0 &&
                        towgs84.getDz() == 0.0 &&
                        towgs84.getK() == 0.0 &&
                        towgs84.getRx() == 0.0 &&
                        towgs84.getRy() == 0.0 &&
                        towgs84.getRz() == 0.0) {
                    ret.getSevenParam().setType2(1);
                } else {
                    ret.getSevenParam().setValid(true);
                    ret.getSevenParam().setDx(towgs84.getDx());
                    ret.getSevenParam().setDy(towgs84.getDy());
                    ret.getSevenParam().setDz(towgs84.getDz());
                    ret.getSevenParam().setRx(towgs84.getRx());
                    ret.getSevenParam().setRy(towgs84.getRy());
                    ret.getSevenParam().setRz(towgs84.getRz());
                    ret.getSevenParam().setK(towgs84.getK());
                }

                return ret;
            }
        }

        return null;
    }

    /**
     * Parses WKT text into the model, or returns null for empty text. The sensible flag and both
     * lists go unchanged to the library parser.
     */
    public static CoordinateReferenceSystem crsFromText(String text, boolean sensible, ArrayList<String> warnings, ArrayList<String> grammar) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        ProjHandle h = CoordTfFacade.initializeProjWKT(text, sensible, warnings, grammar);
        return crsFromHandle(h);
    }

    /**
     * Loads a saved system with the load callbacks around the read. A work path that cannot be
     * read is replaced with an empty string.
     */
    public static CoordinateReferenceSystem loadCompatibleCrs(String path) {
        if (listener != null) {
            listener.onBeforeLoad(path);
        }

        CoordinateReferenceSystem reference = CrsXmlConverter.loadFromFile(path);
        if (reference != null && !new File(reference.getWorkPath()).canRead()) {
            reference.setWorkPath("");
        }
        if (listener != null) {
            listener.onAfterLoad(path);
        }
        return reference;
    }

    /**
     * Applies the same work-path clean-up as loadCompatibleCrs, but reads through loadFromXml and
     * fires no callbacks.
     */
    public static CoordinateReferenceSystem loadCompatibleCrsQuiet(String path) {
        CoordinateReferenceSystem reference = CrsXmlConverter.loadFromXml(path);
        if (reference != null && !new File(reference.getWorkPath()).canRead()) {
            reference.setWorkPath("");
        }

        return reference;
    }

    /**
     * Non-UTM types snap to the nearest multiple of 3 degrees: 116.4/3 = 38.8 rounds to 39, giving
     * 117. UTM types snap to the zone centre, so 116.4 gives zone 50 and then 117.
     */
    public static double snapLongitude(double longitude, ProjectType pt) {
        if (pt != PT_UTM && pt != PT_UTM_SOUTH) {
            // Math.round(float) returns an int, so the result is a whole multiple of 3, and halves
            // round up: -1.5/3 = -0.5 rounds to 0.
            return Math.round((float) longitude / 3.0F) * 3;
        } else {
            int zone = utmZone(longitude);
            return zoneCentralLongitude(zone);
        }
    }

    public static CrsOperationListener getListener() {
        return listener;
    }

    /**
     * Asks the library for the handle's JSON definition, passing the true flag unchanged.
     */
    public static String getDefinitionJson(ProjHandle hProj) {
        return CoordTfFacade.getProjJsonDefine(hProj, true);
    }

    /**
     * Produces a JSON definition for the model. A positive code uses the cached EPSG handle as is.
     * Otherwise the model becomes a proj string with towgs84 and a title, the library parses it,
     * and the datum, ellipsoid and base CRS names in the resulting JSON are adjusted before it is
     * serialised again. Returns null when the proj string is empty or cannot be initialised.
     */
    public static String buildJsonDefinition(CoordinateReferenceSystem crs) {
        if (crs.getCode() > 0) {
            // No name fix-ups happen on this path; the library's JSON is returned exactly as
            // produced.
            ProjHandle hProj = getProjHandle(crs.getCode());
            return getDefinitionJson(hProj);
        }

        String proj = buildProjStringWithTowgs(crs.getEllipsoid(), crs.getProjection(), crs.getSevenParam());
        if (TextUtils.isEmpty(proj)) {
            return null;
        }

        proj += "";
        if (!TextUtils.isEmpty(crs.getCoordinateSysName())) {
            // The system name is passed as +title; an empty name adds nothing.
            proj += " +title=" + crs.getCoordinateSysName();
        }

        ProjHandle hProj = CoordTfFacade.initializeProj(proj);
        if (hProj != null) {
            String defJson = getDefinitionJson(hProj);
            if (!TextUtils.isEmpty(defJson)) {
                Gson gson = new GsonBuilder()
                        .disableHtmlEscaping()
                        .setPrettyPrinting()
                        .create();
                JsonObject root = gson.fromJson(defJson, JsonObject.class);
                // If the JSON does not parse into an object, the library text is returned
                // unchanged.
                if (root == null) {
                    return defJson;
                }

                JsonObject baseCrsObj = null;
                JsonObject datumObj = null;

                // For projected systems the datum sits under the base CRS, and a BoundCRS holds
                // that base one level deeper under source_crs. Geographic systems keep the datum
                // at the root. The type field must be present, because get("type") is used without
                // a null check.
                if (CoordTfFacade.isProjected(hProj) != 0) {
                    String typeKey = root.get("type").getAsString();
                    baseCrsObj = root.getAsJsonObject("");
                    if (!TextUtils.isEmpty(typeKey)) {
                        if (typeKey.equals("BoundCRS")) {
                            JsonObject sourceCrs = root.getAsJsonObject("source_crs");
                            if (sourceCrs != null) {
                                baseCrsObj = sourceCrs.getAsJsonObject("");
                            }
                        } else {
                            baseCrsObj = root.getAsJsonObject("");
                        }
                    }

                    if (baseCrsObj != null) {
                        datumObj = baseCrsObj.getAsJsonObject("datum");
                    }
                } else {
                    datumObj = root.getAsJsonObject("datum");
                }

                // Some system names get fixed datum, base CRS and ellipsoid names and an ellipsoid
                // identifier code. Other names get the same treatment only when the ellipsoid name
                // matches. After that, any names still equal to "unknown" are filled from the
                // model.
                if (datumObj != null) {
                    String coordSysName = crs.getCoordinateSysName();
                    if (coordSysName.startsWith("") ||
                            (coordSysName.startsWith("China") && coordSysName.endsWith("2000"))) {
                        datumObj.addProperty("name", "China 2000");

                        JsonObject datumEllipsoidObj = datumObj.getAsJsonObject("ellipsoid");
                        if (datumEllipsoidObj != null) {
                            JsonPrimitive ellpName = datumEllipsoidObj.getAsJsonPrimitive("name");
                            if (ellpName != null && !TextUtils.isEmpty(ellpName.getAsString()) &&
                                    ellpName.getAsString().equalsIgnoreCase("")) {
                                if (baseCrsObj != null) {
                                    baseCrsObj.addProperty("name", "China Geodetic Coordinate System 2000");
                                }

                                datumEllipsoidObj.addProperty("name", "");

                                JsonObject ellpIdentifier = datumEllipsoidObj.getAsJsonObject("");
                                if (ellpIdentifier != null) {
                                    JsonPrimitive authority = ellpIdentifier.getAsJsonPrimitive("authority");
                                    if (authority != null && !TextUtils.isEmpty(authority.getAsString()) &&
                                            authority.getAsString().equalsIgnoreCase("")) {
                                        ellpIdentifier.addProperty("code", 1024);
                                    }
                                }
                            }
                        }
                    } else {
                        JsonObject datumEllipsoidObj = datumObj.getAsJsonObject("ellipsoid");
                        if (datumEllipsoidObj != null) {
                            JsonPrimitive ellpName = datumEllipsoidObj.getAsJsonPrimitive("name");
                            if (ellpName != null && !TextUtils.isEmpty(ellpName.getAsString()) &&
                                    ellpName.getAsString().equalsIgnoreCase("")) {
                                datumObj.addProperty("name", "China 2000");
                                if (baseCrsObj != null) {
                                    baseCrsObj.addProperty("name", "China Geodetic Coordinate System 2000");
                                }

                                datumEllipsoidObj.addProperty("name", "");
                                JsonObject ellpIdentifier = datumEllipsoidObj.getAsJsonObject("");
                                if (ellpIdentifier != null) {
                                    JsonPrimitive authority = ellpIdentifier.getAsJsonPrimitive("authority");
                                    if (authority != null && !TextUtils.isEmpty(authority.getAsString()) &&
                                            authority.getAsString().equalsIgnoreCase("")) {
                                        ellpIdentifier.addProperty("code", 1024);
                                    }
                                }
                            }
                        }
                    }

                    // Each "unknown" name is replaced only when the model has a non-empty value
                    // for it; otherwise "unknown" stays in the JSON.
                    if (baseCrsObj != null) {
                        JsonPrimitive name = baseCrsObj.getAsJsonPrimitive("name");
                        if (name != null && !TextUtils.isEmpty(name.getAsString())) {
                            if (name.getAsString().equals("unknown")) {
                                if (!TextUtils.isEmpty(crs.getGeodeticName())) {
                                    baseCrsObj.addProperty("name", crs.getGeodeticName());
                                }
                            }
                        }
                    }

                    JsonPrimitive name = datumObj.getAsJsonPrimitive("name");
                    if (name != null && !TextUtils.isEmpty(name.getAsString())) {
                        if (name.getAsString().equals("unknown")) {
                            if (!TextUtils.isEmpty(crs.getDatumName())) {
                                datumObj.addProperty("name", crs.getDatumName());
                            }
                        }
                    }

                    JsonObject datumEllipsoidObj = datumObj.getAsJsonObject("ellipsoid");
                    if (datumEllipsoidObj != null) {
                        name = datumEllipsoidObj.getAsJsonPrimitive("name");
                        if (name != null && !TextUtils.isEmpty(name.getAsString())) {
                            String ellpsoidName = crs.getEllipsoid().getName();
                            CoordinateReferenceSystem.Ellipsoid eh = new CoordinateReferenceSystem.Ellipsoid("", 6378137.0, 6356752.314140356);
                            if (!crs.getEllipsoid().equals(eh)) {
                                if (crs.getEllipsoid().getName().equals("")) {
                                    ellpsoidName = "";
                                }
                            }

                            if (name.getAsString().equals("unknown")) {
                                if (!TextUtils.isEmpty(ellpsoidName)) {
                                    datumEllipsoidObj.addProperty("name", ellpsoidName);
                                }
                            }
                        }
                    }
                }

                // Serialised again with pretty printing and without HTML escaping, so characters
                // such as '<' or '=' in names stay literal.
                defJson = gson.toJson(root);
            }

            return defJson;
        }

        return null;
    }

    /**
     * Maps a projection name to a project type, case-insensitively, and the name must not be null.
     * Unrecognised names return PT_GAUSS, the same as tmerc, so callers cannot tell a failed match
     * from a Transverse Mercator one.
     */
    public static ProjectType parseProjectType(String sproj) {
        if (sproj.equalsIgnoreCase("tmerc")) {
            return PT_GAUSS;
        } else if (sproj.equalsIgnoreCase("")) {
            return PT_UTM;
        } else if (sproj.equalsIgnoreCase("merc")) {
            return PT_MKT_TANG;
        } else if (sproj.equalsIgnoreCase("omerc")) {
            return PT_OBLIQUE_MERCATOR_RSO;
        } else if (sproj.equalsIgnoreCase("stere")) {
            return PT_STEREO_GRAPHIC;
        } else if (sproj.equalsIgnoreCase("sterea")) {
            return PT_DUAL_STEREO;
        } else if (sproj.equalsIgnoreCase("")) {
            return PT_LAMBERT;
        } else if (sproj.equalsIgnoreCase("cass")) {
            return PT_CASSINI;
        } else if (sproj.equalsIgnoreCase("lonlat")
                || sproj.equalsIgnoreCase("latlon")
                || sproj.equalsIgnoreCase("longlat")
                || sproj.equalsIgnoreCase("latlong")) {
            return PT_LONLAT;
        } else if (sproj.equalsIgnoreCase("geocent")) {
            return PT_GEOCENT;
        }

        return PT_GAUSS;
    }

    /**
     * Assembles a proj definition from model values as space-separated tokens in this order:
     * projection, type-specific longitude and angle terms, origin and offsets, latitude and
     * azimuth terms, the ellipsoid, and finally the " +czech" or " +south" flags that
     * crsFromHandle recognises on the way back. Numbers use Java's default double formatting.
     */
    public static String buildProjString(CoordinateReferenceSystem.Ellipsoid ellipsoid,
                                         CoordinateReferenceSystem.Projection projection
    ) {
        ProjectType pt = CoordinateReferenceSystem.ProjectType.fromValue(projection.getProjectType());
        String proj = "";
        proj += "" + projectTypeName(pt) + " ";
        // The longitude term depends on the type: the oblique Mercator types write lon0 as lonc,
        // UTM writes a zone computed from lon0, and all others except geographic and geocentric
        // write lon_0.
        if (pt == PT_OBLIQUE_MERCATOR_RSO) {
            proj += "+lonc=" + projection.getLon0() + " ";
        }
        else if (pt == PT_MERCATOR_MALAYSIA || pt == PT_HT_MKT) {
            proj += "+lonc=" + projection.getLon0() + " +no_off ";

            // For this type, gamma is derived instead of read from the grid angle. With f as the
            // reciprocal of getF, e² = 2f − f², φ₀ = lat0 and α = alpha: gamma = asin(sin α / (√(1
            // + e²cos⁴φ₀/(1 − e²)) · √(1 − e²) / (√(1 − e²sin²φ₀) · cos φ₀))), converted to
            // degrees.
            if (pt == PT_MERCATOR_MALAYSIA) {
                // derive the grid angle from the azimuth at the central latitude
                double e2InECC80GCS = 1.0 / ellipsoid.getF();
                double e2ECC = e2InECC80GCS * 2 - e2InECC80GCS * e2InECC80GCS,
                        latzRAD = projection.getLat0() * Math.PI / 180,
                        sinFactor = 1 - e2ECC * Math.sin(latzRAD) * Math.sin(latzRAD),
                        cosFactor = Math.sqrt(e2ECC * Math.pow(Math.cos(latzRAD), 4) / (1 - e2ECC) + 1),
                        cosLat = Math.cos(latzRAD),
                        factorBradA = Math.sqrt(1 - e2ECC),
                        arg = (Math.sin(projection.getAlpha() / 180 * Math.PI)) / ((cosFactor * factorBradA) / (Math.sqrt(sinFactor) * cosLat)),
                        gamma = Math.asin(arg) / Math.PI * 180;

                proj += "+gamma=" + gamma + " ";
            } else {
                proj += "+gamma=" + projection.getGridAngle() + " ";
            }
        } else if (pt == PT_HT_MKT_variantB){
            proj += "+lonc=" + projection.getLon0() + " ";
            proj += "+gamma=" + projection.getGridAngle() + " ";
        } else if (pt == CoordinateReferenceSystem.ProjectType.PT_UTM || pt == CoordinateReferenceSystem.ProjectType.PT_UTM_SOUTH) {
            // lon0 = 117 gives zone 50. lon0 itself is not written, so any offset from the zone
            // centre is dropped.
            int zone = utmZone(projection.getLon0());
            proj += "+zone=" + zone + " ";
        } else {
            if (pt != CoordinateReferenceSystem.ProjectType.PT_LONLAT
                    && pt != CoordinateReferenceSystem.ProjectType.PT_GEOCENT) {
                proj += "+lon_0=" + projection.getLon0() + " ";
            }
        }

        // Geographic and geocentric types get no origin latitude, offsets or scale, and the scale
        // token is also left out when k0 is 0.
        if (pt != CoordinateReferenceSystem.ProjectType.PT_LONLAT
                && pt != CoordinateReferenceSystem.ProjectType.PT_GEOCENT) {
            proj += "+lat_0=" + projection.getLat0() + " ";
            proj += "" + projection.getFalseEast() + " ";
            proj += "" + projection.getFalseNorth() + " ";
            if (projection.getK0() != 0.0) {
                proj += "" + projection.getK0() + " ";
            }
        }

        // Derives lat_ts from the ellipsoid and the projection's equator radius R: f1 = a/(a − b),
        // e = √(2f1 − 1)/f1 (the variable named k0), A = a²/R², and phi1 = atan(√((A − 1)/(1 −
        // e²))) in degrees. The term is added only when phi1 lies strictly between 0 and 90; NaN
        // fails both comparisons, so a negative root argument adds nothing.
        if (pt == PT_MKT_CUT) {
            //Using standard formula
            double f1 = ellipsoid.getA() / (ellipsoid.getA() - ellipsoid.getB());
            double k0 = Math.sqrt(2 * f1 - 1) / f1;
            double a = ellipsoid.getA() * ellipsoid.getA() / (projection.getEquatorRadius() * projection.getEquatorRadius());
            double cosphi1 = Math.sqrt((a - 1) / (1 - k0 * k0));
            double value = 180 / Math.PI;
            double phi1 = Math.atan(cosphi1) * value;
            if (phi1 != Double.NaN && phi1 > 0 && phi1 < 90) {
                proj += "+lat_ts=" + phi1 + " ";
            }
        }
        // The B variant takes lat_ts directly from lat1.
        if (pt == ProjectType.PT_MKT_variantB) {
            proj += "+lat_ts=" + projection.getLat1() + " ";
        }

        // Sets the first standard parallel. A one-parallel Lambert with lat1 = 0 falls back to
        // lat0, a two-parallel one with both parallels 0 uses lat0, and Krovak writes lat1 as is.
        // For example, lat1 = lat2 = 0 with lat0 = 30 gives lat_1 = 30.
        if (pt == CoordinateReferenceSystem.ProjectType.PT_LAMBERT
                || pt == CoordinateReferenceSystem.ProjectType.PT_LAMBERT_DUAL_LAT
                || pt == CoordinateReferenceSystem.ProjectType.PT_KROVAK) {
            double lat1 = projection.getLat1();
            double lat2 = projection.getLat2();

            double kLat1;
            if (pt == PT_LAMBERT && lat1 == 0) {
                kLat1 = projection.getLat0();
            } else {
                kLat1 = lat1;
            }

            if (pt == PT_LAMBERT_DUAL_LAT && lat1 == 0 && lat2 == 0) {
                kLat1 = projection.getLat0();
            }

            proj += "+lat_1=" + kLat1 + " ";
        }

        // Sets the second parallel to lat2, or to lat0 when both parallels are 0; the example
        // above therefore also gets lat_2 = 30.
        if (pt == CoordinateReferenceSystem.ProjectType.PT_LAMBERT_DUAL_LAT) {
            double lat1 = projection.getLat1();
            double lat2 = projection.getLat2();

            double kLat2 = lat2;
            if (lat1 == 0 && lat2 == 0) {
                kLat2 = projection.getLat0();
            }

            proj += "+lat_2=" + kLat2 + " ";
        }

        // Adds the azimuth term for the oblique Mercator types and Krovak.
        if (pt == CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_RSO
                || pt == CoordinateReferenceSystem.ProjectType.PT_HT_MKT
                || pt == CoordinateReferenceSystem.ProjectType.PT_KROVAK
                || pt == CoordinateReferenceSystem.ProjectType.PT_HT_MKT_variantB) {
            proj += "+alpha=" + projection.getAlpha() + " ";
        }

        // The two-point variant writes both points in place of an azimuth.
        if (pt == CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_TWO) {
            proj += "+lat_1=" + projection.getLat1() + " ";
            proj += "+lat_2=" + projection.getLat2() + " ";
            proj += "+lon_1=" + projection.getLon1() + " ";
            proj += "+lon_2=" + projection.getLon2() + " ";
        }

        // A catalogue match writes +ellps with the matched name; otherwise the a and b values are
        // written, so any axes the catalogue knows always produce the named form.
        CoordinateReferenceSystem.Ellipsoid lookupEllipsoid = lookupEllipsoid(ellipsoid.getA(), ellipsoid.getB());
        if (lookupEllipsoid != null) {
            proj += "+ellps=" + lookupEllipsoid.getName() + " ";
        } else {
            proj += "" + ellipsoid.getA() + " ";
            proj += "" + ellipsoid.getB() + " ";
        }

        // The flag is appended with a leading space after the previous token's trailing space,
        // giving a double space; crsFromHandle looks for these exact flag texts.
        if (pt == CoordinateReferenceSystem.ProjectType.PT_KROVAK) {
            proj += " +czech";
        }

        if (pt == CoordinateReferenceSystem.ProjectType.PT_UTM_SOUTH) {
            proj += " +south";
        }

        return proj;
    }

    /**
     * Adds a +towgs84 term with dx, dy, dz, rx, ry, rz and scale, in that order, and only when
     * sevenParam is valid.
     */
    public static String buildProjStringWithTowgs(CoordinateReferenceSystem.Ellipsoid ellipsoid,
                                                  CoordinateReferenceSystem.Projection projection,
                                                  CoordinateReferenceSystem.SevenParam sevenParam) {
        String proj = buildProjString(ellipsoid, projection);

        if (sevenParam.isValid()) {
            CoordinateReferenceSystem.SevenParam temp = sevenParam;
            // For type 2, all seven values, scale included, are negated into a new object, so the
            // caller's parameters stay unchanged: dx 10 and rz -0.5 are written as -10 and 0.5.
            if (sevenParam.getType() == 2) {
                temp = new CoordinateReferenceSystem.SevenParam();
                temp.setDx(-sevenParam.getDx());
                temp.setDy(-sevenParam.getDy());
                temp.setDz(-sevenParam.getDz());
                temp.setRx(-sevenParam.getRx());
                temp.setRy(-sevenParam.getRy());
                temp.setRz(-sevenParam.getRz());
                temp.setK(-sevenParam.getK());
            }

            proj += " +towgs84=" + temp.getDx() + ","
                    + temp.getDy() + ","
                    + temp.getDz() + ","
                    + temp.getRx() + ","
                    + temp.getRy() + "," +
                    +temp.getRz() + ","
                    + temp.getK()
                    + " ";
        }

        return proj;
    }

    /**
     * A positive code returns the library's definition for that code, or null if there is none.
     * Otherwise the definition is built from the model with towgs84 and the system name as +title.
     */
    public static String toProjString(CoordinateReferenceSystem crs) {
        if (crs.getCode() > 0) {
            return getProjString(crs.getCode());
        }

        String proj = buildProjStringWithTowgs(crs.getEllipsoid(), crs.getProjection(), crs.getSevenParam());

        if (!TextUtils.isEmpty(crs.getCoordinateSysName())) {
            proj += " +title=" + crs.getCoordinateSysName();
        }

        return proj;
    }

    /**
     * Converts WKT to a proj string, returning null for null input or a handle that cannot be
     * built. The sensible flag and the lists go unchanged to the parser.
     */
    public static String projStringFromText(String wkt, boolean sensible, ArrayList<String> warnings, ArrayList<String> grammar) {
        if (wkt != null) {
            ProjHandle hProj = CoordTfFacade.initializeProjWKT(wkt, sensible, warnings, grammar);
            if (hProj != null) {
                return CoordTfFacade.getProjDefine(hProj);
            }
        }

        return null;
    }
}
