/*
 * Contract for reporting a tagged event, with or without content.
 */
package com.renvalor.meta.business;

public interface CollectEventApi {
    void onEvent(String tag);

    void onEvent(String tag, String content);
}
