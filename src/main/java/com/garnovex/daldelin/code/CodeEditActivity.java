/*
 * Code edit form launched for a result. startWithCodeList stores the library's codes in the static
 * codeListHolder and packs the code's fields into extras. onCreate copies those extras into the
 * form, and onSure reads the form back into a result Intent. The type bar and codeType stay in
 * step because the bar's entries are listed in TYPE_* order, so a selected index is a type. The
 * static holder is the only state shared between launch and confirm, so the duplicate-name check
 * sees whichever list the last startWithCodeList call stored.
 */
package com.garnovex.daldelin.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.databinding.LyCodeEditBinding;
import com.garnovex.library.features.SurveyCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edits one code of a code library: name, value, type (point, line, polygon, block) and the
 * drawing properties that go with the type. The edited fields return as extras (name, code,
 * codeType, layer, blockName, pointSymbol, lineForm, lineColor, domainLineForm, borderColor,
 * attribute, currentCodeName); a name that another code of the library already has is refused.
 */
public class CodeEditActivity extends BaseViewBindingActivity<LyCodeEditBinding> {
    /**
     * The values double as indexes into the type bar's entries, which onCreate lists in this same
     * order: point, line, polygon, block.
     */
    public static final int TYPE_POINT = 0;
    public static final int TYPE_LINE = 1;
    public static final int TYPE_POLYGON = 2;
    public static final int TYPE_BLOCK = 3;

    /** The library's codes, handed over by startWithCodeList for the duplicate-name check. */
    private static CodeListHolder codeListHolder = new CodeListHolder(new ArrayList<>());

    /**
     * The name the code had on entry. isNameTaken lets it through unchanged, so saving a code
     * without renaming it is not refused as a duplicate of itself.
     */
    private String originalName = "";
    private int codeType = TYPE_POINT;

