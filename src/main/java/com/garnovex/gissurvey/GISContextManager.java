/*
 * Holds app-wide GIS lookup data: three display-name arrays read from string-array resources, and
 * three enums whose database codes index those arrays. loadResources must run before any
 * getDisplayName, getDisplayNameAt, getFeatureTypeName or array getter is used, because the arrays
 * stay null until then. seedSampleData writes two sample feature definitions through the GreenDao
 * DAOs, each with two text attributes. For the road it also stores a line geometry as
 * Java-serialized bytes and then reads a stored geometry back. Each enum's fromDbType turns a
 * stored code back into a constant.
 */
package com.garnovex.gissurvey;

import android.content.Context;

import com.garnovex.gissurvey.style.GISFeatureStyle;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GISFeatureAttrs;
import com.garnovex.library.database.greendao.GISFeatures;
import com.garnovex.library.database.greendao.GISGeometry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;

public class GISContextManager {
    /**
     * The single shared instance. It is created on the first getInstance call, and every later
     * call returns the same object.
     */
    private static volatile GISContextManager instance;

    /**
     * These arrays are filled only by loadResources. The enums' display-name lookups index them by
     * dbType.
     */
    private String[] featureTypes = null;
    private String[] featureAttrTypes = null;
    private String[] featureAttrInputTypes = null;

    public static GISContextManager getInstance() {
        if (instance == null) {
            instance = new GISContextManager();
        }
        return instance;
    }

    public boolean acceptsValue(String value) {
        return false;
    }

