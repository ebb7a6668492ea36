/*
 * Maps a player element to a KeyValue keyed by the PlayerID text with PlayerName as the value,
 * both trimmed; any exception prints its message and returns null.
 */
package com.alvotra.livefootball.parser;

import org.w3c.dom.Element;

import com.alvotra.livefootball.model.KeyValue;
import com.alvotra.livefootball.xml.util.ListParser;

public class PlayerParser implements ElementParser {

	@Override
	public Object parse(Element element) {
		try {
			KeyValue item = new KeyValue();
			item.setKey(ListParser.getChildText(element, "PlayerID").trim());
			item.setValue(ListParser.getChildText(element, "PlayerName").trim());
			return item;
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		return null;
	}
}
