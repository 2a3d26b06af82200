/*
 * Lists the files and subdirectories of a directory in a ListView. The user can enter
 * subdirectories or jump to the parent or to a configured root, and both picked files and each
 * loaded directory are reported through OnFileSelectListener. setFileDir is the single reload
 * path: it rebuilds the shared files list, filters it by suffixes, sorts it, clears the selection
 * and refreshes the adapter, header and path text. The adapter renders straight from files and
 * selectedPosition, so those fields only change alongside notifyDataSetChanged. Set the root path
 * and a starting directory with setCurrentDirPath before using the navigation buttons or
 * setSuffix.
 */
package com.garnovex.pnsurvey.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.pnsurvey.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 文件选择框
 */

public class FileSelectView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    private View headerView;
    private TextView pathText;
    private Bitmap fileIcon;
    private Bitmap folderIcon;
    private View returnRootView;
    private View returnPreView;
    private List<File> files = new ArrayList<>();
    private ArrayList<String> suffixes = new ArrayList<>();
    private String rootPath;
    private OnFileSelectListener fileSelectListener;
    private String currentDirPath;
    /**
     * A value of -1 means no row is highlighted; the field is an index into files and is reset on
     * every load, since old indices would point at different entries.
     */
    private int selectedPosition = -1;
    private FileListAdapter adapter;

    public FileSelectView(Context context) {
        super(context);
        initViews();
    }

    public FileSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FileSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        this.returnRootView = null;
        this.returnPreView = null;

        View view = inflate(getContext(), R.layout.layout_pn_file_select_list, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fileIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_stake_file_import_file);
        folderIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_stake_file_import_fodler);
        pathText = (TextView) findViewById(R.id.curPath);
        headerView = findViewById(R.id.layoutFileListHeader);
        returnRootView = findViewById(R.id.layoutReturnRoot);
        returnPreView = findViewById(R.id.layoutReturnPre);
        returnRootView.setOnClickListener(this);
        returnPreView.setOnClickListener(this);
        ListView fileListView = (ListView) findViewById(R.id.list);
        adapter = new FileListAdapter();
        fileListView.setAdapter(adapter);
        fileListView.setOnItemClickListener(this);
    }

    private void setFileDir(String path) {
        selectedPosition = -1;
        File dir = new File(path);
        if (!dir.exists()) {
            // A missing directory is created with its parents before listing; if listFiles still
            // returns null, the check below turns that into an empty list.
            dir.mkdirs();
        }
        File[] listed = dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Directories always pass so that navigation stays possible, and an empty suffix
                // list accepts every file. Otherwise a name must end with the suffix in
                // all-lowercase or all-uppercase form; for example, ".Csv" accepts "a.csv" and
                // "a.CSV" but not "a.Csv".
                if (!pathname.isFile() || suffixes.size() <= 0) return true;
                for (String suffix : suffixes) {
                    if (pathname.getName().endsWith(suffix.toLowerCase()) || pathname.getName().endsWith(suffix.toUpperCase()))
                        return true;
                }
                return false;
            }
        });
        files = listed != null ? Arrays.asList(listed) : new ArrayList<File>();
        // Directories sort before files, and names within each group use the case-sensitive
        // String.compareTo, so "Zeta" comes before "alpha".
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(final File o1, final File o2) {
                if (o1.isDirectory() && o2.isFile()) return -1;
                if (o1.isFile() && o2.isDirectory()) return 1;
                return o1.getName().compareTo(o2.getName());
            }
        });

        if (headerView != null) {
            // The header is hidden only when the path string equals rootPath exactly, so the same
            // directory written with a trailing slash still shows it.
            headerView.setVisibility(path.equals(rootPath) ? View.GONE : View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        if (pathText != null) {
            pathText.setText(path);
        }
        currentDirPath = path;
        // The listener hears every load, including the initial one and reloads triggered by
        // setSuffix.
        if (fileSelectListener != null) {
            fileSelectListener.onDirSelect(dir);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutReturnRoot) {
            setFileDir(rootPath);
        } else if (v.getId() == R.id.layoutReturnPre) {
            // Going up takes the parent of currentDirPath, so an earlier load must have set it.
            setFileDir(new File(currentDirPath).getParent());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File file = files.get(position);
        if (file.isDirectory()) {
            setFileDir(file.getPath());
        } else {
            // A file tap only highlights and reports that row; redrawing the list clears the
            // previous highlight.
            selectedPosition = position;
            adapter.notifyDataSetChanged();
            if (fileSelectListener != null) {
                fileSelectListener.onFileSelect(file);
            }
        }
    }

    public void setCurrentDirPath(String dirPath) {
        this.currentDirPath = dirPath;
        setFileDir(dirPath);
    }

    /**
     * 设置文件选择监听器
     */
    public void setOnFileSelectListener(OnFileSelectListener fileSelectListener) {
        this.fileSelectListener = fileSelectListener;
    }

    /**
     * 设置根目录
     */
    public void setRootPath(String rootPath) {
        // The value is only stored here. It takes effect on the next load, where it decides header
        // visibility, and it is the target of the return-to-root button.
        this.rootPath = rootPath;
    }

    /**
     * 设置是否显示返回根目录和返回上级按钮
     */
    public void setShowRootPath(boolean show) {
        if (show) {
            if (this.returnRootView != null) {
                this.returnRootView.setVisibility(View.VISIBLE);
            }
            if (this.returnPreView != null) {
                this.returnPreView.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.returnRootView != null) {
                this.returnRootView.setVisibility(View.GONE);
            }
            if (this.returnPreView != null) {
                this.returnPreView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置文件类型过滤
     */
    public void setSuffix(ArrayList suffixList) {
        // The caller's list is kept by reference, so the caller's later changes to it affect
        // future loads. The current directory reloads at once, so a directory must already have
        // been set.
        suffixes = suffixList;
        setFileDir(currentDirPath);
    }

    class FileListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflate(getContext(), R.layout.layout_stake_file_import_item, null);
                viewHolder = new ViewHolder();
                viewHolder.text = (TextView) convertView.findViewById(R.id.stake_file_import_item_text);
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.stake_file_import_item_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            File file = files.get(position);
            viewHolder.text.setText(file.getName());
            if (file.isDirectory()) {
                viewHolder.icon.setImageBitmap(folderIcon);
            } else {
                viewHolder.icon.setImageBitmap(fileIcon);
            }
            // Both the selected state and the background are set on every bind, because
            // convertView may be a recycled row that was highlighted for another position.
            convertView.setSelected(position == selectedPosition);
            convertView.setBackgroundResource(position == selectedPosition ? R.drawable.ic_new_white_nomal_shape_select : R.drawable.ic_new_white_nomal_shape);

            return convertView;
        }

        private class ViewHolder {
            TextView text;
            ImageView icon;
        }
    }

    public interface OnFileSelectListener {
        void onFileSelect(File file);

        void onDirSelect(File dir);
    }
}