    public static void startWithCodeList(Activity activity, String name, String value, int codeType, String layer,
                                         String blockName, String pointSymbol, String lineForm, int lineColor,
                                         int domainLineForm, int borderColor, String attribute,
                                         String currentCodeName, List<SurveyCode> codes, int requestCode) {
        // Replaced on every launch through this method. A launch that bypasses it checks names
        // against the list stored before, which is empty at first.
        codeListHolder = new CodeListHolder(codes);
        Intent intent = new Intent(activity, CodeEditActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("code", value);
        intent.putExtra("codeType", codeType);
        intent.putExtra("layer", layer);
        intent.putExtra("blockName", blockName);
        intent.putExtra("pointSymbol", pointSymbol);
        intent.putExtra("lineForm", lineForm);
        intent.putExtra("lineColor", lineColor);
        intent.putExtra("domainLineForm", domainLineForm);
        intent.putExtra("borderColor", borderColor);
        intent.putExtra("attribute", attribute);
        intent.putExtra("currentCodeName", currentCodeName);
        // The result comes back to the caller's onActivityResult under requestCode. Backing out
        // through onBack sets no result, which Android reports as RESULT_CANCELED.
        activity.startActivityForResult(intent, requestCode);
    }

    /** The type picked on the type bar decides which property rows show. */
    public static void onCodeTypeSelected(CodeEditActivity activity, SettingItemSelectDialogBar widget, int position) {
        // The position is stored as the type directly, which holds only while the bar's entries
        // keep the TYPE_* order.
        activity.codeType = position;
        activity.showRowsForType();
    }

    /** True when another code of the list (not the one being edited) already has name. */
    public static boolean isNameTaken(List<SurveyCode> codes, String name, String originalName) {
        // Keeping the original name returns false before the loop, so the code's own entry in the
        // list is not counted against it. For example, editing "A" and keeping "A" gives false,
        // while renaming "A" to "B" when the list holds "B" gives true. A null list counts as no
        // clash.
        if (codes == null || TextUtils.equals(name, originalName)) {
            return false;
        }
        for (SurveyCode code : codes) {
            if (TextUtils.equals(code.getCodeName(), name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected LyCodeEditBinding initViewBinding() {
        return LyCodeEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra becomes empty text, so the original name is never null when isNameTaken
        // compares against it.
        originalName = nonNull(intent.getStringExtra("name"));
        codeType = intent.getIntExtra("codeType", TYPE_POINT);
        binding.titleBar.setTitle(getString(R.string.code_lib_manage));
        binding.titleBar.setTitleBarClickListener(this);
        binding.edtName.setValue(originalName);
        binding.edtCode.setValue(nonNull(intent.getStringExtra("code")));
        binding.featuresTypeBar.setListData(new ArrayList<>(Arrays.asList(getString(R.string.code_type_point),
                getString(R.string.code_type_line), getString(R.string.code_type_polygon), getString(R.string.code_type_block))));
        binding.featuresTypeBar.setSelectedIndex(codeType);
        binding.featuresTypeBar.setOnSelectListener(new CodeEditSelectListener(this));
        // Each of these bars gets a single entry, the extra or its fallback, so it can select only
        // that value. A missing layer shows "0" and a missing point symbol shows "Dot".
        fillSingle(binding.layerBar, intent.getStringExtra("layer"), "0");
        binding.edtBlockName.setValue(nonNull(intent.getStringExtra("blockName")));
        fillSingle(binding.pointSymbolBar, intent.getStringExtra("pointSymbol"), "Dot");
        fillSingle(binding.lineFormBar, intent.getStringExtra("lineForm"), "");
        binding.lineColorBar.setColor(intent.getIntExtra("lineColor", 0));
        binding.domainLineFormBar.setListData(new ArrayList<>(Arrays.asList(getString(R.string.code_fill_none), getString(R.string.code_fill_solid))));
        // Index 0 is the no-fill entry and 1 the solid one, by the order of the list above. onSure
        // returns the index as it is.
        binding.domainLineFormBar.setSelectedIndex(intent.getIntExtra("domainLineForm", 0));
        binding.borderColorBar.setColor(intent.getIntExtra("borderColor", 0));
        fillSingle(binding.edtAttribute, intent.getStringExtra("attribute"), "");
        binding.btnSure.setOnClickListener(v -> onSure());
        BottomLinearlayout bottom = binding.bottomLinearlayout;
        // The bottom bar's binding field may be null, so the listener is attached only when the
        // bar exists. Its sixth button confirms just like btnSure.
        if (bottom != null) {
            bottom.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onSixthButton(@NonNull View v) {
                    onSure();
                }
            });
        }
        // The select listener is attached after setSelectedIndex, so the rows for the starting
        // type are set by this explicit call.
        showRowsForType();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static void fillSingle(SettingItemSelectDialogBar bar, String value, String fallback) {
        String v = TextUtils.isEmpty(value) ? fallback : value;
        bar.setListData(new ArrayList<>(Arrays.asList(v)));
        bar.setSelectedIndex(0);
    }

    private void showRowsForType() {
        // Name, code, layer and attribute rows are not toggled here and stay visible for every
        // type.
        binding.pointSymbolBar.setVisibility(codeType == TYPE_POINT ? View.VISIBLE : View.GONE);
        binding.lineFormBar.setVisibility(codeType == TYPE_LINE ? View.VISIBLE : View.GONE);
        binding.lineColorBar.setVisibility(codeType == TYPE_LINE ? View.VISIBLE : View.GONE);
        binding.domainLineFormBar.setVisibility(codeType == TYPE_POLYGON ? View.VISIBLE : View.GONE);
        binding.borderColorBar.setVisibility(codeType == TYPE_POLYGON ? View.VISIBLE : View.GONE);
        binding.edtBlockName.setVisibility(codeType == TYPE_BLOCK ? View.VISIBLE : View.GONE);
    }

    private void onSure() {
        // Only the name is trimmed. An empty name is reported before a duplicate one.
        String name = binding.edtName.getValue() == null ? "" : binding.edtName.getValue().trim();
        if (name.isEmpty()) {
            showTipsInfo(R.string.pleaseInputName);
            return;
        }
        if (isNameTaken(codeListHolder.codes, name, originalName)) {
            showTipsInfo(R.string.name_already_exist);
            return;
        }
        // Every property goes back whatever the type, hidden rows included, so the caller also
        // receives the values those rows were filled with on entry.
        Intent data = new Intent();
        data.putExtra("name", name);
        data.putExtra("code", binding.edtCode.getValue());
        data.putExtra("codeType", codeType);
        data.putExtra("layer", binding.layerBar.getValue());
        data.putExtra("blockName", binding.edtBlockName.getValue());
        data.putExtra("pointSymbol", binding.pointSymbolBar.getValue());
        data.putExtra("lineForm", binding.lineFormBar.getValue());
        data.putExtra("lineColor", binding.lineColorBar.getColorId());
        data.putExtra("domainLineForm", binding.domainLineFormBar.getSelectedIndex());
        data.putExtra("borderColor", binding.borderColorBar.getColorId());
        data.putExtra("attribute", binding.edtAttribute.getValue());
        // Passed back unchanged from the launching Intent; the form never shows or edits it.
        data.putExtra("currentCodeName", getIntent().getStringExtra("currentCodeName"));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBack() {
        finish();
    }
}
