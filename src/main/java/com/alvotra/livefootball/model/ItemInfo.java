/*
 * Mutable holder for one list entry's text fields: a highlight URL, a modification date, a
 * thumbnail URL, a competition name and a title. All are plain strings with no validation or
 * conversion.
 */
package com.alvotra.livefootball.model;

public class ItemInfo {
    private String highlightUrl;
    /**
     * Kept as a string exactly as given, so no date parsing or format check happens here.
     */
    private String dateModify;
    private String thumbUrl;
    private String competitionName;
    private String title;

    public String getHighlightUrl() {
        return highlightUrl;
    }

    public void setHighlightUrl(String highlightUrl) {
        this.highlightUrl = highlightUrl;
    }

    public String getDateModify() {
        return dateModify;
    }

    public void setDateModify(String dateModify) {
        this.dateModify = dateModify;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
