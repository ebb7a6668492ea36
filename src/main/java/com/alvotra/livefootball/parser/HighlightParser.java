/*
 * Builds an ItemInfo from five trimmed child texts of a highlight element. A failure reading any
 * child prints the message and returns null, never a partly filled item.
 */
package com.alvotra.livefootball.parser;

import org.w3c.dom.Element;

import com.alvotra.livefootball.model.ItemInfo;
import com.alvotra.livefootball.xml.util.ListParser;

public class HighlightParser implements ElementParser {

	@Override
	public Object parse(Element element) {
		try {
			ItemInfo item = new ItemInfo();
			item.setHighlightUrl(ListParser.getChildText(element, "HighlightUrl").trim());
			item.setDateModify(ListParser.getChildText(element, "DateModify").trim());
			item.setThumbUrl(ListParser.getChildText(element, "ThumbUrl").trim());
			item.setCompetitionName(ListParser.getChildText(element, "CompetitionName").trim());
			item.setTitle(ListParser.getChildText(element, "Title").trim());
			return item;
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		return null;
	}

}
