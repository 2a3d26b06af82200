/*
 * Converts survey codes to and from an XML code library whose root CodeLibrary holds Points,
 * Lines, Polygons and Blocks sections, one per codeType from 0 to 3. Export filters the given list
 * by type, builds a DOM with one child element per non-blank field and writes it as indented UTF-8
 * to the file. Import clears the held list, parses the file and refills that list section by
 * section, turning missing or blank fields into defaults. The Sync wrappers block the calling
 * thread while the work runs on the IO dispatcher. getSurveyCodes returns a copy of the list, so
 * call it after importCodeLibrarySync.
 */
package com.garnovex.library.features

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.w3c.dom.Document
import org.w3c.dom.Element

class CodeLibraryXmlUtil {

    /**
     * Holds only the result of the latest import; export takes its own list and never reads or
     * changes this one.
     */
    private val surveyCodes = mutableListOf<SurveyCode>()

    /**
     * A null blockName becomes an empty string, which addElement then skips, so the Block gets no
     * BlockName child.
     */
    private fun addBlockElement(doc: Document, parent: Element, code: SurveyCode) {
        val blockElement = doc.createElement("Block")
        parent.appendChild(blockElement)

        addElement(doc, blockElement, "Code", code.codeName)
        addElement(doc, blockElement, "Name", code.codeValue)
        addElement(doc, blockElement, "AutoConnectLayerName", code.layer)
        addElement(doc, blockElement, "BlockName", code.blockName ?: "")
    }

    /**
     * Blank values, whether empty or whitespace only, create no element at all, so import finds
     * the tag absent and uses its default; for example a layer of "" is read back as "0".
     */
    private fun addElement(document: Document, parent: Element, tagName: String, value: String) {
        if (value.isNotBlank()) {
            val element = document.createElement(tagName)
            element.textContent = value
            parent.appendChild(element)
        }
    }

    private fun addLineElement(doc: Document, parent: Element, code: SurveyCode) {
        val lineElement = doc.createElement("Line")
        parent.appendChild(lineElement)

        addElement(doc, lineElement, "Code", code.codeName)
        addElement(doc, lineElement, "Name", code.codeValue)
        addElement(doc, lineElement, "AutoConnectLayerName", code.layer)

        addElement(doc, lineElement, "LineForm", code.lineForm ?: "")

        // The colour and data type are written as decimal text via toString; import reads them
        // back with toIntOrNull and falls back to 0.
        addElement(doc, lineElement, "AutoConnectLayerColor", code.lineColor.toString())

        addElement(doc, lineElement, "AutoConnectDataType", code.domainLineForm.toString())
    }

    private fun addPointElement(doc: Document, parent: Element, code: SurveyCode) {
        val pointElement = doc.createElement("Point")
        parent.appendChild(pointElement)

        addElement(doc, pointElement, "Code", code.codeName)
        addElement(doc, pointElement, "Name", code.codeValue)
        addElement(doc, pointElement, "AutoConnectLayerName", code.layer)

        addElement(doc, pointElement, "Style", code.pointSymbol ?: "")
    }

    private fun addPolygonElement(doc: Document, parent: Element, code: SurveyCode) {
        val polygonElement = doc.createElement("Polygon")
        parent.appendChild(polygonElement)

        addElement(doc, polygonElement, "Code", code.codeName)
        addElement(doc, polygonElement, "Name", code.codeValue)
        addElement(doc, polygonElement, "AutoConnectLayerName", code.layer)

        addElement(doc, polygonElement, "LineForm", code.lineForm ?: "")

        addElement(doc, polygonElement, "AutoConnectDataType", code.domainLineForm.toString())

        addElement(doc, polygonElement, "BorderColor", code.borderColor.toString())
    }

