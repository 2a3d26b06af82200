/*
 * Builds request parameters for the cloud service's group, project-sharing, backup, address-book
 * and CORS account endpoints. Each method hands them, with a relative path, to the API service
 * from BaseRetrofit.getApiService(). The class holds no state: every method makes a fresh
 * parameter map, multipart list or JSON body and returns the Observable the service gives back, so
 * the methods can be called in any order. Replies come back as JsonObject, except the two download
 * methods, which return the raw ResponseBody. Each endpoint picks its HTTP verb by calling get,
 * post, put, delete, postBody, upload or download on the service.
 */
package com.garnovex.southcloud.network.repository;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.bean.GroupInfoBean;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.base.DownloadListener2;
import com.garnovex.southcloud.network.utils.MultipartUtils;
import com.garnovex.utils.object.NumberParser;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CloudRepository {
    /**
     * Sends only the group id; the members come back in the JsonObject reply.
     */
    public Observable<JsonObject> listGroupUsers(int vGroupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", vGroupId);
        return BaseRetrofit.getApiService().get("project/cloudProjectGroupUser/listGroupUsers", map);
    }

    /**
     * Paging values go through unchanged, with no range check, so the server decides what a zero
     * or negative page means.
     */
    public Observable<JsonObject> listUserGroups(int vPageNo, int vPageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", vPageNo);
        map.put("pageSize", vPageSize);
        return BaseRetrofit.getApiService().get("project/cloudProjectGroupUser/listUserGroups", map);
    }

    /**
     * Takes the same paging pair as listUserGroups but asks a different endpoint, for groups
     * rather than a user's memberships.
     */
    public Observable<JsonObject> listProjectGroups(int vPageNo, int vPageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", vPageNo);
        map.put("pageSize", vPageSize);
        return BaseRetrofit.getApiService().get("project/cloudProjectGroup/list", map);
    }

    /**
     * The request names only the group, not the member who leaves, and it is sent as a GET.
     */
    public Observable<JsonObject> leaveGroup(int vGroupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", vGroupId);
        return BaseRetrofit.getApiService().get("project/cloudProjectGroupUser/outGroup", map);
    }

    /**
     * All four strings go into the map as given, with no sign parameter, unlike the phone-based
     * CORS calls below.
     */
    public Observable<JsonObject> queryCorsAccount(String vProductNumber,
                                            String vMachineSn,
                                            String vVersionInfo,
                                            String vFinalCommand) {
        Map<String, Object> map = new HashMap<>();
        map.put("productNumber", vProductNumber);
        map.put("machineSn", vMachineSn);
        map.put("versionInfo", vVersionInfo);
        map.put("finalCommand", vFinalCommand);
        return BaseRetrofit.getApiService().get("grant/cors/queryCorsAccount", map);
    }
    public Observable<JsonObject> queryCorsSurplusTimes(String vPhone, String vMachineSn){
        Map<String, Object> map = new HashMap<>();
        map.put("phone", vPhone);
        map.put("machineSn", vMachineSn);
        // The sign is NumberParser.encode applied to phone followed directly by machineSn, with no
        // separator, so swapping the order gives a different sign.
        map.put("sign", NumberParser.encode(vPhone + vMachineSn));
        return  BaseRetrofit.getApiService().get("grant/cors/getCorsSurplusTimes", map);
    }
    public Observable<JsonObject> applyCorsAttempt(String vPhone,
                                            String vMachineSn,
                                            String vVersionInfo,
                                            String vFinalCommand) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", vPhone);
        map.put("machineSn", vMachineSn);
        map.put("versionInfo", vVersionInfo);
        map.put("finalCommand", vFinalCommand);
        // The sign is built exactly as in queryCorsSurplusTimes, from phone then machineSn;
        // versionInfo and finalCommand are not part of it.
        map.put("sign", NumberParser.encode(vPhone + vMachineSn));
        return BaseRetrofit.getApiService().get("grant/cors/applyCorsAttempt", map);
    }

    public Observable<JsonObject> queryGroupById(int vId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", vId);
        return BaseRetrofit.getApiService().get("project/cloudProjectGroup/queryById", map);
    }

    /**
     * Deletes members by sending their names as one comma-joined string alongside the group id.
     */
    public Observable<JsonObject> removeGroupMembers(int vGroupId, List<String> vUsernames) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", vGroupId);
        StringBuilder builder = new StringBuilder();
        // A null list leaves the builder empty, so "usernames" is still sent, as an empty string.
        if (vUsernames != null) {
            for (String name : vUsernames)
                builder.append(name).append(",");
            // Drops the trailing comma the loop leaves; for ["a","b"] the builder holds "a,b," and
            // becomes "a,b". An empty list never enters the loop, so the length check keeps
            // deleteCharAt from running on index -1.
            if (builder.length() > 0)
                builder.deleteCharAt(builder.length() - 1);
        }
        map.put("usernames", builder.toString());
        return BaseRetrofit.getApiService().delete("project/cloudProjectGroupUser/removeGroupMember", map);
    }

    /**
     * logicalIds is one string that the caller formats; durationHours goes in as an int.
     */
    public Observable<JsonObject> shareProjectToAnonymous(int vDurationHours, String vLogicalIds, String vProjectId, String vSourceClient) {
        Map<String, Object> map = new HashMap<>();
        map.put("durationHours", vDurationHours);
        map.put("logicalIds", vLogicalIds);
        map.put("projectId", vProjectId);
        map.put("sourceClient", vSourceClient);
        return BaseRetrofit.getApiService().post("project/cloudProjectShare/toAnonymous", map);
    }

    /**
     * Same parameters as shareProjectToAnonymous plus the target groupId.
     */
    public Observable<JsonObject> shareProjectToGroup(int vDurationHours, String vLogicalIds, String vProjectId, String vSourceClient, int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("durationHours", vDurationHours);
        map.put("logicalIds", vLogicalIds);
        map.put("projectId", vProjectId);
        map.put("sourceClient", vSourceClient);
        map.put("groupId", groupId);
        return BaseRetrofit.getApiService().post("project/cloudProjectShare/toGroup", map);
    }

    /**
     * The recipients travel as the single vUserNames string, formatted by the caller; this method
     * neither splits nor joins it.
     */
    public Observable<JsonObject> shareProjectToUsers(int vDurationHours,
                                               String vLogicalIds,
                                               String vProjectId,
                                               String vSourceClient,
                                               String vUserNames) {
        Map<String, Object> map = new HashMap<>();
        map.put("durationHours", vDurationHours);
        map.put("logicalIds", vLogicalIds);
        map.put("projectId", vProjectId);
        map.put("sourceClient", vSourceClient);
        map.put("userNames", vUserNames);
        return BaseRetrofit.getApiService().post("project/cloudProjectShare/toUSer", map);
    }
    /**
     * Carries a phone like the sign-bearing CORS calls but adds no sign, and adds productNumber as
     * queryCorsAccount does.
     */
    public Observable<JsonObject> visitorQueryCorsAccount(String vPhone,
                                                   String vProductNumber,
                                                   String vMachineSn,
                                                   String vVersionInfo,
                                                   String vFinalCommand){
        Map<String, Object> map = new HashMap<>();
        map.put("phone", vPhone);
        map.put("productNumber", vProductNumber);
        map.put("machineSn", vMachineSn);
        map.put("versionInfo", vVersionInfo);
        map.put("finalCommand", vFinalCommand);
        return BaseRetrofit.getApiService().get("grant/cors/visitorQueryCorsAccount", map);
    }
    /**
     * Hands the group identified by vGroupId to vTargetUsername via a POST.
     */
    public Observable<JsonObject> transferGroupToUser(int vGroupId, String vTargetUsername) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", vGroupId);
        map.put("targetUsername", vTargetUsername);
        return BaseRetrofit.getApiService().post("project/cloudProjectGroup/transferToUser", map);
    }

    /**
     * Uses PUT and always sends all four fields, including any null ones, keyed by the entry id.
     */
    public Observable<JsonObject> updateAddressBook(String vId,
                                             String vFriendPhone,
                                             String vFriendRemark,
                                             String vFriendUnit) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", vId);
        map.put("friendPhone", vFriendPhone);
        map.put("friendRemark", vFriendRemark);
        map.put("friendUnit", vFriendUnit);
        return BaseRetrofit.getApiService().put("project/cloudAddressBook/update", map);
    }

    /**
     * Serialises the group with getUpdateGroupJson and posts it as a raw body. addGroup uses the
     * same path and differs only in calling getAddGroupJson.
     */
    public Observable<JsonObject> updateGroup(GroupInfoBean.GroupInfo vGroupInfo) {
        RequestBody requestBody = RequestBody.create(vGroupInfo.getUpdateGroupJson(),
                MediaType.parse("Content-Type, application/json"));
        return BaseRetrofit.getApiService().postBody("project/cloudProjectGroup/saveOrUpdate", requestBody);
    }

    /**
     * Builds a multipart upload whose file part is made by MultipartUtils.createFilePart, which is
     * also given uploadListener. projectId and sourceClient follow as plain form fields.
     */
    public Observable<JsonObject> uploadBackup(File file, String projectId,
                                        String vSourceClient,
                                        DownloadListener2 uploadListener) {
        List<MultipartBody.Part> partList = new LinkedList<>();
        partList.add(MultipartUtils.createFilePart("file", file, uploadListener));
        partList.add(MultipartBody.Part.createFormData("projectId", projectId));
        partList.add(MultipartBody.Part.createFormData("sourceClient", vSourceClient));
        return BaseRetrofit.getApiService().upload("project/cloudProjectBackup/upload", partList);
    }


    /**
     * Uploads a file share. It posts to the same path as uploadShareData and is told apart by
     * typeFlag.
     */
    public Observable<JsonObject> uploadShareFile(String vProjectId,
                                           String vSourceClient,
                                           int vSupportTypeId,
                                           File file,
                                           DownloadListener2 uploadListener) {
        List<MultipartBody.Part> partList = new LinkedList<>();
        partList.add(MultipartUtils.createFilePart("file", file, uploadListener));
        partList.add(MultipartBody.Part.createFormData("projectId", vProjectId));
        partList.add(MultipartBody.Part.createFormData("sourceClient", vSourceClient));
        partList.add(MultipartBody.Part.createFormData("supportTypeId", String.valueOf(vSupportTypeId)));
        // typeFlag "1" marks the part named "file" as the payload.
        partList.add(MultipartBody.Part.createFormData("typeFlag", String.valueOf(1)));
        return BaseRetrofit.getApiService().upload("project/cloudProjectShare/upload", partList);
    }

    /**
     * Sends the payload as the text form field "data" instead of a file, so no upload listener is
     * involved.
     */
    public Observable<JsonObject> uploadShareData(String vProjectId, String vSourceClient, int vSupportTypeId, String vData) {
        List<MultipartBody.Part> partList = new LinkedList<>();
        partList.add(MultipartBody.Part.createFormData("data", vData));
        partList.add(MultipartBody.Part.createFormData("projectId", vProjectId));
        partList.add(MultipartBody.Part.createFormData("sourceClient", vSourceClient));
        partList.add(MultipartBody.Part.createFormData("supportTypeId", String.valueOf(vSupportTypeId)));
        // typeFlag "0" marks this upload as text data, the counterpart of the "1" used by
        // uploadShareFile.
        partList.add(MultipartBody.Part.createFormData("typeFlag", String.valueOf(0)));
        return BaseRetrofit.getApiService().upload("project/cloudProjectShare/upload", partList);
    }

    /**
     * Posts getAddGroupJson to the saveOrUpdate path shared with updateGroup.
     */
    public Observable<JsonObject> addGroup(GroupInfoBean.GroupInfo vGroupInfo) {
        RequestBody requestBody = RequestBody.create(vGroupInfo.getAddGroupJson(),
                MediaType.parse("Content-Type, application/json"));
        return BaseRetrofit.getApiService().postBody("project/cloudProjectGroup/saveOrUpdate", requestBody);
    }

    /**
     * projectTitle and sourceClient are always sent, while description and id are optional.
     */
    public Observable<JsonObject> addProject(String name, String vSourceClient, String vDescription, String vId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectTitle", name);
        map.put("sourceClient", vSourceClient);
        // TextUtils.isEmpty is true for both null and "", so an empty description leaves the key
        // out rather than sending it blank.
        if (!TextUtils.isEmpty(vDescription))
            map.put("description", vDescription);
        // The id is added only when non-empty; for vId "" the map holds just title, client and any
        // description.
        if (!TextUtils.isEmpty(vId))
            map.put("id", vId);
        return BaseRetrofit.getApiService().post("project/cloudProjectInfo/add", map);
    }

    /**
     * The three fields go into the map as given, with no empty check, unlike addProject.
     */
    public Observable<JsonObject> addAddressBook(String vFriendPhone, String vFriendRemark, String vFriendUnit) {
        Map<String, Object> map = new HashMap<>();
        map.put("friendPhone", vFriendPhone);
        map.put("friendRemark", vFriendRemark);
        map.put("friendUnit", vFriendUnit);
        return BaseRetrofit.getApiService().post("project//cloudAddressBook/add", map);
    }

    /**
     * Identifies the anonymous share by logicalId together with projectId.
     */
    public Observable<JsonObject> cancelAnonymity(String vLogicalId, String vProjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("logicalId", vLogicalId);
        map.put("projectId", vProjectId);
        return BaseRetrofit.getApiService().post("project/cloudProjectShare/cancelAnonymity", map);
    }

    /**
     * Needs the group id as well as the share's logicalId and projectId.
     */
    public Observable<JsonObject> cancelGroupShare(int vGroupId, String vLogicalId, String vProjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", vGroupId);
        map.put("logicalId", vLogicalId);
        map.put("projectId", vProjectId);
        return BaseRetrofit.getApiService().post("project/cloudProjectShare/cancelGroup", map);
    }

    /**
     * Sends only the projectId, with no logicalId or recipient.
     */
    public Observable<JsonObject> cancelProjectShare(String vProjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", vProjectId);
        return BaseRetrofit.getApiService().post("project/cloudProjectShare/cancelShareProject", map);
    }

    /**
     * Names the single recipient to remove by userName, alongside logicalId and projectId.
     */
    public Observable<JsonObject> cancelUserShare(String vLogicalId, String vProjectId, String vUserName) {
        Map<String, Object> map = new HashMap<>();
        map.put("logicalId", vLogicalId);
        map.put("projectId", vProjectId);
        map.put("userName", vUserName);
        return BaseRetrofit.getApiService().post("project/cloudProjectShare/cancelUser", map);
    }

    /**
     * Group ids are ints here, while address-book ids below are Strings.
     */
    public Observable<JsonObject> deleteGroup(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return BaseRetrofit.getApiService().delete("project/cloudProjectGroup/delete", map);
    }

    /**
     * Sends the entry's String id through DELETE.
     */
    public Observable<JsonObject> deleteAddressBook(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return BaseRetrofit.getApiService().delete("project/cloudAddressBook/delete", map);
    }

    /**
     * Calls the same download path as downloadShareFile, but the reply is parsed as a JsonObject
     * instead of streamed.
     */
    public Observable<JsonObject> downloadShare(String logicalId) {
        Map<String, Object> map = new HashMap<>();
        map.put("logicalId", logicalId);
        return BaseRetrofit.getApiService().get("project/cloudProjectShare/download", map);
    }

    /**
     * Returns the raw ResponseBody so the caller can read the bytes itself.
     */
    public Observable<ResponseBody> downloadShareFile(String logicalId) {
        Map<String, Object> map = new HashMap<>();
        map.put("logicalId", logicalId);
        return BaseRetrofit.getApiService().download("project/cloudProjectShare/download", map);
    }

    /**
     * Fetches a backup's bytes by projectId as a raw ResponseBody.
     */
    public Observable<ResponseBody> downloadBackupProject(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        return BaseRetrofit.getApiService().download("project/cloudProjectBackup/downloadProject", map);
    }

    /**
     * Passes the extraction code and client through unchanged.
     */
    public Observable<JsonObject> extractShareByCode(String vExtractionCode, String vSourceClient) {
        Map<String, Object> map = new HashMap<>();
        map.put("extractionCode", vExtractionCode);
        map.put("sourceClient", vSourceClient);
        return BaseRetrofit.getApiService().get("project/cloudProjectShare/extractByCode", map);
    }

    /**
     * Sends an empty map, so the request carries no query parameters of its own.
     */
    public Observable<JsonObject> queryAccountByUserName() {
        Map<String, Object> map = new HashMap<>();
        return BaseRetrofit.getApiService().get("grant/cors/getAccountByUserName", map);
    }

    public Observable<JsonObject> listAddressBook(String vKeyWord) {
        Map<String, Object> map = new HashMap<>();
        // Null or empty keywords become "", so the key is always present.
        map.put("keywords", TextUtils.isEmpty(vKeyWord) ? "" : vKeyWord);
        return BaseRetrofit.getApiService().get("project//cloudAddressBook/list", map);
    }

    /**
     * Looks shares up by project and client.
     */
    public Observable<JsonObject> getShareByProject(String vProjectId, String vSourceClient) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", vProjectId);
        map.put("sourceClient", vSourceClient);
        return BaseRetrofit.getApiService().get("project/cloudProjectShare/getByProject", map);
    }

    /**
     * Returns the code that inviteToGroup later accepts.
     */
    public Observable<JsonObject> getInviteCode(int vGroupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", vGroupId);
        return BaseRetrofit.getApiService().get("project/cloudProjectGroupUser/getInviteCode", map);
    }

    /**
     * Sends the source and target client identifiers as they are.
     */
    public Observable<JsonObject> getProjectBySoftId(String vSourceClient, String vTargetClient) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceClient", vSourceClient);
        map.put("targetClient", vTargetClient);
        return BaseRetrofit.getApiService().get("project/cloudProjectShare/getProjectBySoftId", map);
    }

    public Observable<JsonObject> listProjectBackups(String vSourceClient, String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceClient", vSourceClient);
        // Keywords get the same null-to-empty treatment as listAddressBook.
        map.put("keywords", TextUtils.isEmpty(keywords) ? "" : keywords);
        return BaseRetrofit.getApiService().get("project/cloudProjectBackup/getProjectList", map);
    }

    /**
     * The anonymous, group and user variants differ only in path; each sends just logicalId.
     */
    public Observable<JsonObject> getShareInfoForAnonymous(String logicalId) {
        Map<String, Object> map = new HashMap<>();
        map.put("logicalId", logicalId);
        return BaseRetrofit.getApiService().get("project/cloudProjectShare/getShareInfoForAnonymous", map);
    }

    public Observable<JsonObject> getShareInfoForGroup(String logicalId) {
        Map<String, Object> map = new HashMap<>();
        map.put("logicalId", logicalId);
        return BaseRetrofit.getApiService().get("project/cloudProjectShare/getShareInfoForGroup", map);
    }

    public Observable<JsonObject> getShareInfoForUser(String logicalId) {
        Map<String, Object> map = new HashMap<>();
        map.put("logicalId", logicalId);
        return BaseRetrofit.getApiService().get("project/cloudProjectShare/getShareInfoForUser", map);
    }

    /**
     * sourceSoftwareNameEn is sent as given, even when null.
     */
    public Observable<JsonObject> listSoftwareSupportTypes(int vPageNo, int vPageSize, String vSourceSoftwareNameEn) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", vPageNo);
        map.put("pageSize", vPageSize);
        map.put("sourceSoftwareNameEn", vSourceSoftwareNameEn);
        return BaseRetrofit.getApiService().get("project/softwareSupportType/list", map);
    }

    /**
     * Takes the code returned by getInviteCode and posts it.
     */
    public Observable<JsonObject> inviteToGroup(String vInviteCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode", vInviteCode);
        return BaseRetrofit.getApiService().post("project/cloudProjectGroupUser/inviteToGroup", map);
    }

}
