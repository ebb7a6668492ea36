/*
 * Handles the positive button for OPEN_URI announcements by starting an ACTION_VIEW intent for the
 * stored Uri string through the owning fragment.
 */
package com.alvotra.announcement;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlListener implements DialogInterface.OnClickListener {
    private final String url;
    final AnnouncementDialog owner;

    OpenUrlListener(AnnouncementDialog owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Launching through owner ties the start to the dialog fragment rather than to the
        // DialogInterface.
        owner.startActivity(browserIntent);
    }
}
