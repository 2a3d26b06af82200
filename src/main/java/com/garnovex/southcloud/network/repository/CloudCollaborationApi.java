/*
 * Builds the requests for the cloud-collaboration features (project groups and their members,
 * cloud tasks with their points, parameters, files and access rights, invite codes, and an address
 * book of friends) and hands each one to the shared service from BaseRetrofit. Every method packs
 * its arguments into a parameter map, a Gson-serialized body or multipart parts, picks a relative
 * endpoint path and a service method (get, form post, JSON post, put, delete or multipart), and
 * returns the resulting Retrofit Call. Nothing is sent until the caller executes or enqueues that
 * Call, and the caller reads the reply as a raw JsonObject.
 */
package com.garnovex.southcloud.network.repository;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garnovex.southcloud.bean.GroupInfoBean;
import com.garnovex.southcloud.bean.cloudcollaboration.AddUserToAddressBookBean;
import com.garnovex.southcloud.bean.cloudcollaboration.TaskInfo;
import com.garnovex.southcloud.bean.cloudcollaboration.TaskParameterInfo;
import com.garnovex.southcloud.bean.cloudcollaboration.TaskPointInfoBean;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.base.DownloadListener2;
import com.garnovex.southcloud.network.utils.MultipartUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Declares no fields, so instances carry no state and can be shared; no method depends on another
 * or on call order, and each one fetches the service from BaseRetrofit afresh.
 */
public class CloudCollaborationApi {

    /** 删除分组信息 */
    public Call<JsonObject> deleteGroup(int id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Deleting and looking up a single group key it by "id", while the member endpoints
        // further down key it by "groupId".
        return  BaseRetrofit.getApiService().deleteCall("project/cloudProjectGroup/delete", map);
    }

    /** 更新云协同分组信息 */
    public Call<JsonObject> updateGroup(GroupInfoBean.GroupInfo group){
        //创建请求参数的RequestBody
        RequestBody requestBody = RequestBody.create(
                group.getUpdateGroupJson(),
                MediaType.parse("Content-Type, application/json")
        );
        // Adding and updating a group post to the same saveOrUpdate path, so the only client-side
        // difference is which JSON the bean builds: getUpdateGroupJson here, getAddGroupJson in
        // addGroup.
        return  BaseRetrofit.getApiService().postJsonCall("project/cloudProjectGroup/saveOrUpdate", requestBody);
    }

    /** 新增云协同分组信息 */
    public Call<JsonObject> addGroup(GroupInfoBean.GroupInfo group){
        //创建请求参数的RequestBody
        RequestBody requestBody = RequestBody.create(
                group.getAddGroupJson(),
                MediaType.parse("Content-Type, application/json")
        );
        return  BaseRetrofit.getApiService().postJsonCall("project/cloudProjectGroup/saveOrUpdate", requestBody);
    }

    /** 获取分组列表 */
    public Call<JsonObject> listProjectGroups(int pageNo, int pageSize){
        final Map<String, Object> params = new HashMap<>();
        // Paging values are passed as given with no range check, so zero or negative numbers reach
        // the server unchanged; listUserGroups behaves the same.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return  BaseRetrofit.getApiService().getCall("project/cloudProjectGroup/list", params);
    }

    /** 通过ID获得分组信息 */
    public Call<JsonObject> queryGroupById(int id){
        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return  BaseRetrofit.getApiService().getCall("project/cloudProjectGroup/queryById", params);
    }

    /** 通过分组ID获得分组人员列表*/
    public Call<JsonObject> listGroupUsers(int groupId){
        final Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        return  BaseRetrofit.getApiService().getCall("project/cloudProjectGroupUser/listGroupUsers", params);
    }

    /** 通过分组ID获得分组邀请码*/
    public Call<JsonObject> getGroupInviteCode(int groupId){
        final Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        return  BaseRetrofit.getApiService().getCall("project/cloudProjectGroupUser/getInviteCode", params);
    }


