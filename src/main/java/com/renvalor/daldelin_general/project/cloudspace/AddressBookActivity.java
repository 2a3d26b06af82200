/*
 * Shows the user's cloud address book as a tickable list and returns the ticked contacts to the
 * calling screen. onCreate restores earlier ticks from the incoming intent, builds the list and
 * loads the entries from CloudRepository. Add, edit and delete each send a request and, when the
 * server answers with code 0, reload the whole list. A tap toggles a row's tick in the checkItems
 * list it shares with AddressBookListAdapter. A long press remembers the entry and opens a
 * modify/remove chooser whose callback acts on it, and the confirm button joins the ticked entries
 * into comma-separated strings and finishes with RESULT_OK.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.RegexUtils;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.customwidget.widget.CustomDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.MyLog;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.southcloud.bean.AddressBookInfoBean;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.repository.CloudRepository;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own listener for the buttons, the title bar and the operation chooser, so every
 * callback reads the same fields.
 */
public class AddressBookActivity extends BaseActivity implements View.OnClickListener, CustomTitleBar.OnClickListener, CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener {

    /**
     * Entries as last loaded. A refresh replaces this with the server's list while the adapter
     * refills its own list with the same items in the same order, so a row position indexes both.
     */
    private List<AddressBookInfoBean.AddressBookInfo> bookInfoList = new ArrayList<>();
    private Button btnAdd;
    private Button btnSure;
    private ListView listViewBook;
    private AddressBookListAdapter bookListAdapter;
    private CloudRepository projectRepository;
    /**
     * Positions of ticked rows, in the order they were ticked. The same list object is handed to
     * the adapter, so its toggles show up here. onCreate replaces it with the intent's list before
     * the adapter is built.
     */
    private ArrayList<Integer> checkItems = new ArrayList<>();
    /**
     * Entry last long-pressed. update sets it and the chooser callback reads it.
     */
    private AddressBookInfoBean.AddressBookInfo addressBookInfoDialog;
    /**
     * Labels for the long-press chooser, filled in onCreate. Their order decides which case index
     * edits and which deletes.
     */
    protected ArrayList<String> mCurrentOperation = new ArrayList<>();

