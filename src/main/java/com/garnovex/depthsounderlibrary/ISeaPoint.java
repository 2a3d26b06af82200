/*
 * Callback contracts: one shows tip text, the other takes collection errors and points.
 */
package com.garnovex.depthsounderlibrary;

public interface ISeaPoint {

    interface UI{
        void tips(String msg);
    }

    interface SeaRun{

        void error(String error);
        void save(SeaPoint seaPoint);

    }
}
