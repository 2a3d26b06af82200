/*
 * Shows a browsable directory listing as a custom view: a RecyclerView of subdirectories and
 * extension-filtered files, plus fixed shortcut rows for a root, the parent, and optional QQ,
 * WeChat and reserve directories. Every navigation goes through setFileDir, which clears the
 * selection and starts asyncLoadFileList. That method lists and sorts the directory off the main
 * thread; updateResult then swaps fileList, refreshes shortcut visibility and labels, and the
 * listener hears onDirSelect. Shortcut paths and show flags only take visible effect when a load
 * result arrives. Clicking a file row reports it through onFileSelect; clicking a directory row
 * opens it.
 */
package com.garnovex.customwidget.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.databinding.ItemNewFileSelectListBinding;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.util.FileUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/*
  文件目录选择框
 */
public class NewFileSelectView extends LinearLayout implements View.OnClickListener {
    public static final String TAG = "NewFileSelectView";
    private ObjectAnimator mRotationAnimator;
    /**
     * Extensions accepted by loadFile; an empty list accepts every file. setSuffix and
     * setCurrentDirPathAndSuffix replace the whole list rather than mutating it.
     */
    private ArrayList<String> suffixList = new ArrayList<>();
    private String reserveDirPath = "";
    private String qqDirPath = "";
    private String weChatDirPath = "";
    /**
     * Directory last shown, written by showCurrentDir once a load finishes; setCurrentDirPath and
     * setCurrentDirPathAndSuffix also set it before loading. The parent shortcut and
     * toParentFolder start from this value.
     */
    private String currentDirPath = "";
    private String rootPath = "";
    /**
     * Subscription of the latest load; disposing it before starting another means only the newest
     * directory's result reaches the UI.
     */
    private Disposable mDisposable;
    /**
     * Backing list of the adapter, in the order produced by the sort in asyncLoadFileList;
     * updateResult replaces its contents in place.
     */
    private List<File> fileList = new ArrayList();
    private RecyclerView mRecyclerView;
    private FileSelectAdapter adapter;
    private int selectIndex = -1;//当前选择的文件索引

    private FileViewFixedItemView layoutReturnRoot = null;
    private FileViewFixedItemView layoutReturnPre = null;
    private FileViewFixedItemView layoutReturnQQ = null;
    private FileViewFixedItemView layoutReturnWeChat = null;
    private FileViewFixedItemView layoutReturnPreReserve = null;
    private LinearLayout mLoadingLayout;
    private ImageView mLoadingImageView;
    /**
     * These three flags gate the reserve, QQ and WeChat shortcuts: while a flag is false, the
     * matching setShow method leaves that row's visibility as the layout inflated it.
     */
    private boolean isShowReserveDirPath = false;
    private boolean isShowQQDirPath = false;
    private boolean isShowWeChatDirPath = false;
    /**
     * When true, moving focus onto a file row reports that file through onFileSelect without a
     * click.
     */
    private boolean isFocusChange = false;

    @Nullable
    private FileSelectListener listener;

    public NewFileSelectView(Context context) {
        super(context);
        init(context);
    }

