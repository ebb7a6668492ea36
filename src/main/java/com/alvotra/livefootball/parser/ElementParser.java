/*
 * Contract for converting one DOM element into a model object; the implementations shown return
 * null on failure.
 */
package com.alvotra.livefootball.parser;

import org.w3c.dom.Element;

/**
 * Interface that describes behavior of an element parser class.
 * This interface is used to parse a single element.
 * 
 */
public interface ElementParser {
	Object parse(Element element);
}
