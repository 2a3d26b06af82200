/*
 * Base class that keeps an ordered list of file formats. It stores the list as JSON at a path
 * supplied by the subclass, and keeps the user's selection in a SharedPreferences store through
 * SPUtils. The constructor asks the subclass for the path and to fill beans and nameToResId, then
 * builds the derived lists. Each change to membership, order or deletion runs rebuildLists, which
 * keeps active beans ahead of deleted ones. So any index below activeBeans.size() points to the
 * same bean in beans and activeBeans. The visible and custom views are built on demand and record
 * their positions in index maps used by later lookups.
 */
package com.garnovex.daldelin.datamanager.importexport.config;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FileFormatConfigManager {
    /**
     * rebuildLists replaces this list with a new one, so a list taken earlier from getBeans stops
     * following changes after the next rebuild.
     */
    private List<FileFormatBean> beans = new ArrayList<>();

    private final List<FileFormatBean> activeBeans = new ArrayList<>();
    private final List<FileFormatBean> deletedBeans = new ArrayList<>();
    private final Map<String, Integer> nameToResId = new HashMap<>();
    private final Map<String, Integer> nameToPosition = new HashMap<>();
    /**
     * Maps a position in the latest getVisibleBeans() result to an index in activeBeans, which is
     * also the index in beans. Only getVisibleBeans fills it.
     */
    private final Map<Integer, Integer> visibleIndexMap = new HashMap<>();
    /**
     * The same mapping for the latest getCustomBeans() result. getCustomBean and updateCustomBean
     * depend on getCustomBeans having run first.
     */
    private final Map<Integer, Integer> customIndexMap = new HashMap<>();
    public SPUtils logger = SPUtils.getInstance("FileFormatConfigManager");
    /**
     * Cached preference values: -1 and the empty string mean the value has not been read yet.
     */
    private int savedIndex = -1;
    private String selectedName = "";
    private int selectedIndex = -1;

    private final String filePath;

    public FileFormatConfigManager() {
        synchronized (this) {
            this.filePath = getFilePath();
            loadBeans(filePath, nameToResId, beans);
            rebuildLists();
        }

    }

    public abstract String getFilePath();

    public abstract void loadBeans(String filePath, Map<String, Integer> nameToResId, List<FileFormatBean> beans);

    // Keeps active beans first and deleted ones at the end, then reindexes by name
    private void rebuildLists() {
        activeBeans.clear();
        deletedBeans.clear();

        for (FileFormatBean bean : beans) {
            if (bean.isDeleted()) {
                deletedBeans.add(bean);
            } else {
                activeBeans.add(bean);
            }
        }

        List<FileFormatBean> result = new ArrayList<>();
        result.addAll(activeBeans);
        result.addAll(deletedBeans);

        // Deleted beans keep their relative order at the tail. Example: [A, B(deleted), C] becomes
        // [A, C, B], with positions A=0, C=1, B=2.
        this.beans = result;

        nameToPosition.clear();
        for (int i = 0; i < beans.size(); i++) {
            FileFormatBean bean = beans.get(i);
            nameToPosition.put(bean.getUniqueFormatName(), i);
        }
    }

    public boolean addCustomBean(@StringRes int resId, FileFormatBean bean) {
        if (!FileFormatSource.CUSTOM.getValue().equals(bean.getSource())) {
            return false;
        }

        // Names must be unique, so a custom bean whose name is already present is rejected. A
        // resId of 0 or less stores no mapping, and getResId then returns 0.
        if (nameToPosition.containsKey(bean.getUniqueFormatName())) {
            return false;
        }

        beans.add(bean);
        if (resId > 0) {
            nameToResId.put(bean.getUniqueFormatName(), resId);
        }
        rebuildLists();

        return true;
    }

    public boolean addRegisteredBean(@StringRes int resId, FileFormatBean bean) {
        if (!FileFormatSource.REGISTER.getValue().equals(bean.getSource())) {
            return false;
        }

        // The resource id is stored even when the name is already present, so registering again
        // updates the label without adding a second bean.
        nameToResId.put(bean.getUniqueFormatName(), resId);
        if (nameToPosition.containsKey(bean.getUniqueFormatName())) {
            return true;
        }

        beans.add(bean);
        rebuildLists();

        return true;
    }

    public List<FileFormatBean> getBeans() {
        return beans;
    }

    @Nullable
    public FileFormatBean getBeanByName(String uniqueFormatName) {
        Integer position = nameToPosition.get(uniqueFormatName);
        if (position == null) {
            return null;
        }
        if ((position >= 0) && (position < beans.size())) {
            return beans.get(position);
        }
        return null;
    }

    @Nullable
    public FileFormatBean getVisibleBean(int position) {
        Integer index = visibleIndexMap.get(position);
        if (index == null) {
            return null;
        }
        if ((index >= 0) && (index < beans.size())) {
            return beans.get(index);
        }
        return null;
    }

    public FileFormatBean getCustomBean(int customIndex) {
        Integer position = customIndexMap.get(customIndex);
        // Returns null when getCustomBeans() has never mapped this customIndex.
        return position == null ? null : beans.get(position);
    }

    public List<FileFormatBean> getCustomBeans() {
        List<FileFormatBean> customBeans = new ArrayList<>();
        for (int i = 0; i < activeBeans.size(); i++) {
            FileFormatBean bean = activeBeans.get(i);
            if (bean.getSource().equals(FileFormatSource.CUSTOM.getValue())) {
                customBeans.add(bean);
                customIndexMap.put(customBeans.size() - 1, i);
            }
        }

        return customBeans;
    }

    public int getResId(String uniqueFormatName) {
        Integer resId = nameToResId.get(uniqueFormatName);
        return resId == null ? 0 : resId;
    }

    public List<FileFormatBean> getActiveBeans() {
        return activeBeans;
    }

    public int indexOfName(String uniqueFormatName) {
        Integer index = nameToPosition.get(uniqueFormatName);
        return index == null ? -1 : index;
    }

    protected int loadSavedIndex(String key) {
        // The preference is read only once. Later calls return the cached value, which is 0 when
        // the key is absent.
        if (savedIndex == -1) {
            savedIndex = logger.getInt(key, 0);
        }
        return savedIndex;
    }

    protected FileFormatBean resolveSelectedBean(String savedNameKey) {
        // Falls back to the first visible bean when no name is saved or the saved name is unknown.
        // This needs at least one visible bean, or get(0) throws.
        if (StringUtils.isEmpty(selectedName)) {
            selectedName = logger.getString(savedNameKey);
            if (StringUtils.isEmpty(selectedName)) {
                return getVisibleBeans().get(0);
            }
        }

        Integer index = nameToPosition.get(selectedName);
        if (index == null) {
            return getVisibleBeans().get(0);
        }

        if (index >= beans.size()) {
            return getVisibleBeans().get(0);
        }

        return beans.get(index);
    }

    protected int resolveSelectedIndex(String savedNameKey) {
        // Until saveSelection runs, the index is found by matching the resolved bean's name in the
        // visible list. The result is 0 when that bean is not visible.
        if (selectedIndex == -1) {
            FileFormatBean selectedBean = resolveSelectedBean(savedNameKey);

            List<FileFormatBean> beanList = getVisibleBeans();
            for (int i = 0; i < beanList.size(); i++) {
                FileFormatBean bean = beanList.get(i);
                if (bean.getUniqueFormatName().equals(selectedBean.getUniqueFormatName())) {
                    return i;
                }
            }

            return 0;
        }
        return selectedIndex;
    }

    public List<FileFormatBean> getVisibleBeans() {
        List<FileFormatBean> visibleBeans = new ArrayList<>();
        for (int i = 0; i < activeBeans.size(); i++) {
            FileFormatBean bean = activeBeans.get(i);
            if (bean.isVisible()) {
                visibleBeans.add(bean);
                visibleIndexMap.put(visibleBeans.size() - 1, i);
            }
        }
        return visibleBeans;
    }

    public boolean removeBean(FileFormatBean bean) {
        // Only registered and custom formats can be removed, and the removal is saved at once.
        if (!FileFormatSource.REGISTER.getValue().equals(bean.getSource())
                && !FileFormatSource.CUSTOM.getValue().equals(bean.getSource())) return false;
        beans.remove(bean);
        rebuildLists();
        save();
        return true;
    }

    public boolean save() {
        String json = GsonUtils.toJson(beans);
        return FileIOUtils.writeFileFromString(filePath, json);
    }

    protected void saveIndex(int index, String savedIndexKey) {
        savedIndex = index;
        logger.put(savedIndexKey, index);
    }

    protected void saveSelection(int index, String savedNameKey) {
        selectedIndex = index;
        // index is a position in getVisibleBeans(). The name, not the index, is stored, so the
        // choice still points to the same format after reordering.
        selectedName = getVisibleBeans().get(index).getUniqueFormatName();
        logger.put(savedNameKey, selectedName);
    }

    public void updateCustomBean(int customIndex, FileFormatBean beanToExport) {
        Integer position = customIndexMap.get(customIndex);
        if (position != null) {
            // The settings are copied into the existing bean so its id and flags are kept. save()
            // runs even when no bean matched.
            beans.get(position).copyFrom(beanToExport);
        }
        save();
    }

    public void setBeanDeleted(int position, boolean deleted) {
        // Rebuilding moves the bean into or out of the deleted tail, so positions can shift.
        // Nothing is saved here.
        beans.get(position).setDeleted(deleted);
        rebuildLists();
    }

    public void moveBean(int fromIndex, int toIndex) {
        // Bounds are checked against activeBeans, so only active beans move. Because active beans
        // come first in beans, the same indexes apply to beans.
        if ((fromIndex < 0) || (fromIndex >= activeBeans.size())) {
            return;
        }
        if ((toIndex < 0) || (toIndex >= activeBeans.size())) {
            return;
        }

        FileFormatBean bean = beans.remove(fromIndex);
        beans.add(toIndex, bean);

        rebuildLists();
    }

    public void setBeanVisible(int posInList, boolean visible) {
        // Visibility does not affect list order, so no rebuild is needed. The change is not stored
        // until save() is called.
        FileFormatBean bean = beans.get(posInList);
        bean.setVisible(visible);
    }
}
