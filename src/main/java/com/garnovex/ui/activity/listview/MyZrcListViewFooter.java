package com.garnovex.ui.activity.listview;

import android.content.Context;

import com.garnovex.customwidget.listview.SimpleFooter;

/**
 * The load-more footer of the manager-page lists.
 */
public class MyZrcListViewFooter extends SimpleFooter {
    public MyZrcListViewFooter(Context context) {
        super(context);
    }
}
