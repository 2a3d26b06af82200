/*
 * Lists the XML coordinate system files in the project manager's coordinate system folder as a
 * single-choice list. It then either loads the checked file or imports a new file into that
 * folder. The selected field is the only link between the adapter's row clicks and use(), which
 * reads files at that index. An import runs in order: the picker result reaches onActivityResult,
 * the view model parses it into imported, and after a name is confirmed onFileNameResolved
 * consumes imported and reloads the list.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.commonusecoordsys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.CommonUseCoordListBinding;
import com.renvalor.daldelin_general.databinding.CoordinateSysItemBinding;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.project.ProjectManager;

/**
 * The common coordinate systems: the .xml files in the software's coordinate system folder. "Use"
 * loads the chosen one into the configuration and returns (request 1002 of the coordinate system
 * screen); opened while creating a project ("from_project_create" with "create_result"), it goes
 * on to the coordinate system screen, with the chosen system or, when none is chosen, the current
 * one. The more button imports a DC, SP or XML file into the list under a name the user confirms.
 */
public class CommonUseCoordSysListActivity extends BaseActivity {
    /**
     * Request code that marks the import picker's result, so onActivityResult ignores results of
     * any other request.
     */
    private static final int REQUEST_IMPORT = 1000;

    private CommonUseCoordListBinding binding;
    private CoordinateSystemViewModel viewModel;
    private final List<File> files = new ArrayList<>();
    /**
     * Index into files of the checked row, where -1 means no row is checked; every reload resets
     * it because positions may change.
     */
    private int selected = -1;
    private boolean fromProjectCreate;
    /**
     * Holds the parsed system between a successful import and the confirmed file name, and is
     * cleared once onFileNameResolved runs.
     */
    @Nullable
    private CoordinateReferenceSystem imported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonUseCoordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(CoordinateSystemViewModel.class);
        fromProjectCreate = getIntent().getBooleanExtra("from_project_create", false);
        binding.titleBar.setTitleBarClickListener(this);
        binding.rcvData.setAdapter(new FileAdapter());
        binding.tvUse.setOnClickListener(v -> use());
        binding.tvMoreMenu.setOnClickListener(v -> viewModel.selectImportFile(this, REQUEST_IMPORT));
        loadFiles();
    }

    private void loadFiles() {
        files.clear();
        // Only names ending in .xml, compared in lower case, are kept, so site.XML is listed too;
        // listFiles returns null when the path is not a readable directory, which leaves the list
        // empty.
        File[] list = new File(ProjectManager.getInstance().getCoordSysDir()).listFiles((dir, name) -> name.toLowerCase().endsWith(".xml"));
        if (list != null) {
            for (File f : list) {
                files.add(f);
            }
        }
        selected = -1;
        binding.rcvData.getAdapter().notifyDataSetChanged();
    }

    /**
     * With a row checked, a failed load shows a tip and keeps the screen open. With no row checked
     * nothing is loaded: during project creation the next screen still opens, otherwise the
     * activity finishes without setting a result, so the caller gets the default cancelled result.
     */
    private void use() {
        if (selected >= 0 && !CoordinateSystemManager.getInstance().loadImportConfig(files.get(selected).getAbsolutePath())) {
            showTipsInfo(R.string.import_fail_tips);
            return;
        }
        if (fromProjectCreate) {
            Intent intent = new Intent(this, CoordinateSystemActivity.class);
            intent.putExtra("from_project_create", true);
            intent.putExtra("create_result", getIntent().getSerializableExtra("create_result"));
            startActivity(intent);
        } else if (selected >= 0) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMPORT || resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra("filePath");
        if (path == null) {
            return;
        }
        viewModel.importCommonSys(path, 0).observe(this, result -> {
            if (!result.getSuccess() || result.getCrs() == null) {
                showTipsInfo(R.string.import_fail_tips);
                return;
            }
            imported = result.getCrs();
            // The suggested name drops only the last extension: site.dc becomes site, a.b.sp
            // becomes a.b, and a name without a dot is kept whole.
            ExportFileNameResolver.saveWithOverwritePrompt(this, new File(path).getName().replaceAll("\\.[^.]*$", ""), "xml",
                    ProjectManager.getInstance().getCoordSysDir(), 1, new CommonUseCoordSysListCallback(this));
        });
    }

    /** Saves the imported system under the confirmed name and lists it. */
    public static void onFileNameResolved(CommonUseCoordSysListActivity activity, String fileName) {
        // When no import has succeeded since the last call, imported is null and the method
        // returns without a tip or a reload.
        if (activity.imported == null) {
            return;
        }
        // The tip follows the boolean CrsHelper.isCompatible returns for the imported system and
        // the folder path joined with the confirmed name and .xml; a confirmed name of site gives
        // site.xml in the coordinate system folder.
        boolean saved = CrsHelper.isCompatible(activity.imported, ProjectManager.getInstance().getCoordSysDir() + "/" + fileName + ".xml");
        activity.showTipsInfo(saved ? R.string.import_success_tips : R.string.import_fail_tips);
        activity.imported = null;
        // Reloading lists any new file and unchecks every row.
        activity.loadFiles();
    }

    private class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CoordinateSysItemBinding item = CoordinateSysItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.layoutContent.setOnClickListener(v -> {
                // getAdapterPosition gives -1 when the row has no bound position, which leaves no
                // row checked; the full refresh rebinds every row so only the new index shows a
                // check.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CoordinateSysItemBinding item = CoordinateSysItemBinding.bind(holder.itemView);
            item.tvFileName.setText(files.get(position).getName());
            item.checkBoxIsSelected.setChecked(position == selected);
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
