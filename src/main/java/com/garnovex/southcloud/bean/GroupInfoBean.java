/*
 * Holds one group record that Gson parses from a response whose "data" key is an object, alongside
 * whatever HttpErrorBean carries. The nested GroupInfo maps each JSON key through @SerializedName.
 * It can also build small JSON request bodies from its own fields: one with the name and invite
 * code, and one that also adds the numeric id. GroupInfo is also the element type of the group
 * lists in GroupInfoListBean and UserGroupInfoBean.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

public class GroupInfoBean extends HttpErrorBean {

    public static class GroupInfo
    {
        @SerializedName("createTime")
        private String createTime;

        @SerializedName("createUser")
        private String createUser;

        @SerializedName("groupName")
        private String groupName;

        @SerializedName("id")
        private int id;

        @SerializedName("inviteCode")
        private String inviteCode;

        @SerializedName("inviteCodeExpireTime")
        private String inviteCodeExpireTime;

        @SerializedName("oneselfFlag")
        private int oneselfFlag;

        // Escapes backslashes and quotes so the value stays inside a JSON string literal
        private static String escapeJson(String value)
        {
            // Backslashes are doubled before quotes are escaped, so the backslash put in front of
            // a quote is not doubled a second time; input a"b\c gives a\"b\\c. String.valueOf
            // turns a null value into the text null, which then sits inside the quotes.
            return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
        }

        public String getAddGroupJson()
        {
            // Builds the body by concatenation; groupName Team and inviteCode X1 give
            // {"groupName":"Team","inviteCode":"X1"}. The id and time fields are left out.
            return "{" +
                    "\"groupName\":\""+ escapeJson(groupName) + "\"," +
                    "\"inviteCode\":\""+ escapeJson(inviteCode) + "\"" +
                    "}";
        }
        public String getCreateTime() {
            return createTime;
        }
        public String getCreateUser() {
            return createUser;
        }
        public String getGroupName() {
            return groupName;
        }
        public int getId() {
            return id;
        }
        public String getInviteCode() {
            return inviteCode;
        }
        public String getInviteCodeExpireTime() {
            return inviteCodeExpireTime;
        }
        public int getOneselfFlag() {
            return oneselfFlag;
        }

        public String getUpdateGroupJson()
        {
            return "{" +
                    "\"groupName\":\""+ escapeJson(groupName) + "\"," +
                    "\"inviteCode\":\""+ escapeJson(inviteCode) + "\"," +
                    "\"id\":"+ id +
                    "}";
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }
        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
        public void setInviteCodeExpireTime(String inviteCodeExpireTime) {
            this.inviteCodeExpireTime = inviteCodeExpireTime;
        }
        public void setOneselfFlag(int oneselfFlag) {
            this.oneselfFlag = oneselfFlag;
        }
    }

    @SerializedName("data")
    private GroupInfo data;

    public GroupInfo getData() {
        return data;
    }

    public void setData(GroupInfo data) {
        this.data = data;
    }
}
