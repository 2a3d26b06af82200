// Stand-in for top.defaults:colorpicker 1.1.x (not served by any registry): told of each colour the
// picker takes.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
