package com.garnovex.app.component.device.setting.template.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.binding.DeviceSettingTemplateItemBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateEntity;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateItem;
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.command.GnssCommand.RTKSettingType;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.ui.activity.BaseCustomActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The saved receiver setting templates, newest first. Tapping one selects it; Apply sends the
 * selected template's commands to the connected receiver in their stored order. New and a row's
 * Edit open the template edit screen; a row's Delete removes the template with its commands.
 */
public class RtkDeviceTemplateListFragment extends Fragment {
    private final List<DeviceSettingTemplateItem> templates = new ArrayList<>();
    private int selectedPosition = -1;
    private TextView applyButton;
    private final TemplateAdapter adapter = new TemplateAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_template_list, container, false);
        RecyclerView list = root.findViewById(R.id.rvTemplate);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        applyButton = root.findViewById(R.id.btnApply);
        applyButton.setEnabled(false);
        applyButton.setOnClickListener(v -> applySelected());
        TextView newButton = root.findViewById(R.id.btnNewTemplate);
        newButton.setText(R.string.sthlib_app_new_template);
        newButton.setVisibility(View.VISIBLE);
        newButton.setOnClickListener(v -> openEdit(0));
        DeviceDatabaseManager.getInstance().getDao().observeAllTemplates().observe(getViewLifecycleOwner(), items -> {
            templates.clear();
            if (items != null) {
                templates.addAll(items);
            }
            selectedPosition = -1;
            applyButton.setEnabled(false);
            adapter.notifyDataSetChanged();
        });
        return root;
    }

    /** Sends every command of the selected template; without a connected receiver nothing is sent. */
    private void applySelected() {
        if (selectedPosition < 0 || selectedPosition >= templates.size()) {
            return;
        }
        BaseCustomActivity host = (BaseCustomActivity) requireActivity();
        if (DeviceManager.gnss == null || !DeviceManager.gnss.isConnected()) {
            host.ShowTipsInfo(R.string.sthlib_app_rtk_command_send_error);
            return;
        }
        for (RtkCommandEntity2 cmd : templates.get(selectedPosition).getCmds()) {
            // cmdType 1 is a bare command that carries no value.
            GnssSettingCommands.send(cmd.getType() == 1
                    ? new SicCommand(cmd.getKey(), RTKSettingType.SET)
                    : new SicCommand(cmd.getKey(), cmd.getValue()));
        }
        host.ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
    }

    /** Opens the edit screen over the list for the template templateId (0: a new template). */
    private void openEdit(long templateId) {
        getParentFragmentManager().beginTransaction()
                .replace(getId(), RtkDeviceSettingTemplateEditFragment.newInstance(templateId))
                .addToBackStack(null)
                .commit();
    }

    private void delete(DeviceSettingTemplateEntity template) {
        // The DAO's insertTemplate is a @Delete of the template row.
        DeviceDatabaseManager.getInstance().getDao().insertTemplate(template);
        DeviceDatabaseManager.getInstance().getDao().deleteCommandsByTemplate(template.getTemplateID());
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final DeviceSettingTemplateItemBinding binding;

        ItemHolder(DeviceSettingTemplateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class TemplateAdapter extends RecyclerView.Adapter<ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(DeviceSettingTemplateItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            DeviceSettingTemplateItem item = templates.get(position);
            DeviceSettingTemplateItemBinding view = holder.binding;
            view.text00.setText(item.getTemplate().getName());
            view.text10.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                    .format(new Date(item.getTemplate().getCreateDate())));
            view.text20.setText(String.valueOf(item.getCmds() == null ? 0 : item.getCmds().size()));
            view.checkIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            view.editLayout.setOnClickListener(v -> openEdit(item.getTemplate().getTemplateID()));
            view.deleteLayout.setOnClickListener(v -> delete(item.getTemplate()));
            view.contentLayout.setOnClickListener(v -> {
                selectedPosition = holder.getAdapterPosition();
                applyButton.setEnabled(selectedPosition >= 0);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }
    }
}
