package com.garnovex.bradelio.monitor.manager

import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean

/** The limit settings page's form of isMonitorLimitNewValue (MonitorTools), called on the limit. */
fun LimitSettingBean.isMonitorLimitNewValue() = isMonitorLimitNewValue(this)
