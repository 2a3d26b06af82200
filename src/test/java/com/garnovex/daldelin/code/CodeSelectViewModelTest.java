/*
 * Robolectric checks of the survey-code library: filtering codes by a search key, checking a new
 * name against other codes' names, and writing a code list to XML then reading it back. Each check
 * builds SurveyCode objects directly and calls the static or instance methods with no screen
 * involved.
 */
package com.garnovex.daldelin.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnovex.library.features.CodeLibraryXmlUtil;
import com.garnovex.library.features.SurveyCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodeSelectViewModelTest {

    /**
     * Only name and value vary; every other field is fixed (layer "0", symbol "Dot", zeros and
     * empty strings), so the filter and name checks see just these two.
     */
    private static SurveyCode code(String name, String value) {
        return new SurveyCode(name, value, 0, "0", "", "Dot", "", 0, 0, 0, "");
    }

    @Test
    public void keyMatchesNameOrValueIgnoringCase() {
        List<SurveyCode> codes = Arrays.asList(code("PT1", "point"), code("Tree", "xpt9"), code("Wall", "w"));
        // "pt" matches "PT1" by its name regardless of case and "Tree" through its value "xpt9";
        // "Wall"/"w" matches neither, so two codes come back in list order.
        List<SurveyCode> found = CodeSelectViewModel.filter(codes, "pt");
        assertEquals(2, found.size());
        assertEquals("PT1", found.get(0).getCodeName());
        assertEquals("Tree", found.get(1).getCodeName());
        // An empty key keeps all three codes, and a null list gives an empty result rather than an
        // exception.
        assertEquals(3, CodeSelectViewModel.filter(codes, "").size());
        assertTrue(CodeSelectViewModel.filter(null, "pt").isEmpty());
    }

    @Test
    public void aCodeKeepsItsOwnNameButNotAnotherCodes() {
        List<SurveyCode> codes = Arrays.asList(code("PT1", "1"), code("Tree", "2"));
        // Keeping PT1's own name is no clash, taking Tree's name is, and a name no code uses is
        // free even when the current name is empty.
        assertFalse(CodeEditActivity.isNameTaken(codes, "PT1", "PT1"));
        assertTrue(CodeEditActivity.isNameTaken(codes, "Tree", "PT1"));
        assertFalse(CodeEditActivity.isNameTaken(codes, "Wall", ""));
    }

    @Test
    public void aLibrarySavedAsXmlReadsBackItsStylesAndBlockName() throws Exception {
        File file = File.createTempFile("codes", ".xml");
        // The four codes each carry a different style to read back: a point symbol, a dashed
        // coloured line on a named layer, a solid line with a border colour, and a block name.
        List<SurveyCode> codes = Arrays.asList(
                new SurveyCode("PT1", "P", 0, "0", "", "Cross", "", 0, 0, 0, ""),
                new SurveyCode("KERB", "K", 1, "Roads", "", "", "Dashed", 0xFFFF0000, 1, 0, ""),
                new SurveyCode("PLOT", "A", 2, "0", "", "", "Solid", 0, 1, 0xFF00FF00, ""),
                new SurveyCode("TREE", "T", 3, "0", "TreeBlock", "", "", 0, 0, 0, ""));
        assertTrue(new CodeLibraryXmlUtil().exportCodeLibrarySync(file.getPath(), codes));
        // A fresh reader instance, so every value asserted below comes from the file and not from
        // the exporter's state.
        CodeLibraryXmlUtil reader = new CodeLibraryXmlUtil();
        assertTrue(reader.importCodeLibrarySync(file.getPath()));
        List<SurveyCode> read = reader.getSurveyCodes();
        // The index-based asserts below rely on codes being read back in the order they were
        // written.
        assertEquals(4, read.size());
        assertEquals("Cross", read.get(0).getPointSymbol());
        assertEquals("Roads", read.get(1).getLayer());
        assertEquals("Dashed", read.get(1).getLineForm());
        assertEquals(0xFFFF0000, read.get(1).getLineColor());
        assertEquals(1, read.get(1).getDomainLineForm());
        assertEquals("Solid", read.get(2).getLineForm());
        assertEquals(1, read.get(2).getDomainLineForm());
        assertEquals(0xFF00FF00, read.get(2).getBorderColor());
        assertEquals("TreeBlock", read.get(3).getBlockName());
        file.delete();
    }
}
