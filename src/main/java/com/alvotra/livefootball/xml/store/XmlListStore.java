/*
 * Stores lists of objects as XML files. save builds a DOM whose root Items holds one element per
 * item from an ElementBuilder, then writes it with an identity Transformer. parse reads a file or
 * stream, collects every element with a given tag, and turns each into an object with an
 * ElementParser. A round trip works only when parse is given the tag the builder emits.
 */
package com.alvotra.livefootball.xml.store;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.alvotra.livefootball.builder.ElementBuilder;
import com.alvotra.livefootball.parser.ElementParser;

/**
 * Reads and writes lists of items as XML, one element per item.
 */
public final class XmlListStore {
	private static final String ROOT = "Items";

	public static List parse(String tag, ElementParser parser, String fileName) throws Exception {
		InputStream is = new FileInputStream(fileName);
		// The stream is closed in finally, even when parsing throws.
		try {
			return parse(tag, parser, is);
		} finally {
			is.close();
		}
	}

	/**
	 * Returns what the parser made of each element with the given tag. Elements the parser
	 * returns null for are left out.
	 */
	public static List parse(String tag, ElementParser parser, InputStream is) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
		// Matching elements are found at any depth in document order, not only as direct children
		// of the root.
		NodeList nodes = doc.getElementsByTagName(tag);
		List items = new LinkedList();
		for (int i = 0; i < nodes.getLength(); i++) {
			Object item = parser.parse((Element) nodes.item(i));
			if (item != null) {
				items.add(item);
			}
		}
		return items;
	}

	public static void save(List items, ElementBuilder builder, String fileName) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement(ROOT);
		doc.appendChild(root);
		for (Object item : items) {
			root.appendChild(builder.build(doc, item));
		}
		// A Transformer made without a stylesheet copies the DOM to the file unchanged, replacing
		// any existing file.
		TransformerFactory.newInstance().newTransformer()
				.transform(new DOMSource(doc), new StreamResult(new File(fileName)));
	}
}