    /**
     * The surveyCodes parameter shadows the field, so export writes exactly the list passed in.
     * The result is false when the parent directory can't be made, when any exception occurs, or
     * when the written file is missing or empty.
     */
    private suspend fun exportCodeLibrary(filePath: String, surveyCodes: List<SurveyCode>): Boolean = withContext(Dispatchers.IO) {
        try {

            val file = File(filePath)

            // parentFile is null for a bare file name, and the file is then written relative to
            // the working directory; mkdirs returning false stops the export before anything is
            // written.
            if (file.parentFile != null && !file.parentFile!!.exists()) {
                if (!file.parentFile!!.mkdirs()) {
                    val errorMsg = "导出失败: 无法创建父目录 ${file.parentFile.absolutePath}"
                    println(errorMsg)
                    return@withContext false
                }
            }

            val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()

            val rootElement = doc.createElement("CodeLibrary")
            doc.appendChild(rootElement)

            // 按类型分组
            val pointSurveyCodes = surveyCodes.filter { it.codeType == 0 }
            val lineSurveyCodes = surveyCodes.filter { it.codeType == 1 }
            val polygonSurveyCodes = surveyCodes.filter { it.codeType == 2 }
            val blockSurveyCodes = surveyCodes.filter { it.codeType == 3 }

            // Codes whose codeType is outside 0..3 match no filter and are not written. A section
            // element is only added when its group has entries, so a list holding only points
            // yields a CodeLibrary with a single Points child.
            if (pointSurveyCodes.isNotEmpty()) {
                val pointsElement = doc.createElement("Points")
                rootElement.appendChild(pointsElement)
                pointSurveyCodes.forEach { addPointElement(doc, pointsElement, it) }
            }

            if (lineSurveyCodes.isNotEmpty()) {
                val linesElement = doc.createElement("Lines")
                rootElement.appendChild(linesElement)
                lineSurveyCodes.forEach { addLineElement(doc, linesElement, it) }
            }

            if (polygonSurveyCodes.isNotEmpty()) {
                val polygonsElement = doc.createElement("Polygons")
                rootElement.appendChild(polygonsElement)
                polygonSurveyCodes.forEach { addPolygonElement(doc, polygonsElement, it) }
            }

            if (blockSurveyCodes.isNotEmpty()) {
                val blocksElement = doc.createElement("Blocks")
                rootElement.appendChild(blocksElement)
                blockSurveyCodes.forEach { addBlockElement(doc, blocksElement, it) }
            }

            // The indent-amount key is a property of the Apache-derived transformer in the JDK;
            // other transformers may ignore it, while the declaration and UTF-8 encoding are set
            // through standard keys.
            val transformer = TransformerFactory.newInstance().newTransformer().apply {
                setOutputProperty(OutputKeys.INDENT, "yes")
                setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4")
                setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no")
                setOutputProperty(OutputKeys.METHOD, "xml")
                setOutputProperty(OutputKeys.ENCODING, "UTF-8")
            }

            val source = DOMSource(doc)
            // FileOutputStream truncates any existing file, and the nested use blocks flush and
            // close both streams before the size check below runs.
            FileOutputStream(file).use { fos ->
                BufferedOutputStream(fos).use { bos ->
                    val result = StreamResult(bos)
                    transformer.transform(source, result)
                }
            }

            // Checking the length catches a write that left the file empty without throwing.
            if (file.exists() && file.length() > 0) {
                val successMsg = "导出成功: ${file.absolutePath}"
                println(successMsg)
                true
            } else {
                val errorMsg = "导出失败: 文件未创建或为空"
                println(errorMsg)
                false
            }

        } catch (e: Exception) {
            // Every exception becomes a printed message and a false result, so callers only ever
            // see the Boolean.
            e.printStackTrace()
            val errorMsg = "导出失败: ${e.message}"
            println(errorMsg)
            false
        }
    }

    /**
     * getElementsByTagName searches all descendants, so the first match in document order wins,
     * even inside a nested element. Text is trimmed, and blank text counts as absent: a Code
     * element holding only spaces returns defaultValue.
     */
    private fun getElementText(element: Element, tagName: String, defaultValue: String = ""): String {
        val nodeList = element.getElementsByTagName(tagName)
        return if (nodeList.item(0) != null) {
            nodeList.item(0).textContent?.trim()?.takeIf { it.isNotBlank() } ?: defaultValue
        } else {
            defaultValue
        }
    }

