/*
 * Models a member response in which the services arrive as lists of objects. The "data" field
 * holds a DataBean, and its optionalServiceInfoList and serviceProductInfoList are filled element
 * by element with the two nested bean types. DataBean and ServiceProductInfoListBean expose public
 * fields as well as getters and setters, so reading or writing either way reaches the same
 * storage. Nothing here converts or checks values: missing keys leave numbers at 0 and references
 * at null.
 */
package com.garnovex.southcloud.bean.vip;

import com.garnovex.southcloud.bean.HttpErrorBean;

import java.util.List;

public class MemberServiceProductInfoBean extends HttpErrorBean {

         /**
          * This field is public, so assigning it directly bypasses setData(), and both reach the
          * same field. With no annotation, Gson reads it from the "data" key by default.
          */
         public DataBean data;

    /**
     * Returns null when the response carries no data key, so check the result before reading
     * DataBean.
     */
    public DataBean getData() {
        return data;
    }

        public void setData(DataBean data) {
                this.data = data;
                }

    /**
     * Shares most field names with MemberInfoHttpBean.MemberInfo, but here optionalServiceInfoList
     * and serviceProductInfoList are typed as lists. A response whose data holds JSON arrays under
     * those two keys therefore parses into this class, but not into MemberInfo.
     */
    public static class DataBean {
            public String accountName;
            public String applyTime;
            public String authRules;
            public String authorizationTime;
            /**
             * coins and the time fields in this class are kept as text, so callers must parse them
             * to get numbers or dates.
             */
            public String coins;
            public String createTime;
            public String createUser;
            public String expireTime;
            public String iconUrl;
            /**
             * id, isMembership, sort and stuCertificationMark read as ints. A missing key leaves
             * 0, and a value that is not a whole number, such as "abc" or 2.5, makes Gson fail the
             * whole parse.
             */
            public int id;
            public int isMembership;
            /**
             * levelDiscount takes any JSON number, such as 0.9 or 1, and stays 0.0 when the key is
             * absent.
             */
            public double levelDiscount;
            public String memberScale;
            /**
             * productSetInfoList stays a String even though the two lists below are parsed into
             * objects, so an array under this key makes the parse fail.
             */
            public String productSetInfoList;
            public String serverTime;
            public int sort;
            public String source;
            public int stuCertificationMark;
            public String updateTime;
            public String updateUser;
            /**
             * This is null when the key is absent and empty for an empty JSON array, so callers
             * must test for null before iterating. Elements keep the order of the JSON array.
             */
            public List<OptionalServiceInfoListBean> optionalServiceInfoList;
            /**
             * Each element of the JSON array becomes one ServiceProductInfoListBean, read by field
             * name with no annotations.
             */
            public List<ServiceProductInfoListBean> serviceProductInfoList;

