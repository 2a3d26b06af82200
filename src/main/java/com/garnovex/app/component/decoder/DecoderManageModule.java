/*
 * Registers the decoder-management component with the app's module system. It describes itself
 * through a ModuleInfo built once in the constructor.
 */
package com.garnovex.app.component.decoder;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;

public class DecoderManageModule implements Module {
    ModuleInfo moduleInfo;

    public DecoderManageModule() {
        moduleInfo = new ModuleInfo();
        moduleInfo.name = DecoderManageModule.class.getSimpleName();
        moduleInfo.aliasName = "DecoderManage模块";
        moduleInfo.description = "基础库DecoderManage模块";
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void init(Application application) {
        // Utils.init receives the application before DecoderManage.getInstance is called, so
        // DecoderManage has been obtained once init returns.
        Utils.init(application);
        DecoderManage.getInstance();
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    /**
     * Nothing is released on unInit.
     */
    @Override
    public void unInit(Application application) {

    }
}
