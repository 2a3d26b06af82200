/*
 * Contract for a module that exposes its icon and app-name resource IDs and its app name.
 */
package com.garnovex.component.api;

import com.garnovex.component.Module;

/**
 * 提供应用资源 ID 和应用名称。
 */
public interface ResourceModule extends Module {

    int getIconResId();

    int getAppNameResId();

    /**
     * 返回应用名称。
     */
    String getAppName();
}
