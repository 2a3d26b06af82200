/*
 * Writes lists of SurveyCode objects to a feature-coding XML file and reads such files back into
 * SurveyCode objects. Each code's codeType picks one of four element kinds: 0 point, 1 line, 2
 * polygon, 3 block. Export builds a DOM in memory using one create helper per kind, then writes it
 * out with an indenting Transformer. Import parses the file, runs parseElements once per element
 * kind with the matching parse function, and gathers the results in the surveyCodes field, which
 * getSurveyCodes copies out. From outside, the suspend work runs only through the blocking Sync
 * wrappers, which turn timeouts and errors into false.
 */
package com.garnovex.library.features

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * 代码库文件导入导出工具类
 * 将所有 element 统一存储到 surveyCodes 列表中
 */
class CodeLibraryFxlUtil {

    /**
     * Only importCodeLibrary fills this list; export writes the list its caller passes and never
     * reads this one. Each import clears it first, so it holds only the most recent import.
     */
    private val surveyCodes = mutableListOf<SurveyCode>()

    /**
     * 创建属性元素
     */
    private fun createAttributesElement(document: Document, parentElement: Element, attribute: String) {
        // Writes exactly one PhotoAttribute per feature; parseAttributes reads the Name back,
        // keeping the last one when a file has several.
        val attributesElement = document.createElement("Attributes")
        parentElement.appendChild(attributesElement)
        val attributesPhotoElement = document.createElement("PhotoAttribute")
        attributesElement.appendChild(attributesPhotoElement)
        attributesPhotoElement.setAttribute("Name", attribute)
    }

    /**
     * 创建 block 要素元素
     */
    private fun createBlockFeatureElement(document: Document, rootElement: Element, surveyCode: SurveyCode) {
        val blockFeatureElement = document.createElement("BlockFeatureDefinition")
        rootElement.appendChild(blockFeatureElement)
        blockFeatureElement.setAttribute("Code", surveyCode.codeName)
        blockFeatureElement.setAttribute("Name", surveyCode.codeValue)
        blockFeatureElement.setAttribute("Layer", surveyCode.layer)
        // A null blockName is written as an empty attribute, so after a round trip it comes back
        // as an empty string rather than null.
        blockFeatureElement.setAttribute("BlockViewName", surveyCode.blockName ?: "")

        if (surveyCode.attribute.isNotBlank()) {
            createAttributesElement(document, blockFeatureElement, surveyCode.attribute)
        }
    }

    /**
     * 创建线要素元素
     */
    private fun createLineFeatureElement(document: Document, rootElement: Element, surveyCode: SurveyCode) {
        val lineFeatureElement = document.createElement("LineFeatureDefinition")
        rootElement.appendChild(lineFeatureElement)
        lineFeatureElement.setAttribute("Code", surveyCode.codeName)
        lineFeatureElement.setAttribute("Name", surveyCode.codeValue)
        lineFeatureElement.setAttribute("Layer", surveyCode.layer)
        lineFeatureElement.setAttribute("LineStyleName", surveyCode.lineForm ?: "")
        // The color is written as eight hex digits, alpha first; toColor on import drops those
        // first two digits and forces full alpha.
        lineFeatureElement.setAttribute("Color", surveyCode.lineColor.toColorString())
        // Any nonzero domainLineForm is written as Dashed, and import maps everything except Solid
        // to 1, so a value such as 2 comes back as 1.
        lineFeatureElement.setAttribute("FieldLineStyle",
            if (surveyCode.domainLineForm == 0) "Solid" else "Dashed")

        if (surveyCode.attribute.isNotBlank()) {
            createAttributesElement(document, lineFeatureElement, surveyCode.attribute)
        }
    }

