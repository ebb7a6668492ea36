/*
 * Unit tests for the two content filters, each configured from an XML element and then applied to
 * a string with a list that collects results. The cases show what the two flags do:
 * IsOptimizeParent decides whether the filtered text or the input is handed on, and IsReturnResult
 * decides whether the filtered text is added to the list.
 */
package com.alvotra.livefootball.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class ContentFilterTest {

    private static Element config(String xml) throws Exception {
        // Values are pasted into the XML unescaped, so a setting containing < or & would break the
        // parse.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("utf-8"))).getDocumentElement();
    }

    private static ContentFilter replace(String oldString, String newString, boolean optimize, boolean result)
            throws Exception {
        StringReplaceFilter filter = new StringReplaceFilter();
        assertTrue(filter.configure(config("<Replace><OldString>" + oldString + "</OldString><NewString>"
                + newString + "</NewString><IsOptimizeParent>" + optimize + "</IsOptimizeParent><IsReturnResult>"
                + result + "</IsReturnResult></Replace>")));
        return filter;
    }

    private static ContentFilter peek(String pattern, boolean optimize, boolean result) throws Exception {
        RegexFilter filter = new RegexFilter();
        assertTrue(filter.configure(config("<Peek><Pattern>" + pattern + "</Pattern><IsOptimizeParent>" + optimize
                + "</IsOptimizeParent><IsReturnResult>" + result + "</IsReturnResult></Peek>")));
        return filter;
    }

    @Test
    public void replaceHandsOnAndReturnsTheReplacedTextOnlyWhereAsked() throws Exception {
        List<String> results = new ArrayList<String>();
        // The input is a\/b and OldString is \/; getting a/b shows OldString is matched literally,
        // since as a regex \/ would match only the slash.
        assertEquals("a/b", replace("\\/", "/", true, false).apply("a\\/b", results));
        assertTrue(results.isEmpty());
        // With IsOptimizeParent false, the input a-b is handed on unchanged, while the replaced
        // a+b goes to the results.
        assertEquals("a-b", replace("-", "+", false, true).apply("a-b", results));
        assertEquals(Arrays.asList("a+b"), results);
    }

    @Test
    public void peekKeepsTheMatchOrLeavesTheContentWhenNothingMatches() throws Exception {
        List<String> results = new ArrayList<String>();
        assertEquals("http://x/1.mp4", peek("http://[^\"]+", true, true).apply("src=\"http://x/1.mp4\"", results));
        assertEquals(Arrays.asList("http://x/1.mp4"), results);
        // When nothing matches, the content comes back as is and nothing is added, even though
        // IsReturnResult is true.
        assertEquals("src=\"a\"", peek("\\d+", false, true).apply("src=\"a\"", results));
        assertEquals(1, results.size());
        // The match 42 is added to the results while, with IsOptimizeParent false, the whole input
        // is handed on.
        assertEquals("id=42 x", peek("\\d+", false, true).apply("id=42 x", results));
        assertEquals("42", results.get(1));
    }

    @Test
    public void configureFailsWhenASettingIsMissing() throws Exception {
        // Both configs lack IsOptimizeParent and IsReturnResult, and configure answers false
        // rather than throwing.
        assertFalse(new RegexFilter().configure(config("<Peek><Pattern>x</Pattern></Peek>")));
        assertFalse(new StringReplaceFilter().configure(config("<Replace><OldString>x</OldString></Replace>")));
    }
}
