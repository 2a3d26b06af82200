/*
 * Fetches the surface list on the IO dispatcher, optionally merged with saved config values, then
 * posts it to the LiveData from the calling context.
 */
package com.garnovex.daldelin.stake.surface

import androidx.lifecycle.MutableLiveData
import com.garnovex.library.database.greendao.SurfaceStakeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 读取位面列表并刷新配置信息。
internal suspend fun SurfaceItemManager.loadSurfaceList(
  liveData: MutableLiveData<List<SurfaceStakeItem>?>,
  loadConfig: Boolean
) {
  val result = withContext(Dispatchers.IO) {
    loadSurfaceListResult(loadConfig)
  }
  liveData.value = result
}
