/*
 * Counts survey items per filter point type, mapping each non-null type to its item count.
 */
package com.renvalor.daldelin_general.project.pointlibrary

import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType

fun getPointTypeCount(list: List<SurveyBaseItem>): Map<FilterPointType, Int> {
    var codeMap = mutableMapOf<FilterPointType, Int>()
    // Items without a point type are grouped but not counted.
    list.groupByTo(mutableMapOf(), { it.toFilterPointType() }).forEach { (filterPointType, items) ->
        if (filterPointType != null) {
            // For example, three items that convert to one type store 3.
            codeMap[filterPointType] = items.size
        }
    }
    // An empty input list returns an empty map.
    return codeMap
}