    /**
     * 创建点要素元素
     */
    private fun createPointFeatureElement(document: Document, rootElement: Element, surveyCode: SurveyCode) {
        val pointFeatureElement = document.createElement("PointFeatureDefinition")
        rootElement.appendChild(pointFeatureElement)
        pointFeatureElement.setAttribute("Code", surveyCode.codeName)
        pointFeatureElement.setAttribute("Name", surveyCode.codeValue)
        pointFeatureElement.setAttribute("Layer", surveyCode.layer)

        if (surveyCode.attribute.isNotBlank()) {
            createAttributesElement(document, pointFeatureElement, surveyCode.attribute)
        }

        // The point symbol always gets a Symbols/Symbol/SymbolName chain, even when pointSymbol is
        // null; in that case SymbolName is empty.
        val symbolsElement = document.createElement("Symbols")
        pointFeatureElement.appendChild(symbolsElement)
        val symbolElement = document.createElement("Symbol")
        symbolsElement.appendChild(symbolElement)
        val symbolNameElement = document.createElement("SymbolName")
        symbolNameElement.textContent = surveyCode.pointSymbol ?: ""
        symbolElement.appendChild(symbolNameElement)
    }

    /**
     * 创建多边形要素元素
     */
    private fun createPolygonFeatureElement(document: Document, rootElement: Element, surveyCode: SurveyCode) {
        val polygonFeatureElement = document.createElement("PolygonFeatureDefinition")
        rootElement.appendChild(polygonFeatureElement)
        polygonFeatureElement.setAttribute("Code", surveyCode.codeName)
        polygonFeatureElement.setAttribute("Name", surveyCode.codeValue)
        polygonFeatureElement.setAttribute("Layer", surveyCode.layer)
        polygonFeatureElement.setAttribute("BorderLineStyleName", surveyCode.lineForm ?: "")
        // Polygons store their color in borderColor, not lineColor, and use the Border-prefixed
        // attribute names that parsePolygonFeature expects.
        polygonFeatureElement.setAttribute("BorderColor", surveyCode.borderColor.toColorString())
        polygonFeatureElement.setAttribute("FieldBorderLineStyle",
            if (surveyCode.domainLineForm == 0) "Solid" else "Dashed")

        if (surveyCode.attribute.isNotBlank()) {
            createAttributesElement(document, polygonFeatureElement, surveyCode.attribute)
        }
    }

