/*
 * A file picker view that lists one directory at a time and reports picks through
 * OnFileSelectListener. Files are filtered by suffix and folders are shown first. Every navigation
 * goes through setFileDir, which lists the folder with java.io.File and shows it through
 * FileListAdapter. When that listing returns null on Android R or later, it switches the
 * RecyclerView to DocumentListAdapter and lists the folder through the storage document provider.
 * Tapping a provider row copies the document locally via CopyFileTask, and CopyDoneNotifier then
 * sets selectedIndex and calls the listener. rootPath must be set before navigating, because
 * updatePath dereferences it.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class FileSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * Shows documentFiles, the entries of a provider-backed folder. A tap copies the document to
     * local storage instead of selecting it, and the row is highlighted only once that copy
     * completes.
     */
    class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>{

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class DocumentViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            ImageView iconView;
            public DocumentViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = (TextView)itemView.findViewById(R.id.stake_file_import_item_text);
                iconView = (ImageView)itemView.findViewById(R.id.stake_file_import_item_icon);
            }
        }

        @Override
        public int getItemCount() {
            return documentFiles.size();
        }

        @NonNull
        @Override
        public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sthlib_ui_layout_stake_file_import_item, parent, false);
            return new DocumentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
            final DocumentFile documentFile = documentFiles.get(position);
            holder.nameView.setText(documentFile.getName());
            if(documentFile.isDirectory()){
                holder.iconView.setImageBitmap(folderIcon);
            }else {
                holder.iconView.setImageBitmap(fileIcon);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                   // Reads the holder's current adapter position rather than the bound one, so the
                   // tap acts on the row as it stands now; the copy itself runs on a new thread.
                   copyFileAsync(documentFiles.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            });

            // The row at selectedIndex gets a light tint and every other row is painted white.
            // Rebinding after notifyDataSetChanged is what moves the highlight.
            holder.itemView.setSelected(position==selectedIndex);
            holder.itemView.setBackgroundColor(position==selectedIndex? Color.parseColor("#e6ebf5"): Color.parseColor("#ffffff"));

        }

    }
    /**
     * Shows currentFiles from a java.io.File listing. Tapping a folder navigates into it, and
     * tapping a file selects it in place with no copying.
     */
    class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class FileViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            ImageView iconView;

            public FileViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = (TextView)itemView.findViewById(R.id.stake_file_import_item_text);
                iconView = (ImageView)itemView.findViewById(R.id.stake_file_import_item_icon);
            }
        }

        @Override
        public int getItemCount() {
            return currentFiles.size();
        }

        @NonNull
        @Override
        public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sthlib_ui_layout_stake_file_import_item, parent, false);
            return new FileViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FileViewHolder holder, final int position) {
            final File file = currentFiles.get(position);
            holder.nameView.setText(file.getName());
            if (file.isDirectory()) {
                holder.iconView.setImageBitmap(folderIcon);
            } else {
                holder.iconView.setImageBitmap(fileIcon);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final File file = currentFiles.get(holder.getAdapterPosition());
                    if (file.isDirectory()) {
                        // Navigating replaces currentFiles and resets selectedIndex to -1.
                        setFileDir(file.getPath());
                    } else {
                        // Selection is stored only as a row position, not as a File, so any reload
                        // of the list has to clear it.
                        selectedIndex = holder.getAdapterPosition();
                        fileAdapter.notifyDataSetChanged();
                        if(listener != null){
                            listener.onFileSelect(file);
                        }
                    }
                }
            });
            holder.itemView.setSelected(position==selectedIndex);
            holder.itemView.setBackgroundColor(position==selectedIndex? Color.parseColor("#e6ebf5"): Color.parseColor("#ffffff"));
        }
    }

    /**
     * Both icons are decoded once in initView and shared by every row of both adapters.
     */
    private Bitmap fileIcon;
    private Bitmap folderIcon;
    /**
     * This is the directory last shown. The up button resolves its parent, and setSuffix reloads
     * it.
     */
    private String currentDirPath;
    private String rootPath;
    private String softwarePath;
    /**
     * Allowed file endings; an empty list lets every file through. Each entry is tried only in its
     * all-lower and all-upper forms, so with .Txt the names a.txt and a.TXT match but a.Txt does
     * not.
     */
    private ArrayList<String> suffixes = new ArrayList<>();
    /**
     * Each local load replaces this with Arrays.asList over the listing array; that list is
     * fixed-size but can still be sorted in place.
     */
    private List<File> currentFiles = new ArrayList<>();
    /**
     * This list is cleared and refilled on each provider load and is never replaced.
     */
    private List<DocumentFile> documentFiles = new ArrayList<>();
    private FileListAdapter fileAdapter;
    /**
     * Package-visible so that CopyDoneNotifier can refresh it after a copy.
     */
    DocumentListAdapter documentAdapter;
    private TextView pathText;
    private View headerView;
    private View returnRootView = null;
    private View returnSoftwareView = null;
    private View returnPreView = null;
    private RecyclerView fileListView;
    /**
     * May be null; every call site in this package checks for that before calling it.
     */
    OnFileSelectListener listener;
    /**
     * Row position of the highlighted entry in whichever adapter is showing; -1 means no row is
     * highlighted.
     */
    int selectedIndex = -1;

    /**
     * Turns an absolute path under primary shared storage into a tree document URI and wraps it in
     * a DocumentFile. A trailing slash is dropped, the /storage/emulated/0/ prefix is removed and
     * the remaining slashes are percent-encoded. For example,
     * /storage/emulated/0/Android/data/pkg/ yields the document id tail Android%2Fdata%2Fpkg. The
     * tree part of the URI is a fixed constant, whatever path is passed.
     */
    public static DocumentFile getDocumentFile(Context context, String absolutePath){
        String fileName = absolutePath;
        if(absolutePath.endsWith("/")){
            fileName = absolutePath.substring(0, absolutePath.length() - 1);
        }
        String realPathFromTreeUri = fileName;
        realPathFromTreeUri = realPathFromTreeUri.replace("/storage/emulated/0/", "");
        realPathFromTreeUri = realPathFromTreeUri.replace("/", "%2F");
        Uri parentUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A" + realPathFromTreeUri);
        return DocumentFile.fromTreeUri(context, parentUri);
    }

    /**
     * Every constructor ends in initView, so the layout and adapters exist before any setter runs.
     */
    public FileSelectView(Context context) {
        super(context);
        initView(context);
    }
    public FileSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FileSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each tap starts its own thread, and the position travels with the task so the row can be
     * highlighted once the copy completes.
     */
    private void copyFileAsync(final DocumentFile document, final int position){
        new Thread(new CopyFileTask(this, document, position)).start();
    }

    /**
     * Inflates the list layout, caches the icons and the three navigation buttons, and attaches
     * FileListAdapter first. The layout manager is chosen once, from the orientation at creation
     * time: a three-column grid in landscape and a vertical list otherwise.
     */
    private void initView(Context context){
        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.sthlib_ui_layout_file_select_list, null);
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fileIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sthlib_ui_file);
        folderIcon =  BitmapFactory.decodeResource(getResources(), R.drawable.sthlib_ui_folder_closed);

        pathText = (TextView) findViewById(R.id.curPath);
        headerView = findViewById(R.id.layoutFileListHeader);
        returnRootView = findViewById(R.id.layoutReturnRoot);
        returnSoftwareView = findViewById(R.id.layoutReturnSoftwareBase);
        returnPreView = findViewById(R.id.layoutReturnPre);

        returnRootView.setOnClickListener(this);
        returnSoftwareView.setOnClickListener(this);
        returnPreView.setOnClickListener(this);

        fileListView = (RecyclerView) findViewById(R.id.list);
        fileAdapter = new FileListAdapter();
        documentAdapter = new DocumentListAdapter();
        fileListView.setAdapter(fileAdapter);

        DividerItemDecoration dividerItemDecoration;
        if(isLandscape(getContext())){
            dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            fileListView.setLayoutManager(layoutManager);
        }else {
            dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            fileListView.setLayoutManager(layoutManager);
        }

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.sthlib_ui_shape_list_divider);
        // A missing divider drawable makes construction throw here instead of failing later inside
        // the decoration.
        Objects.requireNonNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        fileListView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Returns true for any orientation except portrait, including an undefined value or a failed
     * lookup. The flag starts as true and only the portrait case clears it.
     */
    public static boolean isLandscape(Context context) {
        boolean isLandscape = true;
        try {
            int orientation = context.getResources().getConfiguration().orientation;
            switch(orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    //竖屏
                    isLandscape = false;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    //横屏
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLandscape;
    }

    /**
     * Refills documentFiles with the files of the tree and leaves subfolders out. Each file's name
     * is tested against every suffix entry whole, without the comma-separated form that the local
     * filter also accepts.
     */
    private void loadDocumentFiles(DocumentFile documentTree) {
        final DocumentFile[] files = documentTree.listFiles();
        documentFiles.clear();
        for (DocumentFile file : files) {
            if (file.isFile()) {
                if(suffixes.size() > 0){
                    for(String suffix:suffixes){
                        if(file.getName().endsWith(suffix.toLowerCase()) || file.getName().endsWith(suffix.toUpperCase())){
                            documentFiles.add(file);
                        }
                    }
                }else {
                    documentFiles.add(file);
                }
            }
            documentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Updates the path label and navigation buttons for path and records it as currentDirPath. The
     * label is the path with rootPath removed, or / when nothing is left; with root /sdcard and
     * path /sdcard/Docs it reads /Docs. The root and up buttons hide at the root. The software
     * button hides when the path already is softwarePath, or when softwarePath equals the root.
     */
    private void updatePath(String path){
        setShowRootPath(!path.equals(rootPath));
        if (pathText != null)
        {
            String pathText_String = path.replaceAll(rootPath,"");
            if(pathText_String.length() == 0)
            {
                pathText_String = "/";
            }
            this.pathText.setText(pathText_String);
        }

        this.currentDirPath = path;
        setReturnSoftware(!(path.equalsIgnoreCase(softwarePath) || rootPath.equalsIgnoreCase(softwarePath)));
    }

    /**
     * Loads path into the list. A null or empty path is ignored, and a missing directory is
     * created first. On success the listing is shown and onDirSelect is called with the directory.
     */
    private void setFileDir(String path) {
        if(TextUtils.isEmpty(path)){
            return;
        }
        // Cleared up front so a highlight never carries over into the new listing.
        selectedIndex = -1;
        final File dir = new File(path);
        if(dir.exists() == false){
            dir.mkdir();
        }
        final File[] files = dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // For files, a suffix entry may also hold a comma-separated list. With
                // [".jpg,.png"], photo.PNG fails the whole-entry test, then matches .PNG after the
                // split.
                if(file.isFile()){
                    String fileName = file.getName();
                    if(suffixes.size() > 0){
                        for(String suffix:suffixes){
                            if(file.getName().endsWith(suffix.toLowerCase()) || file.getName().endsWith(suffix.toUpperCase())){
                                return true;
                            }

                            if(suffix.contains(","))
                            {
                                String[] suffixList = suffix.split(",");
                                for(String suffixString : suffixList)
                                {
                                    if(fileName.endsWith(suffixString.toLowerCase()) || fileName.endsWith(suffixString.toUpperCase()))
                                    {
                                        return true;
                                    }
                                }
                            }
                        }
                    }else {
                        return true;
                    }
                    return false;
                }

                // Folders get no suffix test; only those whose names begin with a dot are dropped.
                return !file.getName().startsWith(".");
            }
        });


        // listFiles returns null when the path cannot be listed. On R and later the document
        // provider is tried instead, and on older versions the view is left unchanged.
        if(files == null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if(fileListView.getAdapter() == fileAdapter){
                    fileListView.setAdapter(documentAdapter);
                }

                DocumentFile documentTree = getDocumentFile(getContext(), path);
                // The provider listing worked, so it is shown and the method returns here,
                // skipping the local sort below.
                if(documentTree != null && documentTree.isDirectory()) {
                    loadDocumentFiles(documentTree);
                    updatePath(path);

                    if(listener != null){
                        listener.onDirSelect(dir);
                    }
                    return;
                }
            }else{
                return;
            }
        }else {
            // The local listing worked, so the file adapter is put back in place before its data
            // changes.
            if(fileListView.getAdapter() == documentAdapter){
                fileListView.setAdapter(fileAdapter);
            }
            currentFiles = Arrays.asList(files);
        }

        // Folders sort before files. Names are then compared case-sensitively, so Zeta comes
        // before alpha.
        Collections.sort(currentFiles, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if(o1.isDirectory() && o2.isFile()){
                    return -1;
                }
                if(o1.isFile() && o2.isDirectory()){
                    return 1;
                }
                return o1.getName().compareTo(o2.getName());
            }
        });
        fileAdapter.notifyDataSetChanged();
        // Runs after the data change so that currentDirPath and the buttons match what is shown.
        updatePath(path);

        if(listener != null){
            listener.onDirSelect(dir);
        }
    }

    private void setReturnSoftware(final boolean showSoftware) {
        if(returnSoftwareView != null)
        {
            returnSoftwareView.setVisibility(showSoftware?VISIBLE:GONE);
        }
    }

    public String getCurrentDirPath(){
        return this.currentDirPath;
    }

    @Override
    public void onClick(View v) {
        // The up button goes to the parent of currentDirPath. At the file system root getParent
        // returns null, and setFileDir ignores that.
        if(v.getId() == R.id.layoutReturnRoot){
            setFileDir(rootPath);
        }else if(v.getId() == R.id.layoutReturnPre){
            File curDir = new File(currentDirPath);
            String preDir = curDir.getParent();
            setFileDir(preDir);
        }else if(v.getId() == R.id.layoutReturnSoftwareBase){
            setFileDir(softwarePath);
        }
    }

    /**
     * The path is stored before loading, so setSuffix can reload it even when setFileDir returns
     * before updatePath runs.
     */
    public void setCurrentDirPath(String path){
        this.currentDirPath = path;
        setFileDir(path);
    }

    public void setOnFileSelectListener(OnFileSelectListener listener){
        this.listener = listener;
    }

    public void setRootPath(String rootPath) {
        // Only stored here; it takes effect on the next setFileDir.
        this.rootPath = rootPath;
    }

    /**
     * The root and up buttons are always shown or hidden together, and updatePath hides them only
     * at the root.
     */
    public void setShowRootPath(boolean showPath)
    {
        if (showPath)
        {
            if(returnRootView != null)
            {
                returnRootView.setVisibility(VISIBLE);
            }

            if (returnPreView != null)
            {
                returnPreView.setVisibility(VISIBLE);
            }
        }
        else
        {
            if(returnRootView != null)
            {
                returnRootView.setVisibility(GONE);
            }

            if (returnPreView != null)
            {
                returnPreView.setVisibility(GONE);
            }
        }
    }

    public void setSoftwarePath(String softwarePath) {
        this.softwarePath = softwarePath;
    }

    /**
     * Keeps the caller's list as given and reloads the current directory at once. Before any
     * directory is set, the reload returns early because the path is null.
     */
    public void setSuffix(ArrayList suffixes) {
        this.suffixes = suffixes;
        setFileDir(this.currentDirPath);
    }

    /**
     * onFileSelect receives either a local file tapped directly or the local copy of a provider
     * document. onDirSelect receives each directory that loads successfully.
     */
    public interface OnFileSelectListener{
        void onFileSelect(File file);

        void onDirSelect(File file);
    }
}
