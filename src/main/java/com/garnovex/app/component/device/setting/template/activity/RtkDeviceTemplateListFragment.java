/*
 * Lists the stored templates from the DAO and tracks which row is selected. It keeps Apply enabled
 * only when there is a selection and no run is under way. Each change to the stored templates
 * clears the selection. Apply checks the receiver connection, disables the button, shows a loading
 * dialog and hands the template id to applyTemplate. applyTemplate runs the commands through this
 * fragment's executeService on a background coroutine and calls back into the methods here on the
 * main thread. New and Edit replace this fragment with the edit screen on the back stack, so
 * saving there returns here.
 */
package com.garnovex.app.component.device.setting.template.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.binding.DeviceSettingTemplateItemBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.setting.template.command.TemplateCommandExecuteService;
import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateItem;
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2;
import com.garnovex.app.component.device.setting.template.dialog.TemplateCommandProgressDialog;
import com.garnovex.device.DeviceManager;
import com.garnovex.ui.activity.BaseCustomActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The saved receiver setting templates, newest first. Tapping one selects it; Apply runs the
 * selected template's commands on the connected receiver through TemplateCommandExecuteService,
 * with their progress in a dialog (see TemplateApply.kt and the command callbacks beside it). New
 * and a row's Edit open the template edit screen; a row's Delete removes the template with its
 * commands.
 */