    /**
     * 导出代码库到 XML 文件 (异步)
     */
    private suspend fun exportCodeLibrary(
        filePath: String,
        surveyCodes : List<SurveyCode>
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // An empty list returns false before any file or directory is touched, so an existing
            // file at filePath is left as it is.
            if (surveyCodes.isEmpty()) {
                println("导出失败: surveyCodes列表为空，没有可导出的数据")
                return@withContext false
            }

            try {
                val file = File(filePath)
                val parentDir = file.parentFile
                // A failed mkdirs is raised as FileNotFoundException only so the catch below logs
                // it and returns false.
                if (parentDir != null && !parentDir.exists()) {
                    val created = parentDir.mkdirs()
                    if (!created) {
                        throw FileNotFoundException("无法创建父目录: ${parentDir.absolutePath}")
                    }
                }

                val factory = DocumentBuilderFactory.newInstance()
                // The root element is created in the namespace below, and the unprefixed child
                // elements are created without one.
                factory.isNamespaceAware = true
                val builder = factory.newDocumentBuilder()
                val document = builder.newDocument()

                document.appendChild(document.createComment("This file represents feature coding definitions"))
                document.appendChild(document.createTextNode("\n"))

                val rootElement = document.createElementNS(
                    "http://trimble.com/schema/fxl",
                    "FeatureCodingDefinitions"
                )
                // Each attribute calls getCurrentDateTime separately, so the two stamps can differ
                // if a millisecond boundary falls between the calls.
                rootElement.setAttribute("CreationDate", getCurrentDateTime())
                rootElement.setAttribute("DateModified", getCurrentDateTime())
                rootElement.setAttribute("SchemaVersion", "9")
                rootElement.setAttribute("Author", "Trimble")
                rootElement.setAttribute("xmlns", "http://trimble.com/schema/fxl")
                document.appendChild(rootElement)

                // Elements are written in list order. A code with a type outside 0 to 3 is logged
                // and left out, and the export still goes on and can succeed.
                surveyCodes.forEach { code ->
                    when (code.codeType) {
                        0 -> createPointFeatureElement(document, rootElement, code)
                        1 -> createLineFeatureElement(document, rootElement, code)
                        2 -> createPolygonFeatureElement(document, rootElement, code)
                        3 -> createBlockFeatureElement(document, rootElement, code)
                        else -> System.err.println("未知要素类型: ${code.codeType}")
                    }
                }

                val transformerFactory = TransformerFactory.newInstance()
                val transformer = transformerFactory.newTransformer()
                // These settings produce an XML declaration with version 1.0, UTF-8 encoding and
                // standalone=yes, followed by four-space indentation.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes")
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4")
                transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8")
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no")
                transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
                transformer.setOutputProperty(OutputKeys.VERSION, "1.0")

                // FileOutputStream replaces any existing file, and use closes the stream even if
                // transform throws.
                FileOutputStream(file).use { outputStream ->
                    val source = DOMSource(document)
                    val result = StreamResult(outputStream)
                    transformer.transform(source, result)
                }

                // Success is judged from the file on disk: it must exist and hold at least one
                // byte after the stream is closed.
                if (file.exists() && file.length() > 0) {
                    println("导出成功: ${file.absolutePath} (大小: ${file.length()}字节)")
                    return@withContext true
                } else {
                    System.err.println("导出失败: 文件未创建或为空")
                    return@withContext false
                }

            } catch (e: Exception) {
                System.err.println("导出过程出错: ${e.message}")
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * 获取当前日期时间字符串
     */
    private fun getCurrentDateTime(): String {
        val calendar = Calendar.getInstance()
        // The XXX pattern writes the zone offset as, for example, +08:00, or as Z for UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
        val dateTime = sdf.format(calendar.time)
        val currentTimeMillis = calendar.timeInMillis
        // For times after the epoch, the remainder of timeInMillis by 1000 is the same millisecond
        // value that SSS printed.
        val msComponent = currentTimeMillis % 1000
        val formattedMs = (msComponent * 1000000L).toString().padStart(9, '0')
        // The millisecond field is rewritten as nine fractional digits: the millisecond value padded
        // to three digits followed by six zeros. For example, 123 ms gives ".123000000", 5 ms gives
        // ".005000000" and 0 ms gives ".000000000".
        return dateTime.replace(Regex("(\\.\\d{3})"), ".$formattedMs")
    }

    /**
     * 从 XML 文件导入代码库 (异步)
     * 校验：如果 surveyCodes 为空则抛出异常
     */
    private suspend fun importCodeLibrary(filePath: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Clearing comes first, so a failed import leaves the list empty instead of
                // holding the previous file's codes.
                surveyCodes.clear()

                val file = File(filePath)
                if (!file.exists() || !file.isFile) {
                    throw FileNotFoundException("文件不存在或路径错误: $filePath")
                }

                val builderFactory = DocumentBuilderFactory.newInstance()
                // 禁止加载外部实体，防止 XXE；解析器不支持该特性时忽略
                runCatching { builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
                runCatching { builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
                val builder = builderFactory.newDocumentBuilder()
                // Import does not enable namespace awareness, so the tag lookups below match
                // element names exactly as they appear in the file, which export writes without a
                // prefix.
                val document = FileInputStream(file).use { inputStream ->
                    builder.parse(inputStream)
                }
                val rootElement = document.documentElement

                // 将各种要素全部解析并加入 surveyCodes
                parseElements(rootElement, "PointFeatureDefinition", this@CodeLibraryFxlUtil::parsePointFeature)
                parseElements(rootElement, "LineFeatureDefinition", this@CodeLibraryFxlUtil::parseLineFeature)
                parseElements(rootElement, "PolygonFeatureDefinition", this@CodeLibraryFxlUtil::parsePolygonFeature)
                parseElements(rootElement, "BlockFeatureDefinition", this@CodeLibraryFxlUtil::parseBlockFeature)

                // 业务校验：如果列表为空，视为解析异常，防止返回 true
                require(surveyCodes.isNotEmpty())

                return@withContext true

            } catch (e: FileNotFoundException) {
                System.err.println("文件访问错误: ${e.message}")
                false
            } catch (e: Exception) {
                System.err.println("解析失败: ${e.message}")
                e.printStackTrace()
                false
            }
        }
    }

    private fun parseElements(
        rootElement: Element,
        tagName: String,
        parser: (Element) -> SurveyCode
    ) {
        // getElementsByTagName searches every descendant of the root, not only its direct
        // children, so nested matching elements are collected as well.
        val elements = rootElement.getElementsByTagName(tagName)
        repeat(elements.length) { i ->
            val element = elements.item(i)
            if (element is Element) {
                // A parser failure skips only that element; the rest of the file is still read.
                try {
                    val data = parser(element)
                    surveyCodes.add(data)

                } catch (e: Exception) {
                    System.err.println("元素解析失败: ${e.message}")
                }
            }
        }
    }

    /**
     * 解析属性信息
     */
    private fun parseAttributes(element: Element): String {
        var attribute = ""
        // Only the first Attributes descendant is read. Within it, each PhotoAttribute overwrites
        // the last, so the last Name wins; with none found, the result is empty.
        val attributesElement = element.getElementsByTagName("Attributes").item(0) as? Element
        if (attributesElement != null) {
            val photoAttributes = attributesElement.getElementsByTagName("PhotoAttribute")
            repeat(photoAttributes.length) { j ->
                val photoAttribute = photoAttributes.item(j)
                if (photoAttribute.nodeType == Node.ELEMENT_NODE) {
                    val photoAttributeElement = photoAttribute as Element
                    attribute = photoAttributeElement.getAttribute("Name")
                }
            }
        }
        return attribute
    }

    private fun parseBlockFeature(element: Element): SurveyCode {
        val surveyCode = SurveyCode().apply {
            codeName = element.getAttribute("Code")
            codeValue = element.getAttribute("Name")
            layer = element.getAttribute("Layer")
            blockName = element.getAttribute("BlockViewName")
            attribute = parseAttributes(element)
            codeType = 3
        }
        return surveyCode
    }

    private fun parseLineFeature(element: Element): SurveyCode {
        val surveyCode = SurveyCode().apply {
            codeName = element.getAttribute("Code")
            codeValue = element.getAttribute("Name")
            layer = element.getAttribute("Layer")
            lineForm = element.getAttribute("LineStyleName")
            lineColor = element.getAttribute("Color").toColor()
            // The check is an exact, case-sensitive match: Solid gives 0, and Dashed, any other
            // text or a missing attribute gives 1.
            domainLineForm = if (element.getAttribute("FieldLineStyle") != "Solid") 1 else 0
            attribute = parseAttributes(element)
            codeType = 1
        }
        return surveyCode
    }

    private fun parsePointFeature(element: Element): SurveyCode {
        val surveyCode = SurveyCode().apply {
            codeName = element.getAttribute("Code")
            codeValue = element.getAttribute("Name")
            layer = element.getAttribute("Layer")
            // pointSymbol is set to a non-null string here even when the file has no Symbols
            // element.
            pointSymbol = parsePointSymbol(element)
            attribute = parseAttributes(element)
            codeType = 0
        }
        return surveyCode
    }

    /**
     * 取第一个 Symbol 元素下的 SymbolName 文本
     */
    private fun parsePointSymbol(element: Element): String {
        var pointSymbol = ""
        val symbolsElement = element.getElementsByTagName("Symbols").item(0) as? Element
        if (symbolsElement == null) return ""
        val symbolElements = symbolsElement.getElementsByTagName("Symbol")
        // Only the first Symbol that is an Element is used. repeat is inline, so return
        // pointSymbol exits parsePointSymbol itself, and later Symbol elements are never looked
        // at.
        repeat(symbolElements.length) { k ->
            val symbolNode = symbolElements.item(k)
            if (symbolNode !is Element) return@repeat
            val symbolNameNode = symbolNode.getElementsByTagName("SymbolName").item(0) as? Element
            if (symbolNameNode != null) {
                // The SymbolName text is trimmed. If that Symbol has no SymbolName, the empty
                // starting value is returned.
                pointSymbol = symbolNameNode.textContent?.trim() ?: pointSymbol
            }
            return pointSymbol
        }
        // Reached when Symbols has no Symbol element children.
        return ""
    }

    private fun parsePolygonFeature(element: Element): SurveyCode {
        val surveyCode = SurveyCode().apply {
            codeName = element.getAttribute("Code")
            codeValue = element.getAttribute("Name")
            layer = element.getAttribute("Layer")
            lineForm = element.getAttribute("BorderLineStyleName")
            domainLineForm = if (element.getAttribute("FieldBorderLineStyle") != "Solid") 1 else 0
            borderColor = element.getAttribute("BorderColor").toColor()
            attribute = parseAttributes(element)
            codeType = 2
        }
        return surveyCode
    }

    /**
     * Turns hex text into an ARGB Int with alpha always FF. "80FF0000" has eight digits, so its
     * first two are dropped: FF0000 OR FF000000 gives 0xFFFF0000. "00FF00" has six digits and is
     * parsed whole, giving 0xFF00FF00.
     */
    private fun String.toColor(): Int {
        return try {
            val colorLong = if (this.length == 8) {
                this.substring(2).toInt(16)
            } else {
                this.toInt(16)
            }
            0xFF000000.toInt() or colorLong
        } catch (e: Exception) {
            // Text that does not parse as hex, or a missing attribute, gives 0, which is fully
            // transparent black.
            0
        }
    }

    private fun Int.toColorString(): String {
        // %08X prints the Int as unsigned two's-complement hex, so 0xFFFF0000 becomes FFFF0000,
        // and small values are padded, for example 255 becomes 000000FF.
        return String.format("%08X", this)
    }

    /**
     * 提供一个兼容同步调用的方法（使用协程的 runBlocking）
     */
    @JvmOverloads
    fun exportCodeLibrarySync(
        filePath: String,
        surveyCodes : List<SurveyCode>,
        timeout: Long = 30000L
    ): Boolean {
        // runBlocking holds the calling thread until the export finishes or the timeout ends, so
        // calling this from a UI thread stalls it for up to the timeout.
        return runBlocking {
            // When the timeout ends first, withTimeoutOrNull returns null, which the Elvis
            // operator turns into false. A result of false does not say whether the cause was a
            // timeout or a failure.
            withTimeoutOrNull(timeout) {
                try {
                    exportCodeLibrary(filePath,surveyCodes)
                } catch (e: Exception) {
                    System.err.println("导出失败: ${e.message}")
                    e.printStackTrace()
                    false
                }
            } ?: false
        }
    }

    fun getSurveyCodes(): List<SurveyCode> {
        // Returns a copy, so callers cannot change the internal list, and a later import does not
        // change a list already returned.
        return surveyCodes.toList()
    }

    /**
     * JvmOverloads gives Java callers a second overload that takes only filePath and uses the
     * 30000 ms default.
     */
    @JvmOverloads
    fun importCodeLibrarySync(filePath: String, timeout: Long = 30000L): Boolean {
        return runBlocking {
            // A timeout also returns false. Because the list was cleared at the start of the
            // import, it may then be empty or only partly filled.
            withTimeoutOrNull(timeout) {
                try {
                    importCodeLibrary(filePath)
                } catch (e: Exception) {
                    System.err.println("导入失败: ${e.message}")
                    e.printStackTrace()
                    false
                }
            } ?: false
        }
    }
}
