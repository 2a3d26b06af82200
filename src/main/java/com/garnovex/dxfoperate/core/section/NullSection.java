package com.garnovex.dxfoperate.core.section;

import com.garnovex.dxfoperate.DxfDocument;

/**
 * @brief 空域类,不含内容
 *
 */
public class NullSection extends DxfSection {

    /**
     * @brief 空域区类
     *
     * @param data doc dxf文档
     */
    public NullSection(DxfDocument data) {
        super(data);
    }

    /**
     * @brief 构造dxf文件内容
     *
     * @return StringBuilder 缓存区
     */
    @Override
    protected StringBuilder buildBody() {
        // Always returns null. This section sets no name and holds no content.
        return null; // no body content

    }
}
