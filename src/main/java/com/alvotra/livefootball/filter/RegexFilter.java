/*
 * Extracts the first regex match from content, optionally adds it to the caller's result list, and
 * optionally narrows the content to it. configure must succeed before apply, because apply
 * compiles the stored pattern.
 */
package com.alvotra.livefootball.filter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

import com.alvotra.livefootball.xml.util.ListParser;

public class RegexFilter extends ContentFilter {
	private String pattern;
	private boolean optimizeParent;
	private boolean returnResult;

	public RegexFilter() {
		super();
	}

	@Override
	public String apply(String content, List<String> results) {
		// The pattern is recompiled on every call and only the first match counts; e.g. \d+ on
		// "abc 42 x 7" yields "42". With no match the content is returned unchanged and nothing is
		// added.
		Pattern patt = Pattern.compile(pattern);
		Matcher match = patt.matcher(content);
		if (match.find()) {
			String result = content.substring(match.start(), match.end());
			if (returnResult) {
				// Add result to parse result.
				results.add(result);
			}
			if (optimizeParent) {
				// Set result to content in order to optimize parent element.
				content = result;
			}
		}
		return content;
	}

	/**
	 * Reads the three child texts in order; any exception returns false, leaving the fields set
	 * before it already changed. A flag is true only for "true", ignoring case.
	 */
	@Override
	public boolean configure(Element configElement) {
		try {
			pattern = ListParser.getChildText(configElement, "Pattern").trim();
			optimizeParent = Boolean.parseBoolean(ListParser.getChildText(configElement, "IsOptimizeParent").trim());
			returnResult = Boolean.parseBoolean(ListParser.getChildText(configElement, "IsReturnResult").trim());
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}
}
