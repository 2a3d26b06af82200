/*
 * Registers the UI base library as a component Module: a ModuleInfo is filled in once at
 * construction, and init hands the Application to the utility library's Utils.init, while unInit
 * does nothing.
 */
package com.garnovex.ui;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;

/**
 * 描述:UI模块
 */
public class UIModule implements Module {

    private ModuleInfo moduleInfo = new ModuleInfo();

    public UIModule() {
        // The simple class name also serves as the value returned by name().
        moduleInfo.name = UIModule.class.getSimpleName();
        moduleInfo.aliasName = "UI模块";
        moduleInfo.description = "基础库UI模块";
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void init(Application context) {
        Utils.init(context);
    }

    @Override
    public void unInit(Application context) {

    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

}
