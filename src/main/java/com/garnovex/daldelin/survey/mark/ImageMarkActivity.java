/*
 * Lets the user annotate a survey image: it reads image bytes from ImageMarkContract, decodes and
 * compresses them off the main thread, and shows them in a SketchView where lines, point-info text
 * and camera photos can be added, moved, scaled, rotated, deleted or rolled back. The Coordinate
 * passed in the intent supplies the text lines offered by TextPaintDialog, the geotag written into
 * new photos, and the photo file name. Three bottom bars (edit, transform, draw) take turns being
 * visible, and whichever is visible receives key events. Saving renders the SketchView's drawing
 * cache to JPEG, writes the bytes back to ImageMarkContract and finishes with RESULT_OK.
 */
package com.garnovex.daldelin.survey.mark;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.garnovex.customwidget.widget.SketchView;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.BitmapUtils;
import com.garnovex.library.util.FileUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.base.CustomKeyEventListener2;
import com.garnovex.daldelin.databinding.ImgMarkBinding;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

import app.project.ProjectManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 图像标注
 */

public class ImageMarkActivity extends BaseViewBindingActivity<ImgMarkBinding> {
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1001;
    private SketchView sketchView;
    /**
     * Set by launchCamera, kept across recreation through onSaveInstanceState and onCreate, and
     * read back in onActivityResult to decode the captured photo.
     */
    private Uri photoUri;
    @Nullable
    private View actionBarLayout;
    @Nullable
    private View bottomBtnBarLayout;
    @Nullable
    private View drawActionLayout;
    /**
     * Built once in onCreate. Its index order (name, code, north, east, height, longitude,
     * latitude, altitude) must match the checkbox order in TextPaintDialog, because
     * onTextInfoSelected pairs the two lists by index.
     */
    private List<String> pointInfoLines;
    private File imageFile;
    /**
     * Holds an empty Coordinate until onCreate replaces it with the intent extra, so geotagging
     * and photo naming never see null.
     */
    @NonNull
    private Coordinate coordinate = new Coordinate();

    /**
     * Builds the launch intent. The "coordinate" key must match the one onCreate reads, or the
     * activity finishes straight away.
     */
    public static Intent newIntent(@NonNull Context context, @NonNull Coordinate coordinate) {
        Intent intent = new Intent(context, ImageMarkActivity.class);
        intent.putExtra("coordinate", coordinate);
        return intent;
    }

    @Override
    @NonNull
    protected ImgMarkBinding initViewBinding() {
        return ImgMarkBinding.inflate(getLayoutInflater());
    }

