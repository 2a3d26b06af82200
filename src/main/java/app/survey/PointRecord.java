package app.survey;

/**
 * Represents a class used to create objects of type PointRecord.
 */
public class PointRecord {

    /**
     * The point record's id.
     */
    private Long recordId;

    /**
     * The point record's point name.
     */
    private String pointName;

    /**
     * The point record's point name id.
     */
    private Long pointNameId;

    /**
     * The point record's point north.
     */
    private String pointNorth;

    /**
     * The point record's point east.
     */
    private String pointEast;

    /**
     * The point record's pipe top height.
     */
    private String pipeTopHeight;

    /**
     * The point record's last point name.
     */
    private String lastPointName;

    /**
     * The point record's last point name id.
     */
    private Long lastPointNameId;

    /**
     * The point record's last point north.
     */
    private String lastPointNorth;

    /**
     * The point record's last point east.
     */
    private String lastPointEast;

    /**
     * The point record's last pipe top height.
     */
    private String lastPipeTopHeight;

    /**
     * The point record's line length.
     */
    private String lineLength;

    /**
     * The point record's space length.
     */
    private String spaceLength;

    /**
     * The point record's point type.
     */
    private int type;

    /**
     * The point record's point online status.
     */
    private boolean online;

    /**
     * The point record's point Upload status.
     */
    private int uploadStatus;

    /**
     * The point record's section id.
     */
    private String sectionId;

    /**
     * Constructor.
     *
     * @param id the point record's id
     * @param pointName the point record's point name
     * @param pointNameID the point record's point name id
     * @param pointN the point record's point north
     * @param pointE the point record's point east
     * @param pipeTopH the point record's pipe top height
     * @param lastPointName the point record's last point name
     * @param lastPointNameID the point record's last point name id
     * @param lastPointN the point record's last point north
     * @param lastPointE the point record's last point east
     * @param lastPipeTopH the point record's last pipe top height
     * @param lineLength the point record's line length
     * @param spaceLength the point record's space length
     * @param type the point record's point type
     * @param isOnline the point record's point online status
     * @param uploadStatus the point record's point Upload status
     * @param secId the point record's section id
     */
    public PointRecord(
            Long id,
            String pointName,
            Long pointNameID,
            String pointN,
            String pointE,
            String pipeTopH,
            String lastPointName,
            Long lastPointNameID,
            String lastPointN,
            String lastPointE,
            String lastPipeTopH,
            String lineLength,
            String spaceLength,
            int type,
            boolean isOnline,
            int uploadStatus,
            String secId) {
        // Seventeen positional arguments, many of them adjacent Strings. pointN and pointE, and
        // their last-point twins, can be swapped at a call site without a compile error, so keep
        // callers in this declared order.
        this.recordId = id;
        this.pointName = pointName;
        // pointNameID and lastPointNameID are Long objects and may be null, while pointName and
        // lastPointName are separate Strings. Nothing keeps a name and its id in step.
        this.pointNameId = pointNameID;
        // North, east and pipe top height are held as text and stored unparsed. Any string,
        // including empty or null, is accepted, and readers must parse them before doing
        // arithmetic.
        this.pointNorth = pointN;
        this.pointEast = pointE;
        this.pipeTopHeight = pipeTopH;
        // The five last-point fields mirror the five current-point fields above and are set only
        // from their own arguments. Nothing here copies the current point into them.
        this.lastPointName = lastPointName;
        this.lastPointNameId = lastPointNameID;
        this.lastPointNorth = lastPointN;
        this.lastPointEast = lastPointE;
        this.lastPipeTopHeight = lastPipeTopH;
        // lineLength and spaceLength are stored as given, not derived from the two points'
        // coordinates, so editing a coordinate does not change them.
        this.lineLength = lineLength;
        this.spaceLength = spaceLength;
        this.type = type;
        // online and uploadStatus are independent. online is a boolean, and uploadStatus is an int
        // with no range check. The default constructor leaves them false and 0, and type at 0.
        this.online = isOnline;
        this.uploadStatus = uploadStatus;
        // The secId argument is stored as sectionId, a String, unlike the Long name ids.
        this.sectionId = secId;
    }

    public void setPointEast(String pointE) {
        this.pointEast = pointE;
    }

    public void setPointNorth(String pointN) {
        this.pointNorth = pointN;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointNameId(Long pointNameID) {
        this.pointNameId = pointNameID;
    }

    public void setSectionId(String secId) {
        this.sectionId = secId;
    }

    public void setSpaceLength(String spaceLength) {
        this.spaceLength = spaceLength;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public Long getRecordId() {
        return recordId;
    }

    public boolean isOnline() {
        return online;
    }

    public String getLastPipeTopHeight() {
        return lastPipeTopHeight;
    }

    public String getLastPointEast() {
        return lastPointEast;
    }

    public String getLastPointNorth() {
        return lastPointNorth;
    }

    public String getLastPointName() {
        return lastPointName;
    }

    public Long getLastPointNameId() {
        return lastPointNameId;
    }

    public String getLineLength() {
        return lineLength;
    }

    public String getPipeTopHeight() {
        return pipeTopHeight;
    }

    public String getPointEast() {
        return pointEast;
    }

    public String getPointNorth() {
        return pointNorth;
    }

    public String getPointName() {
        return pointName;
    }


    public Long getPointNameId() {
        return pointNameId;
    }


    public String getSectionId() {
        return sectionId;
    }


    public String getSpaceLength() {
        return spaceLength;
    }


    public int getType() {
        return type;
    }



    public int getUploadStatus() {
        return uploadStatus;
    }



    public void setRecordId(Long id) {
        this.recordId = id;
    }


    public void setOnline(boolean isOnline) {
        this.online = isOnline;
    }

    public void setLastPipeTopHeight(String lastPipeTopH) {
        this.lastPipeTopHeight = lastPipeTopH;
    }

    public void setLastPointEast(String lastPointE) {
        this.lastPointEast = lastPointE;
    }

    public void setLastPointNorth(String lastPointN) {
        this.lastPointNorth = lastPointN;
    }

    public void setLastPointName(String lastPointName) {
        this.lastPointName = lastPointName;
    }

    public void setLastPointNameId(Long lastPointNameID) {
        this.lastPointNameId = lastPointNameID;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public void setPipeTopHeight(String pipeTopH) {
        this.pipeTopHeight = pipeTopH;
    }

    /**
     * Default constructor.
     */
    public PointRecord() {
    }

}
