package app.survey;

/**
 * Represents a class used to create objects of type ProjectRecord.
 */
public class ProjectRecord {
    /**
     * The project record's pipe collect type, "pl" by default.
     */
    private String pipeCollectType = "pl";
    /**
     * The project record's id.
     */
    private Long recordId;

    /**
     * The project record's name.
     */
    private String name;

    /**
     * The project record's version.
     */
    private String version;

    /**
     * The project record's create account.
     */
    private int createAccount;

    /**
     * The project record's create date.
     */
    private int createDate;

    /**
     * The project record's company.
     */
    private String company;

    /**
     * The project record's valid.
     */
    private int valid;

    /**
     * Constructor.
     * @param id the project record's id
     * @param name the project record's name
     * @param version the project record's version
     * @param createAccount the project record's create account
     * @param createDate the project record's create date
     * @param company the project record's company
     * @param isValid the project record's valid
     * @param pipeCollectType the project record's pipe collect type
     */
    public ProjectRecord(
            Long id,
            String name,
            String version,
            int createAccount,
            int createDate,
            String company,
            int isValid,
            String pipeCollectType) {
        // This constructor always overwrites pipeCollectType with its last argument. The "pl"
        // default therefore survives only in objects made with the default constructor, and
        // passing null here yields null, not "pl".
        this.recordId = id;
        this.name = name;
        this.version = version;
        this.createAccount = createAccount;
        // createDate is an int, not a date type. The default constructor leaves it at 0.
        this.createDate = createDate;
        this.company = company;
        // The isValid argument is stored as the int valid and is not limited to 0 and 1.
        this.valid = isValid;
        this.pipeCollectType = pipeCollectType;
    }


    public String getCompany() {
        return company;
    }


    public int getCreateAccount() {
        return createAccount;
    }


    public int getCreateDate() {
        return createDate;
    }


    public Long getRecordId() {
        return recordId;
    }


    public int getValid() {
        return valid;
    }


    public String getName() {
        return name;
    }


    /**
     * Returns "pl" for a default-constructed object until setPipeCollectType changes it.
     */
    public String getPipeCollectType() { return pipeCollectType; }

    public String getVersion() {
        return version;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreateAccount(int createAccount) {
        this.createAccount = createAccount;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public void setRecordId(Long id) {
        this.recordId = id;
    }

    public void setValid(int isValid) {
        this.valid = isValid;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This replaces the value outright. null is stored as null, and the "pl" default is not
     * restored.
     */
    public void setPipeCollectType(String pipeCollectType) {
        this.pipeCollectType = pipeCollectType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Default constructor.
     */
    public ProjectRecord() {
    }

}
