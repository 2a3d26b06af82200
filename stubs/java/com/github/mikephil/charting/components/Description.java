// Stand-in for MPAndroidChart 3.1 (not served by any registry): the chart's description text (drawn at its
// bottom right); the tree's ChartDescription holds text, position and alignment.
package com.github.mikephil.charting.components;

public class Description extends ChartDescription {
}
