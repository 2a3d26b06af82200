package com.garnovex.daldelin.survey.cover;

import java.util.List;

import app.entity.OrderedName;

/**
 * Supplies the entries a bottom info view shows (the cover that is selected provides them).
 */
public interface BottomInfoProvider {

    /** The info entries to show, in order. */
    List<OrderedName> getBottomShowingInfo();
}