public class RtkDeviceTemplateListFragment extends Fragment {
    /**
     * Enabled only while a row is selected; applySelected disables it during a run and
     * bindProgressView enables it again afterwards.
     */
    private TextView applyButton;
    final TemplateAdapter templateAdapter = new TemplateAdapter();
    final DeviceSettingTemplateDao templateDao = DeviceDatabaseManager.getInstance().getDao();
    /**
     * One service per fragment; hasCurrentExecution reads its running flag.
     */
    final TemplateCommandExecuteService executeService = new TemplateCommandExecuteService();
    RTKDeviceTemplateSettingViewModel viewModel;
    /** Shows the commands of a running apply; null until the first one. */
    @Nullable
    TemplateCommandProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taken from the activity, so it is the same instance the edit screen uses.
        viewModel = new ViewModelProvider(requireActivity()).get(RTKDeviceTemplateSettingViewModel.class);
        View root = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_template_list, container, false);
        RecyclerView list = root.findViewById(R.id.rvTemplate);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(templateAdapter);
        applyButton = root.findViewById(R.id.btnApply);
        applyButton.setEnabled(false);
        applyButton.setOnClickListener(v -> applySelected());
        TextView newButton = root.findViewById(R.id.btnNewTemplate);
        newButton.setText(R.string.sthlib_app_new_template);
        newButton.setVisibility(View.VISIBLE);
        newButton.setOnClickListener(v -> openEdit(0));
        // Tied to the view lifecycle, so the observer stops with the view and is added again when
        // the list returns from the edit screen.
        templateDao.observeAllTemplates().observe(getViewLifecycleOwner(), items -> {
            templateAdapter.data.clear();
            if (items != null) {
                templateAdapter.data.addAll(items);
            }
            // Positions may shift after a change, so the selection is dropped and Apply waits for
            // a new tap.
            templateAdapter.selectedPosition = -1;
            applyButton.setEnabled(false);
            templateAdapter.notifyDataSetChanged();
        });
        return root;
    }

    /** Runs the selected template on the receiver; without a connected receiver nothing is sent. */
    private void applySelected() {
        int position = templateAdapter.selectedPosition;
        // Covers no selection (-1) and a position left over from a list that has since shrunk.
        if (position < 0 || position >= templateAdapter.data.size()) {
            return;
        }
        BaseCustomActivity host = (BaseCustomActivity) requireActivity();
        // Without a receiver, only a tip is shown; Apply stays enabled and nothing is sent.
        if (DeviceManager.gnss == null || !DeviceManager.gnss.isConnected()) {
            host.ShowTipsInfo(R.string.sthlib_app_rtk_command_send_error);
            return;
        }
        // Disabled first so that a second tap cannot start a parallel run.
        applyButton.setEnabled(false);
        host.ShowLoadingDialog(0, getString(R.string.sthlib_app_template_applying));
        // applyTemplate is the Kotlin extension in TemplateApply.kt, reached from Java through its
        // file class.
        TemplateApplyKt.applyTemplate(this, templateAdapter.data.get(position).getTemplate().getTemplateID());
    }

    /** Shows the progress dialog for the commands about to be sent. */
    void executeCommands(List<RtkCommandEntity2> commands) {
        // Only the command keys are shown, in the order the commands arrive.
        List<String> keys = new ArrayList<>();
        for (RtkCommandEntity2 cmd : commands) {
            keys.add(cmd.getKey());
        }
        // Each call creates a new dialog and replaces the field, so the field refers to the latest
        // run.
        progressDialog = new TemplateCommandProgressDialog();
        progressDialog.setCommands(keys);
        progressDialog.show(getChildFragmentManager(), "TemplateCommandProgress");
    }

    /** The run is over: Apply in root is offered again for the selected template. */
    void bindProgressView(View root) {
        // Searches the given root for the button rather than using the field, and enables it only
        // while a row is still selected.
        root.findViewById(R.id.btnApply).setEnabled(templateAdapter.selectedPosition >= 0);
    }

    boolean hasCurrentExecution() {
        return executeService.getInEXE();
    }

    void showMessage(String message) {
        ((BaseCustomActivity) requireActivity()).ShowTipsInfo(message);
    }

    void refreshTemplates() {
        // Redraws the current rows only; the data is reloaded only through the DAO observer.
        templateAdapter.notifyDataSetChanged();
    }

    /** Opens the edit screen over the list for the template templateId (0: a new template). */
    private void openEdit(long templateId) {
        // Replaces the container this fragment sits in; the back stack entry lets the edit
        // screen's popBackStack return to the list.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), RtkDeviceSettingTemplateEditFragment.newInstance(templateId))
                .addToBackStack(null)
                .commit();
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final DeviceSettingTemplateItemBinding binding;

        ItemHolder(DeviceSettingTemplateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Inner class so that its rows can reach applyButton and openEdit; the outer fragment reads
     * data and selectedPosition directly.
     */
    class TemplateAdapter extends RecyclerView.Adapter<ItemHolder> {
        private final List<DeviceSettingTemplateItem> data = new ArrayList<>();
        private int selectedPosition = -1;

        List<DeviceSettingTemplateItem> getData() {
            return data;
        }

        int getSelectedPosition() {
            return selectedPosition;
        }

        void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(DeviceSettingTemplateItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            DeviceSettingTemplateItem item = data.get(position);
            DeviceSettingTemplateItemBinding view = holder.binding;
            view.text00.setText(item.getTemplate().getName());
            // The creation time is shown to the minute; a template with no command list counts as
            // 0 commands.
            view.text10.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                    .format(new Date(item.getTemplate().getCreateDate())));
            view.text20.setText(String.valueOf(item.getCmds() == null ? 0 : item.getCmds().size()));
            view.checkIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            view.editLayout.setOnClickListener(v -> openEdit(item.getTemplate().getTemplateID()));
            // The position is read at click time, not the one bound, since rows can move after
            // binding.
            view.deleteLayout.setOnClickListener(v ->
                    new RtkDeviceTemplateListFragmentPositionAction(RtkDeviceTemplateListFragment.this,
                            holder.getAdapterPosition()).invoke());
            view.contentLayout.setOnClickListener(v -> {
                // getAdapterPosition can be -1 for a row being removed, which leaves Apply
                // disabled; redrawing every row hides the previous check mark.
                selectedPosition = holder.getAdapterPosition();
                applyButton.setEnabled(selectedPosition >= 0);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
