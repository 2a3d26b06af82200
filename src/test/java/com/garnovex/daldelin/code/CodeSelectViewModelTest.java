package com.garnovex.daldelin.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnovex.library.features.SurveyCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodeSelectViewModelTest {

    private static SurveyCode code(String name, String value) {
        return new SurveyCode(name, value, 0, "0", "", "Dot", "", 0, 0, 0, "");
    }

    @Test
    public void keyMatchesNameOrValueIgnoringCase() {
        List<SurveyCode> codes = Arrays.asList(code("PT1", "point"), code("Tree", "xpt9"), code("Wall", "w"));
        List<SurveyCode> found = CodeSelectViewModel.filter(codes, "pt");
        assertEquals(2, found.size());
        assertEquals("PT1", found.get(0).getCodeName());
        assertEquals("Tree", found.get(1).getCodeName());
        assertEquals(3, CodeSelectViewModel.filter(codes, "").size());
        assertTrue(CodeSelectViewModel.filter(null, "pt").isEmpty());
    }

    @Test
    public void aCodeKeepsItsOwnNameButNotAnotherCodes() {
        List<SurveyCode> codes = Arrays.asList(code("PT1", "1"), code("Tree", "2"));
        assertFalse(CodeEditActivity.isNameTaken(codes, "PT1", "PT1"));
        assertTrue(CodeEditActivity.isNameTaken(codes, "Tree", "PT1"));
        assertFalse(CodeEditActivity.isNameTaken(codes, "Wall", ""));
    }
}
