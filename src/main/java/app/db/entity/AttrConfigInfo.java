/*
 * Room entity holding one row of attr_config_info_table: a named, versioned configuration record
 * with creator, creation time, company, a validity flag and a collection type. Room builds
 * instances through the public no-arg constructor and fills them with the setters, while the
 * all-fields constructor serves application code only.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "attr_config_info_table")
public class AttrConfigInfo {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "version")
    private String version;
    /**
     * createAccount, createDate and isValid are primitive ints, so Room declares their columns NOT
     * NULL and an unset field is stored as 0.
     */
    @ColumnInfo(name = "createAccount")
    private int createAccount;
    @ColumnInfo(name = "createDate")
    private int createDate;
    @ColumnInfo(name = "company")
    private String company;
    @ColumnInfo(name = "isValid")
    private int isValid;
    /**
     * The default applies only when the no-arg constructor is used; a loaded row overwrites it
     * with the stored column, and the full constructor replaces it with its argument, even null.
     */
    @ColumnInfo(name = "pipeCollectType")
    private String pipeCollectType = "pl"; // 采集类型

    @Ignore
    public AttrConfigInfo(Long id, String name, String version, int createAccount, int createDate, String company, int isValid, String pipeCollectType) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.createAccount = createAccount;
        this.createDate = createDate;
        this.company = company;
        this.isValid = isValid;
        this.pipeCollectType = pipeCollectType;
    }

    public AttrConfigInfo() {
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

    public Long getId() {
        return id;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getName() {
        return name;
    }

    public String getPipeCollectType() {
        return pipeCollectType;
    }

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

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPipeCollectType(String pipeCollectType) {
        this.pipeCollectType = pipeCollectType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
