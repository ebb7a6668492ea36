/*
 * Holds share text fixed at construction and, on a button press, starts a plain-text send intent
 * through the owning AnnouncementDialog.
 */
package com.alvotra.announcement;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * On click, sends the title, detail and uri with a send intent through owner.
 */
class ShareListener implements DialogInterface.OnClickListener {
    private final String title;
    private final String detail;
    private final String uri;
    final AnnouncementDialog owner;

    ShareListener(AnnouncementDialog owner, String title, String detail, String uri) {
        this.owner = owner;
        this.title = title;
        this.detail = detail;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not read, so every button this listener is attached to sends the same intent.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Example: detail "All the goals." and uri u give the text "All the goals." followed by a
        // newline and u; a null detail or uri appears as the word null.
        shareIntent.putExtra(Intent.EXTRA_TEXT, detail + "\n" + uri);
        owner.startActivity(shareIntent);
    }
}