    /** 通过邀请码加入分组 */
    public Call<JsonObject> inviteToGroup(String groupInviteCode){
        final Map<String, Object> params = new HashMap<>();
        params.put("inviteCode", groupInviteCode);
        // Joining a group by code is a form post under the key "inviteCode"; joinTaskByCode sends
        // the same key through getCall instead.
        return  BaseRetrofit.getApiService().postFormCall("project/cloudProjectGroupUser/inviteToGroup", params);
    }


    /** 列出用户所在的分组信息*/
    public Call<JsonObject> listUserGroups(int pageNo, int pageSize){
        final Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return  BaseRetrofit.getApiService().getCall("project/cloudProjectGroupUser/listUserGroups", params);
    }

    /** 删除分组成员信息 */
    public Call<JsonObject> removeGroupMembers(int groupId, List<String> usernames){
        final Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        final StringBuilder sb = new StringBuilder();
        // A null or empty list skips the loop entirely, so the buffer stays empty rather than
        // throwing.
        if(usernames!=null && !usernames.isEmpty()){
            for (String username : usernames) {
                // Names are appended as given with no escaping, so a comma inside a name cannot be
                // told apart from the separator.
                sb.append(username).append(",");
            }
            // Removes the trailing comma left by the loop; this is only reached when at least one
            // name was appended, so the buffer is never empty here. Example: ["u1","u2"] builds
            // "u1,u2," and then "u1,u2".
            sb.deleteCharAt(sb.length()-1);
        }
        // The key is always present: with no names it carries an empty string.
        params.put("usernames", sb.toString());
        return  BaseRetrofit.getApiService().deleteCall("project/cloudProjectGroupUser/removeGroupMember", params);
    }


    /** 转让分组信息 */
    public Call<JsonObject> transferGroup(int groupId, String targetUsername){
        final Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("targetUsername", targetUsername);
        return  BaseRetrofit.getApiService().postFormCall("project/cloudProjectGroup/transferToUser", params);
    }

    /**
     * 退出分组
     */
    public Call<JsonObject> leaveGroup(int groupId){
        final Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        // Leaving a group goes through getCall with only the group id, like the read-only lookups
        // above.
        return  BaseRetrofit.getApiService().getCall("project/cloudProjectGroupUser/outGroup", params);
    }

    /** 查询新任务列表 */
    public Call<JsonObject> queryNewTaskList(){
        final HashMap<String, Object> params = new HashMap<>();
        // The map is empty, so this method supplies no query parameters; getNewTaskRedDotHint does
        // the same.
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/queryNewTaskList", params);
    }

    /** 查询任务列表 */
    public Call<JsonObject> queryCloudTaskList(String taskTitle, String queryType){
        final Map<String, Object> params = new HashMap<>();
        // Both values are passed unchecked, including null, so callers decide whether a blank
        // title means "no filter".
        params.put("taskTitle", taskTitle);
        params.put("queryType", queryType);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/queryCloudTaskList", params);
    }

    /** 查询任务参数 */
    public Call<JsonObject> queryCloudTaskParameter(String taskID){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        return  BaseRetrofit.getApiService().getCall("project/taskParameter/queryCloudTaskParameter", params);
    }

    /** 获取新增任务提示数量 */
    public Call<JsonObject> getNewTaskRedDotHint(){
        final HashMap<String, Object> params = new HashMap<>();
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/newTaskRedDotHint", params);
    }
    /** 设置任务操作状态 */
    public Call<JsonObject> operateTask(String taskID, String operationType){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        // The operationType argument travels under the key "taskStatus".
        params.put("taskStatus", operationType);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/operationTask", params);
    }

    /** 查询任务点列表 */
    public Call<JsonObject> queryCloudPointList(String taskID, String pointName){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        params.put("pointName", pointName);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskPoint/queryCloudPointList", params);
    }

