/*
 * Base for actions: response simply runs the subclass's funDo with the given context.
 */
package com.garnovex.bradelio.utils;

import android.content.Context;

import java.util.Map;

public abstract class ActionBase {
    protected Map<String, Object> params;

    public void response(Context context) {
        funDo(context);
    }

    public abstract void funDo(Context context);
}
