/*
 * Connects the export screen to UniversalExportModel. It fills the views from the intent-derived
 * settings and keeps the model's folder and format choices in step with the file browser and the
 * format dialog. It also checks the file name before starting the export. It shares its one
 * WeakReference to the activity with the model it creates.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport;

import android.text.TextUtils;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment2;
import com.garnovex.ui.widget.FileSelectView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class UniversalExportPresenter implements FileSelectView.OnFileSelectListener
{
	private final WeakReference<UniversalExportActivity> activityRef;
	private final UniversalExportModel model;

	public UniversalExportPresenter(UniversalExportActivity activity)
	{
		this.activityRef = new WeakReference<>(activity);
		this.model = new UniversalExportModel(this.activityRef);
	}

	private void onFormatChosen(int id, int which, ArrayList<String> items)
	{
		activityRef.get().getFormatView().setText(items.get(which));
		model.setFormatIndex(which);
	}

	public void setupView()
	{
		FileSelectView fileSelectView = activityRef.get().getFileSelectView();
		fileSelectView.setRootPath(model.getRootPath());
		fileSelectView.setSoftwarePath(StoragePaths.getRootDir());
		fileSelectView.setCurrentDirPath(model.getCurrentDirPath());
		fileSelectView.setOnFileSelectListener(this);

		// The suffix list must hold at least one entry; the first is shown as the initial format,
		// matching formatIndex 0.
		activityRef.get().getFormatView().setText(model.getSuffixes().get(0));
		activityRef.get().getTitleBar().setTitle(model.getTitle());

		// With a single format there is nothing to choose, so the format row is disabled and its
		// text takes the fixed-text colour.
		if (model.getSuffixes().size() <= 1)
		{
			activityRef.get().findViewById(R.id.layoutBottomButton).setEnabled(false);
			activityRef.get().getFormatView().setTextColor(activityRef.get().getResources().getColor(R.color.sthlib_app_ui_fixed_text_view_color));
		}

		if (!TextUtils.isEmpty(model.getFileName()))
			activityRef.get().getFileNameView().setText(model.getFileName());

		switch (model.getExportType())
		{
			case ControlCoord:
				break;
			case GPSParameterReport:
				break;
		}
	}

	public void showFormatDialog()
	{
		// The dialog opens with the current formatIndex preselected; the chosen position becomes
		// the new index and its label is shown.
		SingleChoiceDialogFragment2 singleChoiceDialogFragment = SingleChoiceDialogFragment2.newInstance(activityRef.get().getString(R.string.sthlib_app_global_tip), model.getSuffixes(), model.getFormatIndex(), 0);
		singleChoiceDialogFragment.setSingleChoiceListener((id, which, items) -> onFormatChosen(id, which, items));
		singleChoiceDialogFragment.show(activityRef.get().getFragmentManager(), "");
	}

	public void onExportClicked()
	{
		// An empty name stops the export with a tip and leaves the model untouched.
		if (TextUtils.isEmpty(activityRef.get().getFileNameView().getText().toString()))
		{
			activityRef.get().ShowTipsInfo(R.string.sthlib_app_Add_design_point_tips2);
			return;
		}

		model.runExport();
	}

	@Override
	public void onDirSelect(File dir)
	{
		// The folder picked in the browser becomes the export folder, replacing the one taken from
		// the intent.
		model.setSelectedDirPath(dir.getPath());
	}

	@Override
	public void onFileSelect(File file)
	{
	}
}