    /**
     * Handles only a successful camera capture. It geotags the file, then decodes the photo from
     * photoUri, compresses it and adds it to the canvas as a new item.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {
                long start = System.currentTimeMillis();
                Bitmap bitmap = null;

                // Writes the survey point's latitude, longitude and altitude into the captured
                // file before it is decoded.
                if(imageFile != null){
                    BitmapUtils.writeGeoTagToImage(imageFile,
                            coordinate.getLatitude(),
                            coordinate.getLongitude(),
                            coordinate.getAltitude());
                }

                ExifInterface exif;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this.imageFile != null){
                    exif = new ExifInterface(this.imageFile);
                }
                else {
                    exif = null;
                }
                if (exif != null) {
                    String latitude = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE); //获取纬度
                    String longitude = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE); //获取经度
                    String altitude = exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE); //获取高度
                    if (latitude != null || longitude != null || altitude != null) {
                        String str = "纬度： " + latitude + ", 经度： " + longitude + ", 高度: " + altitude;
                    }
                }
                // Keeps opening and decoding photoUri while decodeStream returns null, for at most
                // 10000 ms after start. If nothing decodes in that time, the "No Bitmap!" toast is
                // shown.
                while (System.currentTimeMillis() - start < 10000 && bitmap == null) {
                    try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
                if (bitmap != null) {
                    bitmap = BitmapUtils.comp(bitmap);
                    sketchView.addPhoto(bitmap);
                } else {
                    Toast.makeText(this, "No Bitmap!", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores the camera file state first, then requires a Coordinate extra. The point-info lines
     * are built before initUI, so they exist before any text dialog can be opened.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recovers imageFile and photoUri, so a camera result delivered to a recreated activity
        // still finds the file and URI set by launchCamera.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("imageFile");
            imageFile = path != null ? new File(path) : null;
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        Intent intent = getIntent();
        Serializable value = intent.getSerializableExtra("coordinate");
        Coordinate candidate = (value instanceof Coordinate) ? (Coordinate) value : null;
        if (candidate == null) {
            // Returning right after finish skips initUI and the image load, which would otherwise
            // run without a coordinate.
            finish();
            return;
        }
        coordinate = candidate;
        pointInfoLines = buildCoordinateInfo(candidate);
        initUI();
    }

    /**
     * Saves the camera file path and URI, the counterpart of the restore in onCreate.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString("imageFile", imageFile.getAbsolutePath());
        }
        outState.putParcelable("photoUri", photoUri);
    }

    private void showDrawPaintDialog() {
        LinePaintDialog dialog = LinePaintDialog.newInstance();
        dialog.setOnPaintSelectedListener(this::onDrawPaintSelected);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showTextPaintDialog() {
        TextPaintDialog textDialog = TextPaintDialog.newInstance();
        textDialog.setOnTextInfoSelectedListener(this::onTextInfoSelected);
        textDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows a loading dialog, grabs the canvas bitmap on the main thread, compresses it on a
     * computation thread, and handles success or failure back on the main thread. The subscription
     * is kept in mDisposable.
     */
    private void saveImage() {
        showLoadingDialog(R.string.saving);
        // Clears the selection before the drawing cache is read, so the captured bitmap has no
        // item selected.
        sketchView.setSelectedIndex(-1);
        Bitmap bitmap = sketchView.getDrawingCache(false);
        mDisposable =
                Single.create((SingleEmitter<Boolean> emitter) -> saveBitmapToStorage(bitmap, emitter))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSaveSucceeded, this::onSaveFailed);
    }

    /**
     * Asks whether to save. Yes runs saveImage, which finishes only after a successful save. No
     * finishes at once and drops the edits.
     */
    private void confirmSaveBeforeExit() {
        CustomTipDialog.show(
                new CustomTipDialog.Builder(this)
                        .setMessage(R.string.is_save)
                        .setPositiveAction(this::saveImage)
                        .setNegativeAction(this::finish)
        );
    }

    /**
     * Shows exactly one bar: 1 is edit, 2 is transform and 3 is draw. For example, type 2 leaves
     * only bottomLinearlayout2 visible. Any other value hides all three. INVISIBLE rather than
     * GONE keeps their layout space.
     */
    private void showBottomBar(int type) {
        BottomLinearlayout llBottom1 = binding.bottomLinearlayout;
        BottomLinearlayout llBottom2 = binding.bottomLinearlayout2;
        BottomLinearlayout llBottom3 = binding.bottomLinearlayout3;
        // The binding fields may be null (a layout without these bars), and then nothing is
        // changed.
        if (llBottom1 == null || llBottom2 == null || llBottom3 == null) {
            return;
        }
        llBottom1.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        llBottom2.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        llBottom3.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Wires the views and starts the asynchronous load of the base image. It runs only after
     * coordinate and pointInfoLines are set.
     */
    private void initUI() {
        sketchView = binding.drawView;
        // Must stay enabled, because saveImage reads getDrawingCache.
        sketchView.setDrawingCacheEnabled(true);
        this.drawActionLayout = findViewById(R.id.layoutDrawAction);
        this.actionBarLayout = findViewById(R.id.layoutActionBar);
        this.bottomBtnBarLayout = findViewById(R.id.layoutBottomBtnBar);
        // Airborne devices never offer a camera (see isCameraAvailable), so the photo button is
        // removed.
        if (DeviceFlags.Companion.isAirborne()) {
            if (binding.btnPhoto !=null) {
                binding.btnPhoto.setVisibility(View.GONE);
            }
        }
        setupBottomBarListeners();
        loadImageAsync();
    }

    /**
     * Formats the eight point-info lines in a fixed order. The numeric values use Locale.ENGLISH
     * and three decimals, so a north of 1234.56789 becomes "1234.568" with a dot separator
     * whatever the device locale. Longitude and latitude go through AngleData's system format.
     */
    private List<String> buildCoordinateInfo(@NonNull Coordinate coordinate) {
        List<String> list = new ArrayList<>();
        list.add(String.format("%s : %s", getString(R.string.GeoInfoPointName), coordinate.getPointName()));
        list.add(String.format("%s : %s", getString(R.string.GeoInfoPointCode), coordinate.getCode()));
        list.add(String.format(Locale.ENGLISH, "%s : %.3f", getString(R.string.GeoInfoNorth), coordinate.getNorth()));
        list.add(String.format(Locale.ENGLISH, "%s : %.3f", getString(R.string.GeoInfoEast), coordinate.getEast()));
        list.add(String.format(Locale.ENGLISH, "%s : %.3f", getString(R.string.GeoInfoHeight), coordinate.getHigh()));
        AngleData longitude = new AngleData(coordinate.getLongitude(), AngleData.AngleType.LON);
        AngleData latitude = new AngleData(coordinate.getLatitude(), AngleData.AngleType.LAT);
        list.add(String.format("%s : %s", getString(R.string.GeoInfoLongitude), longitude.toSysFormatStr(false)));
        list.add(String.format("%s : %s", getString(R.string.GeoInfoLatitude), latitude.toSysFormatStr(false)));
        list.add(String.format(Locale.ENGLISH, "%s : %.3f", getString(R.string.GeoInfoAltitude), coordinate.getAltitude()));
        return list;
    }

    /**
     * With unsaved edits, back opens the save prompt instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (sketchView.isEdit()) {
            confirmSaveBeforeExit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches the toolbar buttons by view id. The bottom bars get their own listeners in
     * setupBottomBarListeners.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDraw) {
            showDrawPaintDialog();
        } else if (id == R.id.btnPointInfo) {
            showTextPaintDialog();
        } else if (id == R.id.btnComplete) {
            sketchView.completeDraw();
        } else if (id == R.id.btnTranslate) {
            sketchView.onTranslate();
        } else if (id == R.id.btnScale) {
            sketchView.onScale();
        } else if (id == R.id.btnRotate) {
            sketchView.onRotate();
        } else if (id == R.id.btnPhoto) {
            takePhoto();
        } else if (id == R.id.btnDelete) {
            sketchView.delete();

        } else if (id == R.id.btnRollBack) {
            sketchView.rollback();
        } else if (id == R.id.btnDrawComplete) {
            sketchView.completeDraw();
            if (actionBarLayout != null) {
                actionBarLayout.setVisibility(View.VISIBLE);
            }
            if (bottomBtnBarLayout != null) {
                bottomBtnBarLayout.setVisibility(View.VISIBLE);
            }
            if (drawActionLayout != null) {
                drawActionLayout.setVisibility(View.GONE);
            }

        } else if (id == R.id.btnCancel) {
            onCancel();

        } else if (id == R.id.btnSure) {
            saveImage();
        }
    }

    /**
     * Same rule as onBackPressed: prompt only when the sketch has edits.
     */
    private void onCancel() {
        if (sketchView.isEdit()) {
            confirmSaveBeforeExit();
        } else {
            finish();
        }
    }

    /**
     * Gives each bar its button actions. Bar 1's last button switches to bar 2, bar 2's last
     * returns to bar 1, and bar 3 (shown while drawing) completes the drawing and returns to bar
     * 1. If any bar is missing, no listeners are set.
     */
    private void setupBottomBarListeners() {
        BottomLinearlayout llBottom1 = binding.bottomLinearlayout;
        BottomLinearlayout llBottom2 = binding.bottomLinearlayout2;
        BottomLinearlayout llBottom3 = binding.bottomLinearlayout3;
        if (llBottom1 == null || llBottom2 == null || llBottom3 == null) {
            return;
        }
        llBottom1.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                // Completes any drawing in progress before the canvas is captured, so it is part
                // of the saved image.
                sketchView.completeDraw();
                saveImage();
            }

            @Override
            public void onSecondButton(@NonNull View view) {
                showDrawPaintDialog();
            }

            @Override
            public void onThirdButton(@NonNull View view) {
                showTextPaintDialog();
            }

            @Override
            public void onFourthButton(@NonNull View view) {
                sketchView.delete();

            }

            @Override
            public void onFifthButton(@NonNull View view) {
                sketchView.rollback();
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                showBottomBar(2);
            }
        });
        llBottom2.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                sketchView.onTranslate();
            }

            @Override
            public void onSecondButton(@NonNull View view) {
                sketchView.onScale();
            }

            @Override
            public void onThirdButton(@NonNull View view) {
                sketchView.onRotate();
            }

            @Override
            public void onFourthButton(@NonNull View view) {
                takePhoto();
            }

            @Override
            public void onFifthButton(@NonNull View view) {
                sketchView.rollback();
            }

            @Override
            public void onSixthButton(@NonNull View view) {
                showBottomBar(1);
            }
        });
        llBottom3.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@NonNull View view) {
                sketchView.completeDraw();
                showBottomBar(1);
            }
        });
    }

    /**
     * Shows a tip instead of launching when no camera may be used. Photos are named after the
     * point.
     */
    private void takePhoto() {
        if (!isCameraAvailable()) {
            showTipsInfo(R.string.camera_not_supported);
            return;
        }
        launchCamera(coordinate.getPointName());
    }

    /**
     * Airborne devices are refused whatever hardware they have. Otherwise any camera feature
     * counts.
     */
    private boolean isCameraAvailable() {
        if (DeviceFlags.Companion.isAirborne()) {
            return false;
        }
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Starts the camera only when an activity can handle the intent and a file was created in the
     * project's image directory. Otherwise nothing happens. EXTRA_OUTPUT makes the camera write
     * the full image to photoUri rather than return a thumbnail.
     */
    private void launchCamera(String pointName) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {

            imageFile = BitmapUtils.createImageFile(pointName, ProjectManager.getInstance().getImageDir());

            if (imageFile != null) {
                photoUri = FileUtil.getFileUri(this, imageFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Routes key events to whichever bottom bar is visible, checked in order edit, transform,
     * draw. It returns null when a bar binding is missing or none is visible.
     */
    @Override
    @Nullable
    protected CustomKeyEventListener2 getCustomKeyEventListener() {
        BottomLinearlayout bottomEdit = binding.bottomLinearlayout;
        BottomLinearlayout bottomTransform = binding.bottomLinearlayout2;
        BottomLinearlayout bottomDraw = binding.bottomLinearlayout3;
        if (bottomEdit == null || bottomTransform == null || bottomDraw == null) {
            return null;
        }
        if (binding.bottomLinearlayout.getVisibility() == View.VISIBLE) {
            return binding.bottomLinearlayout;
        } else if (binding.bottomLinearlayout2.getVisibility() == View.VISIBLE) {
            return binding.bottomLinearlayout2;
        } else if (binding.bottomLinearlayout3.getVisibility() == View.VISIBLE) {
            return binding.bottomLinearlayout3;
        }
        return null;

    }

    /**
     * Fetches the bytes and decodes them on a computation thread (no observeOn comes before map),
     * then delivers the bitmap or error on the main thread.
     */
    private void loadImageAsync() {
        showLoadingDialog(-1, -1L);
        mDisposable = Single.create(ImageMarkActivity::fetchImageBytes)
                .subscribeOn(Schedulers.computation())
                .map(ImageMarkActivity::decodeImage)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageLoaded, this::onImageLoadFailed);
    }

    /**
     * Copies the held bytes, so the decode works on its own array. A missing image is reported as
     * an error rather than an empty success.
     */
    private static void fetchImageBytes(SingleEmitter<byte[]> emitter) throws Exception {
        byte[] tempData = ImageMarkContract.getImageData();
        if (tempData != null) {
            byte[] data = new byte[tempData.length];
            System.arraycopy(tempData, 0, data, 0, tempData.length);
            emitter.onSuccess(data);
        } else {
            emitter.onError(new Exception("Image bytes is null"));
        }
    }

    /**
     * Any failure while decoding or compressing is turned into an IOException, which reaches
     * onImageLoadFailed.
     */
    private static Bitmap decodeImage(byte[] data) throws Exception {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            bitmap = BitmapUtils.comp(bitmap);
            return bitmap;
        } catch (Exception e) {
            throw new IOException("");
        }
    }

    /**
     * Adds the base image and marks the sketch as having a photo.
     */
    private void onImageLoaded(Bitmap bitmap) throws Exception {
        hideLoadingDialog();
        if (bitmap != null) {
            sketchView.addPhoto(bitmap);
            sketchView.setIsHasPhoto(true);
        }
    }

    /**
     * Only hides the loading dialog, so the user is left with an empty canvas.
     */
    private void onImageLoadFailed(Throwable throwable) throws Exception {
        hideLoadingDialog();
    }

    /**
     * Enters draw mode with the chosen paint: it hides the action and button bars, shows the draw
     * actions and switches to bar 3.
     */
    private void onDrawPaintSelected(Paint paint) {
        sketchView.startDraw(paint);
        if (actionBarLayout != null) {
            actionBarLayout.setVisibility(View.GONE);
        }
        if (bottomBtnBarLayout != null) {
            bottomBtnBarLayout.setVisibility(View.GONE);
        }
        if (drawActionLayout != null) {
            drawActionLayout.setVisibility(View.VISIBLE);
        }
        showBottomBar(3);
    }

    /**
     * Picks the point-info lines whose checkbox was ticked, by index. For example, checks [true,
     * false, true, false…] yields the point-name and north lines. checks must not be longer than
     * pointInfoLines, which holds eight lines to match the eight checkboxes.
     */
    private void onTextInfoSelected(TextPaint tp, ArrayList<Boolean> checks) {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < checks.size(); ++i) {
            if (checks.get(i)) {
                titles.add(pointInfoLines.get(i));
            }
        }
        sketchView.addText(tp, titles, true);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 in memory and hands the bytes to
     * ImageMarkContract, where the caller can read them. Any exception goes to onError.
     */
    private static void saveBitmapToStorage(Bitmap bitmap, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
            byte[] data = bs.toByteArray();
            ImageMarkContract.setImageData(data);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Finishes with RESULT_OK and an empty intent. The image itself is passed through
     * ImageMarkContract, not the intent.
     */
    private void onSaveSucceeded(Boolean result) throws Exception {
        hideLoadingDialog();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Keeps the activity open so the user can try again.
     */
    private void onSaveFailed(Throwable throwable) throws Exception {
        hideLoadingDialog();
        showTipsInfo(R.string.action_fail);
    }
}
