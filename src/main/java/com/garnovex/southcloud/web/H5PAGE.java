/*
 * Maps each native screen that jumps to a web page onto one fixed H5 address, and can give the
 * address on a debug host instead. The constructor sets each constant's address once, getUrl
 * returns it as it is, and getDebugUrl swaps the production host-and-port segment for the debug
 * one when asked. Some constants share the same path under different names, and the constants
 * ending in _DEBUG hold a debug-host address directly.
 */
package com.garnovex.southcloud.web;

/**
 * 原生页面涉及跳转的H5页面，此处全枚举。
 */
public enum H5PAGE {

    //在线客服
    CUSTOMER_SERVICES("https://webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=http://portal.example/&urlTitle=%E6%99%BA%E4%BA%AB%E7%89%88%E5%B7%A5%E7%A8%8B%E4%B9%8B%E6%98%9F&language=ZHCN&otherParams={%22peerId%22:%22YOUR_PEER_ID%22}&wechatOrAppImplant=true"),
    //商城
    MAIN_FIND("http://cloud.portal.example:15049/#/pages/mall/index"),
    //分享
    MAIN_SHARE("http://cloud.portal.example:15049/#/pages/share/index"),
    //知识课堂
    KNOWLEDGE_CLASSROOM("http://cloud.portal.example:15049/#/pages/avoidLogin/knowledgeClassroom?status=0"),
    //技术视频
    TECH_VIDEO("https://www.portal.example/onlineteach"),
    //意见反馈
    FEEDBACK("http://cloud.portal.example:15049/#/pages/mine/customerComplaint/feedback"),
    //地址管理
    ADDRESS_MANAGE("http://cloud.portal.example:15049/#/pages/mine/address/addressManage"),
    //购物车
    SHOP_CAR("http://cloud.portal.example:15049/#/pages/mine/shopCart/cartList?newpage=1"),
    //订单管理
    ORDER_MANAGE("http://cloud.portal.example:15049/#/pages/mine/goods/orders"),
    //发票管理
    INVOICE_MANAGE("http://cloud.portal.example:15049/#/pages/mine/Invoice/ordersInvoice"),
    //我的 消息管理
    MINE_MESSAGE("http://cloud.portal.example:15049/#/pages/mine/message/myMessage"),
    //工单管理
    WORK_ORDER("http://cloud.portal.example:15049/#/pages/mine/customerComplaint/index"),
    //我的订阅
    MINE_SUBSCRIBE("http://cloud.portal.example:15049/#/pages/mine/subscribe/mySubscribe"),
    //地址管理
    MINE_ADDRESS_MANAGE("http://cloud.portal.example:15049/#/pages/mine/address/addressManage"),
    //产品防伪验证
    MINE_ANTI_COUNTERFEITING("http://cloud.portal.example:15049/#/pages/avoidLogin/check"),
    //维修网点查询
    MINE_STORE_QUERY("http://cloud.portal.example:15049/#/pages/avoidLogin/stationQuery"),

    //SVIP
    MEMBER_CENTER("http://cloud.portal.example:15049/#/pages/member/membercenter"),
    /**
     * This constant already points at the debug host, so getDebugUrl returns its address unchanged
     * whether the flag is true or false.
     */
    MEMBER_CENTER_DEBUG("http://172.16.52.73:8081/#/pages/member/memberCenter"),

    ENTER_PRISE_LIST("http://cloud.portal.example:15049/#/pages/mine/enterprise/enterpriseList"),
    ENTER_PRISE_LIST_DEBUG("http://172.16.52.73:8081/#/pages/mine/enterprise/enterpriseList"),

    INVOICE_MANAGE_HISTORY("http://cloud.portal.example:15049/#/pages/mine/Invoice/ordersInvoiceHistory");

    /**
     * Set only in the constructor and never reassigned, so every caller sees the same address for
     * a constant.
     */
    private String url;
    H5PAGE(String url)
    {
        this.url  = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Uses String.replace, which rewrites every occurrence of the production host-and-port
     * segment. For example, MAIN_SHARE with true gives the same path on the debug host. Addresses
     * that do not contain that segment, such as the customer service and technical video pages,
     * come back unchanged either way.
     */
    public String getDebugUrl(boolean isDebug) {
        return isDebug ? url.replace("cloud.portal.example:15049", "172.16.52.73:8081") : url;
    }
}
