/*
 * Loads the item's LandXML into the dataset on a background dispatcher, reports the load on IO
 * whatever the outcome, then publishes the success flag with the dataset.
 */
package com.garnovex.daldelin.stake.surface

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.garnovex.core.data.mem.MemVectorDataset
import com.garnovex.core.vector.FeatureTable
import com.garnovex.library.database.greendao.SurfaceStakeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 读取 LandXML 文件并更新位面数据集。
internal suspend fun SurfaceItemManager.loadLandXmlDataByFile2(
  dataset: MemVectorDataset,
  liveData: MutableLiveData<Pair<Boolean, FeatureTable>>,
  item: SurfaceStakeItem
) {
  val result = withContext(Dispatchers.Default) {
    loadLandXmlSuccess(item, dataset)
  }

  withContext(Dispatchers.IO) {
    notifyLandXmlLoaded(item)
  }

  // On failure, observers receive an emptied dataset.
  if (!result) {
    dataset.clear()
  }
  // Setting a LiveData value needs the main thread, so callers must resume here on it.
  liveData.value = Pair(result, dataset)
}
