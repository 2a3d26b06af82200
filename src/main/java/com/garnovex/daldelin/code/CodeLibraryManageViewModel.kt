/*
 * Manages the list of code libraries: it lists, imports, exports, deletes and selects them. Each
 * public method returns a new LiveData at once and fills it later from a coroutine on
 * viewModelScope, so observers see no value until the work ends. File and config work runs on
 * Dispatchers.IO. The shared state is the codeLibItems list inside SoftwareConfigManager's config,
 * which is changed in place and then written out with saveConfig.
 */
package com.garnovex.daldelin.code

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.features.CodeLibItem
import com.garnovex.library.features.CodeLibManager
import com.garnovex.library.features.CodeLibraryFxlUtil
import com.garnovex.library.features.CodeLibraryXmlUtil
import com.garnovex.library.features.SurveyCode
import com.garnovex.library.util.FileIOUtils
import com.garnovex.library.util.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.project.ProjectManager
import java.io.File

class CodeLibraryManageViewModel(application: Application) : AndroidViewModel(application) {

    private suspend fun loadCodeLibItems(): MutableList<CodeLibItem> {
        return withContext(Dispatchers.IO) {
            // A null list is replaced with an empty one. It is always assigned back, so the list
            // returned is the same object the config holds, and adds and removes on it reach
            // saveConfig.
            val otherConfig = SoftwareConfigManager.getInstance().config.otherConfig
            var listCodeLibData = otherConfig.codeLibItems
            if (listCodeLibData == null){
                listCodeLibData = mutableListOf()
            }
            otherConfig.codeLibItems = listCodeLibData
            listCodeLibData
        }
    }

    private suspend fun getCodes(codeItem: CodeLibItem): List<SurveyCode> {
        return withContext(Dispatchers.IO) {
            // Codes are read from the library's libPath, not from the library currently in use.
            CodeLibManager.getCodeLibManager().loadFromPath(codeItem.libPath)
        }
    }

    /**
     * Writes one line per code with eleven comma-separated fields, the attribute last. For
     * example, two codes give two lines, each with ten commas. An empty list gives an empty
     * builder, so the export writes an empty file.
     */
    private fun buildCodeText(codes: List<SurveyCode>): StringBuilder {
        val codeBuffer = StringBuilder()
        for (i in codes.indices) {
            codeBuffer.append(codes[i].codeName + ",")
            codeBuffer.append(codes[i].codeValue + ",")
            codeBuffer.append(codes[i].codeType.toString() + ",")
            codeBuffer.append(codes[i].layer + ",")
            codeBuffer.append(codes[i].blockName + ",")
            codeBuffer.append(codes[i].pointSymbol + ",")
            codeBuffer.append(codes[i].lineForm + ",")
            codeBuffer.append(codes[i].lineColor.toString() + ",")
            codeBuffer.append(codes[i].domainLineForm.toString() + ",")
            codeBuffer.append(codes[i].borderColor.toString() + ",")
            codeBuffer.append(codes[i].attribute + "\n")
        }
        return codeBuffer
    }

    // Appends _1, _2, ... to the name until no code library uses it.
    private suspend fun getTargetCodeName(name: String): String {
        var targetname = name
        var num = 0
        val codeItems = loadCodeLibItems()
        // For example, name "A" with libraries "A" and "A_1" already present yields "A_2".
        while (codeItems.any { it.libName == targetname }) {
            num += 1
            targetname = name + "_" + num
        }
        return targetname
    }

    // Returns the first sibling file named name_N.ext that does not exist yet.
    private fun nextAvailableFile(file: File): File {
        val filename = file.nameWithoutExtension
        val extensionname = file.extension
        val parent = file.parentFile
        // Numbering starts at 1 and the bare name is never checked. For example, "data.xml" with
        // "data_1.xml" present yields "data_2.xml".
        var num = 1
        while (true) {
            val currentfile = File(
                parent,
                "${filename}_${num}.${extensionname}"
            )
            if (!currentfile.exists()) return currentfile
            num++
        }
    }

    private fun getConfigDataDirectory(): String {
        return ProjectManager.getInstance().softwareConfigDir
    }

