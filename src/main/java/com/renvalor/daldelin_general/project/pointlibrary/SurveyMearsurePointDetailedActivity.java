/*
 * Shows the details of one surveyed point and lets the user attach an image or video mark to it.
 * The point comes from the launching bundle in one of two forms. A stored id is loaded
 * asynchronously through PointDetailViewModel, and a bare Coordinate is turned into a temporary
 * SurveyBaseItem. Both paths call initView only after baseItem is set, then fill a list of label
 * and value rows. Marks go through activity result contracts, and saving runs on an io thread with
 * the callbacks on the main thread. The result stays RESULT_CANCELED unless a save succeeds.
 */
package com.renvalor.daldelin_general.project.pointlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.ImageItem;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.survey.mark.ImageMarkContract;
import com.garnovex.daldelin.survey.mark.VideoMarkContract;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.MeasuringPointCheckDetailBinding;
import com.renvalor.daldelin_general.databinding.PagePointSelectItemBinding;

import config.AppConfig;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

//测量点详细信息界面
@Route(path = "/general/project/pointlibrary/SurveyMearsurePointDetailedActivity")
public class SurveyMearsurePointDetailedActivity extends BaseActivity {
    private MeasuringPointCheckDetailBinding binding;

    /**
     * Mark image handed to the image contract. It is seeded from imageItem in initView, replaced
     * after a successful save and cleared after a failed one.
     */
    private byte[] imageBytes;
    private SurveyBaseItem baseItem; // 点基本信息
    private ImageItem imageItem;     // 点标记图片信息
    /**
     * Set only when the point is loaded by id; it is passed to both mark contracts.
     */
    private Coordinate coordinate;   // 当前点坐标和属性
    private PointDetailViewModel viewModel; // 视图模型

    private static class PointItemViewHolder extends RecyclerView.ViewHolder {
        private final PagePointSelectItemBinding binding;

        public PointItemViewHolder(@NonNull PagePointSelectItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(final Pair<Integer, String> info) {
            // The first value is a string resource id for the label, the second the text shown
            // beside it.
            binding.headTextProrces.setText(info.getFirst().intValue());
            binding.headTextValues.setText(info.getSecond());
        }
    }

    /**
     * Inner class because it reads the activity's items list directly.
     */
    private class PointItemAdapter extends RecyclerView.Adapter<PointItemViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull PointItemViewHolder holder, int position) {
            // Positions outside the list are left unbound.
            if (position >= 0 && position < items.size()) {
                holder.bind(items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        @NonNull
        public PointItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final PagePointSelectItemBinding binding = PagePointSelectItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new PointItemViewHolder(binding);
        }
    }

    private final List<Pair<Integer, String>> items = new ArrayList<>();
    private PointItemAdapter adapter = null;

    /**
     * Needs a "dataPoint" bundle. The screen finishes when the bundle is missing, or when it holds
     * neither an id other than -1 nor a Coordinate. If a Coordinate is present it wins over any
     * id.
     */
    private void initData() {
        // 从前一个页面传递过来的当前需要显示的测量点的ID
        Bundle bundle = getIntent().getBundleExtra("dataPoint");
        if (null == bundle) {
            finish();
            return;
        }

        final long surveyBaseId = bundle.getLong("selectIndex", -1);
        final boolean isCad = bundle.getBoolean("isCad", false);
        final Coordinate coord = (Coordinate) bundle.getSerializable("Coordinate");
        // 从点库中查找当前测量点对应的信息
        if (surveyBaseId == -1 && null == coord) {
            finish();
            return;
        }

        if (null != coord) {
            baseItem = new SurveyBaseItem();
            // Mode 1 marks a point built from a bare coordinate; initView uses it to hide the
            // image mark layout and the bottom bar.
            baseItem.setModeOfCoor(1);
            baseItem.setNorth(coord.getNorth());
            baseItem.setEast(coord.getEast());
            baseItem.setHigh(coord.getHigh());
            initView();
            observeExtraItems(baseItem);
        } else {
            // initView waits for the loaded point here because it reads baseItem.
            viewModel.loadSurveyBaseItem(surveyBaseId).observe(this,
                    stuff -> onPointLoaded(isCad, stuff));
        }
    }

