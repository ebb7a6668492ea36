/*
 * Contract for turning an arbitrary object into a DOM element created from the given document.
 */
package com.alvotra.livefootball.builder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Interface that describes behavior of an element builder class.
 * This interface is use to handle building elements.
 *
 */
public interface ElementBuilder {
	 Element build(Document doc, Object obj);
}
