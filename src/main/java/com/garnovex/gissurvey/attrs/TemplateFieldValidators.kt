/*
 * Validates and converts the string values typed into survey template fields, one validator class
 * per field data type. createValidator resolves the field's dataType and returns the matching
 * validator, and the caller then uses that one instance for its field. Callers check input with
 * isValid, show getHint as the prompt, and turn accepted text into the stored value with normalize
 * and convertValue. Every subclass accepts blank or empty input before any parsing.
 */
package com.garnovex.gissurvey.attrs

import android.content.Context
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.gissurvey.R
import com.garnovex.gissurvey.database.template.GISTemplateField
import com.garnovex.library.util.ConverterUtils
import com.garnovex.utils.GeoUtils
import app.project.ProjectManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class TemplateFieldValidators {
    /**
     * Its defaults reject every input, take the hint from the input_tips string resource and pass
     * values through unchanged; subclasses override only what their type needs.
     */
    abstract class BaseValidator(val templateField: GISTemplateField) {
        // 输入验证
        open fun isValid(input: String): Boolean {
            return false
        }

        open fun getHint(mContext: Context): String {
            return mContext.getString(R.string.input_tips)
        }

        // 格式化（可选）
        open fun normalize(value: String): String {
            return value
        }

        open fun convertValue(value: String): Any {
            return value
        }
    }

    /**
     * Accepts any input, so subclasses that call super.isValid always pass that step and only
     * their own checks decide.
     */
    open class TextValidator(templateField: GISTemplateField) : BaseValidator(templateField) {
        override fun normalize(value: String): String {
            return value // 默认直接返回值
        }

        override fun isValid(input: String): Boolean {
            return true
        }

        override fun convertValue(value: String): Any {
            return value
        }
    }

    class DateValidator(templateField: GISTemplateField) : TextValidator(templateField) {
        /**
         * Built once per validator from the field's pattern, and null when dateFormat is null or
         * blank.
         */
        private val simpleDateFormat = templateField.dateFormat?.takeIf { it.isNotBlank() }?.let { SimpleDateFormat(it, Locale.getDefault()) }
        override fun getHint(mContext: Context): String {
            return if (templateField.dateFormat.isNullOrBlank()) {
                super.getHint(mContext)
            } else {
                // With a pattern set, the hint is the pattern itself, for example "yyyy-MM-dd", so
                // the user sees the expected format.
                templateField.dateFormat
            }
        }

        override fun isValid(input: String): Boolean {
            if (input.isBlank()) {
                return true
            }
            try {
                // With no formatter the safe call skips parsing and the input is accepted.
                // SimpleDateFormat.parse(String) parses from the start of the text and need not
                // use all of it.
                simpleDateFormat?.parse(input)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }

    class FileValidator(templateField: GISTemplateField) : TextValidator(templateField) {
        override fun isValid(input: String): Boolean {
            if (input.isBlank()) {
                return true
            }

            // TextValidator.isValid returns true, so the result depends only on whether the file
            // exists.
            if (super.isValid(input)) {
                val imagePath =
                    ProjectManager.getInstance().getImageDir() + "/" + input
                return File(imagePath).exists()
            }
            return false
        }
    }

    class IntegerValidator(templateField: GISTemplateField) : TextValidator(templateField) {
        override fun convertValue(value: String): Any {
            // A blank value is stored as 0 rather than failing to parse.
            if (value.isBlank()) {
                return 0
            }
            return Integer.parseInt(value)
        }

        override fun normalize(value: String): String {
          return super.normalize(value)
        }

        override fun isValid(input: String): Boolean {
            // Only the exact empty string skips parsing; parseInt rejects whitespace, so "  " is
            // invalid here.
            if (input.isEmpty()) {
                return true
            }
            var result = false
            try {
                Integer.parseInt(input)
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }

    class DoubleValidator(templateField: GISTemplateField) : TextValidator(templateField) {
        override fun convertValue(value: String): Any {
            if (value.isBlank()) {
                return 0.0
            }
            val valueDouble = java.lang.Double.parseDouble(value)
            // 小数位数存放在 dateFormat 中，默认 2 位
            val decimalDigit =  ConverterUtils.toInt(templateField.dateFormat,2)
            // The parsed number is reformatted at that digit count and then parsed back at the
            // return, so the stored value is a Double at that precision.
            val  newValue = GeoUtils.formatWithPrecision(valueDouble,decimalDigit)
            return java.lang.Double.parseDouble(newValue)
        }

        override fun normalize(value: String): String {
            return super.normalize(value)
        }

        override fun isValid(input: String): Boolean {
            if (input.isBlank()) {
                return true
            }
            // The parent check always passes, so validity comes only from parseDouble.
            if (super.isValid(input)) {
                var result = false
                try {
                    java.lang.Double.parseDouble(input)
                    result = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }
            return false
        }
    }

    companion object {
        fun createValidator(templateField: GISTemplateField): BaseValidator {
            // resolve turns the raw dataType into the enum, and the when has a branch for each
            // constant with no else. List and EditList get a plain TextValidator, so any text is
            // valid for them.
            return  when(GISContextGPKGManager.GISTemplateFieldDataType.resolve(templateField.dataType)) {
                GISContextGPKGManager.GISTemplateFieldDataType.Text -> TextValidator(templateField)
                GISContextGPKGManager.GISTemplateFieldDataType.List -> TextValidator(templateField)
                GISContextGPKGManager.GISTemplateFieldDataType.EditList -> TextValidator(templateField)
                GISContextGPKGManager.GISTemplateFieldDataType.NumberDecimal -> DoubleValidator(templateField)
                GISContextGPKGManager.GISTemplateFieldDataType.Number -> IntegerValidator(templateField)
                GISContextGPKGManager.GISTemplateFieldDataType.Date -> DateValidator(templateField)
                GISContextGPKGManager.GISTemplateFieldDataType.Picture -> FileValidator(templateField)
            }
        }
    }
}
