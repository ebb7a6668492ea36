/*
 * Holds one announcement as plain strings plus an int action code, with getters and setters that
 * store values unchanged. AnnouncementParser fills it from XML and writes it back.
 * AnnouncementDialog reads it from fragment arguments, which is why it implements Serializable.
 */
package com.alvotra.announcement;

import java.io.Serializable;

public class Announcement implements Serializable {
    /**
     * AnnouncementDialog treats 1001 as open-Uri and 1002 as share. Any other value, including the
     * -1 the parser stores for an empty Action element, gives a plain dismiss button.
     */
    private int action;
    private String uri;
    /**
     * Label for the dialog's positive button. The parser stores "OK" when the feed leaves it
     * blank.
     */
    private String verb;
    private String pubDate;
    private String detail;
    private String title;
    /**
     * The parser stores an empty string here when the feed omits the share text. The dialog then
     * falls back to the title and detail.
     */
    private String titleShare;
    private String detailShare;
    private String anouncementId;

    public String getTitle() {
        return title;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getAction() {
        return action;
    }

    public void setVerb(String btnTitle) {
        this.verb = btnTitle;
    }

    public String getVerb() {
        return verb;
    }

    public void setTitleShare(String titleShare) {
        this.titleShare = titleShare;
    }

    public String getTitleShare() {
        return titleShare;
    }

    public void setDetailShare(String detailShare) {
        this.detailShare = detailShare;
    }

    public String getDetailShare() {
        return detailShare;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setAnouncementId(String anouncementId) {
        this.anouncementId = anouncementId;
    }

    public String getAnouncementId() {
        return anouncementId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

}