            /**
             * Like the fields, these getters and setters pass values through unchanged, and
             * writing a public field directly has the same effect as calling its setter.
             */
            public String getAccountName() {
                return accountName;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getAuthRules() {
                return authRules;
            }

            public String getAuthorizationTime() {
                return authorizationTime;
            }

            public String getCoins() {
                return coins;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public int getId() {
                return id;
            }

            public int getIsMembership() {
                return isMembership;
            }

            public double getLevelDiscount() {
                return levelDiscount;
            }

            public String getMemberScale() {
                return memberScale;
            }

            public String getProductSetInfoList() {
                return productSetInfoList;
            }

            public String getServerTime() {
                return serverTime;
            }

            public int getSort() {
                return sort;
            }

            public String getSource() {
                return source;
            }

            public int getStuCertificationMark() {
                return stuCertificationMark;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public void setAuthRules(String authRules) {
                this.authRules = authRules;
            }

            public void setAuthorizationTime(String authorizationTime) {
                this.authorizationTime = authorizationTime;
            }

            public void setCoins(String coins) {
                this.coins = coins;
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

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsMembership(int isMembership) {
                this.isMembership = isMembership;
            }

            public void setLevelDiscount(double levelDiscount) {
                this.levelDiscount = levelDiscount;
            }

            public void setMemberScale(String memberScale) {
                this.memberScale = memberScale;
            }

            public void setProductSetInfoList(String productSetInfoList) {
                this.productSetInfoList = productSetInfoList;
            }

            public void setServerTime(String serverTime) {
                this.serverTime = serverTime;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setStuCertificationMark(int stuCertificationMark) {
                this.stuCertificationMark = stuCertificationMark;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            /**
             * Returns the list itself, so adding or removing elements through it changes this
             * DataBean.
             */
            public List<OptionalServiceInfoListBean> getOptionalServiceInfoList() {
                return optionalServiceInfoList;
            }

            public void setOptionalServiceInfoList(List<OptionalServiceInfoListBean> optionalServiceInfoList) {
                this.optionalServiceInfoList = optionalServiceInfoList;
            }

            public List<ServiceProductInfoListBean> getServiceProductInfoList() {
                return serviceProductInfoList;
            }

            /**
             * Stores the caller's list reference as given. Later changes to that list show through
             * getServiceProductInfoList().
             */
            public void setServiceProductInfoList(List<ServiceProductInfoListBean> serviceProductInfoList) {
                this.serviceProductInfoList = serviceProductInfoList;
            }

            /**
             * Uses the same keys as ServiceProductInfoListBean, but every field here is a private
             * String, including id, publishFlag, serviceCode, trialFlag and trialLimit. Gson's
             * string reading accepts JSON strings, numbers and booleans, so a sent 3 arrives as
             * "3" and must be parsed before any numeric comparison.
             */
            public static class OptionalServiceInfoListBean {
                private String createTime;
                private String createUser;
                /**
                 * This id is a String, while ServiceProductInfoListBean uses an int. Comparing ids
                 * across the two types needs a conversion, for example
                 * String.valueOf(3).equals("3").
                 */
                private String id;
                /**
                 * price is text in both nested types, so it must be parsed before any arithmetic,
                 * and an empty or non-numeric price would fail that parse.
                 */
                private String price;
                private String productDesc;
                private String publishFlag;
                private String purchaseExpireTime;
                private String serviceCategory;
                private String serviceCode;
                private String serviceDescription;
                private String serviceName;
                private String serviceType;
                /**
                 * trialFlag and trialLimit are strings here, so a test against a number has to
                 * compare text, for example "1".equals(getTrialFlag()), rather than compare an int
                 * directly.
                 */
                private String trialFlag;
                private String trialLimit;
                private String updateTime;
                private String updateUser;

                /**
                 * These accessors return and store the raw strings with no trimming, defaulting or
                 * parsing. A null means the key was missing from the JSON.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public String getId() {
                    return id;
                }

                public String getPrice() {
                    return price;
                }

                public String getProductDesc() {
                    return productDesc;
                }

                public String getPublishFlag() {
                    return publishFlag;
                }

                public String getPurchaseExpireTime() {
                    return purchaseExpireTime;
                }

                public String getServiceCategory() {
                    return serviceCategory;
                }

                public String getServiceCode() {
                    return serviceCode;
                }

                public String getServiceDescription() {
                    return serviceDescription;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public String getTrialFlag() {
                    return trialFlag;
                }

                public String getTrialLimit() {
                    return trialLimit;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setProductDesc(String productDesc) {
                    this.productDesc = productDesc;
                }

                public void setPublishFlag(String publishFlag) {
                    this.publishFlag = publishFlag;
                }

                public void setPurchaseExpireTime(String purchaseExpireTime) {
                    this.purchaseExpireTime = purchaseExpireTime;
                }

                public void setServiceCategory(String serviceCategory) {
                    this.serviceCategory = serviceCategory;
                }

                public void setServiceCode(String serviceCode) {
                    this.serviceCode = serviceCode;
                }

                public void setServiceDescription(String serviceDescription) {
                    this.serviceDescription = serviceDescription;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setTrialFlag(String trialFlag) {
                    this.trialFlag = trialFlag;
                }

                public void setTrialLimit(String trialLimit) {
                    this.trialLimit = trialLimit;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }
            }

            /**
             * Public fields sit behind getters and setters here. The int fields id, publishFlag,
             * serviceCode, trialFlag and trialLimit accept both 7 and "7" and read them as 7, but
             * a value that is not a whole number, such as 1.5 or "abc", makes Gson fail the whole
             * response.
             */
            public static class ServiceProductInfoListBean {
                public String createTime;
                public String createUser;
                /**
                 * id stays 0 when the key is missing, so 0 cannot be told apart from an id of 0
                 * that the server sent.
                 */
                public  int id;
                public String price;
                public String productDesc;
                /**
                 * publishFlag follows the same rule as serviceCode, trialFlag and trialLimit
                 * below: an absent key means 0.
                 */
                public int publishFlag;
                public String purchaseExpireTime;
                public String serviceCategory;
                public int serviceCode;
                public String serviceDescription;
                public String serviceName;
                public String serviceType;
                public int trialFlag;
                public int trialLimit;
                public String updateTime;
                public String updateUser;

                public String getCreateTime() {
                    return createTime;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public int getId() {
                    return id;
                }

                public String getPrice() {
                    return price;
                }

                public String getProductDesc() {
                    return productDesc;
                }

                public int getPublishFlag() {
                    return publishFlag;
                }

                public String getPurchaseExpireTime() {
                    return purchaseExpireTime;
                }

                public String getServiceCategory() {
                    return serviceCategory;
                }

                /**
                 * Returns an int. To match a code from OptionalServiceInfoListBean, convert one
                 * side first, for example
                 * Integer.toString(getServiceCode()).equals(other.getServiceCode()).
                 */
                public int getServiceCode() {
                    return serviceCode;
                }

                public String getServiceDescription() {
                    return serviceDescription;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public String getServiceType() {
                    return serviceType;
                }

                public int getTrialFlag() {
                    return trialFlag;
                }

                public int getTrialLimit() {
                    return trialLimit;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setProductDesc(String productDesc) {
                    this.productDesc = productDesc;
                }

                /**
                 * Writes the public field directly, so assigning publishFlag from outside has
                 * exactly the same effect as calling this setter.
                 */
                public void setPublishFlag(int publishFlag) {
                    this.publishFlag = publishFlag;
                }

                public void setPurchaseExpireTime(String purchaseExpireTime) {
                    this.purchaseExpireTime = purchaseExpireTime;
                }

                public void setServiceCategory(String serviceCategory) {
                    this.serviceCategory = serviceCategory;
                }

                public void setServiceCode(int serviceCode) {
                    this.serviceCode = serviceCode;
                }

                public void setServiceDescription(String serviceDescription) {
                    this.serviceDescription = serviceDescription;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public void setServiceType(String serviceType) {
                    this.serviceType = serviceType;
                }

                public void setTrialFlag(int trialFlag) {
                    this.trialFlag = trialFlag;
                }

                public void setTrialLimit(int trialLimit) {
                    this.trialLimit = trialLimit;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }
            }
        }
}