    private void initListView() {
        btnAdd = findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(this);
        btnSure = findViewById(R.id.btnSure);
        btnSure.setOnClickListener(this);
        listViewBook = findViewById(R.id.listViewBook);
        // Passing checkItems here shares it, so ticks restored from the intent appear on the first
        // bind.
        bookListAdapter = new AddressBookListAdapter(this, 0, bookInfoList, checkItems);
        listViewBook.setAdapter(bookListAdapter);
        listViewBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the tick directly on the tapped row's view and in checkItems, without
                // redrawing the whole list.
                bookListAdapter.changeCheckState(i, view);
            }
        });
        listViewBook.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Returning true consumes the long press, so no ordinary click follows.
                update(i);
                return true;
            }

        });
    }

    /**
     * Edit dialog prefilled with the entry's current values. The id is captured so the update
     * targets that entry. Unlike the add dialog, it sends whatever is typed, empty fields
     * included.
     */
    private void showAddressEditInputDialog(final String id, final String phone, String name, String unit) {
        View view = View.inflate(this, R.layout.layout_dialog_address_input, null);
        final EditText edPhoneNum = view.findViewById(R.id.edPhoneNum);
        edPhoneNum.setText(phone);
        final EditText edName = view.findViewById(R.id.edName);
        edName.setText(name);
        final EditText edCompany = view.findViewById(R.id.edCompany);
        edCompany.setText(unit);

        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContent(view);
        dialog.setTitle(getString(R.string.menu_edit));
        dialog.setDialogWidthByPx((int) (0.85 * ScreenUtilsKt.getScreenWidthPx()));
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // The fields are read at confirm time, so the values edited in the dialog are what
                // gets sent.
                String phone = edPhoneNum.getText().toString();
                String name = edName.getText().toString();
                String unit = edCompany.getText().toString();
                updateAddressBook(id, phone, name, unit);
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
    }

    /**
     * Add dialog. The parameters prefill the fields so that a reopened dialog keeps what the user
     * typed. The Add button calls it with three empty strings.
     */
    private void showAddressInputDialog(String phone, String name, String unit) {
        View view = View.inflate(this, R.layout.layout_dialog_address_input, null);
        final EditText edPhoneNum = view.findViewById(R.id.edPhoneNum);
        final EditText edName = view.findViewById(R.id.edName);
        final EditText edCompany = view.findViewById(R.id.edCompany);
        edPhoneNum.setText(phone);
        edName.setText(name);
        edCompany.setText(unit);
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContent(view);
        dialog.setDialogWidthByPx((int) (0.85 * ScreenUtilsKt.getScreenWidthPx()));
        dialog.setTitle(getString(R.string.menu_add));
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                String inPhone = edPhoneNum.getText().toString();
                String inName = edName.getText().toString();
                String inUnit = edCompany.getText().toString();
                // If any field is empty, a tip is shown and a fresh dialog opens with the typed
                // values. For example, with phone and name filled but unit empty, the dialog
                // reopens with phone and name kept.
                if (inPhone.isEmpty() || inName.isEmpty() || inUnit.isEmpty()) {
                    showTipsInfo(getString(R.string.Input_tips1));
                    showAddressInputDialog(inPhone, inName, inUnit);
                } else {
                    if (RegexUtils.isMobileSimple(inPhone) && RegexUtils.isMobileExact(inPhone)) {
                        showTipsInfo(getString(R.string.erroMobile));
                        showAddressInputDialog(inPhone, inName, inUnit);
                    } else {
                        addUserToAddressBook(inPhone, inName, inUnit);
                    }
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * Stores the entry at index before showing the chooser, because the chooser's callback
     * receives only indices.
     */
    private void update(int index) {
        addressBookInfoDialog = bookInfoList.get(index);
        CustomSelectTemplateDialog2 templateSelectDlg = CustomSelectTemplateDialog2.newInstance(getResources().getString(R.string.toolCalculateOperation), mCurrentOperation, -1, 0);
        templateSelectDlg.setListener(this);
        templateSelectDlg.show(getSupportFragmentManager(), "SelectDialog");
    }

    /**
     * Sends a new entry. The request runs on an IO thread, the body is mapped to HttpErrorBean,
     * and the result is delivered on the main thread so the handlers can touch views.
     */
    public void addUserToAddressBook(final String phone, final String remark, final String unit) {
        projectRepository.addAddressBook(phone, remark, unit)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpErrorBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpErrorBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull HttpErrorBean error) {
                        // Code 0 means success and triggers a full reload. Any other code shows
                        // the server's message and leaves the list as it is.
                        if (error.getCode().intValue() == 0) {
                            getAddressBookList();
                        } else {
                            showTipsInfo(error.getMsg());
                        }
                        MyLog.w("project//cloudAddressBook/add", "friendPhone=" + phone, "friendRemark=" + remark, "friendUnit=" + unit, "errorBean=" + error.toString());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        showTipsInfo(getString(R.string.email_no_register_tips));
                        // When the request fails, the add dialog reopens with the submitted values
                        // so the user can retry.
                        showAddressInputDialog(phone, remark, unit);
                        MyLog.w("project//cloudAddressBook/add", "friendPhone=" + phone, "friendRemark=" + remark, "friendUnit=" + unit, "e.getMessage()=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes an entry by its server id, with the same threading and result handling as
     * addUserToAddressBook. A failed request only shows the exception message.
     */
    public void deleteUserFromAddressBook(final String id) {
        projectRepository.deleteAddressBook(id)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpErrorBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpErrorBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull HttpErrorBean error) {
                        if (error.getCode().intValue() == 0) {
                            getAddressBookList();
                        } else {
                            showTipsInfo(error.getMsg());
                        }
                        MyLog.w("project/cloudAddressBook/delete", "id=" + id, "errorBean=" + error.toString());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        showTipsInfo(e.getMessage());
                        MyLog.w("project/cloudAddressBook/delete", "id=" + id, "e.getMessage()=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reloads every entry and rebuilds the adapter's rows. It runs at start and after each
     * successful add, edit or delete.
     */
    public void getAddressBookList() {

        projectRepository.listAddressBook("")
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(AddressBookInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressBookInfoBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull AddressBookInfoBean addressBookInfoBean) {
                        // The activity now points at the server's list. The adapter is cleared and
                        // refilled from it, so positions line up between the two.
                        bookInfoList = addressBookInfoBean.getData();
                        bookListAdapter.clear();
                        bookListAdapter.addAll(bookInfoList);
                        bookListAdapter.notifyDataSetChanged();
                        MyLog.w("project//cloudAddressBook/list", "infoBean=" + addressBookInfoBean.toString());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // On failure the list keeps whatever it showed before.
                        showTipsInfo(e.getMessage());
                        MyLog.w("project//cloudAddressBook/list", "e.getMessage()=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onBack() {
        // Leaving through the title bar finishes without setResult, so the caller receives
        // RESULT_CANCELED and no ticked contacts.
        super.onBack();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAdd) {
            showAddressInputDialog("", "", "");
        } else if (id == R.id.btnSure) {
            // Takes the adapter's live list, which holds ticks made by tapping either the row or
            // its checkbox.
            checkItems = bookListAdapter.getCheckedItems();
            // If nothing is ticked, a tip is shown and the screen stays open.
            if (checkItems.size() == 0) {
                showTipsInfo(getString(R.string.PleaseChooseTip1));
                return;
            }
            StringBuffer phoneSb = new StringBuffer();
            StringBuffer remarkSb = new StringBuffer();
            // Joins entries in tick order, not list order. Ticking rows 2 then 0 gives row 2's
            // user, a comma, then row 0's user for phone, and the matching remarks for name, with
            // no comma after the last.
            for (int i = 0; i < checkItems.size(); i++) {
                int index = checkItems.get(i);
                phoneSb.append(bookInfoList.get(index).getFriendUser());
                remarkSb.append(bookInfoList.get(index).getFriendRemark());
                if (i != checkItems.size() - 1) {
                    phoneSb.append(",");
                    remarkSb.append(",");
                }
            }

            Intent intent = new Intent();
            intent.putExtra("phone", phoneSb.toString());
            intent.putExtra("name", remarkSb.toString());
            // The positions go back as well, so the caller can pass them in again under the same
            // key to restore the ticks.
            intent.putIntegerArrayListExtra("checkItems", checkItems);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_book);
        // Restores ticks from a previous visit. This must run before initListView, which hands
        // checkItems to the adapter.
        if (getIntent().getIntegerArrayListExtra("checkItems") != null) {
            checkItems = getIntent().getIntegerArrayListExtra("checkItems");
        }
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast registers this activity as the title-bar listener rather than as its
        // View.OnClickListener.
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        projectRepository = new CloudRepository();
        initListView();
        // The list starts empty and fills when this request returns.
        getAddressBookList();

        mCurrentOperation.clear();
        mCurrentOperation.add(getString(R.string.btn_modify));
        mCurrentOperation.add(getString(R.string.menu_remove));
    }


    @Override
    public void onNewCustomDialogSingleSelectedListener(int i, int i1, ArrayList<String> arrayList) {
        // Acts only when the first index is 0. The second index then picks the operation by its
        // position in mCurrentOperation: 0 is modify, 1 is remove.
        if (i == 0) {
            switch (i1) {
                case 0:
                    // Edits the entry stored by update, passing its id so the server changes that
                    // record.
                    showAddressEditInputDialog(addressBookInfoDialog.getId(),
                            addressBookInfoDialog.getFriendUser(), addressBookInfoDialog.getFriendRemark(),
                            addressBookInfoDialog.getFriendUnit());
                    break;
                case 1:
                    deleteUserFromAddressBook(addressBookInfoDialog.getId());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the edited values for one id. Success reloads the list, a server error shows its
     * message, and a failed request shows the exception's message.
     */
    public void updateAddressBook(final String id, final String phone, final String remark, final String unit) {
        projectRepository.updateAddressBook(id, phone, remark, unit)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpErrorBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpErrorBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull HttpErrorBean error) {
                        if (error.getCode().intValue() == 0) {
                            getAddressBookList();
                        } else {
                            showTipsInfo(error.getMsg());
                        }
                        MyLog.w("project/cloudAddressBook/update", "id=" + id, "friendPhone=" + phone, "friendRemark=" + remark, "friendUnit=" + unit, "errorBean=" + error.toString());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        showTipsInfo(e.getMessage());
                        MyLog.w("project/cloudAddressBook/update", "id=" + id, "friendPhone=" + phone, "friendRemark=" + remark, "friendUnit=" + unit, "e.getMessage()=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
