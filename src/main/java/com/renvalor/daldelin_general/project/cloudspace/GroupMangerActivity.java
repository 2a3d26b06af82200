/*
 * Lists the cloud groups the logged-in user belongs to, shows each group's members in an
 * expandable list, and hands the checked groups back to the calling screen. initData fetches the
 * first page of groups, then calls listGroupUsers once per group. Each member response adds a
 * member list to allChildList and rebuilds the adapter. A long press opens an operation menu built
 * by showGroupDialog, and onNewCustomDialogSingleSelectedListener turns the chosen index into an
 * edit, delete, invite-code, leave, transfer or remove request. Most successful server changes end
 * by calling initData again, so the list is always rebuilt from the server rather than patched
 * locally.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.util.MyLog;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.southcloud.bean.GroupInfoBean;
import com.garnovex.southcloud.bean.GroupUsersInfoBean;
import com.garnovex.southcloud.bean.HttpStringDataBean;
import com.garnovex.southcloud.bean.UserGroupInfoBean;
import com.garnovex.southcloud.network.repository.CloudRepository;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GroupMangerActivity extends BaseActivity implements View.OnClickListener,
        CustomTitleBar.OnClickListener,
        CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener{
    /**
     * Groups of the current page, replaced by the server response in initData; a group position
     * used by the adapter, the dialogs and checkItems is an index into this list.
     */
    private ArrayList<GroupInfoBean.GroupInfo> groupInfos;
    /**
     * One member list per group, appended in the order member responses arrive; a group whose
     * member list is empty adds no entry, yet showGroupDialog and the selection callback index
     * this list with the group position.
     */
    private List<ArrayList<GroupUsersInfoBean.UserInfo>> allChildList;
    /**
     * Holds the most recent member list received; it is a field so the log line in listGroupUsers
     * can report its size.
     */
    private ArrayList<GroupUsersInfoBean.UserInfo> childInfos;
    private CloudRepository projectRepository;
    private ExpandAdapter expandAdapter;
    /**
     * Labels of the long-press menu, rebuilt on each press; the selection callback switches on the
     * index into this list, so the order of the adds in showGroupDialog and the switch cases must
     * stay in step.
     */
    protected ArrayList<String> mCurrentOperation = new ArrayList<>();
    private Button btnAdd,btnSure,btnInGroup,btnRefresh;
    /**
     * Indices into groupInfos of the checked groups; passed to the adapter when it is built and
     * replaced by the adapter's checked items when Sure is pressed.
     */
    private ArrayList<Integer> checkItems;
    /**
     * Group and child position of the row last long-pressed, kept because the menu returns only
     * the chosen index; a child position of -1 means a group header row.
     */
    private int groupPositionDialog,childPositionDialog;
    /**
     * Group that is expanded; it is expanded again on every adapter rebuild and updated by the
     * click and expand listeners.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initExpandableListener, reached from the
        // initData callbacks, uses btnRefresh.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_group_manager);
        initView();
        initData();
    }

    /**
     * Shows a message with a copy button that puts the full message on the clipboard and confirms
     * with a tip; the cancel button has no action, and the copy callback must return a value, so
     * the lambda returns null.
     */
    private void ShowDialog(String message,String title) {
        CommonTipsDialog tipsDialog = new CommonTipsDialog(title, message, getString(R.string.copyMessage), getString(R.string.global_cancel), () -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(message);
            showTipsInfo(getString(R.string.copy_success_tips));
            return null;
        }, null);
        tipsDialog.show(getSupportFragmentManager(),"CommonTipsDialog");
    }

    /**
     * True when the group's creator equals the logged-in user; this decides which menu entries the
     * group offers and which action index 0 performs. It throws if position is outside groupInfos
     * or the creator is null.
     */
    private boolean getGroupManager(int position) {
        return groupInfos.get(position).getCreateUser().equals(ProgramConfigWrapper.GetInstance(this).getLoginUser());
    }

    /**
     * Each call builds a new repository and resets all three lists before the responses arrive, so
     * a reload discards the earlier members and builds everything again from the server.
     */
    private void initData() {
        projectRepository = new CloudRepository();

        checkItems = new ArrayList<>();
        // By default the expanded group counts as checked; the checked indices passed in by the
        // caller replace that default, and this happens again on every reload.
        checkItems.add(position);

        if (getIntent().getIntegerArrayListExtra("checkItems") != null) {
            checkItems = getIntent().getIntegerArrayListExtra("checkItems");
        }
        groupInfos = new ArrayList<>();
        childInfos = new ArrayList<>();
        allChildList = new ArrayList<>();
        // Requests page 1 with 10 groups per page; the request runs on the io scheduler, the
        // mapper turns the raw response into a UserGroupInfoBean, and the callbacks run on the
        // main thread.
        projectRepository.listUserGroups(1,10)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(UserGroupInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserGroupInfoBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull UserGroupInfoBean typeBean) {
                        // With a non-zero code groupInfos stays the empty list from the reset and
                        // the adapter is not rebuilt, so a refresh button disabled by onClick
                        // stays disabled.
                        if (typeBean.getCode() == 0)
                        {
                            groupInfos = typeBean.getData();

                            // With no groups no member requests are made, so the adapter is built
                            // here with empty lists, which also disables the refresh button.
                            if (groupInfos.isEmpty())
                            {
                                initExpandableListener();
                            }
                            else {
                                // One member request is started per group, and each response
                                // rebuilds the adapter, so the list fills in as the responses
                                // arrive. The 50 ms pause between starts runs inside this
                                // callback; for example, 5 groups hold it for about 250 ms.
                                for (GroupInfoBean.GroupInfo info:typeBean.getData())
                                {
                                    try {
                                        listGroupUsers(info.getId());
                                        Thread.sleep(50);
                                    }
                                    catch (InterruptedException e)
                                    {
                                        // An interruption only records the stack trace, and the
                                        // loop goes on to the next group.
                                        e.fillInStackTrace();
                                    }
                                }
                            }
                        }

                        // Logged for every response code, after any requests have been started.
                        MyLog.w("project/cloudProjectGroupUser/listUserGroups", "typeBean.getCode()=" + typeBean.getCode()
                                ,"groupInfos.size()=" + groupInfos.size());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // On failure only a tip is shown; the adapter is not rebuilt and keeps
                        // whatever it showed before.
                        MyLog.w("project/cloudProjectGroupUser/listUserGroups", "e.getMessage()=" + e.getMessage());
                        showTipsInfo(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Builds a fresh adapter over the current lists and checkItems each time it is called, which
     * is once per member response; for n groups the list is rebuilt n times.
     */
    private void initExpandableListener() {
        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        expandAdapter = new ExpandAdapter(this, groupInfos, allChildList,checkItems);
        expandableListView.setAdapter(expandAdapter);
        expandableListView.expandGroup(position);
        // Refresh is enabled only when there are groups; this is also what re-enables it after
        // onClick disables it.
        btnRefresh.setEnabled(!groupInfos.isEmpty());
        //设置监听器
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // Returning false lets the list carry out its default expand or collapse after the
            // position is recorded.
            position = groupPosition;
            return false;
        });
        // Collapses every other group, so at most one group is open at a time, and that group is
        // remembered in position.
        expandableListView.setOnGroupExpandListener(groupPosition -> {
            //展开一个组时折叠其他组
            int listGroupCount = expandableListView.getExpandableListAdapter().getGroupCount();
            position = groupPosition;
            for (int i = 0; i < listGroupCount; i++) {
                if (groupPosition != i) {
                    expandableListView.collapseGroup(i);
                }
            }
        });
        // Reads the group and child positions stored as tags on the row view; showGroupDialog
        // treats a child position of -1 as a group header. Returning true consumes the press, so
        // no click follows it.
        expandableListView.setOnItemLongClickListener((parent, view, myFlatPos, id) -> { // 长按处理
            showGroupDialog((Integer) view.getTag(R.layout.grounp_view),(Integer) view.getTag(R.layout.child_view));
            return true;
        });
    }
    private void initView(){
        // All four buttons share onClick, which tells them apart by view id.
        btnAdd = findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(this);
        btnSure = findViewById(R.id.btnSure);
        btnSure.setOnClickListener(this);
        btnInGroup = findViewById(R.id.btnInGroup);
        btnInGroup.setOnClickListener(this);
        btnRefresh = findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(this);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
    }
    /**
     * Builds the menu for the pressed row. Creator group rows get edit, delete, invite code and
     * exit at indices 0 to 3, other group rows get only exit at index 0, and member rows get
     * transfer and remove only when the viewer created the group and the member's admin flag is
     * not 1; otherwise the menu is shown empty.
     */
    private void showGroupDialog(int groupPosition,int childPosition){
        mCurrentOperation.clear();

        if (childPosition  == -1)
        {
            if (getGroupManager(groupPosition)) {
                mCurrentOperation.add(getString(R.string.editGroup));
                mCurrentOperation.add(getString(R.string.deleteGroup));
                mCurrentOperation.add(getString(R.string.getInviteCode));
                mCurrentOperation.add(getString(R.string.exitGroup));
            }
            else {
                mCurrentOperation.add(getString(R.string.exitGroup));
            }
        }
        else {
            if (getGroupManager(groupPosition) && allChildList.get(groupPosition).get(childPosition).getAdminFlag() != 1) {
                mCurrentOperation.add(getString(R.string.groupTransfer));
                mCurrentOperation.add(getString(R.string.removeMembers));
            }
        }

        // Stored because the selection callback receives only the index, and it needs these
        // positions to find the group and member.
        groupPositionDialog = groupPosition;
        childPositionDialog = childPosition;
        // The selection callback acts only when the dialog id it receives is 0.
        CustomSelectTemplateDialog2 selectTemplateDialog = CustomSelectTemplateDialog2.newInstance(getResources().getString(R.string.toolCalculateOperation),
                mCurrentOperation, -1, 0);
        selectTemplateDialog.setListener(this);
        selectTemplateDialog.show(getSupportFragmentManager(), "SelectDialog");
    }

    /**
     * Operation 0 creates a group, with both fields editable and position unused. Any other value
     * edits the group at position: its name and invite code are filled in, the invite code is
     * read-only, and the title changes to edit.
     */
    private void showGroupNameInputDialog(int operation,int position){
        View inputView = View.inflate(this, R.layout.layout_dialog_groupname_input, null);
        EditText edGroupName = inputView.findViewById(R.id.edGroupName);
        EditText edInviteCode = inputView.findViewById(R.id.edinviteCode);
        CustomDialog inputDialog = new CustomDialog(this);
        inputDialog.setContent(inputView);
        inputDialog.setTitle(getString(R.string.newGroup));

        if (operation != 0)
        {
            edInviteCode.setEnabled(false);
            edInviteCode.setText(groupInfos.get(position).getInviteCode());
            edGroupName.setText(groupInfos.get(position).getGroupName());

            inputDialog.setTitle(R.string.menu_edit);
        }

        // The dialog is 85 percent of the screen width; for example, a 1080 px wide screen gives
        // 918 px.
        inputDialog.setDialogWidthByPx((int) (ScreenUtilsKt.getScreenWidthPx() * 0.85));
        inputDialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                String editGroupName = edGroupName.getText().toString();
                String inviteCode = edInviteCode.getText().toString();
                // An empty name only shows a tip, and no request is sent.
                if (editGroupName.isEmpty())
                {
                    showTipsInfo(getString(R.string.input_tips));
                }
                else {
                    // An edit sends only the new name and the group id, so the invite code field
                    // is ignored on this path.
                    if (operation != 0)
                        updateGroup(editGroupName,groupInfos.get(position).getId());
                    else
                        addGroup(editGroupName,inviteCode);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        inputDialog.show();
    }
    /**
     * Asks for an invite code and sends it as typed, with no empty check, to join that group.
     */
    private void toInGroup(){
        View inputView = View.inflate(this, R.layout.layout_dialog_invite_input, null);
        EditText edInviteCode = inputView.findViewById(R.id.edInvite);
        CustomDialog inputDialog = new CustomDialog(this);
        inputDialog.setContent(inputView);
        inputDialog.setTitle(getString(R.string.joinGroup));
        inputDialog.setDialogWidthByPx((int) (ScreenUtilsKt.getScreenWidthPx() * 0.85));
        inputDialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                String inviteCode = edInviteCode.getText().toString();
                inviteToGroup(inviteCode);
            }
            @Override
            public void onCancelClick() {
            }
        });
        inputDialog.show();
    }
    /**
     * Creates a group from the typed name and invite code. The response's data text is shown as a
     * tip and the list is reloaded whatever the response code is.
     */
    public void addGroup(String groupName,String inviteCode){
        GroupInfoBean.GroupInfo groupInfo = new GroupInfoBean.GroupInfo();
        groupInfo.setInviteCode(inviteCode);
        groupInfo.setGroupName(groupName);
        projectRepository.addGroup(groupInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull JsonObject JsonObject) {
                        showTipsInfo(JsonObject.get("data").getAsString());
                        GroupMangerActivity.this.initData();
                        MyLog.w("project/cloudProjectGroup/saveOrUpdate", "groupName=" + groupName
                                ,"typeBean.get(\"data\").getAsString()=" + JsonObject.get("data").getAsString());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        MyLog.w("project/cloudProjectGroup/saveOrUpdate", "groupName=" + groupName
                                ,"e.getMessage()=" + e.getMessage());
                        showTipsInfo(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Reloads on code 0 and shows the server message on code 1; any other code is only logged.
     */
    public void deleteGroup(int groupId)
    {
        projectRepository.deleteGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull JsonObject JsonObject) {
                        if (JsonObject.get("code").getAsInt() == 0) {
                            GroupMangerActivity.this.initData();
                        }
                        if (JsonObject.get("code").getAsInt() == 1)
                        {
                            showTipsInfo(JsonObject.get("msg").getAsString());
                        }
                        MyLog.w("project/cloudProjectGroup/delete", "groupId=" + groupId
                                ,"JsonObject=" + JsonObject.toString());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        showTipsInfo(e.getMessage());
                        MyLog.w("project/cloudProjectGroup/delete", "groupId=" + groupId
                                ,"e.getMessage()=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Fetches the group's invite code and shows it in a dialog with a copy button.
     */
    public void getInviteCode(int groupId){
        projectRepository.getInviteCode(groupId)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpStringDataBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull HttpStringDataBean dataBean) {
                        ShowDialog(dataBean.getData(),getString(R.string.inviteCode));
                        MyLog.w("project/cloudProjectGroupUser/getInviteCode", "groupId=" + groupId
                                ,"dataBean.getData()=" + dataBean.getData());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        MyLog.w("project/cloudProjectGroupUser/getInviteCode", "groupId=" + groupId
                                ,"e.getMessage()=" + e.getMessage());
                        showTipsInfo(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * The server's data text is always shown, but the list is reloaded only when the code is 0.
     */
    public void inviteToGroup(String inviteCode){
        projectRepository.inviteToGroup(inviteCode)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpStringDataBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull HttpStringDataBean dataBean) {
                        showTipsInfo(dataBean.getData());
                        MyLog.w("project/cloudProjectGroupUser/inviteToGroup", "inviteCode=" + inviteCode
                            ,"dataBean.getCode()=" + dataBean.getCode());
                        if (dataBean.getCode() == 0)
                        {
                            initData();
                        }
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        MyLog.w("project/cloudProjectGroupUser/inviteToGroup", "inviteCode=" + inviteCode
                                    ,"e.getMessage()=" + e.getMessage());
                        showTipsInfo(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Appends the member list only when it is non-empty and its first member belongs to the
     * requested group, then rebuilds the adapter on every code 0 response, even when nothing was
     * appended. A failure shows a tip and does not rebuild.
     */
    public void listGroupUsers(int groupId)
    {
        projectRepository.listGroupUsers(groupId)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(GroupUsersInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupUsersInfoBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull GroupUsersInfoBean infoBean) {
                        if (infoBean.getCode() == 0)
                        {
                            childInfos = infoBean.getData();
                            if (!childInfos.isEmpty()) {
                                // Compares only the first member's group id against the requested
                                // id before the list is stored.
                                if (groupId == childInfos.get(0).getGroupId())
                                {
                                    allChildList.add(childInfos);
                                }
                            }
                            initExpandableListener();
                        }

                        MyLog.w("project/cloudProjectGroupUser/listGroupUsers", "groupId=" + groupId
                                    ,"infoBean.getCode()=" + infoBean.getCode()
                                    ,"childInfos.size()=" + childInfos.size());
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        MyLog.w("project/cloudProjectGroupUser/listGroupUsers", "groupId=" + groupId
                                    ,"e.getMessage()=" + e.getMessage());
                        showTipsInfo(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnAdd){
            // Operation 0 means create, so the position argument is not used.
            showGroupNameInputDialog(0,0);
        }
        else if (v.getId() == R.id.btnSure) {
            // With no groups there is nothing to return, and the screen stays open.
            if (groupInfos.isEmpty())
                return;

            // The adapter's checked group indices replace the ones received from the caller.
            checkItems = expandAdapter.getCheckedItems();
            if (checkItems.isEmpty())
            {
                showTipsInfo(getString(R.string.chosseGroup));
                return;
            }
            // Joins ids and names with commas and no trailing comma; for example, checked indices
            // [0, 2] whose groups have ids 5 and 9 and names A and C give "5,9" and "A,C".
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < checkItems.size(); i++)
            {
                ids.append(groupInfos.get(checkItems.get(i)).getId());
                names.append(groupInfos.get(checkItems.get(i)).getGroupName());
                if (!(i == checkItems.size()-1))
                {
                    ids.append(",");
                    names.append(",");
                }
            }
            Intent intent = new Intent();
            // Ids go out under the key "phone" and names under "name". The indices are returned
            // too, so the caller can pass them back and restore the checks next time.
            intent.putExtra("phone",ids.toString());
            intent.putExtra("name",names.toString());
            intent.putIntegerArrayListExtra("checkItems",checkItems);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (v.getId() == R.id.btnInGroup)
            toInGroup();
        else if (v.getId() == R.id.btnRefresh)
        {
            // Stays disabled until initExpandableListener runs again and re-enables it when groups
            // exist.
            btnRefresh.setEnabled(false);
            initData();
        }

    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int dialogId, int position, ArrayList<String> arrayList) {
        // The index meaning depends on the row kind and on whether the viewer created the group,
        // following the order used in showGroupDialog.
        if (dialogId == 0)
        {
            switch (position){
                case 0: //编辑、转移
                    // Member row, index 0: the group is transferred only to a member whose admin
                    // flag is not 1; otherwise a choose-member tip is shown.
                    if (childPositionDialog != -1) {
                        if (allChildList.get(groupPositionDialog).get(childPositionDialog).getAdminFlag() != 1)
                            transferToUser(groupInfos.get(groupPositionDialog).getId(),
                                    allChildList.get(groupPositionDialog).get(childPositionDialog).getUsername());
                        else showTipsInfo(getString(R.string.chosseMembers));
                    }
                    else {
                        // Group row, index 0: this is edit for the creator, and exit for anyone
                        // else, because their menu holds only exit.
                        if (getGroupManager(groupPositionDialog)) //编辑
                            showGroupNameInputDialog(1,groupPositionDialog);
                        else
                            outGroup(groupInfos.get(groupPositionDialog).getId()); //退出群
                    }
                    break;
                case 1: //删除成员、删除群
                    // Member row, index 1: removes that one member by username.
                    if (childPositionDialog != -1) { // 删除成员
                        removeGroupMember(groupInfos.get(groupPositionDialog).getId(),
                                allChildList.get(groupPositionDialog).get(childPositionDialog).getUsername());
                    }
                    else
                    {
                        // Group row, index 1: deletes the group only when the viewer is its
                        // creator, repeating the check made when the menu was built.
                        if (getGroupManager(groupPositionDialog)) //删除
                            deleteGroup(groupInfos.get(groupPositionDialog).getId());
                    }
                    break;
                case 2://邀请码
                    // Only creator menus have an index 2, so this is always a group row of a group
                    // the viewer created.
                    getInviteCode(groupInfos.get(groupPositionDialog).getId());  //获取邀请码
                    break;
                case 3: //退出
                    // The group position is checked against the current list before it is read,
                    // since the list may have been reloaded after the menu was shown.
                    if (groupPositionDialog < groupInfos.size()
                            && groupInfos.size() > 0)
                        outGroup(groupInfos.get(groupPositionDialog).getId());
                    break;
            }
        }
    }
    /**
     * Leaves the group. The server's data text is shown and the list is reloaded whatever the
     * response code is.
     */
    public void outGroup(int groupId){
        projectRepository.leaveGroup(groupId)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpStringDataBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull HttpStringDataBean dataBean) {
                        MyLog.w("project/cloudProjectGroupUser/outGroup", "groupId=" + groupId
                                ,"dataBean.getData()=" + dataBean.getData());
                        showTipsInfo(dataBean.getData());
                        GroupMangerActivity.this.initData();
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        MyLog.w("project/cloudProjectGroupUser/outGroup", "groupId=" + groupId
                                    ,"e.getMessage()=" + e.getMessage());
                        showTipsInfo(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Sends the single username as a one-element list. The list is reloaded on any response
     * without a tip, and only a failure shows a message.
     */
    public void removeGroupMember(int groupId,String Username){
        projectRepository.removeGroupMembers(groupId,Collections.singletonList(Username))
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpStringDataBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull HttpStringDataBean dataBean) {
                        GroupMangerActivity.this.initData();
                        MyLog.w("project/cloudProjectGroupUser/removeGroupMember", "groupId=" + groupId
                                ,"Username=" + Username
                                ,"dataBean.getData()=" + dataBean.getData());
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        MyLog.w("project/cloudProjectGroupUser/removeGroupMember", "groupId=" + groupId
                                ,"Username=" + Username
                                ,"e.getMessage()=" + e.getMessage());
                        showTipsInfo(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Reloads only when the code is 0, and shows the server message in either case.
     */
    public void transferToUser(int groupId,String Username){
        projectRepository.transferGroupToUser(groupId,Username)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpStringDataBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull HttpStringDataBean dataBean) {
                        MyLog.w("project/cloudProjectGroupUser/outGroup", "groupId=" + groupId
                                            ,"dataBean=" + dataBean.toString());
                        if (dataBean.getCode() == 0) {
                            initData();
                        }
                        showTipsInfo(dataBean.getMsg());
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        MyLog.w("project/cloudProjectGroupUser/outGroup", "groupId=" + groupId
                                    ,"e.getMessage()=" + e.getMessage());
                        showTipsInfo(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Sends only the id and the new name. The list is reloaded on code 0; other codes are only
     * logged, and no tip is shown.
     */
    public void updateGroup(String groupName,int groupId)
    {
        GroupInfoBean.GroupInfo groupInfo = new GroupInfoBean.GroupInfo();
        groupInfo.setGroupName(groupName);
        groupInfo.setId(groupId);
        projectRepository.updateGroup(groupInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull JsonObject JsonObject) {
                        if (JsonObject.get("code").getAsInt() == 0) {
                            GroupMangerActivity.this.initData();
                        }
                        MyLog.w("project/cloudProjectGroup/saveOrUpdate", "groupName=" + groupName
                                ,"groupId=" + groupId
                                ,"typeBean=" + JsonObject.toString());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        showTipsInfo(e.getMessage());
                        MyLog.w("project/cloudProjectGroup/saveOrUpdate", "groupName=" + groupName
                                ,"groupId=" + groupId
                                ,"e.getMessage()=" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