    private fun importCodeLibFile(strImportFilepath: String): CodeImportStatus {


        val strImportFile = strImportFilepath
        // A blank path, a missing path or a directory each return FAIL before the config is
        // touched.
        if (strImportFile.isBlank()){
            return CodeImportStatus.FAIL
        }

        if (!File(strImportFile).exists()) {
            return CodeImportStatus.FAIL
        }
        if (File(strImportFile).isDirectory){
            return CodeImportStatus.FAIL
        }
        // The name is taken after the last '/'. A path with no '/' gives lastIndexOf -1, so the
        // whole string becomes the name.
        val indexPlat = strImportFile.lastIndexOf("/")
        val fileName = strImportFile.substring(indexPlat+1)
            var listCodeLibData = SoftwareConfigManager.getInstance().config.otherConfig.codeLibItems

        if (listCodeLibData == null){
            listCodeLibData = mutableListOf()
            SoftwareConfigManager.getInstance().config.otherConfig.codeLibItems = listCodeLibData
        }

        // Imported libraries are stored in the software config directory under their original file
        // name.
        val strPathSource = ProjectManager.getInstance().softwareConfigDir + File.separator + fileName
        val targetFile = File(strPathSource)
        // No copy is made when the source already is the destination or a file of that name
        // already sits there. In that case the existing file is only registered, by path, if not
        // yet listed. Otherwise the result is ALREADY_EXIST.
        if (TextUtils.equals(strImportFile, strPathSource) || targetFile.exists()){
            val codeLibItem = CodeLibItem(fileName, strPathSource)
            val exist = listCodeLibData.any {
                TextUtils.equals(it.libPath, strPathSource)
            }
            if (!exist){
                listCodeLibData.add(codeLibItem)
                SoftwareConfigManager.getInstance().saveConfig()
                return CodeImportStatus.SUCCESS
            }
            return CodeImportStatus.ALREADY_EXIST
        } else {
            // If the copy fails, nothing is added to the list and FAIL is returned.
            if (!FileUtil.copyFile(strImportFile, strPathSource)) {
                return CodeImportStatus.FAIL
            }
        }

        // This is reached only after a successful copy, so the new entry is added without a
        // duplicate check.
        val codeLibItem = CodeLibItem(fileName, strPathSource)
        listCodeLibData.add(codeLibItem)
        SoftwareConfigManager.getInstance().saveConfig()
        return CodeImportStatus.SUCCESS
    }

    /**
     * The emitted list is the live config list, not a snapshot.
     */
    fun loadCodeLibItemList(): LiveData<List<CodeLibItem>> {
        val liveData = MutableLiveData<List<CodeLibItem>>()
        viewModelScope.launch(Dispatchers.Main) {
            val codeItems = loadCodeLibItems()
            liveData.value = codeItems
        }
        return liveData
    }

    fun deleteCodeLibItem(codeItem: CodeLibItem): LiveData<Boolean> {
        val liveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                // The file is deleted first. If deletion fails, the result is false and the config
                // is left alone. A file that is already missing does not stop removal of the
                // entry.
                var filepath = File(codeItem.libPath)
                if (filepath.exists()) {
                    if (!filepath.delete()) {
                        return@withContext false
                    }
                }
                val configManager = SoftwareConfigManager.getInstance()
                val codeItems = loadCodeLibItems()
                // Entries are matched by libName rather than path, so every entry sharing the name
                // is removed.
                val itemList = mutableListOf<CodeLibItem>()
                for (item in codeItems) {
                    if (codeItem.libName == item.libName){
                        itemList.add(item)
                    }
                }
                // removeAll returns false when nothing matched. The result is then false and the
                // config is not saved, even if the file was already deleted.
                if (!codeItems.removeAll(itemList)) {
                    return@withContext false
                }
                configManager.saveConfig()
                // If the deleted library was the one in use, the manager reloads from config.
                // useCodeLibName keeps the deleted name.
                val useCodeLibName = configManager.config.otherConfig.useCodeLibName
                if (codeItem.libName == useCodeLibName) {
                    CodeLibManager.getCodeLibManager().loadFromConfig()
                }
                true
            }
            liveData.value = result
        }
        return liveData
    }

    fun exportCodeLib(codeItem: CodeLibItem, filePath: String): LiveData<Boolean> {
        val liveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Main) {
            val file = File(filePath)
            val codes = getCodes(codeItem)
            // The format is chosen by a case-sensitive suffix. ".xml" and ".fxl" use their
            // exporters, and any other suffix, such as ".csv", gets the comma text from
            // buildCodeText.
            val result = if (filePath.endsWith(".xml")) {
                CodeLibraryXmlUtil().exportCodeLibrarySync(filePath, codes)
            } else if (filePath.endsWith(".fxl")) {
                CodeLibraryFxlUtil().exportCodeLibrarySync(filePath, codes)
            } else {
                val codeText = buildCodeText(codes)
                withContext(Dispatchers.IO) {
                    // The text export overwrites the file (append is false). The result is the
                    // write's success flag.
                    FileIOUtils.writeFileFromString(file, codeText.toString(), false)
                }
            }
            liveData.value = result
        }
        return liveData
    }

    fun importCodeLib(filePath: String): LiveData<CodeImportStatus> {
        val liveData: MutableLiveData<CodeImportStatus> = MutableLiveData<CodeImportStatus>()
        viewModelScope.launch(Dispatchers.Main) {
            val status = withContext(Dispatchers.IO) {
                importCodeLibFile(filePath)
            }
            liveData.value = status
        }
        return liveData
    }

    fun useCodeLibItem(codeItem: CodeLibItem): LiveData<Boolean> {
        val liveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                // The name is set before loadFromConfig so the manager reads the new selection,
                // then it is saved. The result is always true.
                SoftwareConfigManager.getInstance().config.otherConfig.useCodeLibName = codeItem.libName
                CodeLibManager.getCodeLibManager().loadFromConfig()
                SoftwareConfigManager.getInstance().saveConfig()
                true
            }
            liveData.value = result
        }
        return liveData
    }

}