    /** 删除新任务 */
    public Call<JsonObject> deleteNewTask(String taskID){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        // This and deleteTask differ only in the endpoint path; both send the id under "taskId".
        return  BaseRetrofit.getApiService().deleteCall("project/cloudTaskInfo/deleteNewTaskById", params);
    }

    /** 删除任务 */
    public Call<JsonObject> deleteTask(String taskID){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        return  BaseRetrofit.getApiService().deleteCall("project/cloudTaskInfo/deleteTaskById", params);
    }

    /** 编辑任务信息 */
    public Call<JsonObject> editTask(final TaskInfo taskInfo){
        //创建请求参数的RequestBody
        final RequestBody requestBody = RequestBody.create(
                new Gson().toJson(taskInfo),
                MediaType.parse("Content-Type, application/json")
        );
        // Gson turns each field of TaskInfo into a JSON key named after the field, unless an
        // annotation renames it. By default it leaves out null fields, so an unset field is absent
        // from the body rather than sent as null.
        return  BaseRetrofit.getApiService().postJsonCall("project/cloudTaskInfo/editTaskInfo", requestBody);
    }

    /** 添加任务信息 */
    public Call<JsonObject> addTask(final TaskInfo taskInfo){
        //创建请求参数的RequestBody
        final RequestBody requestBody = RequestBody.create(
                new Gson().toJson(taskInfo),
                MediaType.parse("Content-Type, application/json")
        );
        // The body has the same shape as in editTask; only the path decides between adding and
        // editing.
        return  BaseRetrofit.getApiService().postJsonCall("project/cloudTaskInfo/addTaskInfo", requestBody);
    }

    /** 设置所有成员访问权限 */
    public Call<JsonObject> setAllMembersAccess(String fileID, String accessStatus){
        final Map<String, Object> params = new HashMap<>();
        params.put("fileId", fileID);
        params.put("accessStatus", accessStatus);
        // The access status applies to all members of the file at once; setSingleMemberAccess
        // covers one account.
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskFile/allMemberAccess", params);
    }

    /** 设置单个成员访问权限 */
    public Call<JsonObject> setSingleMemberAccess(String fileID, String allStatus,
                                                  String singleMemberStatus, String memberAccount){
        final Map<String, Object> params = new HashMap<>();
        params.put("fileId", fileID);
        // The overall status is sent alongside the single member's status, so callers must pass
        // both each time.
        params.put("allStatus", allStatus);
        params.put("singleMemberStatus", singleMemberStatus);
        params.put("memberAccount", memberAccount);//被指定人账号
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskFile/singleMemberAccess", params);
    }

    /** 查询文件访问权限列表 */
    public Call<JsonObject> queryAccessRightsList(String taskID, String fileID){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        params.put("fileId", fileID);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskFile/queryAccessRightsList", params);
    }

    /** 删除文件 */
    public Call<JsonObject> removeTaskFile(String fileID){
        final Map<String, Object> params = new HashMap<>();
        params.put("fileId", fileID);
        return  BaseRetrofit.getApiService().deleteCall("project/cloudTaskFile/removeTaskFile", params);
    }

    /** 删除任务点 */
    public Call<JsonObject> removeTaskPoint(long pointId){
        final Map<String, Object> params = new HashMap<>();
        // Task points are keyed by a long id, unlike the String ids used for tasks and files.
        params.put("pointId", pointId);
        return  BaseRetrofit.getApiService().deleteCall("project/cloudTaskPoint/removeTaskPoint", params);
    }

    /** 获取任务文件列表 */
    public Call<JsonObject> queryTaskFileList(String taskID){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskFile/queryTaskFileList", params);
    }