    //region 初始样例
    public void seedSampleData() {
        //region 路灯-点
        {
            GISFeatures feature = new GISFeatures();
            GISFeatureStyle style = new GISFeatureStyle();
            feature.setStyle(style.toJson2());
            feature.setFeatureType(GISFeatureType.Point.getDbType());
            feature.setName("路灯");
            feature.setNote("无");

            // The feature is saved before its attributes so that feature.getId() can be copied
            // into each attribute's feature id.
            GreenDaoManager.getInstance().getGISFeaturesDao().save(feature);
            GISFeatureAttrs featureAttrsA = new GISFeatureAttrs();
            featureAttrsA.setName("电压");
            // An empty default, unlike the brightness attribute below, which defaults to "100".
            featureAttrsA.setDefaultValue("");
            featureAttrsA.setDefaultValueType(GISFeatureAttrType.FieldText.getDbType());
            featureAttrsA.setEnableScanInput(false);
            featureAttrsA.setFeatureId(feature.getId());

            GreenDaoManager.getInstance().getGISFeatureAttrsDao().save(featureAttrsA);
            GISFeatureAttrs featureAttrsB = new GISFeatureAttrs();
            featureAttrsB.setName("亮度");
            featureAttrsB.setDefaultValue("100");
            featureAttrsB.setDefaultValueType(GISFeatureAttrType.FieldText.getDbType());
            featureAttrsB.setEnableScanInput(false);
            featureAttrsB.setFeatureId(feature.getId());

            GreenDaoManager.getInstance().getGISFeatureAttrsDao().save(featureAttrsB);
        }
        //endregion

        //region 内部道路-线
        {
            GISFeatures feature = new GISFeatures();
            GISFeatureStyle style = new GISFeatureStyle();
            feature.setStyle(style.toJson2());
            feature.setFeatureType(GISFeatureType.polyline.getDbType());
            feature.setName("内部道路");
            feature.setNote("无");

            // As with the lamp, the road feature is saved first so that its attributes and its
            // geometry can take its id.
            GreenDaoManager.getInstance().getGISFeaturesDao().save(feature);
            GISFeatureAttrs featureAttrsA = new GISFeatureAttrs();
            featureAttrsA.setName("宽度");
            featureAttrsA.setDefaultValue("5");
            featureAttrsA.setDefaultValueType(GISFeatureAttrType.FieldText.getDbType());
            featureAttrsA.setEnableScanInput(false);
            featureAttrsA.setFeatureId(feature.getId());

            GreenDaoManager.getInstance().getGISFeatureAttrsDao().save(featureAttrsA);
            GISFeatureAttrs featureAttrsB = new GISFeatureAttrs();
            featureAttrsB.setName("类型");
            featureAttrsB.setDefaultValue("水泥路");
            featureAttrsB.setDefaultValueType(GISFeatureAttrType.FieldText.getDbType());
            featureAttrsB.setEnableScanInput(false);
            featureAttrsB.setFeatureId(feature.getId());

            GreenDaoManager.getInstance().getGISFeatureAttrsDao().save(featureAttrsB);

            GISGeometry gisGeometry = new GISGeometry();
            gisGeometry.setAliasName("Test");
            gisGeometry.setFeatureId(feature.getId());
            // JTS Coordinate takes (x, y). The points run from (23, 113) to (23.1, 113) and then
            // to (23.1, 113.1), giving a line of two segments at a right angle.
            Coordinate[] coord = {new Coordinate(23, 113), new Coordinate(23.1, 113), new Coordinate(23.1, 113.1)};
            LineString line = new GeometryFactory().createLineString(coord);
            {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = null;
                byte[] bytes = null;
                try {
                    // The JTS LineString is written with standard Java object serialization, so
                    // only an ObjectInputStream can read the stored bytes back, as the block below
                    // does.
                    oos = new ObjectOutputStream(bos);

                    oos.writeObject(line);
                    oos.flush();
                    bytes = bos.toByteArray();
                    oos.close();
                } catch (IOException e) {
                    // If writing fails, bytes stays null, and the geometry row is saved with a
                    // null geometry.
                    e.printStackTrace();
                }
                gisGeometry.setGeometry(bytes);
            }

            GreenDaoManager.getInstance().getGISGeometryDao().save(gisGeometry);

            {
                // loadAll returns every geometry row, and index 0 is whichever row the DAO lists
                // first. That need not be the row just saved if earlier seeds left rows behind.
                List<GISGeometry> gisGeometries = GreenDaoManager.getInstance().getGISGeometryDao().loadAll();
                byte[] bytes = gisGeometries.get(0).getGeometry();
                try {
                    ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
                    ObjectInputStream ois = null;
                    ois = new ObjectInputStream(bis);

                    // The bytes are deserialized and cast to the JTS Geometry base type. Any read
                    // or cast failure is caught and printed, and seeding still completes.
                    Geometry line2 = (Geometry) ois.readObject();
                    line2.getCoordinates();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //endregion
    }
    //endregion

    public void loadResources(Context context) {
        // The arrays are indexed by each enum's dbType, so every array needs at least as many
        // entries as its enum has constants.
        featureTypes = context.getResources().getStringArray(R.array.gis_feature_type);
        featureAttrTypes = context.getResources().getStringArray(R.array.gis_feature_attr_type);
        featureAttrInputTypes = context.getResources().getStringArray(R.array.gis_feature_attr_input_type);

    }


    //region 矢量类型
    public enum GISFeatureType {
        Point(0),
        polyline(1),
        polygon(2);

        private int dbType = 0;

        GISFeatureType(int val) {
            dbType = val;
        }

        public static GISFeatureType fromDbType(int customerType) {
            // This works because each constant's dbType equals its ordinal (0, 1, 2), so the loop
            // index can stand for the code. For example, a code of 1 returns polyline, while a
            // code of 3 or -1 matches nothing and returns null.
            for (int type = 0; type < GISFeatureType.values().length; type++)
                if (type == customerType)
                    return GISFeatureType.values()[type];
            return null;
        }

        public String getDisplayName() {
            // This reads the array filled by loadResources. Before that call the array is null.
            return GISContextManager.getInstance().getFeatureTypes()[dbType];
        }

        public int getDbType() {
            return dbType;
        }

    }

    public String getFeatureTypeName(int id) {
        // There is no bounds check, so the id must be a valid index into the loaded feature type
        // names.
        return featureTypes[id];
    }

    public String[] getFeatureTypes() {
        return featureTypes;
    }
    //endregion

    //region 属性值域类型
    public enum GISFeatureAttrType {
        FieldInt(0),
        FieldDouble(1),
        FieldText(2),
        FieldDropDown(3),
        FieldSingleChoice(4),
        FieldDate(5),
        FieldTime(6),
        FieldFile(7);

        private int dbType = 0;

        GISFeatureAttrType(int val) {
            dbType = val;
        }

        public static GISFeatureAttrType fromDbType(int customerType) {
            // The dbType codes 0 to 7 match the ordinals, so the index search returns the matching
            // constant, or null for any other code.
            for (int type = 0; type < GISFeatureAttrType.values().length; type++)
                if (type == customerType)
                    return GISFeatureAttrType.values()[type];
            return null;
        }

        public String getDisplayName() {
            return GISContextManager.getInstance().getFeatureAttrTypes()[dbType];
        }

        public String getDisplayNameAt(int id) {
            // The lookup ignores this constant and indexes by the id argument. A valid id is 0 to
            // one less than the array length.
            return GISContextManager.getInstance().getFeatureAttrTypes()[id];
        }

        public int getDbType() {
            return dbType;
        }

    }

    public String[] getFeatureAttrTypes() {
        return featureAttrTypes;
    }
    //endregion

    //region 属性输入条件
    public enum GISFeatureAttrInputConditionType {
        Normal(0),
        MustInput(1),
        DisableInput(2),
        Hide(3);

        private int dbType = 0;

        GISFeatureAttrInputConditionType(int val) {
            dbType = val;
        }

        public static GISFeatureAttrInputConditionType fromDbType(int customerType) {
            // The codes 0 to 3 equal the ordinals, so an unknown code returns null.
            for (int type = 0; type < GISFeatureAttrInputConditionType.values().length; type++)
                if (type == customerType)
                    return GISFeatureAttrInputConditionType.values()[type];
            return null;
        }

        public String getDisplayName() {
            return GISContextManager.getInstance().getFeatureAttrInputTypes()[dbType];
        }

        public String getDisplayNameAt(int id) {
            // As with the attribute types, the result depends only on id and not on which constant
            // the method is called on.
            return GISContextManager.getInstance().getFeatureAttrInputTypes()[id];
        }

        public int getDbType() {
            return dbType;
        }

    }

    public String[] getFeatureAttrInputTypes() {
        return featureAttrInputTypes;
    }
    //endregion
}