    /**
     * The list is cleared before any check, so a missing or unparsable file leaves it empty and
     * the result false.
     */
    private suspend fun importCodeLibrary(filePath: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // 清空现有列表
            surveyCodes.clear()

            val file = File(filePath)
            if (!file.exists()) {
                // Thrown into this function's own catch, so it surfaces only as a false return.
                throw FileNotFoundException("文件不存在: $filePath")
            }

            val factory = DocumentBuilderFactory.newInstance()
            // Keep external entities out of the parsed document; not every parser supports these features
            factory.isExpandEntityReferences = false
            // runCatching lets parsers that reject a feature name carry on instead of failing the
            // whole import.
            runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
            val builder = factory.newDocumentBuilder()
            // use closes the input stream once parsing has finished, whether or not it throws.
            val doc = file.inputStream().use { builder.parse(it) }

            // 解析点元素
            val pointsElement = doc.getElementsByTagName("Points").item(0) as? Element
            // Only the first Points element is read; Point elements under it are taken at any
            // depth, and any node that is not an Element is skipped.
            pointsElement?.getElementsByTagName("Point")?.let { nodeList ->
                for (i in 0 until nodeList.length) {
                    (nodeList.item(i) as? Element)?.let { surveyCodes.add(parsePointElement(it)) }
                }
            }

            // 解析线元素
            val linesElement = doc.getElementsByTagName("Lines").item(0) as? Element
            linesElement?.getElementsByTagName("Line")?.let { nodeList ->
                for (i in 0 until nodeList.length) {
                    (nodeList.item(i) as? Element)?.let { surveyCodes.add(parseLineElement(it)) }
                }
            }

            // 解析面元素
            val polygonsElement = doc.getElementsByTagName("Polygons").item(0) as? Element
            polygonsElement?.getElementsByTagName("Polygon")?.let { nodeList ->
                for (i in 0 until nodeList.length) {
                    (nodeList.item(i) as? Element)?.let { surveyCodes.add(parsePolygonElement(it)) }
                }
            }

            // 解析块元素
            val blocksElement = doc.getElementsByTagName("Blocks").item(0) as? Element
            // After the Blocks section the result is true only when at least one code was parsed,
            // so a well-formed file with empty sections still reports false.
            blocksElement?.getElementsByTagName("Block")?.let { nodeList ->
                for (i in 0 until nodeList.length) {
                    (nodeList.item(i) as? Element)?.let { surveyCodes.add(parseBlockElement(it)) }
                }
            }

            // 返回是否有数据
            return@withContext surveyCodes.isNotEmpty()

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Each parse function fixes codeType from the section it came from, ignoring any type stored
     * in the file, and defaults the layer to "0" when the tag is missing or blank.
     */
    private fun parseBlockElement(element: Element): SurveyCode {
        return SurveyCode().apply {
            codeName = getElementText(element, "Code")
            codeValue = getElementText(element, "Name")
            codeType = 3
            layer = getElementText(element, "AutoConnectLayerName", "0")
            blockName = getElementText(element, "BlockName")
        }
    }

    private fun parseLineElement(element: Element): SurveyCode {
        return SurveyCode().apply {
            codeName = getElementText(element, "Code")
            codeValue = getElementText(element, "Name")
            codeType = 1
            layer = getElementText(element, "AutoConnectLayerName", "0")
            lineForm = getElementText(element, "LineForm")
            // A missing or non-numeric colour or data type falls back to 0; for example "red"
            // gives 0.
            lineColor = getElementText(element, "AutoConnectLayerColor").toIntOrNull() ?: 0
            domainLineForm = getElementText(element, "AutoConnectDataType").toIntOrNull() ?: 0
        }
    }

    private fun parsePointElement(element: Element): SurveyCode {
        return SurveyCode().apply {
            codeName = getElementText(element, "Code")
            codeValue = getElementText(element, "Name")
            codeType = 0
            layer = getElementText(element, "AutoConnectLayerName", "0")
            pointSymbol = getElementText(element, "Style")
        }
    }

    private fun parsePolygonElement(element: Element): SurveyCode {
        return SurveyCode().apply {
            codeName = getElementText(element, "Code")
            codeValue = getElementText(element, "Name")
            codeType = 2
            layer = getElementText(element, "AutoConnectLayerName", "0")
            lineForm = getElementText(element, "LineForm")
            domainLineForm = getElementText(element, "AutoConnectDataType").toIntOrNull() ?: 0
            borderColor = getElementText(element, "BorderColor").toIntOrNull() ?: 0
        }
    }

    /**
     * runBlocking holds the calling thread until the IO work finishes, so this should not be
     * called from a thread that must stay responsive. The inner function already turns exceptions
     * into false; this catch is an extra guard around it.
     */
    fun exportCodeLibrarySync(filePath: String, surveyCodes: List<SurveyCode>): Boolean {
        return runBlocking {
            try {
                exportCodeLibrary(filePath, surveyCodes)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Returns a snapshot: the caller's changes don't reach the held list, and a later import does
     * not alter a list already returned.
     */
    fun getSurveyCodes(): List<SurveyCode> {
        return surveyCodes.toList()
    }

    /**
     * Blocks like the export wrapper; on true, read the parsed codes with getSurveyCodes.
     */
    fun importCodeLibrarySync(filePath: String): Boolean {
        return runBlocking {
            try {
                importCodeLibrary(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