    /** 添加任务点信息 */
    public Call<JsonObject> addTaskPoints(long taskId, List<TaskPointInfoBean.TaskPointInfo> taskPoints){
        //创建请求参数的RequestBody

        TaskPointInfoBean taskPointInfoBean = new TaskPointInfoBean();
        // The wrapper carries one taskId for the whole list, so a single request can add several
        // points, and all of them belong to the same task.
        taskPointInfoBean.taskId = taskId;
        taskPointInfoBean.cloudTaskPointList = taskPoints;

        // The list is serialized at this point, so changing taskPoints after the call is built
        // does not change the body.
        final RequestBody requestBody = RequestBody.create(
                new Gson().toJson(taskPointInfoBean),
                MediaType.parse("Content-Type, application/json")
        );
        return  BaseRetrofit.getApiService().postJsonCall("project/cloudTaskPoint/addTaskPointInfo", requestBody);
    }

    /** 添加任务点信息 */
    public Call<JsonObject> addTaskPoints(Map<String, Object> requestMap){
        // This is a form-encoded variant of the same endpoint; the map's keys become the form
        // field names as they stand, so the caller must use the names the server expects.
        return BaseRetrofit.getApiService().postFormCall("project/cloudTaskPoint/addTaskPointInfo", requestMap);
    }

    /** 编辑任务点信息 */
    public Call<JsonObject> editTaskPoint(final TaskPointInfoBean.TaskPointInfo taskInfo){
        //创建请求参数的RequestBody
        final RequestBody requestBody = RequestBody.create(
                new Gson().toJson(taskInfo),
                MediaType.parse("Content-Type, application/json")
        );
        // Only the single point's own fields are serialized; unlike addTaskPoints, no separate
        // taskId wrapper is added.
        return  BaseRetrofit.getApiService().postJsonCall("project/cloudTaskPoint/editTaskPointInfo", requestBody);
    }

    /** 添加任务信息 */
    public Call<JsonObject> addTaskFromMap(Map<String, Object> requestMap){
        // Form-encoded counterpart of addTask, posting the caller's map to the same addTaskInfo
        // path.
        return BaseRetrofit.getApiService().postFormCall("project/cloudTaskInfo/addTaskInfo", requestMap);
    }

    /** 编辑任务信息 */
    public Call<JsonObject> editTaskFromMap(Map<String, Object> requestMap){
        // Form-encoded counterpart of editTask, posting the caller's map to the same editTaskInfo
        // path.
        return BaseRetrofit.getApiService().postFormCall("project/cloudTaskInfo/editTaskInfo", requestMap);
    }

    /** 创建任务邀请码 */
    public Call<JsonObject> createInviteCode(String taskID, String timeOut){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        // The timeout string is sent as "durationHours" without parsing, so any unit checking is
        // left to the server.
        params.put("durationHours", timeOut);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/createInviteCode", params);
    }

    /** 通过邀请码加入任务 */
    public Call<JsonObject> joinTaskByCode(String taskID){
        final Map<String, Object> params = new HashMap<>();
        // The argument is sent under "inviteCode"; the value is passed through unchanged.
        params.put("inviteCode", taskID);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/joinTaskByCode", params);
    }

    /** 添加任务参数信息 */
    public Call<JsonObject> addTaskParameter(final TaskParameterInfo taskParameterInfo){
        //创建请求参数的RequestBody
        final RequestBody requestBody = RequestBody.create(
                new Gson().toJson(taskParameterInfo),
                MediaType.parse("Content-Type, application/json")
        );
        // The parameter bean is serialized whole, with the same Gson rules as editTask, including
        // the dropping of null fields.
        return  BaseRetrofit.getApiService().postJsonCall("project/taskParameter/addTaskParameterInfo", requestBody);
    }

    /** 删除任务成员 */
    public Call<JsonObject> deleteTaskMember(String taskID, String memberAccount){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        params.put("memberAccount", memberAccount);
        // Removing a member needs both the task and the member's account; the account is the same
        // value used as memberAccount in setSingleMemberAccess.
        return  BaseRetrofit.getApiService().deleteCall("project/cloudTaskInfo/deleteTaskMember", params);
    }

