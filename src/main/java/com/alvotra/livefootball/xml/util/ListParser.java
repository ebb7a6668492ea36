/*
 * Reads values out of DOM elements by child tag name.
 */
package com.alvotra.livefootball.xml.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ListParser {

	/**
	 * Returns the text of the first child element with the given tag, or null when there is
	 * none.
	 */
	public static String getChildText(Element element, String tag) {
		// Only direct children are checked, so a matching grandchild is ignored; getTextContent
		// joins the text of all descendants of the match.
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equals(tag)) {
				return node.getTextContent();
			}
		}
		return null;
	}
}
