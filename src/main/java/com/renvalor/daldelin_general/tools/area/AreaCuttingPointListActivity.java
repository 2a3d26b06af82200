/*
 * Edits the list of points for an area cut and returns it to the caller. Starting points arrive
 * wrapped in AreaPointListParam and are copied into coordinates. initData then hands them to an
 * activity-scoped ViewModel, and onCreate runs it before initView looks up the list fragment.
 * Buttons, three bottom bars and an options dialog all forward to that fragment through the same
 * private helpers, while import and export go out to AreaFileActivity and come back through
 * onActivityResult. choiceMode decides which set of bars is visible, and confirmPoints returns the
 * points only when there are at least three.
 */
package com.renvalor.daldelin_general.tools.area;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.data.Coordinate;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.base.CustomKeyEventListener2;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.AreaCuttingPointListBinding;
import com.renvalor.daldelin_general.tools.area.file.AreaFileActivity;
import com.renvalor.daldelin_general.tools.area.list.AreaPointListContract;
import com.renvalor.daldelin_general.tools.area.list.AreaPointListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaCuttingPointListActivity extends BaseViewBindingActivity<AreaCuttingPointListBinding>
        implements CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener, CustomTitleBar.OnClickListener {

    /**
     * Assigned in initView only when the fragment in the pointListFragment container is an
     * AreaPointListFragment; every point action is forwarded to it.
     */
    private AreaPointListContract pointListFragment;

    /**
     * Holds the starting points copied from the intent; it is passed to the ViewModel once and not
     * read again here.
     */
    private final List<Coordinate> coordinates = new ArrayList<>();
    private static final String EXTRA_COORDINATES = "extra_coordinates";

    /**
     * The import and export codes tell onActivityResult which AreaFileActivity trip a result
     * belongs to; the option code instead tags the options dialog's callback.
     */
    private static final int REQUEST_CODE_IMPORT_FILE = 8209;
    private static final int REQUEST_CODE_EXPORT_FILE = 8210;
    private static final int REQUEST_CODE_OPTION = 10;

    /**
     * The order must match the positions handled in onNewCustomDialogSingleSelectedListener:
     * import, export, previous, next.
     */
    protected ArrayList<String> optionTitles = new ArrayList<>();

    /**
     * True while the list is in multi-select mode; change it only through setChoiceMode so the
     * bars, the help button and the fragment stay in step.
     */
    private boolean choiceMode = false;

    private void openImportFile() {
        // Import passes 1 and no points, where export passes 2 and the points; the chosen points
        // come back under the import request code.
        AreaFileActivity.start(this, 1, REQUEST_CODE_IMPORT_FILE, null);
    }

    /**
     * Moving is done by the fragment's onMoveDown and onMoveUp; these are reached from the main
     * bar's fourth and third buttons and from the options dialog.
     */
    private void moveToNextPoint() {
        pointListFragment.onMoveDown();
    }

    private void moveToPreviousPoint() {
        pointListFragment.onMoveUp();
    }

    /**
     * Fewer than three points shows a tip and keeps the screen open; with two points, for example,
     * nothing is returned.
     */
    private void confirmPoints() {
        if (pointListFragment.getPoints().size() < 3) {
            showTipsInfo(getString(R.string.add_at_least_three_points));
            return;
        }
        setResultPoints();
        finish();
    }

    /**
     * The extra is used only when it is an AreaPointListParam; otherwise coordinates stays empty
     * and the ViewModel starts with an empty list.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_COORDINATES)) {
            Serializable serializable = intent.getSerializableExtra(EXTRA_COORDINATES);
            if (serializable instanceof AreaPointListParam) {
                AreaPointListParam param = (AreaPointListParam) serializable;
                coordinates.clear();
                coordinates.addAll(param.mList);
            }
        }

        AreaPointListViewModel pointListViewModel = new ViewModelProvider(this).get(AreaPointListViewModel.class);
        pointListViewModel.setCoordinates(coordinates);

        setupOptionTitles();
    }

    private void initView() {
        setTitleListener();
        // Wiring follows the handlers, not the view names: activityAreaAdd reaches the fragment's
        // onAddClick through removeSelectedPoints, activityAreaDelete its onDeleteClick through
        // addPoint, and activityAreaEdit its onEditClick through deletePoint. Each view is
        // null-checked because view binding leaves a field null when a layout variant lacks that
        // view.
        if (binding.activityAreaAdd != null) {
            binding.activityAreaAdd.setOnClickListener(this::onRemoveClick);
        }

        if (binding.activityAreaDelete != null) {
            binding.activityAreaDelete.setOnClickListener(this::onAddClick);
        }

        if (binding.activityAreaEdit != null) {
            binding.activityAreaEdit.setOnClickListener(this::onDeleteClick);
        }

        if (binding.activityAreaOption != null) {
            binding.activityAreaOption.setOnClickListener(this::onOptionsClick);
        }

        if (binding.activityAreaSure != null) {
            binding.activityAreaSure.setOnClickListener(this::onConfirmClick);
        }

        setupBottomBars();

        // Looked up after the listeners are set; none of them runs before a click, by which time
        // the fragment is assigned.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.pointListFragment);
        if (fragment instanceof AreaPointListFragment) {
            pointListFragment = (AreaPointListFragment) fragment;
        }
    }

    /**
     * The local names are offset from the binding names: bottomLinearlayout is the main bar,
     * bottomLinearlayout1 holds bottomLinearlayout2 (import and export), and bottomLinearlayout2
     * holds bottomLinearlayout3 (choice mode). If any of the three is missing, none gets a
     * listener.
     */
    private void setupBottomBars() {
        BottomLinearlayout bottomLinearlayout = binding.bottomLinearlayout;
        BottomLinearlayout bottomLinearlayout1 = binding.bottomLinearlayout2;
        BottomLinearlayout bottomLinearlayout2 = binding.bottomLinearlayout3;

        if (bottomLinearlayout == null || bottomLinearlayout1 == null || bottomLinearlayout2 == null) {
            return;
        }

        // Main bar: the first five buttons act on the list, and the sixth swaps to the import and
        // export bar.
        bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                removeSelectedPoints();
            }

            @Override
            public void onSecondButton(@NonNull View view) {
                deletePoint();
            }

            @Override
            public void onThirdButton(@NonNull View view) {
                moveToPreviousPoint();
            }

            @Override
            public void onFourthButton(@NonNull View view) {
                moveToNextPoint();
            }

            @Override
            public void onFifthButton(@NonNull View view) {
                confirmPoints();
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                bottomLinearlayout1.setVisibility(View.VISIBLE);
                bottomLinearlayout.setVisibility(View.INVISIBLE);
                bottomLinearlayout2.setVisibility(View.INVISIBLE);
            }
        });

        // Import and export bar; its sixth button goes back to the main bar.
        bottomLinearlayout1.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                openImportFile();
            }

            @Override
            public void onSecondButton(@NonNull View view) {
                exportPoints();
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                bottomLinearlayout.setVisibility(View.VISIBLE);
                bottomLinearlayout1.setVisibility(View.INVISIBLE);
                bottomLinearlayout2.setVisibility(View.INVISIBLE);
            }
        });

        // Choice-mode bar; its sixth button leaves choice mode, which also brings back the main
        // bar.
        bottomLinearlayout2.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                addPoint();
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                setChoiceMode(false);
            }
        });
    }

    private void setupOptionTitles() {
        ArrayList<String> optionTitles = this.optionTitles;
        // Cleared first, so running this again never duplicates entries.
        optionTitles.clear();
        optionTitles.add(getString(R.string.import_button));
        optionTitles.add(getString(R.string.compute_conversiopn_export));
        optionTitles.add(getString(R.string.tools_area_move_pre));
        optionTitles.add(getString(R.string.tools_area_move_next));
    }

    private void onRemoveClick(View view) {
        removeSelectedPoints();
    }

    private void onAddClick(View view) {
        addPoint();
    }

    private void onDeleteClick(View view) {
        deletePoint();
    }

    private void onOptionsClick(View view) {
        showOptionDialog();
    }

    private void onConfirmClick(View view) {
        confirmPoints();
    }

    /**
     * A null or empty list adds no extra, and the screen then opens empty.
     */
    public static Intent createIntent(@NonNull Context context, @Nullable ArrayList<Coordinate> coordinates) {
        Intent intent = new Intent(context, AreaCuttingPointListActivity.class);
        if (coordinates != null && !coordinates.isEmpty()) {
            intent.putExtra(EXTRA_COORDINATES, new AreaPointListParam(coordinates));
        }
        return intent;
    }

    private void showOptionDialog() {
        // REQUEST_CODE_OPTION is passed as the dialog's type and comes back in the selection
        // callback, which ignores any other type.
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.point_library_option_option), optionTitles, -1, REQUEST_CODE_OPTION);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "SelectDialog");
    }

    private void setResultPoints() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Uses the key "CoordinateList", the same string as
        // AreaPointActivity.EXTRA_COORDINATE_LIST, so its getCoordinateListExtra can read this
        // result.
        bundle.putSerializable("CoordinateList", pointListFragment.getPoints());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    /**
     * Reached from the add button and from the main bar's first button.
     */
    private void removeSelectedPoints() {
        pointListFragment.onAddClick();
    }

    private void addPoint() {
        pointListFragment.onDeleteClick();
    }

    private void deletePoint() {
        pointListFragment.onEditClick();
    }

    private void exportPoints() {
        final ArrayList<Coordinate> points = pointListFragment.getPoints();
        // An empty list shows a toast instead of opening the export screen.
        if (!points.isEmpty()) {
            AreaFileActivity.start(this, 2, REQUEST_CODE_EXPORT_FILE, points);
        } else {
            ToastUtils.showShort(getString(R.string.no_data));
        }
    }

    /**
     * Keeps four things in step: the help button's activated state, which top bar is shown, the
     * fragment's multi-select mode, and which bottom bar is visible. Leaving choice mode always
     * brings back the main bottom bar, even if the import and export bar was showing before.
     */
    public void setChoiceMode(boolean newChoice) {
        this.choiceMode = newChoice;

        ImageView buttonView = binding.titleBar.getHelpButton();
        if (buttonView != null) {
            buttonView.setActivated(choiceMode);
        }

        LinearLayout buttonBar1 = binding.buttonBar1;
        LinearLayout buttonBar2 = binding.buttonBar2;

        if (buttonBar1 != null && buttonBar2 != null) {
            if (choiceMode) {
                buttonBar1.setVisibility(View.GONE);
                buttonBar2.setVisibility(View.VISIBLE);
            } else {
                buttonBar1.setVisibility(View.VISIBLE);
                buttonBar2.setVisibility(View.GONE);
            }
        }

        pointListFragment.setMultiMode(choiceMode);

        LinearLayout bottomLinearlayout = binding.bottomLinearlayout;
        LinearLayout bottomLinearlayout1 = binding.bottomLinearlayout2;
        LinearLayout bottomLinearlayout2 = binding.bottomLinearlayout3;

        if (bottomLinearlayout != null && bottomLinearlayout1 != null && bottomLinearlayout2 != null) {
            if (choiceMode) {
                bottomLinearlayout2.setVisibility(View.VISIBLE);
                bottomLinearlayout.setVisibility(View.INVISIBLE);
                bottomLinearlayout1.setVisibility(View.INVISIBLE);
            } else {
                bottomLinearlayout.setVisibility(View.VISIBLE);
                bottomLinearlayout2.setVisibility(View.INVISIBLE);
                bottomLinearlayout1.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Nullable
    @Override
    protected CustomKeyEventListener2 getCustomKeyEventListener() {
        // Sends key events to whichever bottom bar is shown, checking the main bar, then import
        // and export, then choice. It returns null if any bar is missing, and the base listener if
        // none is shown.
        BottomLinearlayout bottomLinearLayout = binding.bottomLinearlayout;
        BottomLinearlayout bottomLinearLayout2 = binding.bottomLinearlayout2;
        BottomLinearlayout bottomLinearLayout3 = binding.bottomLinearlayout3;

        if (bottomLinearLayout == null || bottomLinearLayout2 == null || bottomLinearLayout3 == null) {
            return null;
        }

        if (bottomLinearLayout.isShown()) {
            return bottomLinearLayout;
        }
        else if (bottomLinearLayout2.isShown()) {
            return bottomLinearLayout2;
        }
        else if (bottomLinearLayout3.isShown()) {
            return bottomLinearLayout3;
        }

        return super.getCustomKeyEventListener();
    }

    @NonNull
    @Override
    protected AreaCuttingPointListBinding initViewBinding() {
        return AreaCuttingPointListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Export results carry no needed data, so they are handled before the null checks; a
        // cancelled export shows nothing.
        if (requestCode == REQUEST_CODE_EXPORT_FILE) {
            if (resultCode == RESULT_OK) {
                showTipsInfo(R.string.export_success);
            }
            return;
        }

        if (data == null) {
            return;
        }

        Bundle bundleResult = data.getExtras();
        if (bundleResult == null) {
            return;
        }

        // Imported points are appended to the fragment's list rather than replacing it; the result
        // code is not checked, only that the data carries the "coordList" extra.
        if (requestCode == REQUEST_CODE_IMPORT_FILE) {
            List<Coordinate> coordinateList = (List<Coordinate>) bundleResult.getSerializable("coordList");
            if (coordinateList != null) {
                pointListFragment.addPoints(coordinateList);
            }
        }
    }

    @Override
    public void onBack() {
        // The title bar's back finishes at once, without first leaving choice mode as the system
        // back does.
        finish();
    }

    @Override
    public void onBackPressed() {
        if (choiceMode) {
            setChoiceMode(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first, so the ViewModel holds the starting points and the option titles
        // exist before any view is wired.
        initData();
        initView();
    }

    @Override
    public void onHelpButton() {
        super.onHelpButton();
        // Choice mode toggles only while the list container is visible.
        if (binding.pointListFragment.getVisibility() == View.VISIBLE) {
            setChoiceMode(!choiceMode);
        }
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int type, int position, ArrayList<String> data) {
        if (type == REQUEST_CODE_OPTION) {
            // Positions follow the order of optionTitles; any position above 3 does nothing.
            switch (position) {
                case 0: {
                    openImportFile();
                    break;
                }
                case 1: {
                    exportPoints();
                    break;
                }
                case 2: {
                    moveToPreviousPoint();
                    break;
                }
                case 3: {
                    moveToNextPoint();
                    break;
                }
            }
        }
    }

    /**
     * Serializable wrapper that lets the list travel as one intent extra; initData unwraps it.
     */
    private static class AreaPointListParam implements Serializable {
        ArrayList<Coordinate> mList;

        public AreaPointListParam(ArrayList<Coordinate> list) {
            mList = list;
        }
    }
}
