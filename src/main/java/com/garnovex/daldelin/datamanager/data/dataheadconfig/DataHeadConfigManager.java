/*
 * Keeps one module's ordered list of data heads and stores it as JSON in a config file for that
 * module. The constructor works out the file path and then loads. If the file has content, it uses
 * the saved list; otherwise it uses a copy of the module defaults. Either way it writes the result
 * straight back to the file. Callers reorder the live list or toggle visibility, then must call
 * save() to keep the change.
 */
package com.garnovex.daldelin.datamanager.data.dataheadconfig;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.garnovex.daldelin.datamanager.data.ModuleSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.project.ProjectManager;

public class DataHeadConfigManager {
    private List<DataHeadBean> beans = new ArrayList<>();
    private final String moduleName;
    private final String filePath;

    public DataHeadConfigManager(ModuleSource module, Map<String, DataHeadBean> systemHeads, List<DataHeadBean> moduleHeads) {
        synchronized (this) {
            this.moduleName = module.getValue();
            // Example: a module value of "m" gives <config dir>/mDataHead.config.
            this.filePath = ProjectManager.getInstance().getSoftwareConfigDir() + "/" + moduleName + "DataHead.config";
            load(systemHeads, moduleHeads);
        }
    }

    // Deep copy through a JSON round trip
    private List<DataHeadBean> cloneBeans(List<DataHeadBean> beans) {
        String json = GsonUtils.toJson(beans);
        return GsonUtils.fromJson(json, (new TypeToken<List<DataHeadBean>>() {
        }).getType());
    }

    private void load(Map<String, DataHeadBean> systemHeads, List<DataHeadBean> moduleHeads) {
        // The copies mean later edits never touch the caller's default objects.
        List<DataHeadBean> defaultBeans = cloneBeans(moduleHeads);
        String json = FileIOUtils.readFile2String(filePath);
        boolean fileExist = !StringUtils.isEmpty(json);

        beans.clear();

        // A missing or empty file counts as a first run and falls back to the defaults. Otherwise
        // only saved heads whose name is a key in systemHeads are kept, in file order and with
        // their saved visibility. Heads that are absent from the file are not added.
        if (fileExist) {
            List<DataHeadBean> allDataHeads = GsonUtils.fromJson(json, (new TypeToken<List<DataHeadBean>>() {
            }).getType());
            for (DataHeadBean bean : allDataHeads) {
                String dataHeadName = bean.getUniqueDataHeadName();
                DataHeadBean systemHead = systemHeads.get(dataHeadName);
                if (systemHead != null) {
                    beans.add(bean);
                }
            }
        } else {
            beans.addAll(defaultBeans);
        }

        // Writing back removes filtered-out heads from the file and creates the file on a first
        // run.
        save();
    }

    public List<DataHeadBean> getBeans() {
        return beans;
    }

    public List<DataHeadBean> getVisibleBeans(){
        List<DataHeadBean> result = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            DataHeadBean bean = beans.get(i);
            if (bean.isVisible()) {
                result.add(bean);
            }
        }
        return result;
    }

    public boolean save() {
        String json = GsonUtils.toJson(beans);
        return FileIOUtils.writeFileFromString(filePath, json);
    }

    public void moveBean(int fromIndex, int toIndex) {
        if ((fromIndex < 0) || (fromIndex >= beans.size())) {
            return;
        }
        if ((toIndex < 0) || (toIndex >= beans.size())) {
            return;
        }

        // Both indexes were checked against the size before removal. Example: moving 0 to 2 in
        // [A,B,C] removes A, giving [B,C], then inserts at 2, giving [B,C,A].
        DataHeadBean bean = beans.remove(fromIndex);
        beans.add(toIndex, bean);
    }

    public void setBeanVisible(int position, boolean visible) {
        // position must be a valid index into getBeans(), because there is no bounds check.
        DataHeadBean bean = beans.get(position);
        bean.setVisible(visible);
    }
}
