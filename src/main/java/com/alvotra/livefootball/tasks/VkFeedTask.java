/*
 * Downloads an XML list of text-processing steps from a fixed feed URL and builds ContentFilter
 * objects from it. Each direct child element of the root named "Replace" becomes a
 * StringReplaceFilter, and each one named "Peek" becomes a RegexFilter. Each filter is configured
 * from its element, and only filters whose configure call succeeds are kept, in document order.
 * The kept filters are returned as the result's items with Success status.
 */
package com.alvotra.livefootball.tasks;

import java.io.ByteArrayInputStream;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.alvotra.livefootball.filter.ContentFilter;
import com.alvotra.livefootball.filter.RegexFilter;
import com.alvotra.livefootball.filter.StringReplaceFilter;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.net.HttpUtil;

public class VkFeedTask extends AsyncWorkTask {

    /**
     * Switches off external general entities, external parameter entities and external DTD loading
     * before parsing, so the document is read without fetching outside resources. A parser that
     * does not support a feature name keeps its default for that feature.
     */
    private static void disableExternalEntities(DocumentBuilderFactory dbf) {
        String[] features = {
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities",
                "http://apache.org/xml/features/nonvalidating/load-external-dtd"
        };
        for (String feature : features) {
            try {
                dbf.setFeature(feature, false);
            } catch (ParserConfigurationException e) {
                // feature not supported by this parser
            }
        }
    }

    protected TaskResult loadVkFeed(Void... params) {
        TaskResult result = new TaskResult();
        result.setStatus(ResultStatus.Disconnected);
        try {
            byte[] data = HttpUtil.download("http://feeds.example/vk.xml");
            // A reply of 100 bytes or fewer is treated as no feed, so the result stays
            // Disconnected with an empty item list.
            if (data != null && 100 < data.length) {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                disableExternalEntities(dbf);
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document dom = db.parse(new ByteArrayInputStream(data));
                // The first child node of the document serves as the root, and only its immediate
                // children are examined.
                Node root = dom.getChildNodes().item(0);
                NodeList nodeList = root.getChildNodes();
                List<ContentFilter> items = new LinkedList<ContentFilter>();
                if (nodeList != null) {
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        Node node = nodeList.item(i);
                        // Non-element nodes such as whitespace text and comments are ignored.
                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            Element element = (Element) nodeList.item(i);
                            ContentFilter item = null;
                            if (element.getNodeName().equals("Replace")) {
                                item = new StringReplaceFilter();
                            } else if (element.getNodeName().equals("Peek")) {
                                item = new RegexFilter();
                            }
                            // Elements with any other name leave item null and are skipped, as are
                            // filters whose configure call returns false.
                            if (item != null && item.configure(element)) {
                                items.add(item);
                            }
                        }
                    }
                }
                result.setItems(items);
                result.setStatus(ResultStatus.Success);
            }
        } catch (Exception ex) {
            // A network or parse failure is printed and the result is returned as Disconnected
            // with no items.
            ex.printStackTrace();
        }
        return result;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadVkFeed();
    }

}
