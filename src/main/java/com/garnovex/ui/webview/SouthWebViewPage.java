/*
 * A loadable page whose build result is a URL or inline HTML, chosen by PageType.
 */
package com.garnovex.ui.webview;

public interface SouthWebViewPage {

    enum PageType {
        CONTENT, URL
    }

    public PageType getPageType();

    public String build();

}
