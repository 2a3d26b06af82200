/*
 * Screen for exporting data to a file in a chosen folder, in a passive-view style: it only finds
 * and exposes its views, while UniversalExportPresenter fills them and handles clicks, and
 * UniversalExportModel does the writing. onCreate builds the presenter before initView, which
 * works because the model only reads intent extras at that point. setupView must come after
 * initView, since it reaches the views through these getters. The model reports back through
 * onExportSucceeded and onExportFailed.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;

public class UniversalExportActivity extends BaseCustomActivity implements CustomTitleBar.TitleBarListener
{
	private CustomTitleBar titleBar;
	private FileSelectView fileSelectView;
	private EditText fileNameView;
	private TextView formatView;
	private UniversalExportPresenter model;

	private void initView()
	{
		fileNameView = findViewById(R.id.etFileName);
		findViewById(R.id.btnCancel, true);
		findViewById(R.id.layoutBottomButton, true);
		findViewById(R.id.btnExport, true);

		fileSelectView = findViewById(R.id.fileSelectView);
		formatView = findViewById(R.id.tvFormatName);
		titleBar = findViewById(R.id.titleBar);
		titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
	}

	/**
	 * The model passes false, so a failed write keeps the screen open for another attempt.
	 */
	public void onExportFailed(boolean closeBar)
	{
		ShowTipsInfo(R.string.sthlib_app_export_fail_tips);

		if (closeBar)
			finish();
	}

	/**
	 * Success returns RESULT_OK to the caller and closes the screen; id is the tip to show.
	 */
	public void onExportSucceeded(int id)
	{
		ShowTipsInfo(id);
		setResult(RESULT_OK);
		finish();
	}

	public void onReset()
	{
	}

	public EditText getFileNameView()
	{
		return fileNameView;
	}

	public FileSelectView getFileSelectView()
	{
		return fileSelectView;
	}

	public TextView getFormatView()
	{
		return formatView;
	}

	public CustomTitleBar getTitleBar()
	{
		return titleBar;
	}


	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.btnExport)
			model.onExportClicked();
		else if (id == R.id.layoutBottomButton)
			model.showFormatDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sthlib_app_activity_universal_export);
		model = new UniversalExportPresenter(this);

		initView();
		model.setupView();
	}
}
