/*
 * Contract for reporting resume and pause, each tagged with a Class.
 */
package com.renvalor.meta.business;

public interface LifeCycleApi {
    void onResume(Class clazz);

    void onPause(Class clazz);
}
