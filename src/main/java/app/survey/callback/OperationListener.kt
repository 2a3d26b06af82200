/*
 * Single-method callback that receives a changed tool operation, which may be null.
 */
package app.survey.callback

import com.garnovex.daldelin.bradeLio.viewmodel.ToolOperation

/**
 * @description: 画面与操作关联关系监听
 */
interface OperationListener {
    fun onOperationChanged(operation: ToolOperation?)
}
