/*
 * Holds the editing state of one custom file format. Two lists split the available data items into
 * unchosen and chosen, and the separator, suffix and header choices are each kept as a list
 * position and as the string actually used. The constructor fills the item list from the resource
 * array for the list type and loads the three option lists, so selectFormat, which reads those
 * lists, must come after it. Loading an existing format moves its stored indices into the chosen
 * list, and saveFormat writes the chosen order and settings back through the export or import
 * manager singleton.
 */
package com.renvalor.daldelin_general.project.customformat;

import android.content.res.Resources;

import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin.datamanager.pointlibrary.ImportFormatManager;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EditFormatModel {
    /* 所有可用的格式项列表 */
    private List<FormatItem> allItems = new ArrayList();

    /* 已选择的格式项列表（顺序敏感） */
    private List<FormatItem> selectedItems = new ArrayList();

    /* 表示“格式项”的内部类，包含索引和名称 */
    public static class FormatItem {
        /**
         * Position in the source name array. Loading relies on it matching the item's slot in a
         * freshly built allItems, and sorting and saving also use it.
         */
        private int index;     // 索引（用于序列化）  索引从0开始
        private String name;   // 显示名称

        public FormatItem(int index, String name) {
            this.index = index;
            this.name = name;
        }

        public void setIndex(int i) {
            index = i;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }
    }

    /* 当前选中的分隔符、后缀和标题头的索引值 */
    private int separatorIndex = 0;       // 分隔符下拉框的选择索引
    private int suffixIndex = 0;          // 后缀下拉框的选择索引
    private int writeHeadIndex = 0;       // 是否写表头的选择索引

    /* 当前编辑的格式名称、分隔符、后缀、是否写表头 */
    private String formatName = "";
    /**
     * Can differ from the entry at separatorIndex: positions 2 and 4 store a literal space and tab
     * here, and a separator that is not in the list keeps index -1 with the custom text here.
     */
    private String separator = "";   // 实际使用的分隔符字符串
    /**
     * Keeps a typed suffix that is not in suffixNames, in which case suffixIndex is -1.
     */
    private String suffixName = "";  // 实际使用的后缀名
    private String writeHead = "";

    /* 可选项列表 */
    private ArrayList<String> separators; // 分隔符列表
    private ArrayList<String> suffixNames; // 后缀名列表
    private ArrayList<String> writeHeads; // 是否写表头选项列表

    /* 当前编辑的格式索引（新建为-1，编辑为实际索引） */
    private int formatIndex = -1;

    /* 模式：0=新建，1=编辑已有 */
    private int mode = 0;

    private String extraText = "";

    /* 格式类型：0=属性格式，1=导入格式 */
    private int listType = 0;

    /* Activity 弱引用，避免内存泄漏 */
    private WeakReference<EditFormatActivity> activityRef;

    // 加载默认的分隔符、后缀和是否写表头的选项
    private void loadDefaultLists() {
        // Needs the activity still alive. Each list starts on position 0, because the three index
        // fields still hold 0 when the constructor calls this.
        Resources resources = activityRef.get().getResources();
        String[] array = resources.getStringArray(R.array.DefaultSeparator);
        separators = new ArrayList<>(Arrays.asList(array));
        separator = separators.get(separatorIndex);

        array = resources.getStringArray(R.array.DefaultSuffixName);
        suffixNames = new ArrayList<>(Arrays.asList(array));
        suffixName = suffixNames.get(suffixIndex);

        array = resources.getStringArray(R.array.DefaultWriteHead);
        writeHeads = new ArrayList<>(Arrays.asList(array));
        writeHead = writeHeads.get(writeHeadIndex);
    }

    /**
     * Takes each stored index as a position in allItems, which holds while allItems is still the
     * full list built by loadItems with positions equal to indices. The chosen order follows the
     * stored string, e.g. "4,0" selects item 4 and then item 0.
     */
    private void loadPropertyFormat() {
        FileFormatBean fileFormatBean = ExportFormatManager.getInstance().getFileExporter().getCustomBean(formatIndex);
        String[] indices = fileFormatBean.getDataIndexList().split(",");
        for (int i = 0; i < indices.length; i++) {
            int index = Integer.parseInt(indices[i]);
            selectedItems.add(allItems.get(index));
        }

        // 从可用列表中移除已选中的项
        for (FormatItem item : selectedItems) {
            // Removal happens in a second pass so that the positions looked up above are not
            // shifted by earlier removals.
            allItems.remove(item);
        }

        setFormatName(fileFormatBean.getDisplayName(true));
        setSeparator(fileFormatBean.getSeparator());

        setSuffixName(fileFormatBean.getSuffix());

        // A stored true header flag maps to position 0 and false maps to 1, the same mapping
        // saveFormat reverses with writeHeadIndex == 0.
        setWriteHeadIndex(fileFormatBean.isWriteHead() ? 0 : 1);
    }


    // 加载已存在的导入格式
    private void loadImportFormat() {
        FileFormatBean fileFormatBean = ImportFormatManager.getInstance().getFileImporter().getCustomBean(formatIndex);
        String[] indices = fileFormatBean.getDataIndexList().split(",");
        for (int i = 0; i < indices.length; i++) {
            try {
                int index = Integer.parseInt(indices[i]);
                // Non-numeric and out-of-range entries are skipped, so a stored list like "2,x,50"
                // selects only item 2 when there are 50 or fewer items.
                if (index >= 0 && index < allItems.size()) {
                    selectedItems.add(allItems.get(index));
                }
            } catch (NumberFormatException e) {
                // 忽略非数字索引
                continue;
            }
        }

        // 从可用列表中移除已选中的项
        for (FormatItem item : selectedItems) {
            allItems.remove(item);
        }

        setFormatName(fileFormatBean.getDisplayName(false));
        setSeparator(fileFormatBean.getSeparator());
        setSuffixName(fileFormatBean.getSuffix());
        setWriteHeadIndex(fileFormatBean.isWriteHead() ? 0 : 1);
    }

    // 加载格式项（根据类型）
    private void loadItems(int type) {
        // Type 0 builds the items from PointProperty and any other type builds them from
        // PointImport, each item keeping its array position as its index.
        String[] itemsArray;
        if (type == 0) {
            itemsArray = activityRef.get().getResources().getStringArray(R.array.PointProperty);
        } else {
            itemsArray = activityRef.get().getResources().getStringArray(R.array.PointImport);
        }

        // Cleared first so that a second call does not append another copy of every item.
        allItems.clear();
        for (int i = 0; i < itemsArray.length; i++) {
            allItems.add(new FormatItem(i, itemsArray[i]));
        }
    }

    // 将选中的项退回到可用列表并重新排序
    public void returnItems(List<EditFormatModel.FormatItem> returnItems) {
        // Returned items go to the end of allItems and are then sorted by index, so the available
        // list goes back to array order, e.g. returning 5 to [1,3,7] gives [1,3,5,7].
        if (!returnItems.isEmpty()) {
            allItems.addAll(returnItems);
            selectedItems.removeAll(returnItems);
            sortAllItems();
        }
    }

    // 保存当前格式（新建或更新）
    public void saveFormat() {
        // Indices are written in the chosen order, not sorted, so the saved format keeps the
        // column order the user built.
        ArrayList<Integer> dataIndex = new ArrayList<>();
        for (FormatItem item : selectedItems) {
            dataIndex.add(item.getIndex());
        }

        if (separator.isEmpty()) {
            // An empty separator is saved as a single space, and the field itself keeps that space
            // afterwards.
            separator = " ";
        }

        FileFormatBean src = null;
        if (mode == 0) {
            src = new FileFormatBean(formatName, dataIndex, separator, suffixName, writeHeadIndex == 0, FileFormatSource.CUSTOM.getValue());
        } else {
            src = new FileFormatBean(formatName, dataIndex, separator, suffixName, writeHeadIndex == 0, FileFormatSource.CUSTOM.getValue());
        }

        // A known formatIndex replaces that stored bean in place; -1 saves the bean as a new
        // format.
        if (formatIndex != -1) {
            if (listType == 0) {
                ExportFormatManager.getInstance().getFileExporter().updateCustomBean(formatIndex, src);
            } else {
                ImportFormatManager.getInstance().getFileImporter().updateCustomBean(formatIndex, src);
            }
        } else {
            if (listType == 0) {
                ExportFormatManager.getInstance().saveFormat(-1, src);
            } else {
                ImportFormatManager.getInstance().saveFormat(-1, src);
            }
        }
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    /**
     * Items must load before selectFormat, and the default lists must load before any setter that
     * reads separators, suffixNames or writeHeads.
     */
    public EditFormatModel(WeakReference<EditFormatActivity> activityRef, int type) {
        this.activityRef = activityRef;
        listType = type;

        loadItems(type);
        loadDefaultLists();
    }

    /**
     * -1 only records that a new format is being made; any other value loads that stored format
     * into the lists and option fields.
     */
    public void selectFormat(int index) {
        formatIndex = index;
        if (index != -1) {
            if (listType == 0) {
                loadPropertyFormat();
            } else {
                loadImportFormat();
            }
        }
    }

    public void setAllItems(List<FormatItem> allItems) {
        this.allItems = allItems;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelectedItems(List<FormatItem> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * Maps a separator string back to a list position. It starts at -1, a single space goes
     * straight to position 2 without searching, a tab is set to 4 unless the search finds it, and
     * any other string takes the first equal list entry. With no match the given string is kept as
     * the separator.
     */
    public void setSeparator(String separator) {
        this.separator = separator;

        separatorIndex = -1;
        if(separator.equals(" ")){
            separatorIndex = 2;
            return;
        }

        if (separator.equals("\t")) {
            separatorIndex = 4;
        }

        // Going through setSeparatorIndex means a match at position 2 or 4 is again replaced with
        // the literal space or tab.
        for (int i = 0; i < separators.size(); i++) {
            String temp = separators.get(i);
            if (temp.equals(separator)) {
                setSeparatorIndex(i);
                return;
            }
        }
    }

    /**
     * Positions 2 and 4 store a literal space and a tab instead of the list's text for those
     * slots, other non-negative positions copy the list entry, and -1 leaves the separator string
     * alone. For example, position 2 sets separator to " " while getSeparatorValue still returns
     * the list entry at 2.
     */
    public void setSeparatorIndex(int separatorIndex) {
        this.separatorIndex = separatorIndex;
        if (this.separatorIndex > -1) {
            separator = separators.get(separatorIndex);
        }

        if(this.separatorIndex==2){
            separator = " ";
        }

        if (this.separatorIndex == 4) {
            separator = "\t";
        }
    }

    public void setSuffixName(String suffixName) {
        this.suffixName = suffixName;

        suffixIndex = -1;
        // A suffix that is not in the list gives -1, so setSuffixIndex leaves the given name in
        // place.
        int index = suffixNames.indexOf(suffixName);
        setSuffixIndex(index);
    }

    public void setSuffixIndex(int suffixIndex) {
        this.suffixIndex = suffixIndex;
        if (this.suffixIndex > -1) {
            suffixName = suffixNames.get(suffixIndex);
        }
    }

    public void setWriteHeadIndex(int writeHeadIndex) {
        // The position must be inside writeHeads; 0 means a header is written when the format is
        // saved.
        this.writeHeadIndex = writeHeadIndex;
        writeHead = writeHeads.get(writeHeadIndex);
    }

    /* 按索引对所有格式项进行排序 */
    public void sortAllItems() {
        // Sorts allItems in place by ascending index, which is the array order built by loadItems.
        Collections.sort(allItems, new Comparator<EditFormatModel.FormatItem>() {
            @Override
            public int compare(EditFormatModel.FormatItem item1, EditFormatModel.FormatItem item2) {
                // 按索引升序排列
                return Integer.compare(item1.index, item2.index);
            }
        });
    }

    // 将指定项从可用列表转移到已选择列表
    public void selectItems(List<EditFormatModel.FormatItem> selectItems) {
        // Chosen items are appended in the order given, after any items already chosen.
        if (!selectItems.isEmpty()) {
            selectedItems.addAll(selectItems);
            allItems.removeAll(selectItems);
        }
    }

    /*
     获取当前实际使用的分隔符字符串
     如果索引有效，取 separators[separatorIndex]；否则返回 separator
     */
    public String getSeparatorValue() {
        // For positions 2 and 4 this returns the list text rather than the literal space or tab
        // held in separator.
        if (separatorIndex > -1 && separatorIndex < separators.size()) {
            return separators.get(separatorIndex);
        } else {
            return separator;
        }
    }

    /* 获取当前分隔符的索引值 */
    public int getSeparatorIndex() {
        return separatorIndex;
    }

    /* 获取当前选中的后缀名 */
    public String getSuffixName() {
        return suffixName;
    }

    /* 获取当前后缀的索引值 */
    public int getSuffixIndex() {
        return suffixIndex;
    }

    /* 获取当前是否写表头的选项 */
    public String getWriteHead() {
        return writeHead;
    }

    /* 获取当前 writeHead 的索引值（0=是，1=否） */
    public int getWriteHeadIndex() {
        return writeHeadIndex;
    }

    /* 获取当前已选项的摘要字符串（用于 TextView） */
    public String getSelectedSummary() {
        // Builds "[A],[B]" from items A and B with separator ",": each name is bracketed and
        // followed by the separator, then one separator's length is cut from the end. With no
        // chosen items the result is an empty string.
        StringBuilder summary = new StringBuilder();

        for (FormatItem item : selectedItems) {
            summary.append("[");
            summary.append(item.getName());
            summary.append("]");
            summary.append(separator); // 使用当前分隔符
        }

        if (summary.length() > 0) {
            // 移除最后的分隔符，确保末尾无额外分隔符
            return summary.toString().substring(0, summary.length() - separator.length());
        } else {
            return "";
        }
    }

    /* 获取当前格式名称 */
    public String getFormatName() {
        return formatName;
    }

    /* 获取当前格式在列表中的索引（新建为 -1） */
    public int getFormatIndex() {
        return formatIndex;
    }

    // 获取所有格式项
    public List<EditFormatModel.FormatItem> getAllItems() {
        // Returns the live list, so callers that change it change the model's state.
        return allItems;
    }

    /* 获取当前模式（0=新建，1=编辑已有） */
    public int getMode() {
        return mode;
    }

    // 获取已选择的项
    public List<EditFormatModel.FormatItem> getSelectedItems() {
        // Also the live list; setSelectedItems replaces it outright, and the model then works on
        // the caller's list.
        return selectedItems;
    }

    /* 获取原始 separator 字符串（可能未设置） */
    public String getSeparator() {
        return separator;
    }

    // 获取分隔符列表
    public ArrayList<String> getSeparators() {
        return separators;
    }

    /* 直接读取当前 separatorIndex 值（未做安全检查） */
    public int readSeparatorIndex() {
        return separatorIndex;
    }

    /* 直接读取当前 suffixName（未做安全检查） */
    public String readSuffixName() {
        return suffixName;
    }

    // 获取后缀名列表
    public ArrayList<String> getSuffixNames() {
        return suffixNames;
    }

    /* 直接读取当前 suffixIndex（未做安全检查） */
    public int readSuffixIndex() {
        return suffixIndex;
    }

    /* 直接读取当前 writeHead（未做安全检查） */
    public String readWriteHead() {
        return writeHead;
    }

    // 获取写表头选项列表
    public ArrayList<String> getWriteHeads() {
        return writeHeads;
    }

    /* 直接读取当前 writeHeadIndex（未做安全检查） */
    public int readWriteHeadIndex() {
        return writeHeadIndex;
    }

}
