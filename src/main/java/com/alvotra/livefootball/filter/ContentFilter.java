/*
 * Base for text filters: configure from an XML element first, then apply to content while
 * collecting results.
 */
package com.alvotra.livefootball.filter;

import java.util.List;

import org.w3c.dom.Element;

public abstract class ContentFilter {

	public abstract boolean configure(Element configElement);

	public abstract String apply(String content, List<String> results);
}