    /**
     * Replaces the rows and reports the whole new list as inserted.
     */
    private void showExtraItems(List<Pair<Integer, String>> list) {
        items.clear();
        items.addAll(list);
        adapter.notifyItemRangeInserted(0, list.size());
    }

    private void observeExtraItems(SurveyBaseItem item) {
        viewModel.loadSimpleInfoList(item)
                .observe(this, this::showExtraItems);
    }

    /**
     * Same replacement as showExtraItems, used for the rows of a point loaded by id.
     */
    private void showCoordinateItems(List<Pair<Integer, String>> list) {
        items.clear();
        items.addAll(list);
        adapter.notifyItemRangeInserted(0, list.size());
    }

    private void observeCoordinateItems(@NonNull SurveyBaseItem item,
                                        @NonNull SurveyExtItem extItem,
                                        boolean isCad) {
        viewModel.loadPointInfoList(item, extItem)
                .observe(this, this::showCoordinateItems);
    }

    /**
     * baseItem must already be set; this also creates the adapter that the show methods notify.
     */
    private void initView() {
        setTitleListener();

        adapter = new PointItemAdapter();
        final RecyclerView recyclerView = findViewById(R.id.listViewCommonFeatureItems);
        recyclerView.setAdapter(adapter);

        final Button imageButton = binding.imageMarkButton;
        if (imageButton != null) {
            imageButton.setOnClickListener(this::onImageButtonClicked);
        }

        final Button videoButton = binding.videoMarkButton;
        if (videoButton != null) {
            videoButton.setOnClickListener(this::onVideoButtonClicked);
        }

        // On airborne full-keyboard devices without video mark support, the video button and the
        // bottom bar's second item (index 1) are hidden.
        if (DeviceFlags.Companion.isAirborneFullKeyBoard()
                && !AppConfig.INSTANCE.isVideoMarkSupported()) {
            if (videoButton != null) {
                videoButton.setVisibility(View.GONE);
            }

            final BottomLinearlayout bottomLinearLayout = binding.bottomLinearLayout;
            if (bottomLinearLayout != null) {
                bottomLinearLayout.setItemVisible(1, false);
            }
        }

        // 不同坐标才调整为图片按钮
        if (baseItem.getModeOfCoor() != 1) {
            final LinearLayout imageMarkLayout = binding.imageMarkLayout;
            if (imageMarkLayout != null) {
                imageMarkLayout.setVisibility(View.VISIBLE);
            }
        } else {
            final LinearLayout imageMarkLayout = binding.imageMarkLayout;
            if (imageMarkLayout != null) {
                imageMarkLayout.setVisibility(View.GONE);
            }

            // 同一坐标，bottomLinearLayout影藏
            final LinearLayout bottomLinearLayout = binding.bottomLinearLayout;
            if (bottomLinearLayout != null) {
                bottomLinearLayout.setVisibility(View.GONE);
            }
        }

        final BottomLinearlayout bottomLinearLayout = binding.bottomLinearLayout;
        if (bottomLinearLayout != null) {
            // The bottom bar's first item opens image marking and its second opens video marking,
            // like the two buttons.
            bottomLinearLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    launchImageCapture();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    launchVideoCapture();
                }
            });
        }

        // Seeding from the stored image lets the image contract open with the existing mark.
        if (imageItem != null) {
            imageBytes = imageItem.getImg();
        }
    }

    /**
     * The binding and view model are created before initData, which uses both. The launchers are
     * registered here, before the activity starts, and RESULT_CANCELED is the default until a save
     * succeeds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeasuringPointCheckDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(PointDetailViewModel.class);
        imageLauncher = registerForActivityResult(new ImageMarkContract(), this::onImageCaptured);
        videoLauncher = registerForActivityResult(new VideoMarkContract(), this::onVideoCaptured);
        binding.titleBar.setTitleBarClickListener(this);
        setResult(Activity.RESULT_CANCELED);
        initData();
    }

    /**
     * 图片标记点
     *
     * @param flag 保存状态
     */
    private void onImageCaptured(@NonNull Boolean flag) {
        // false means nothing was captured. Otherwise a loading dialog is shown while the mark is
        // stored on an io thread.
        if (!flag) {
            return;
        }

        showLoadingDialog(-1, -1L);
        mDisposable = Single.create(this::saveImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageSaved, this::onImageSaveFailed);
    }

    /**
     * 视频标记点
     *
     * @param path 保存路径
     */
    private void onVideoCaptured(@Nullable String path) {
        // A null path means no video was returned.
        if (path == null || baseItem == null) {
            return;
        }

        mDisposable = Single.<Boolean>create(emitter -> saveVideoPath(path, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVideoPathSaved, this::onVideoPathSaveFailed);
    }

    private void onImageButtonClicked(View view) {
        launchImageCapture();
    }

    private void onVideoButtonClicked(View view) {
        launchVideoCapture();
    }

    /**
     * A missing base item closes the screen. The fields are assigned before initView because it
     * reads baseItem and imageItem.
     */
    private void onPointLoaded(boolean isCad, Triple<SurveyBaseItem, SurveyExtItem, ImageItem> stuff) {
        final SurveyBaseItem base = stuff.getFirst();
        final SurveyExtItem ext = stuff.getSecond();
        final ImageItem image = stuff.getThird();
        if (null == base) {
            finish();
            return;
        }

        baseItem = base;
        coordinate = GreenDaoManager.getInstance().surveyBaseItem2Coordinate(baseItem, ext);
        imageItem = image;
        initView();
        observeCoordinateItems(base, ext, isCad);
    }

    private ActivityResultLauncher<androidx.core.util.Pair<Coordinate, byte[]>> imageLauncher;
    private ActivityResultLauncher<androidx.core.util.Pair<Coordinate, String>> videoLauncher;

    private void launchImageCapture() {
        imageLauncher.launch(new androidx.core.util.Pair<>(coordinate, imageBytes));
    }

    private void launchVideoCapture() {
        // Passes the current video path so the contract can start from an existing mark.
        videoLauncher.launch(new androidx.core.util.Pair<>(coordinate, baseItem.getVideoMarkPath()));
    }

    /**
     * Takes the mark bytes from ImageMarkContract.createMarkData. It updates the existing
     * ImageItem, or inserts a new one linked to the point's id and keeps it, so a second save
     * updates instead of inserting again.
     */
    private void saveImage(SingleEmitter<byte[]> emitter) throws Exception {
        try {
            final byte[] bytes = ImageMarkContract.createMarkData();
            if (imageItem != null) {
                imageItem.setImg(bytes);
                GreenDaoManager.getInstance().getImageItemDao().update(imageItem);
            } else {
                imageItem = new ImageItem();
                imageItem.setImg(bytes);
                imageItem.setSurveyBaseId(baseItem.getSurveyBaseId());
                GreenDaoManager.getInstance().getImageItemDao().insert(imageItem);
            }

            emitter.onSuccess(bytes);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Returns the point id with RESULT_OK so the caller knows which point gained an image.
     */
    private void onImageSaved(byte[] bytes) throws Exception {
        imageBytes = bytes;
        hideLoadingDialog();
        final Intent intent = new Intent();
        intent.putExtra("SurveyBaseId", baseItem.getSurveyBaseId());
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Clearing the bytes makes the next image launch start without a mark.
     */
    private void onImageSaveFailed(Throwable err) throws Exception {
        imageBytes = null;
        hideLoadingDialog();
    }

    /**
     * The path is set on baseItem before save, so the in-memory item matches the stored one.
     */
    private void saveVideoPath(String path, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            baseItem.setVideoMarkPath(path);
            GreenDaoManager.getInstance().getSurveyBaseItemDao().save(baseItem);
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Sets RESULT_OK without data, unlike onImageSaved.
     */
    private void onVideoPathSaved(Boolean val) throws Exception {
        showTipsInfo(R.string.global_save_success);
        setResult(Activity.RESULT_OK);
    }

    private void onVideoPathSaveFailed(Throwable err) throws Exception {
        showTipsInfo(R.string.global_save_fail);
    }
}
