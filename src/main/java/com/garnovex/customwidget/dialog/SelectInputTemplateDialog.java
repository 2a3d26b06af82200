/*
 * Shows a one-field text input dialog whose settings travel as a Serializable DialogParam in the
 * fragment arguments. A factory packs them, onCreate unpacks them, and initDialogView binds the
 * layout and applies them to the edit field. Pressing OK reads the field, passes the text and the
 * caller's identifier to the listener if one is set, then dismisses; Cancel only dismisses. While
 * the user types, OK is enabled only when the field is non-empty. A value of -1 for input type or
 * length leaves the layout's own setting unchanged.
 */
package com.garnovex.customwidget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.SimpleTexChangeListener;
import com.garnovex.customwidget.databinding.DialogCustomSelectEditBinding;

import java.io.Serializable;

/**
 * 自定义输入对话框，点击确认后会自动关闭该对话框
 *
 */
public class SelectInputTemplateDialog extends BaseCommonDialogFragment {

    // 输入框弹框对外暴露的TAG
    public static final String TAG = "SelectInputTemplateDialog";

    // bundle的key
    private static final String EXTRA_PARAM = "extraParam";
    // 输入框弹框的监听回调，点击确认时回调输入内容
    private CustomDialogInputListener mOnListener;

    // Dialog原本的参数
    private DialogParam mDialogParam;
    /**
     * Set in initDialogView and null before then, so initView and the button handlers can only run
     * after the bind call.
     */
    private DialogCustomSelectEditBinding mBinding;

    /**
     * 返回一个输入框对话框对象
     *
     * @param title            输入弹框的标题
     * @param uniqueIdentifier 弹框的唯一标识符
     * @param inputType        输入框的输入形式
     * @param txtTip           输入框的TIP
     * @return 输入框对话框的实例对象
     */
    public static SelectInputTemplateDialog newInstance(String title, int uniqueIdentifier, int inputType, String txtTip) {
        // Passes -1 for the length, so no length filter is added, plus false for showKey and an
        // empty key, so the field's title row is hidden.
        return newInstance(title, uniqueIdentifier, inputType, txtTip, -1, false,"");
    }

    /**
     * 返回一个点名输入框对话框对象
     *
     * @param activity 活动，用于获取字符串资源
     */
    public static SelectInputTemplateDialog newPointNameDialog(Activity activity) {
        // Uses identifier 1, plain text input, a 4-character limit, and shows the key string as
        // the field title; the activity is needed only to resolve these strings.
        return newInstance(activity.getString(R.string.setting_rtk_static_collect_point_name), 1,
                InputType.TYPE_CLASS_TEXT,
                activity.getString(R.string.static_collect_input_point_name_tips),
                4,true, activity.getString(R.string.GeoInfoPointName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_select_edit;
    }

    @NonNull
    @Override
    public String getTitle() {
        // mDialogParam is assigned in onCreate, which throws when it is missing, so it is non-null
        // once the fragment has been created.
        return mDialogParam.title;
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);
        mBinding = DialogCustomSelectEditBinding.bind(view);

        // initView reads mBinding, so it must follow the bind call above.
        initView();

        mBinding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> dismiss());
        mBinding.bottomButtonBar.getButtonOk().setOnClickListener(v -> {
            // The text is read at click time, so the listener gets whatever the field holds after
            // any length filter has been applied.
            String inputInfo = mBinding.editTextSelectTemplate.getText().toString();
            // mOnListener lives only in this field and not in the arguments, so a fragment
            // instance the framework recreates has none until setOnListener is called again; until
            // then OK only dismisses.
            if (null != mOnListener) {
                mOnListener.onCustomDialogInputListener(mDialogParam.uniqueIdentifier, inputInfo);
            }
            dismiss();
        });
    }

    /**
     * 初始化控件状态
     */
    private void initView() {
        DialogCustomSelectEditBinding binding = mBinding;
        int inputType = mDialogParam.mInputType;
        // -1 means no override: newPointNameDialog passes TYPE_CLASS_TEXT, which is applied, while
        // -1 keeps the layout's input type.
        if (inputType != -1) {
            binding.editTextSelectTemplate.setInputType(inputType);
        }
        String txtTip = mDialogParam.txtTip;
        if (txtTip != null) {
            binding.editTextSelectTemplate.setHint(txtTip);
        }
        int inputLength = mDialogParam.inputLength;
        if (inputLength != -1) {
            // setFilters replaces any existing filters with this single one; with the point-name
            // limit of 4, a fifth character is rejected.
            binding.editTextSelectTemplate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputLength)});
        }

        if(mDialogParam.showKey){
            mBinding.editTextSelectTemplate.setShowTitle(true);
            mBinding.editTextSelectTemplate.setTitle(mDialogParam.key);
        }else{
            mBinding.editTextSelectTemplate.setShowTitle(false);
        }

        // Runs on every edit: an empty field disables OK and any text enables it. It reacts only
        // to changes, so before the first edit OK keeps whatever state the layout gives it.
        binding.editTextSelectTemplate.addTextChangedListener(new SimpleTexChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean enable = true;
                if (binding.editTextSelectTemplate.getText().isEmpty()) {
                    enable = false;
                }
                binding.bottomButtonBar.getButtonOk().setEnabled(enable);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every creation, including after recreation, because the factory stored
        // DialogParam as a Serializable argument.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(EXTRA_PARAM);
            if (serializable instanceof DialogParam) {
                mDialogParam = (DialogParam) serializable;
            }
        }
        if (mDialogParam == null) {
            // Failing here keeps getTitle and initView from dereferencing a null param; it happens
            // when the fragment was built without the factory.
            throw new RuntimeException();
        }
    }

    /**
     * 获取对应的对象
     *
     * @param title            对话框标题
     * @param uniqueIdentifier 弹框的唯一标识符
     * @param inputType        输入框的输入形式
     * @param txtTip           输入框的TIP
     * @return 返回Dialog的实例对象
     */
    public static SelectInputTemplateDialog newInstance(String title, int uniqueIdentifier, int inputType, String txtTip,
                                                        int inputLength,boolean showKey,String key) {
        SelectInputTemplateDialog selectListDialog = new SelectInputTemplateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARAM, new DialogParam(title, uniqueIdentifier, inputType, txtTip,inputLength,showKey,key));
        selectListDialog.setArguments(bundle);
        return selectListDialog;
    }

    /**
     * 自定义输入对话框回调接口，点击确定按钮会调用listener回调输入内容
     */
    public interface CustomDialogInputListener {
        /**
         * multipleTemplateIdentifier receives the uniqueIdentifier given to the factory, so one
         * listener can tell several dialogs apart.
         */
        void onCustomDialogInputListener(int multipleTemplateIdentifier, String inputStr);
    }

    public void setOnListener(CustomDialogInputListener onListener) {
        mOnListener = onListener;
    }

    /**
     * 输入框的参数，通过构造方法传入
     */
    private static class DialogParam implements Serializable {

        String title;
        int uniqueIdentifier;
        /**
         * Filled from the constructor's inputType argument; -1 means keep the layout's input type.
         */
        int mInputType;
        String txtTip;
        int inputLength;
        boolean showKey;
        String key;

        public DialogParam(String title, int uniqueIdentifier, int inputType, String txtTip,int inputLength,boolean showKey,String key) {
            this.title = title;
            this.uniqueIdentifier = uniqueIdentifier;
            this.mInputType = inputType;
            this.txtTip = txtTip;
            this.inputLength = inputLength;
            this.showKey = showKey;
            this.key = key;
        }
    }
}
