/*
 * Keeps the feature codes of the currently selected code library in memory, through one shared
 * instance. Library entries (name plus path) live in the software configuration's library list,
 * and searchLibFromConf resolves a name to its entry. The loaders choose a format by path suffix:
 * .xml and .fxl go to their helper classes, and anything else is read as comma-separated text
 * lines through SurveyCode.parse. loadFromConfig and loadLanguageCodeLibFromConfig replace the
 * in-memory surveyCodes list, which search and getUsingSurveyCodes read, while save writes a list
 * back in the format its path suffix selects. Bundled asset libraries are copied into the config
 * directory and registered by loadLanguageCodeLibName.
 */
package com.garnovex.library.features;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.project.ProjectManager;

import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.util.FileIOUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CodeLibManager {

  /**
   * Created lazily by the synchronized getter, so concurrent first calls still produce a single
   * instance.
   */
  private volatile static CodeLibManager codeLibManager; // 声明一个私有的、静态的该类对象。
  /**
   * Codes of the library in use; loaders replace the whole list rather than editing it, and search
   * re-creates it if it is null.
   */
  private List<SurveyCode> surveyCodes = null;

  /**
   * 返回SingleTon类的一个对象的句柄
   *
   */
  public static synchronized CodeLibManager getCodeLibManager() {
    if (codeLibManager == null)
      codeLibManager = new CodeLibManager();
    return codeLibManager;
  }

  /**
   * 按特征编码名查位置
   * @param surveyCodes 特征编码列表
   * @param code        待查询特征编码名
   * @return 特征编码所在位置
   */
  public static int findPositionByCodeName(List<SurveyCode> surveyCodes, String code) {
    // Linear scan with an exact, case-sensitive match that returns the first hit: for codes [A, B,
    // C], "B" gives 1 and "D" gives -1.
    for (int i = 0; i < surveyCodes.size(); i++) {
      if (surveyCodes.get(i).getCodeName().equals(code)) {
        return i;
      }
    }
    return -1; // 未找到该特征编码
  }
  @Nullable
  private File getCodeFileByName(String codeName) {
      // The returned File is built from the stored path without checking that it exists; null
      // means the name is not registered in the configuration.
      CodeLibItem useCodeLibItem = searchLibFromConf(codeName);
      if (useCodeLibItem != null) {
          String useCodeLibPath = useCodeLibItem.getLibPath();
          return new File(useCodeLibPath);
      }
      return null;
  }

  private CodeLibManager() {
      surveyCodes = new ArrayList<SurveyCode>();
  }

  /**
   * Uses the caller's list when it is non-null and non-empty, otherwise reads the named library
   * from disk; the name match is exact and case-sensitive.
   */
  public boolean checkNameIsExist(String codeLibName, String name, List<SurveyCode> codelist){
      CodeLibItem useCodeLibItem = searchLibFromConf(codeLibName);
      List<SurveyCode> tmpSurveyCodes = new ArrayList<SurveyCode>();
      if (codelist != null) {
          tmpSurveyCodes = codelist;
      }
      // An empty list is treated like no list, and if the library name is not registered the
      // result is false.
      if (tmpSurveyCodes.isEmpty() && (useCodeLibItem != null)){
          tmpSurveyCodes =  getCodeLibManager().loadFromPath(useCodeLibItem.getLibPath());
      }
      for (SurveyCode item : tmpSurveyCodes) {
          if(item.getCodeName().equals(name)) {
              return true;
          }
      }

      return false;
  }

  public List<SurveyCode> getUsingSurveyCodes(){
      return surveyCodes;
  }

  public boolean loadFromConfig(){
      SoftwareConfigInfo softwareConfigInfo = SoftwareConfigManager.getInstance().getConfig();
      SoftwareConfigInfo.OtherConfig otherConfig = softwareConfigInfo.getOtherConfig();
      File codeFile;
      // With no library list in the configuration, an empty one is set in memory (not saved here)
      // and the method reports success with no codes.
      if (otherConfig.getCodeLibItems() == null) {
        otherConfig.setCodeLibItems(new ArrayList<CodeLibItem>());
        surveyCodes = new ArrayList<SurveyCode>();
        return true;
      }
      // 如果当前特征编码名为空，则设置为全球特征库
      if (TextUtils.isEmpty(otherConfig.getUseCodeLibName())) {
          otherConfig.setUseCodeLibName("GlobalFeatures");
          SoftwareConfigManager.getInstance().saveConfig();
      }
      CodeLibItem useCodeLibItem = searchLibFromConf(otherConfig.getUseCodeLibName());
      if (useCodeLibItem != null) {
        String useCodeLibPath = useCodeLibItem.getLibPath();
        // A failed .xml or .fxl import falls through to the empty-list branch below and returns
        // false.
        if (useCodeLibPath.endsWith(".xml")) {
          CodeLibraryXmlUtil codeLibraryXmlUtil = new CodeLibraryXmlUtil();
          if (codeLibraryXmlUtil.importCodeLibrarySync(useCodeLibPath)) {
            surveyCodes = codeLibraryXmlUtil.getSurveyCodes();
            return true;
          }
        } else if (useCodeLibPath.endsWith(".fxl")) {
          CodeLibraryFxlUtil codeLibraryFxlUtil = new CodeLibraryFxlUtil();
          if (codeLibraryFxlUtil.importCodeLibrarySync(useCodeLibPath)) {
            surveyCodes = codeLibraryFxlUtil.getSurveyCodes();
            return true;
          }
        } else {
            // Plain-text libraries are read through readFromFile; this result counts as success
            // even if the file yields no lines.
            codeFile =getCodeFileByName(otherConfig.getUseCodeLibName());
            if (codeFile != null) {
                surveyCodes = readFromFile(codeFile);
                return true;
            }
        }
      }
      // Reached when the selected name has no entry or an import failed, leaving no codes in use.
      surveyCodes = new ArrayList<SurveyCode>();
      return false;
  }

  /**
   * Missing files and failed imports both give an empty list; the in-memory surveyCodes list is
   * left untouched.
   */
  public List<SurveyCode> loadFromPath(String codelibPath) {
      List<SurveyCode> surveyCodeList = new ArrayList<SurveyCode>();
      File codeFile;
      File tmpCodeFile = new File(codelibPath);
      if (tmpCodeFile.exists()) {
          if (codelibPath.endsWith(".xml")) {
              CodeLibraryXmlUtil codeLibraryXmlUtil = new CodeLibraryXmlUtil();
              if (codeLibraryXmlUtil.importCodeLibrarySync(codelibPath)) {
                  surveyCodeList = codeLibraryXmlUtil.getSurveyCodes();
                  return surveyCodeList;
              }
          } else if (codelibPath.endsWith(".fxl")) {
              CodeLibraryFxlUtil codeLibraryFxlUtil = new CodeLibraryFxlUtil();
              if (codeLibraryFxlUtil.importCodeLibrarySync(codelibPath)) {
                  surveyCodeList = codeLibraryFxlUtil.getSurveyCodes();
                  return surveyCodeList;
              }
          } else {
              codeFile = tmpCodeFile;
              if (codeFile != null) {
                  surveyCodeList = readFromFile(codeFile);
                  return surveyCodeList;
              }
          }
      }
      return surveyCodeList;
  }

    /**
     * 加载出厂添加的全球功能码
     */
    public void loadGlobalFeatures(Context context) {
        // Exceptions from asset loading are printed and swallowed, so startup continues with
        // whatever library was in use before.
        try {
            String name = "GlobalFeatures.txt";
            // A language setting of 2 selects the alternative asset file name, and any other value
            // keeps the default name.
            if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage() != 2) {
                name = "GlobalFeatures.txt";
            } else {
                name = "Caracter\u00edsticasGlobales.txt";
            }
            loadLanguageCodeLibName(context,name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //切换当前使用的特征编码库并加载其数据
    public void loadLanguageCodeLibFromConfig(String codeLibName) {
        // The selection is saved before reading, and the file is always read as plain text
        // whatever its suffix; an unregistered name leaves an empty list.
        SoftwareConfigInfo softwareConfigInfo = SoftwareConfigManager.getInstance().getConfig();
        SoftwareConfigInfo.OtherConfig otherConfig = softwareConfigInfo.getOtherConfig();

        otherConfig.setUseCodeLibName(codeLibName);
        SoftwareConfigManager.getInstance().saveConfig();
        File codeFile;
        codeFile = getCodeFileByName(otherConfig.getUseCodeLibName());
        if (codeFile != null) {
            surveyCodes = readFromFile(codeFile);
        }else {
            surveyCodes = new ArrayList<SurveyCode>();
        }
    }

    //读取apk内assets/languageCodeLib下特征编码库,将数据保存到软件配置目录下
    //并将该编码库加入编码库列表
    public void loadLanguageCodeLibName(Context context, String fileName) {
        // Steps: parse the asset, drop the previous language library entry, stop early if a
        // library with this name already exists, otherwise write a copy into the config directory,
        // register it and switch to it.
        try {
            SoftwareConfigInfo softwareConfigInfo = SoftwareConfigManager.getInstance().getConfig();
            SoftwareConfigInfo.OtherConfig otherConfig = softwareConfigInfo.getOtherConfig();

            AssetManager am=context.getResources().getAssets();
            // Assets are looked up under languageCodeLib, and a missing file throws an IOException
            // that the catch below handles.
            InputStream open=am.open("languageCodeLib"+ File.separator + fileName);

            List<SurveyCode> surveyCodes = readFromInputStream(open);

            String folderPath = ProjectManager.getInstance().getSoftwareConfigDir();
            String mPath = folderPath + File.separator + fileName;

            // The library name is the file name without its extension, for example
            // "GlobalFeatures.txt" becomes "GlobalFeatures"; a name with no dot throws here and is
            // swallowed by the catch.
            String codeLibName = fileName.substring(0, fileName.lastIndexOf("."));
            CodeLibItem codeLibItem = new CodeLibItem(codeLibName,mPath);

            List<CodeLibItem> codeLibItems = otherConfig.getCodeLibItems();
            String lastLanguageCodeLibName = otherConfig.getLastLanguageCodeLibName();

            //全球特征库不予删除
            if (!Objects.equals(lastLanguageCodeLibName, "GlobalFeatures")) {
                for (CodeLibItem codeLibItem1 : codeLibItems) {
                    if (codeLibItem1.getLibName().equals(lastLanguageCodeLibName)) {
                        codeLibItems.remove(codeLibItem1);
                        break;
                    }

                }
            }

            // The name match ignores case. The existing library is switched to only when the
            // active library was the previous language library, so a different library the user
            // chose stays selected.
            for (CodeLibItem existCodeLibItem : codeLibItems) {
                if (existCodeLibItem.getLibName().equalsIgnoreCase(codeLibName)) {
                    if (Objects.equals(otherConfig.getUseCodeLibName(), lastLanguageCodeLibName)) {
                        loadLanguageCodeLibFromConfig(codeLibName);
                    }
                    return;
                }
            }

            // The entry is registered only after its file was written, so the configuration never
            // points at a copy that failed to save.
            if(save(surveyCodes, codeLibItem.getLibPath())){
                codeLibItems.add(codeLibItem);
                otherConfig.setCodeLibItems(codeLibItems);

                otherConfig.setLoadGlobalFeatures(true);

                SoftwareConfigManager.getInstance().saveConfig();

                loadLanguageCodeLibFromConfig(codeLibName);

                // This is set after loadLanguageCodeLibFromConfig has saved the configuration, so
                // it stays in memory until the next saveConfig.
                otherConfig.setLastLanguageCodeLibName(codeLibName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lines that SurveyCode.parse rejects (those with fewer than two comma-separated fields) are
     * skipped.
     */
    public List<SurveyCode> readFromFile(@NonNull File codeFile) {
        List<SurveyCode> useSurveyCodes = new ArrayList<SurveyCode>();

        List<String> readlines = FileIOUtils.readTextList(codeFile);
        for (String line : readlines) {
            SurveyCode surveyCode = SurveyCode.parse(line);
            if (surveyCode != null) {
                useSurveyCodes.add(surveyCode);
            }
        }
        return useSurveyCodes;
    }

    public List<SurveyCode> readFromInputStream(InputStream inputStream){
        Charset charset = FileIOUtils.getChartSet();

        List<SurveyCode> list = new ArrayList<>();

        String line;
        // try-with-resources closes the caller's stream as well; an IOException ends reading and
        // returns the codes parsed up to that point.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset))) {
            while ((line = reader.readLine()) != null){
                SurveyCode surveyCode = SurveyCode.parse(line);
                if (surveyCode != null){
                    list.add(surveyCode);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return list;
    }

  /**
   * 将集合数据写入文件中(.xml、.fxl或文本格式)
   * @param strings 待写入的集合
   * @param path    写入的地址
   */
    public boolean save(List<SurveyCode> strings, String path){
      // The text branch writes the 11 fields in the same order that SurveyCode.parse reads them,
      // comma-joined and ending in CRLF, so a saved line parses back into the same fields.
      if (path.endsWith(".xml")) {
          CodeLibraryXmlUtil codeLibraryXmlUtil = new CodeLibraryXmlUtil();
          return codeLibraryXmlUtil.exportCodeLibrarySync(path, strings);
      } else if (path.endsWith(".fxl")) {
          CodeLibraryFxlUtil codeLibraryFxlUtil = new CodeLibraryFxlUtil();
          return codeLibraryFxlUtil.exportCodeLibrarySync(path, strings);
      } else {
          BufferedWriter out = null;
          try {
              out = new BufferedWriter(new FileWriter(path));
              for (SurveyCode s : strings) {
                  out.write(s.getCodeName()+","+
                          s.getCodeValue()+","+
                          s.getCodeType()+","+
                          s.getLayer()+","+
                          s.getBlockName()+","+
                          s.getPointSymbol()+","+
                          s.getLineForm()+","+
                          s.getLineColor()+","+
                          s.getDomainLineForm()+","+
                          s.getBorderColor()+","+
                          s.getAttribute()+"\r\n"); // \r\n即为换行
              }
              // Closing here flushes the buffer, so a failed write-out is reported as false.
              out.close();
              // Clearing the reference tells the finally block that the writer is already closed.
              out = null;
              return true;
          } catch (IOException e) {
              e.printStackTrace();
          } finally {
              // The writer is still open only when a write or close threw, in which case the
              // method returns false.
              if (out != null) {
                  try {
                      out.flush();
                      out.close();
                  } catch (IOException e) {
                      e.printStackTrace();
                  }
              }
          }
      }
      return false;
  }

    /**
     * Re-reads the active library from disk, appends the code, writes it back and reloads the
     * in-memory list. It returns 0 even if the write fails, and -1 when the active library is not
     * registered.
     */
    public int saveCode2File(SurveyCode addCode){
        String codeLibName = SoftwareConfigManager.getInstance().getConfig().getOtherConfig().getUseCodeLibName();
        CodeLibItem codeLibItem = searchLibFromConf(codeLibName);
        if (codeLibItem != null) {
            List<SurveyCode> codeList = loadFromPath(codeLibItem.getLibPath());
            codeList.add(addCode);
            save(codeList, codeLibItem.getLibPath());
            loadFromConfig();
            return 0;
        }
      return -1;
    }

    /**
     * Moves the named code to the front of a copy and writes only the file. With [A, B, C] and
     * "C", the file gets [C, A, B], while the in-memory order stays the same until the next load.
     */
    public void saveWithReorderList(String tmpCodeName){
        List<SurveyCode> surveyCodeList = getCodeLibManager().getUsingSurveyCodes();
        List<SurveyCode> surveyCodes = new ArrayList<>(surveyCodeList);
        int tmpIndex = findPositionByCodeName(surveyCodes,tmpCodeName);
        // An unknown name writes nothing.
        if (tmpIndex < 0 || tmpIndex >= surveyCodes.size()) {
            return;
        }

        SurveyCode tmpCode = surveyCodes.get(tmpIndex);
        surveyCodes.remove(tmpIndex);
        surveyCodes.add(0, tmpCode);

        CodeLibItem codeLibItem = searchLibFromConf(SoftwareConfigManager.getInstance().getConfig().getOtherConfig().getUseCodeLibName());
        if (codeLibItem != null) {
            getCodeLibManager().save(surveyCodes, codeLibItem.getLibPath());
        }
    }

    /**
     * Prefix match that ignores case: "ro" matches "Road" and "ROOF", and an empty key returns
     * every code.
     */
    public List<SurveyCode> search(String key) {
      if (surveyCodes == null) {
          surveyCodes = new ArrayList<SurveyCode>();
      }
      List<SurveyCode> result = new ArrayList<>();
      for (SurveyCode surveyCode : surveyCodes) {
        if (surveyCode.getCodeName().toUpperCase().startsWith(key.toUpperCase())) {
          result.add(surveyCode);
        }
      }
      return result;
    }

    @Nullable
    public CodeLibItem searchLibFromConf(String name) {
      // Exact, case-sensitive match where the first entry wins, unlike the case-insensitive
      // duplicate check in loadLanguageCodeLibName.
      List<CodeLibItem> codeLibItems = SoftwareConfigManager.getInstance().getConfig().getOtherConfig().getCodeLibItems();
      for (CodeLibItem codeLibItem : codeLibItems) {
        if (codeLibItem.getLibName().equals(name)) {
          return codeLibItem;
        }
      }
      return null;
    }
}
