/*
 * Maps a competition element to a TextPair with the CompetitionID text first and CompetitionName
 * second, both trimmed; any exception prints its message and yields null.
 */
package com.alvotra.livefootball.parser;

import org.w3c.dom.Element;

import com.alvotra.livefootball.model.TextPair;
import com.alvotra.livefootball.xml.util.ListParser;

public class CompetitionParser implements ElementParser {

	@Override
	public Object parse(Element element) {
		try {
			TextPair textPair = new TextPair();
			textPair.setFirst(ListParser.getChildText(element, "CompetitionID").trim());
			textPair.setSecond(ListParser.getChildText(element, "CompetitionName").trim());
			return textPair;
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		return null;
	}
}
