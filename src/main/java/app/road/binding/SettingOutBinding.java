/*
 * Holds typed references to the settings rows of the fragment_setting_out layout, so callers read
 * and wire them through fields instead of id lookups. There are four selection-dialog bars and
 * eight switch bars. Both inflate methods inflate the layout and pass its root to bind, which
 * finds every row in a fixed order and only then builds the instance through the private
 * constructor. If any row is absent, bind throws a NullPointerException naming the first missing
 * id, so a returned object never carries a null field.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin_road.R;

/**
 * Final and built only by bind, so each instance stays tied to the single view tree it was bound
 * from.
 */
public final class SettingOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SettingItemSelectDialogBar assistLineBar;

  @NonNull
  public final SettingItemSwitchBar autoStakeoutBar;

  @NonNull
  public final SettingItemSwitchBar displayAllStakeSectionBar;

  @NonNull
  public final SettingItemSwitchBar displayCalculatePointBar;

  @NonNull
  public final SettingItemSwitchBar hideTrianglesBar;

  @NonNull
  public final SettingItemSelectDialogBar promptDistanceBar;

  @NonNull
  public final SettingItemSwitchBar roadTransectAutoSelectedBar;

  @NonNull
  public final SettingItemSwitchBar stakeShowKeyPointBar;

  @NonNull
  public final SettingItemSwitchBar textToSpeechBar;

  @NonNull
  public final SettingItemSelectDialogBar triangulationFileBar;

  @NonNull
  public final SettingItemSwitchBar useElevationControlHeightBar;

  @NonNull
  public final SettingItemSelectDialogBar verticalOffsetBar;

  /**
   * Stores the twelve row references and the root without checking them; bind has already
   * confirmed each one is non-null.
   */
  private SettingOutBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar assistLineBar,
      @NonNull SettingItemSwitchBar autoStakeoutBar,
      @NonNull SettingItemSwitchBar displayAllStakeSectionBar,
      @NonNull SettingItemSwitchBar displayCalculatePointBar,
      @NonNull SettingItemSwitchBar hideTrianglesBar,
      @NonNull SettingItemSelectDialogBar promptDistanceBar,
      @NonNull SettingItemSwitchBar roadTransectAutoSelectedBar,
      @NonNull SettingItemSwitchBar stakeShowKeyPointBar,
      @NonNull SettingItemSwitchBar textToSpeechBar,
      @NonNull SettingItemSelectDialogBar triangulationFileBar,
      @NonNull SettingItemSwitchBar useElevationControlHeightBar,
      @NonNull SettingItemSelectDialogBar verticalOffsetBar) {
    this.root = rootView;
    this.assistLineBar = assistLineBar;
    this.autoStakeoutBar = autoStakeoutBar;
    this.displayAllStakeSectionBar = displayAllStakeSectionBar;
    this.displayCalculatePointBar = displayCalculatePointBar;
    this.hideTrianglesBar = hideTrianglesBar;
    this.promptDistanceBar = promptDistanceBar;
    this.roadTransectAutoSelectedBar = roadTransectAutoSelectedBar;
    this.stakeShowKeyPointBar = stakeShowKeyPointBar;
    this.textToSpeechBar = textToSpeechBar;
    this.triangulationFileBar = triangulationFileBar;
    this.useElevationControlHeightBar = useElevationControlHeightBar;
    this.verticalOffsetBar = verticalOffsetBar;
  }

  /**
   * Returns the LinearLayout root that bind received, the top of the inflated settings tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root instead of the
    // parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting_out, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as it is cast on success; a different root type passes every
   * lookup and then fails with a ClassCastException.
   */
  @NonNull
  public static SettingOutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Writing id before each search is what lets the code after the block name the failing view.
      // For example, if barHideTriangles is missing, the first four lookups succeed, the fifth
      // returns null, and the message reports the name of R.id.barHideTriangles.
      id = R.id.barAssistLine;
      SettingItemSelectDialogBar assistLineBar = ViewBindings.findChildViewById(rootView, id);
      if (assistLineBar == null) {
        break missingId;
      }

      id = R.id.barAutoStakeout;
      SettingItemSwitchBar autoStakeoutBar = ViewBindings.findChildViewById(rootView, id);
      if (autoStakeoutBar == null) {
        break missingId;
      }

      id = R.id.barDisplayAllStakeSection;
      SettingItemSwitchBar displayAllStakeSectionBar = ViewBindings.findChildViewById(rootView, id);
      if (displayAllStakeSectionBar == null) {
        break missingId;
      }

      id = R.id.barDisplayCalculatePoint;
      SettingItemSwitchBar displayCalculatePointBar = ViewBindings.findChildViewById(rootView, id);
      if (displayCalculatePointBar == null) {
        break missingId;
      }

      id = R.id.barHideTriangles;
      SettingItemSwitchBar hideTrianglesBar = ViewBindings.findChildViewById(rootView, id);
      if (hideTrianglesBar == null) {
        break missingId;
      }

      id = R.id.barPromptDistance;
      SettingItemSelectDialogBar promptDistanceBar = ViewBindings.findChildViewById(rootView, id);
      if (promptDistanceBar == null) {
        break missingId;
      }

      id = R.id.barRoadTransectAutoSelected;
      SettingItemSwitchBar roadTransectAutoSelectedBar = ViewBindings.findChildViewById(rootView, id);
      if (roadTransectAutoSelectedBar == null) {
        break missingId;
      }

      id = R.id.barStakeShowKeyPoint;
      SettingItemSwitchBar stakeShowKeyPointBar = ViewBindings.findChildViewById(rootView, id);
      if (stakeShowKeyPointBar == null) {
        break missingId;
      }

      id = R.id.barTextToSpeech;
      SettingItemSwitchBar textToSpeechBar = ViewBindings.findChildViewById(rootView, id);
      if (textToSpeechBar == null) {
        break missingId;
      }

      id = R.id.barTriangulationFile;
      SettingItemSelectDialogBar triangulationFileBar = ViewBindings.findChildViewById(rootView, id);
      if (triangulationFileBar == null) {
        break missingId;
      }

      id = R.id.barUseElevationControlHeight;
      SettingItemSwitchBar useElevationControlHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (useElevationControlHeightBar == null) {
        break missingId;
      }

      id = R.id.barVerticalOffset;
      SettingItemSelectDialogBar verticalOffsetBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalOffsetBar == null) {
        break missingId;
      }

      // Reached only after all twelve rows were found.
      return new SettingOutBinding((LinearLayout) rootView, assistLineBar, autoStakeoutBar,
          displayAllStakeSectionBar, displayCalculatePointBar, hideTrianglesBar, promptDistanceBar,
          roadTransectAutoSelectedBar, stakeShowKeyPointBar, textToSpeechBar, triangulationFileBar,
          useElevationControlHeightBar, verticalOffsetBar);
    }
    // getResourceName gives the package:type/entry form of the id for the error text; this line is
    // only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