    /** 查询任务成员 */
    public Call<JsonObject> getTaskMembers(String taskID){
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskID);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/getMembersByTaskId", params);
    }

    /** 通过邀请码查询任务 */
    public Call<JsonObject> getTaskByInviteCode(String inviteCode){
        final Map<String, Object> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        // Looks up a task from its invite code without joining it; joinTaskByCode is the call that
        // joins.
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/getTaskByInviteCode", params);
    }

    /** 添加好友 */
    public Call<JsonObject> addFriend(String friendPhone, String friendRemark, String friendUnit){
        final Map<String, Object> params = new HashMap<>();
        params.put("friendPhone", friendPhone);
        params.put("friendRemark", friendRemark);
        params.put("friendUnit", friendUnit);
        // Adds an address-book entry from three form fields; null or empty remark and unit are
        // passed through as given.
        return  BaseRetrofit.getApiService().postFormCall("project//cloudAddressBook/add", params);
    }

    /** 删除好友 */
    public Call<JsonObject> deleteFriend(String id){
        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return  BaseRetrofit.getApiService().deleteCall("project/cloudAddressBook/delete", params);
    }

    /** 查询好友列表 */
    public Call<JsonObject> listFriends(String keywords){
        final Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so the key is always present with a
        // string value. Example: null becomes "", and "bob" stays "bob".
        params.put("keywords", TextUtils.isEmpty(keywords)?"":keywords);
        return  BaseRetrofit.getApiService().getCall("project//cloudAddressBook/list", params);
    }

    /** 编辑好友 */
    public Call<JsonObject> updateAddressBookFriend(String id, String friendPhone, String friendRemark, String friendUnit){
        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("friendPhone", friendPhone);
        params.put("friendRemark", friendRemark);
        params.put("friendUnit", friendUnit);
        // Updates are sent through putCall with all four fields every time; "id" picks the entry,
        // and the other three replace its values.
        return  BaseRetrofit.getApiService().putCall("project/cloudAddressBook/update", params);
    }

    /** 批量邀请用户加入任务 */
    public Call<JsonObject> batchJoinTaskByAddressBook(AddUserToAddressBookBean addUserToAddressBookBean){
        // The whole bean, which holds the invitation data for the task, is serialized as the body.
        final RequestBody requestBody = RequestBody.create(
                new Gson().toJson(addUserToAddressBookBean),
                MediaType.parse("Content-Type, application/json")
        );
        return  BaseRetrofit.getApiService().postJsonCall("project/cloudTaskInfo/batchJoinTaskByBook", requestBody);
    }

    /**
     * 上传文件到云端
     */
    public Call<JsonObject> uploadTaskFile(String taskId, File file, DownloadListener2 listener) {

        final List<MultipartBody.Part> partList = new LinkedList<>();
        // The file part is named "file" and is built by MultipartUtils, which also receives the
        // listener, so the listener is tied to this file part only.
        partList.add(MultipartUtils.createFilePart("file", file, listener));

        // The task id travels as a plain form field next to the file, so it is sent in the same
        // multipart request.
        partList.add(MultipartBody.Part.createFormData("taskId", taskId));

        return BaseRetrofit.getApiService().postMultipart("project/cloudTaskFile/uploadCloud2File", partList);
    }

    /**
     * 同意新任务
     */
    public Call<JsonObject> agreeNewTask(String taskId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        // Accepting a new task needs only its id.
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/agreeNewTask", params);
    }

    /**
     * 使用任务信息
     */
    public Call<JsonObject> useTask(String taskId, String projectName) {
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("projectName", projectName);
        // Sends the project name along with the task id.
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/useTask", params);
    }

    /**
     * 退出任务
     */
    public Call<JsonObject> exitTask(String taskId, String deviceNumber) {
        final Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        // The deviceNumber argument is sent under the key "projectName", the same key useTask uses
        // for its project name.
        params.put("projectName", deviceNumber);
        return  BaseRetrofit.getApiService().getCall("project/cloudTaskInfo/exitTask", params);
    }
}
