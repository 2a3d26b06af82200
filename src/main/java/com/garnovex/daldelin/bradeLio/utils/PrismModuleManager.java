/*
 * Keeps one shared list of prisms and persists it as JSON in the software config directory,
 * tracking which prism is selected. The list starts empty. reload or refreshPrisms fills it
 * through loadPrisms, which reads the V2 file or else the legacy file, migrates and repairs the
 * entries, and falls back to the six defaults on any problem. addPrism, removePrism,
 * setSelectedIndex and replacePrism each edit the in-memory list and then call savePrisms, which
 * writes only the V2 file.
 */
package com.garnovex.daldelin.bradeLio.utils;

import android.content.Context;

import androidx.annotation.StringRes;

import app.project.ProjectManager;

import com.garnovex.daldelin.bradeLio.bean.PrismBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PrismModuleManager {
    public static final String TAG = "PrismModuleManage";

    private static final String legacyFileName = "prismModule.json";
    private static final String fileNameV2 = "prismModuleV2.json";
    private static PrismModuleManager instance;
    private final String storageDir;
    private final ArrayList<PrismBean> prismBeans;
    /**
     * Six built-in prisms fill indexes 0 to 5. A stored list shorter than six is replaced by the
     * defaults.
     */
    public final static int MIN_PRISM_COUNT = 6;

    private int selectedIndex;
    private final Context context;

    private PrismModuleManager(Context context) {
        this.selectedIndex = 0;
        this.prismBeans = new ArrayList<>();
        // The directory path is captured once, when the instance is built.
        this.storageDir = ProjectManager.getInstance().getSoftwareConfigDir();
        this.context = context;
    }



    /**
     * The first caller's context decides the instance, and later arguments are ignored. Only its
     * application context is kept.
     */
    public static PrismModuleManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PrismModuleManager.class) {
                if (instance == null) {
                    instance = new PrismModuleManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    private String getStringById(@StringRes int resId) {
        return context.getString(resId);
    }


    private ArrayList<PrismBean> loadPrisms() {
        File directory = new File(storageDir);
        if (!directory.exists()) {
            return createDefaultPrisms();
        }

        // The V2 file is read when it exists. Otherwise the legacy file is read, and if that is
        // missing too, the FileNotFoundException reaches the catch and the defaults are used.
        File legacyFile = new File(directory, legacyFileName);
        File file = new File(directory, fileNameV2);

        boolean isLegacyPrismList = false;

        if (!file.exists()) {
            isLegacyPrismList = true;
        }

        StringBuilder jsonStringBuilder = new StringBuilder();
        ArrayList<PrismBean> loadedPrisms;
        boolean loadedFlag = true;
        try (FileInputStream inputStream = isLegacyPrismList
                    ? new FileInputStream(legacyFile)
                    : new FileInputStream(file);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;

            while ((line = reader.readLine()) != null) {
                jsonStringBuilder.append(line);
            }

            Gson gson = new Gson();
            loadedPrisms = gson.fromJson(jsonStringBuilder.toString(), new TypeToken<ArrayList<PrismBean>>() {
            }.getType());
            // A null, empty or short parse is discarded. createDefaultPrisms also resets
            // selectedIndex to 0, and clearing loadedFlag skips the selection scan below.
            if (loadedPrisms == null || loadedPrisms.isEmpty() || loadedPrisms.size() < MIN_PRISM_COUNT) {
                loadedPrisms = createDefaultPrisms();
                loadedFlag = false;
            } else if (isLegacyPrismList) {
                if (loadedPrisms.size() >= MIN_PRISM_COUNT) {
                    upgradePrismList(loadedPrisms);
                }
            }


            // The first bean flagged as selected sets selectedIndex. If none is flagged,
            // selectedIndex keeps its earlier value.
            if (loadedFlag) {
                for (int i = 0; i < loadedPrisms.size(); i++) {
                    PrismBean prismBean = loadedPrisms.get(i);
                    if (prismBean.isSelected()) {
                        selectedIndex = i;
                        break;
                    }
                }
            }


            // Built-in names are read from string resources on each load, so they follow the
            // current locale rather than the stored text.
            if (loadedPrisms.size() >= MIN_PRISM_COUNT) {
                loadedPrisms.get(0).setName(getStringById(R.string.Southern_circular_prism));
                loadedPrisms.get(1).setName(getStringById(R.string.Leica_circular_prism)); // 徕卡圆棱镜
                loadedPrisms.get(2).setName(getStringById(R.string.Leica360_prism)); // 徕卡360棱镜
                loadedPrisms.get(3).setName(getStringById(R.string.L_shaped_small_prism)); // L型小圆棱镜
                loadedPrisms.get(4).setName(getStringById(R.string.south360_prism));
                loadedPrisms.get(5).setName(getStringById(R.string.standard_prism)); // 标准棱镜
            }


            // When the first constant is exactly 0f, the first six entries are cleared through the
            // subList view and the six defaults are put back in front. Later entries keep their
            // places: a list of 8 stays 8, with indexes 6 and 7 unchanged, and selectedIndex
            // returns to 0.
            if (loadedPrisms.get(0).getConstant() == 0f) {
                ArrayList<PrismBean> defaultPrisms = createDefaultPrisms();
                List<PrismBean> tmpList = loadedPrisms.subList(0, MIN_PRISM_COUNT);
                tmpList.clear();
                loadedPrisms.addAll(0, defaultPrisms);
            }


        } catch (IOException | JsonSyntaxException e) {
            // Read errors and malformed JSON both end in the defaults, again with selectedIndex
            // back at 0.
            loadedPrisms = createDefaultPrisms();
        }

        return loadedPrisms;
    }

    /**
     * On any failure the in-memory list is replaced by the defaults and false is returned, so the
     * caller's change and any custom prisms are gone from memory.
     */
    private boolean savePrisms() {
        new StringBuilder().append("save: prismBeans.size = ").append(prismBeans.size());

        File directory = new File(storageDir);
        if (!directory.exists()) {
            // A directory that cannot be created surfaces as an IOException when the file is
            // opened below.
            directory.mkdirs();
        }
        File file = new File(directory, fileNameV2);
        Gson gson = new Gson();
        String jsonString = gson.toJson(prismBeans);
        if (!StringUtil.isJSON(jsonString)) {
            prismBeans.clear();
            prismBeans.addAll(createDefaultPrisms());
            return false;
        }


        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(jsonString.getBytes());
            // sync forces the written bytes to the storage device before success is reported.
            outputStream.getFD().sync();
            return true;
        } catch (IOException e) {
            prismBeans.clear();
            prismBeans.addAll(createDefaultPrisms());
            return false;
        }
    }

    /**
     * Example: a legacy list of 8 (5 built-ins and 3 custom) gets types 3, 3, 5, 4, 5 on the
     * built-ins. The custom entries are cut off, the standard prism is added at index 5, and the
     * customs follow at 6 to 8, giving 9 entries.
     */
    private void upgradePrismList(ArrayList<PrismBean> loadedPrisms) {
        loadedPrisms.get(0).setType(3);
        loadedPrisms.get(1).setType(3);
        loadedPrisms.get(2).setType(5);
        loadedPrisms.get(3).setType(4);
        loadedPrisms.get(4).setType(5);

        ArrayList<PrismBean> userPrisms = new ArrayList<>();
        if (loadedPrisms.size() > 5) {
            userPrisms.addAll(loadedPrisms.subList(5, loadedPrisms.size()));
            loadedPrisms.subList(5, loadedPrisms.size()).clear();
        }


        loadedPrisms.add(new PrismBean(getStringById(R.string.standard_prism),
                0.0f, 3, "default", false));
        loadedPrisms.addAll(userPrisms);
    }



    public boolean addPrism(PrismBean prismBean) {
        // ArrayList.add returns true, so the result is whatever savePrisms returns.
        return prismBeans.add(prismBean) && savePrisms();
    }

    public boolean removePrism(int index) {
        // Only an index past the end is rejected here.
        if (prismBeans.size() <= index) {
            return false;
        }

        // Entries after a removed one shift left: with prism 3 selected, removing 1 makes the
        // selection 2. Removing the selected prism falls back to index 0.
        if (index < selectedIndex) {
            selectedIndex--;
        } else if (index == selectedIndex) {
            selectedIndex = 0;
        }

        prismBeans.remove(index);
        if (!prismBeans.isEmpty()) {
            // Flags the surviving selection. On an empty list nothing is flagged and selectedIndex
            // is 0.
            prismBeans.get(selectedIndex).setSelected(true);
        }
        return savePrisms();
    }

    // 创建并返回默认的PrismBean数组
    public ArrayList<PrismBean> createDefaultPrisms() {
        // Each call builds a new list with the first prism flagged, and it resets selectedIndex to
        // 0 even when the caller never stores the list.
        ArrayList<PrismBean> prisms = new ArrayList<>();
        prisms.add(new PrismBean(getStringById(R.string.Southern_circular_prism), -0.03f, 3, "default", true)); // 圆棱镜
        prisms.add(new PrismBean(getStringById(R.string.Leica_circular_prism), -0.0344f, 3, "default", false)); // 徕卡圆棱镜
        prisms.add(new PrismBean(getStringById(R.string.Leica360_prism), -0.0113f, 5, "default", false)); // 徕卡360棱镜
        prisms.add(new PrismBean(getStringById(R.string.L_shaped_small_prism), -0.0254f, 4, "default", false)); // L型小圆棱镜
        prisms.add(new PrismBean(getStringById(R.string.south360_prism), -0.0100f, 5, "default", false));
        prisms.add(new PrismBean(getStringById(R.string.standard_prism), 0.0f, 3, "default", false)); // 标准棱镜
        selectedIndex = 0;
        return prisms;
    }

    // 获取当前选中的棱镜索引
    public int getSelectedIndex() {
        return selectedIndex;
    }

    // 获取棱镜列表
    public ArrayList<PrismBean> getPrisms() {
        // Returns the internal list itself, so edits made through it change state without being
        // saved.
        return prismBeans;
    }

    // 根据棱镜常数获取索引
    public int indexOfConstant(float prismValue) {
        for (int i = 0; i < prismBeans.size(); i++) {
            // Matches when the constant × 1000 equals prismValue exactly as a float, so -0.03 is
            // sought as about -30. No match returns 0, the same answer as a match on the first
            // prism.
            if (prismBeans.get(i).getConstant() * 1000 == prismValue) {
                return i;
            }
        }

        return 0;
    }

    public String nameOfConstant(float prismValue) {
        for (PrismBean prismBean : prismBeans) {
            if (prismBean.getConstant() * 1000 == prismValue) {
                return prismBean.getName();
            }
        }
        // A constant with no matching prism falls back to the configured default name.
        return StationSettings.unitConfig.defaultName;
    }

    public void reload() {
        this.prismBeans.clear();
        this.prismBeans.addAll(loadPrisms());
        // Saving right after loading writes a migrated or repaired list to the V2 file at once.
        // refreshPrisms loads the same way but writes nothing.
        savePrisms();
    }

    public void setSelectedIndex(int selectedIndex) {
        // The same index, or one out of range, is ignored without a save. Otherwise the old flag
        // is cleared, the new one set and the list saved.
        if (selectedIndex == this.selectedIndex) {
            return;
        }

        if (selectedIndex < 0 || selectedIndex >= prismBeans.size()) {
            return;
        }

        if (this.selectedIndex >= 0 && this.selectedIndex < prismBeans.size()) {
            prismBeans.get(this.selectedIndex).setSelected(false);
        }

        prismBeans.get(selectedIndex).setSelected(true);
        this.selectedIndex = selectedIndex;

        savePrisms();
    }

    public boolean replacePrism(int index, PrismBean newPrismBean) {
        // ArrayList.set throws for an index outside 0 to size-1. The new bean's selected flag is
        // kept as passed in.
        prismBeans.set(index, newPrismBean);
        return savePrisms();
    }

    public void refreshPrisms() {
        this.prismBeans.clear();
        this.prismBeans.addAll(loadPrisms());
    }
}
