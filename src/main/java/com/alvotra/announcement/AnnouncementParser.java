/*
 * Converts between an "Anouncement" DOM element and an Announcement object in both directions.
 * parse reads each named child's text with ListParser.getChildText, trims it and fills an
 * Announcement. Missing share texts become empty strings, an empty action becomes -1 and an empty
 * verb becomes "OK". build writes the same nine child elements in the same order. Because stored
 * values are already trimmed and the action is written in decimal, a built element parses back to
 * equal values.
 */
package com.alvotra.announcement;

import com.alvotra.livefootball.builder.ElementBuilder;
import com.alvotra.livefootball.parser.ElementParser;
import com.alvotra.livefootball.xml.util.ListParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AnnouncementParser implements ElementParser, ElementBuilder {

    /**
     * Element names must match the feed exactly, including the "Anouncement" spelling used here.
     */
    private static final String ANNOUNCEMENT = "Anouncement";
    private static final String ANNOUNCEMENT_ID = "AnouncementID";
    private static final String TITLE = "Title";
    private static final String DETAIL = "Detail";
    private static final String TITLE_SHARE = "TitleShare";
    private static final String DETAIL_SHARE = "DetailShare";
    private static final String PUB_DATE = "PubDate";
    private static final String URI = "Uri";
    private static final String ACTION = "Action";
    private static final String VERB = "Verb";
    private static final String DEFAULT_VERB_LABEL = "OK";

    /**
     * ID, Title, Detail, PubDate, Uri and Action are trimmed with no null check. If getChildText
     * yields null for any of them, the exception is caught and the whole announcement is dropped.
     */
    @Override
    public Object parse(Element element) {
        try {
            Announcement item = new Announcement();

            item.setAnouncementId(ListParser.getChildText(element, ANNOUNCEMENT_ID).trim());
            item.setTitle(ListParser.getChildText(element, TITLE).trim());
            item.setDetail(ListParser.getChildText(element, DETAIL).trim());

            // Share texts are optional. Null or whitespace-only text is stored as "", which the
            // dialog reads as "use the title or detail instead".
            String titleShare = ListParser.getChildText(element, TITLE_SHARE);
            if (titleShare == null || titleShare.trim().length() == 0) {
                item.setTitleShare("");
            } else {
                item.setTitleShare(titleShare.trim());
            }
            String detailShare = ListParser.getChildText(element, DETAIL_SHARE);
            if (detailShare == null || detailShare.trim().length() == 0) {
                item.setDetailShare("");
            } else {
                item.setDetailShare(detailShare.trim());
            }
            item.setPubDate(ListParser.getChildText(element, PUB_DATE).trim());
            item.setUri(ListParser.getChildText(element, URI).trim());

            // For example, " 1002 " becomes 1002 and "" becomes -1. "abc" makes parseInt throw, so
            // parse returns null. Written values such as "-1" parse back unchanged.
            String actionString = ListParser.getChildText(element, ACTION).trim();
            if (actionString == null || actionString.length() <= 0) {
                item.setAction(-1);
            } else {
                item.setAction(Integer.parseInt(actionString));
            }

            // A missing or blank Verb falls back to DEFAULT_VERB_LABEL, so parsed items always
            // carry a button label.
            String verbLabel = ListParser.getChildText(element, VERB);
            if (verbLabel == null || verbLabel.trim().length() <= 0) {
                item.setVerb(DEFAULT_VERB_LABEL);
            } else {
                item.setVerb(verbLabel.trim());
            }

            return item;

        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

    @Override
    public Element build(Document doc, Object object) {
        // The object must be an Announcement, or the cast throws ClassCastException. Nothing is
        // caught in build.
        Announcement item = (Announcement) object;
        Element result = doc.createElement(ANNOUNCEMENT);

        Element eleAnouncementId = doc.createElement(ANNOUNCEMENT_ID);
        eleAnouncementId.appendChild(doc.createTextNode(item.getAnouncementId()));
        result.appendChild(eleAnouncementId);

        Element eleTitle = doc.createElement(TITLE);
        eleTitle.appendChild(doc.createTextNode(item.getTitle()));
        result.appendChild(eleTitle);

        Element eleDetail = doc.createElement(DETAIL);
        eleDetail.appendChild(doc.createTextNode(item.getDetail()));
        result.appendChild(eleDetail);

        Element eleTitleShare = doc.createElement(TITLE_SHARE);
        eleTitleShare.appendChild(doc.createTextNode(item.getTitleShare()));
        result.appendChild(eleTitleShare);

        Element eleDetailShare = doc.createElement(DETAIL_SHARE);
        eleDetailShare.appendChild(doc.createTextNode(item.getDetailShare()));
        result.appendChild(eleDetailShare);

        Element elePubDate = doc.createElement(PUB_DATE);
        elePubDate.appendChild(doc.createTextNode(item.getPubDate()));
        result.appendChild(elePubDate);

        Element eleUri = doc.createElement(URI);
        eleUri.appendChild(doc.createTextNode(item.getUri()));
        result.appendChild(eleUri);

        Element eleAction = doc.createElement(ACTION);
        // The action is written as a decimal string, so parse's Integer.parseInt reads it back.
        eleAction.appendChild(doc.createTextNode(String.valueOf(item.getAction())));
        result.appendChild(eleAction);

        Element eleVerb = doc.createElement(VERB);
        eleVerb.appendChild(doc.createTextNode(item.getVerb()));
        result.appendChild(eleVerb);

        return result;
    }
}
