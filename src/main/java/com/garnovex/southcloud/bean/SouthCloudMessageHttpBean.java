/*
 * Maps a list of messages under "data" and defines the message categories used as URL parameter
 * names. MessageTypeEnum turns each constant into its lower-case name, while each
 * SouthCloudMessage keeps its type as a plain String that nothing here converts to or from the
 * enum.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class SouthCloudMessageHttpBean  extends HttpErrorBean {

    public enum MessageTypeEnum{
        SYSTEM,
        PROMOTION,
        FORCED;

        public String toUrlParamName(){
            return this.name().toLowerCase(Locale.ROOT);
        }
    }

    public static class SouthCloudMessage
    {
        private String createTime;
        private String createUser;
        private String expireTime;
        private int id;
        private String messageContent;
        private String messageTitle;
        /**
         * A String, not MessageTypeEnum, so any value the server sends is kept as text, including
         * values that match no enum constant.
         */
        private String messageType;
        private int productNumber;
        private String pushStartTime;
        /**
         * An int whose meaning is not decoded here; an absent key leaves 0.
         */
        private int readStatus;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getId() {
            return id;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageType() {
            return messageType;
        }

        public int getProductNumber() {
            return productNumber;
        }

        public String getPushStartTime() {
            return pushStartTime;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public void setProductNumber(int productNumber) {
            this.productNumber = productNumber;
        }

        public void setPushStartTime(String pushStartTime) {
            this.pushStartTime = pushStartTime;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Declared as List rather than ArrayList, so Gson chooses the concrete list it creates.
     */
    @SerializedName("data")
    private List<SouthCloudMessage> data;

    public List<SouthCloudMessage> getData() {
        return data;
    }


    public void setData(List<SouthCloudMessage> data) {
        this.data = data;
    }
}
