/*
 * Forwards each selection from a SettingItemSelectDialogBar to the static
 * APFWindowRangeActivity.onWindowRangeSelect, passing on the activity given at construction, the
 * bar and the selected index.
 */
package com.garnovex.bradelio.landset.activity;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;

public final class WindowRangeSelectListener
  implements SettingItemSelectDialogBar.OnSelectListener
{
  public final APFWindowRangeActivity windowRangeActivity;

  public WindowRangeSelectListener(APFWindowRangeActivity windowRangeActivity)
  {
    this.windowRangeActivity = windowRangeActivity;
  }

  @Override
  public final void OnSelect(SettingItemSelectDialogBar settingItemSelectDialogBar, int i)
  {
    APFWindowRangeActivity.onWindowRangeSelect(this.windowRangeActivity, settingItemSelectDialogBar, i);
  }
}
