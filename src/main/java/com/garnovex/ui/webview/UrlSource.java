/*
 * Declares one method through which an object supplies a URL string.
 */
package com.garnovex.ui.webview;

public interface UrlSource {
    String getUrl();
}
