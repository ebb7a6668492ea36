/*
 * Replaces every literal occurrence of a configured string, optionally records the outcome, and
 * optionally passes it on as the new content.
 */
package com.alvotra.livefootball.filter;

import java.util.List;

import org.w3c.dom.Element;

import com.alvotra.livefootball.xml.util.ListParser;

public class StringReplaceFilter extends ContentFilter {
	private String oldString;
	private String newString;
	private boolean optimizeParent;
	private boolean returnResult;

	public StringReplaceFilter() {
		super();
	}

	@Override
	public String apply(String content, List<String> results) {
		// The result is recorded even when nothing was replaced, so the list then gets the
		// unchanged content; e.g. "a-b" with "-" to "+" gives "a+b".
		String result = content.replace(oldString, newString);
		if (returnResult) {
			results.add(result);
		}
		/* Handle optimize parent; */
		content = optimizeParent ? result : content;
		return content;
	}

	/**
	 * Values are trimmed, so neither string can start or end with whitespace; a failure returns
	 * false with earlier fields already assigned.
	 */
	@Override
	public boolean configure(Element configElement) {
		try {
			oldString = ListParser.getChildText(configElement, "OldString").trim();
			newString = ListParser.getChildText(configElement, "NewString").trim();
			optimizeParent = Boolean.parseBoolean(ListParser.getChildText(configElement, "IsOptimizeParent").trim());
			returnResult = Boolean.parseBoolean(ListParser.getChildText(configElement, "IsReturnResult").trim());
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}
}
