/*
 * Holds string keys that name app functions, grouped as item actions, two prefixed import sets, AI
 * tools, surveying calculations, and update, activation and creation. Each value spells the
 * constant's name in mixed case, so callers get readable identifiers.
 */
package app.ui.function;

public class FunctionNames {
    public static final String IMPORT = "Import";
    public static final String EXPORT = "Export";
    public static final String DETAIL = "Detail";
    public static final String SHARE = "Share";
    public static final String DELETE = "Delete";
    public static final String OPEN = "Open";

    /**
     * Keys in this group and the next one join a prefix to the item kind with an underscore:
     * project, coordinate system and point library, and also file in the second group.
     */
    public static final String DALDELIN_PROJECT = "Daldelin_Project";
    public static final String DALDELIN_COORDINATE_SYSTEM = "Daldelin_CoordinateSystem";
    public static final String DALDELIN_POINT_LIBRARY = "Daldelin_PointLibrary";

    public static final String SURVSTAR_PROJECT = "SurvStar_Project";
    public static final String SURVSTAR_COORDINATE_SYSTEM = "SurvStar_CoordinateSystem";
    public static final String SURVSTAR_POINT_LIBRARY = "SurvStar_PointLibrary";
    public static final String SURVSTAR_FILE = "SurvStar_File";


    /**
     * The AI keys use the same prefix-and-underscore form.
     */
    public static final String AI_POINT = "AI_Point";
    public static final String AI_CAD = "AI_CAD";
    public static final String AI_LINE = "AI_Line";
    public static final String AI_LINE_BY_PILE = "AI_LineByPile";


    public static final String COORDINATE_BACKWARD = "CoordinateBackward";

    /**
     * The calculation keys have no prefix; each value is the bare tool name in mixed case.
     */
    public static final String POINT_LINE = "PointLine";
    public static final String SPATIAL_DISTANCE = "SpatialDistance";
    public static final String ANGLE_CALCULATION = "AngleCalculation";
    public static final String INTERSECTION_CALCULATION = "IntersectionCalculation";
    public static final String BACKWARD_INTERSECTION = "BackwardIntersection";
    public static final String FORWARD_INTERSECTION = "ForwardIntersection";
    public static final String COORDINATE_FORWARD = "CoordinateForward";
    public static final String OFFSET_POINT = "OffsetPoint";
    public static final String EQUAL_POINT = "EqualPoint";
    public static final String THREE_POINT_CIRCLE = "ThreePointCircle";
    public static final String TWO_POINT_LINE_ANGLE = "TwoPointLineAngle";



    public static final String UPDATE = "Update";
    public static final String ACTIVATION = "Activation";
    public static final String CREATE = "Create";

}