    public NewFileSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewFileSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Shows the spinner, then on a computation thread creates the directory if missing (mkdir
     * makes only the last level), lists it with loadFile and sorts it; the result is delivered on
     * the main thread. Success and failure both call updateResult, report onDirSelect for the
     * requested directory and schedule hiding the spinner.
     */
    @UiThread
    private void asyncLoadFileList(@NonNull final String dirPath, @NonNull final List<String> suffixList) {
        onStartLoading();

        final File dir = new File(dirPath);
        // A load still in flight is cancelled, so a slow earlier directory cannot overwrite a
        // newer one.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = Single.<File>create(emitter -> {
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    emitter.onSuccess(dir);
                }).map(targetDir -> {
                    // listFiles yields null when the path cannot be listed, and Arrays.asList then
                    // throws, so that case also ends in the error handler below.
                    File[] file = loadFile(targetDir, suffixList);
                    List<File> files = new ArrayList<>(Arrays.asList(file));
                    // 目录排在文件前面，同类按名称排序
                    Collections.sort(files, (file1, file2) -> {
                        if (file1.isDirectory() && file2.isFile())
                            return -1;
                        if (file1.isFile() && file2.isDirectory())
                            return 1;
                        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha"
                        // because uppercase letters have lower code points.
                        return file1.getName().compareTo(file2.getName());
                    });
                    return files;
                }).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    updateResult(dirPath, files);

                    if (listener != null) {
                        listener.onDirSelect(dir);
                    }

                    onFinishLoading();
                }, throwable -> {
                    updateResult(dirPath, Collections.<File>emptyList());

                    if (listener != null) {
                        listener.onDirSelect(dir);
                    }

                    onFinishLoading();
                });
    }

    /**
     * One full turn every 2000 ms; a repeat count of -1 is ValueAnimator.INFINITE, so it spins
     * until onFinishLoading or onDetachedFromWindow cancels it.
     */
    private void createAnimator() {
        mRotationAnimator = ObjectAnimator.ofFloat(mLoadingImageView, "rotation", 0f, 360f);
        mRotationAnimator.setDuration(2000);
        mRotationAnimator.setRepeatCount(-1);
    }

    /**
     * Appends a comma after each entry, e.g. [".a", ".b"] gives ".a,.b,"; setSuffix compares two
     * such strings to detect a change.
     */
    private String getListString(@NonNull List<String> list) {
        StringBuilder joined = new StringBuilder();
        for (String s : list) {
            joined.append(s);
            joined.append(",");
        }
        return joined.toString();
    }

    /**
     * Inflates the layout into this view, wires every shortcut row to onClick, attaches the
     * adapter and builds the spinner animator. The constructors run it before anything else,
     * because onStartLoading and updateResult use these fields.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_new_file_select_view, this, true);
        ((NestedScrollView) findViewById(R.id.scrollView)).setFocusable(false);
        layoutReturnRoot = (FileViewFixedItemView) findViewById(R.id.layoutReturnRoot);
        layoutReturnPre = (FileViewFixedItemView) findViewById(R.id.layoutReturnPre);
        layoutReturnQQ = (FileViewFixedItemView) findViewById(R.id.layoutReturnQQDirectory);
        layoutReturnWeChat = (FileViewFixedItemView) findViewById(R.id.layoutReturnWeChatDirectory);
        layoutReturnPreReserve = (FileViewFixedItemView) findViewById(R.id.layoutReturnPreReserve);

        layoutReturnRoot.setOnClickListener(this);
        layoutReturnPre.setOnClickListener(this);
        layoutReturnQQ.setOnClickListener(this);
        layoutReturnWeChat.setOnClickListener(this);
        layoutReturnPreReserve.setOnClickListener(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new FileSelectAdapter();
        mRecyclerView.setAdapter(adapter);

        mLoadingLayout = (LinearLayout) findViewById(R.id.fileLoadingLayout);
        mLoadingImageView = (ImageView) findViewById(R.id.fileSearchLoading);
        createAnimator();

        // The divider is added only if the drawable resolves; otherwise the list has no
        // decoration.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_list_divider);
        if (drawable != null) {
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(drawable);
            mRecyclerView.addItemDecoration(dividerDecoration);
        }
    }

    /**
     * Runs inside the map step of asyncLoadFileList. A file passes if the suffix list is empty, if
     * an entry equals its extension from FileUtil.getFileExtensionWithDot ignoring case, if one
     * comma-separated piece of an entry matches, or if an entry is empty. Directories pass unless
     * their name starts with a dot.
     */
    @WorkerThread
    private File[] loadFile(@NonNull File targetDir, @NonNull List<String> suffixList) {
        return targetDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.isFile()) {
                    String fileName = file.getName();
                    if (suffixList.isEmpty()) {
                        return true;
                    }

                    for (String fileSuffix : suffixList) {
                        if (fileSuffix.toLowerCase(Locale.ENGLISH).equals(FileUtil.getFileExtensionWithDot(fileName).toLowerCase(Locale.ENGLISH)))
                            return true;
                        else {
                            // An entry such as ".txt,.csv" cannot equal a single extension, so it
                            // is split and each piece is compared on its own.
                            if (fileSuffix.contains(",")) {
                                String[] splitSuffix = fileSuffix.split(",");
                                for (String subFileSuffix : splitSuffix) {
                                    if (subFileSuffix.toLowerCase(Locale.ENGLISH).equals(FileUtil.getFileExtensionWithDot(fileName).toLowerCase(Locale.ENGLISH))) {
                                        return true;
                                    }
                                }
                            } else if (TextUtils.isEmpty(fileSuffix)) {
                                // An empty entry acts like an empty list and accepts any file.
                                return true;
                            }
                        }
                    }
                    return false;
                } else {
                    // Dot-prefixed directories are left out, while dot-prefixed files are still
                    // judged by suffix.
                    if (file.getName().startsWith(".")) {
                        return false;
                    }
                    return true;
                }
            }
        });
    }

    /**
     * Hides the spinner after 200 ms, but only if mDisposable then reports disposed. If a newer
     * load's subscription is still live, the spinner stays for that load to hide.
     */
    private void onFinishLoading() {

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDisposable != null && !mDisposable.isDisposed()) return;
                mLoadingLayout.setVisibility(View.GONE);
                mRotationAnimator.cancel();

            }
        }, 200);
    }

    private void onStartLoading() {
        mLoadingLayout.setVisibility(VISIBLE);
        mRotationAnimator.start();
    }

    /**
     * Single entry point for navigation. It ignores null or empty paths, which includes
     * File.getParent() returning null at the filesystem top. It then clears the selected index and
     * loads with the current suffixList.
     */
    private void setFileDir(String pathDir) {
        if (TextUtils.isEmpty(pathDir)) return;
        selectIndex = -1;
        asyncLoadFileList(pathDir, suffixList);
    }

    /**
     * Hides root and parent rows when the loaded path equals rootPath, and hides each enabled
     * shortcut when the path equals its own target; then records the path as current. Equality is
     * exact, so "/sdcard/" and "/sdcard" count as different.
     */
    private void showCurrentDir(String currentDirPath) {
        setShowRootPath(!currentDirPath.equals(rootPath));
        setShowQQDirPathPath(!currentDirPath.equals(qqDirPath));
        setShowWeChatDirPathPath(!currentDirPath.equals(weChatDirPath));
        setShowReservePath(!currentDirPath.equals(reserveDirPath));
        this.currentDirPath = currentDirPath;
    }

    /**
     * Runs on the main thread because it notifies the adapter. showCurrentDir runs before the
     * labels are set, so layoutReturnPre shows the newly loaded directory, not the previous one.
     */
    private void updateResult(@NonNull String dirPath, @NonNull List<File> files) {
        fileList.clear();
        fileList.addAll(files);
        adapter.notifyDataSetChanged();

        // Jumps back to the top so a new directory is not shown at the old scroll offset.
        if (adapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(0);
        }

        showCurrentDir(dirPath);

        layoutReturnRoot.updatePath(rootPath);
        layoutReturnQQ.updatePath(qqDirPath);
        layoutReturnWeChat.updatePath(weChatDirPath);
        layoutReturnPreReserve.updatePath(reserveDirPath);
        layoutReturnPre.updatePath(currentDirPath);
    }

    public String getCurrentDirPath() {
        return currentDirPath;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layoutReturnRoot) {
            toRootPath();
        } else if (view.getId() == R.id.layoutReturnQQDirectory) {
            setFileDir(qqDirPath);
        } else if (view.getId() == R.id.layoutReturnWeChatDirectory) {
            setFileDir(weChatDirPath);
        } else if (view.getId() == R.id.layoutReturnPreReserve) {
            setFileDir(reserveDirPath);
        } else if (view.getId() == R.id.layoutReturnPre) {
            // Parent of the last loaded directory. There is no stop at rootPath here, unlike
            // toParentFolder, but this row is hidden whenever the current path equals rootPath.
            File file = new File(currentDirPath);
            setFileDir(file.getParent());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRotationAnimator != null)
            mRotationAnimator.cancel();

        // Dropping the subscription keeps a late result from touching the views of a detached
        // widget.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * Acts as a confirm key: clicks the list row holding focus, so a directory opens or a file is
     * selected as with a touch; does nothing when no row is focused.
     */
    public void onSureClick() {
        View focusView = mRecyclerView.getFocusedChild();
        if (focusView == null) {
            return;
        }
        focusView.performClick();
    }

    public void setCurrentDirPath(String dirPath) {
        this.currentDirPath = dirPath;
        setFileDir(currentDirPath);
    }

    public void setCurrentDirPathAndSuffix(String dirPath, ArrayList<String> list) {
        this.currentDirPath = dirPath;
        // Copied, so later changes to the caller's list do not affect filtering.
        suffixList = new ArrayList<>(list);

        setFileDir(currentDirPath);
    }

    public void setFocusChange(boolean isFocusChange) {
        this.isFocusChange = isFocusChange;
    }

    public void setISShowQQPath(boolean isShowQQDirPath) {
        this.isShowQQDirPath = isShowQQDirPath;
    }

    public void setISShowReservePath(boolean isShowReserveDirPath) {
        this.isShowReserveDirPath = isShowReserveDirPath;
    }

    public void setISShowWeChatPath(boolean isShowWeChatDirPath) {
        this.isShowWeChatDirPath = isShowWeChatDirPath;
    }

    public void setOnFileSelectListener(FileSelectListener listener) {
        this.listener = listener;
    }

    public void setQQDirPath(String path) {
        this.qqDirPath = path;
    }

    public void setReserveDirPath(String path) {
        this.reserveDirPath = path;
    }

    public void setRootPath(String path) {
        this.rootPath = path;
    }

    public void setShowQQDirPathPath(boolean isShow) {
        if (isShowQQDirPath)
            layoutReturnQQ.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setShowReservePath(boolean isShow) {
        if (isShowReserveDirPath)
            layoutReturnPreReserve.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Root and parent rows are always shown or hidden together, with no flag gating them.
     */
    public void setShowRootPath(boolean isShow) {
        if (isShow) {
            layoutReturnRoot.setVisibility(View.VISIBLE);
            layoutReturnPre.setVisibility(View.VISIBLE);
        } else {
            layoutReturnRoot.setVisibility(View.GONE);
            layoutReturnPre.setVisibility(View.GONE);
        }
    }

    public void setShowWeChatDirPathPath(boolean isShow) {
        if (isShowWeChatDirPath)
            layoutReturnWeChat.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Always stores the new copy, but reloads only if the joined string differs. Changing [".a",
     * ".b"] to [".b", ".a"] reloads. Changing it to [".a,.b"] does not, since both join to
     * ".a,.b," and loadFile treats them alike.
     */
    public void setSuffix(ArrayList<String> list) {
        ArrayList<String> arrayList = new ArrayList<>(list);
        String currentListString = getListString(arrayList);
        String baseListString = getListString(suffixList);
        suffixList = arrayList;
        if (TextUtils.equals(baseListString, currentListString))
            return;
        else
            setFileDir(currentDirPath);
    }

    public void setWeChatDirPath(String path) {
        this.weChatDirPath = path;
    }


    /**
     * Stops at rootPath by string equality; otherwise loads the parent of currentDirPath.
     */
    public void toParentFolder() {
        if (TextUtils.equals(currentDirPath, rootPath)) {
            return;
        }
        File file = new File(currentDirPath);
        setFileDir(file.getParent());
    }

    public void toRootPath() {
        if (TextUtils.equals(currentDirPath, rootPath)) {
            return;
        }
        setFileDir(rootPath);
    }


    /**
     * onDirSelect fires after every load, success or failure. onFileSelect fires on a file click,
     * and also when a file row gains focus while isFocusChange is true.
     */
    public interface FileSelectListener {
        void onDirSelect(File file);

        void onFileSelect(File file);
    }


    private class FileSelectAdapter extends RecyclerView.Adapter<NewFileSelectView.FileViewHolder> {


        /**
         * Uses the holder's adapter position at click time; the range check leaves file null for a
         * position outside fileList. A directory opens; otherwise the index becomes the selection
         * and a non-null file is reported.
         */
        private void onFileItemClick(NewFileSelectView.FileViewHolder fileViewHolder) {
            File file = null;
            int index = fileViewHolder.getAdapterPosition();
            if (fileList != null && !fileList.isEmpty() && index >= 0 && index < fileList.size()) {
                file = fileList.get(index);
            }
            if (file != null && file.isDirectory()) {
                setFileDir(file.getPath());
            } else {
                // selectIndex is read only in bind, so the highlight appears when rows are next
                // bound.
                selectIndex = index;
                if (listener != null && file != null) {
                    listener.onFileSelect(file);
                }
            }
        }

        @Override
        public int getItemCount() {
            return fileList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull NewFileSelectView.FileViewHolder holder, int position) {
            holder.bind(fileList.get(position));
        }

        @NonNull
        @Override
        public NewFileSelectView.FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemNewFileSelectListBinding binding = ItemNewFileSelectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            NewFileSelectView.FileViewHolder viewHolder = new NewFileSelectView.FileViewHolder(binding);
            // Listeners are set once per holder here rather than in bind, and look the file up by
            // position when the event happens.
            binding.fileRootView.setOnClickListener(v -> onFileItemClick(viewHolder));

            viewHolder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
                if (isFocusChange) {
                    if (hasFocus) {
                        int index = viewHolder.getAdapterPosition();
                        if (fileList != null && !fileList.isEmpty() && index >= 0 && index < fileList.size()) {
                            File mFile = fileList.get(index);
                            if (mFile != null && mFile.isFile()) {
                                if (listener != null) {
                                    listener.onFileSelect(mFile);
                                }
                            }
                        }
                    } else {
                        // Losing focus clears the stored selection index.
                        selectIndex = -1;
                    }
                }
            });
            return viewHolder;
        }


    }

    private class FileViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewFileSelectListBinding mItemBinding;

        public FileViewHolder(@NonNull ItemNewFileSelectListBinding binding) {
            super(binding.getRoot());
            this.mItemBinding = binding;
        }

        /**
         * A row is checked for a file and unchecked for a directory, and selected when its
         * position equals selectIndex. Focus in touch mode is enabled only for files, and only
         * when DeviceFlags.isAirborneOrNoScreensMode() is true.
         */
        private void bind(@NonNull File file) {
            boolean isFocusable = (DeviceFlags.isAirborneOrNoScreensMode() && file.isFile());
            mItemBinding.fileRootView.setFocusableInTouchMode(isFocusable);
            mItemBinding.fileRootView.setText(file.getName());
            mItemBinding.fileRootView.setChecked(file.isFile());
            mItemBinding.fileRootView.setSelected(getAdapterPosition() == selectIndex);
        }
    }

}
