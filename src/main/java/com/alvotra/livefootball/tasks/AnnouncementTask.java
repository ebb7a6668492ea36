/*
 * Fetches the newest announcement in the background and caches it in a file under the app's files
 * directory. It first reads any cached announcement and sends that announcement's PubDate. It then
 * posts to the URL from StringDecoder and parses the gzip-compressed XML reply into Announcement
 * items. When there are any items, it saves them back to the same file and returns them as a
 * Success result.
 */
package com.alvotra.livefootball.tasks;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.message.BasicNameValuePair;

import com.alvotra.announcement.Announcement;
import com.alvotra.announcement.AnnouncementParser;
import com.alvotra.config.AppContext;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.net.HttpUtil;
import com.alvotra.livefootball.net.StringDecoder;
import com.alvotra.livefootball.xml.store.XmlListStore;

public class AnnouncementTask extends AsyncWorkTask {

    protected TaskResult loadAnnouncement(Void... params) {
        String url = StringDecoder.decryptString("");
        List queries = new LinkedList();
        TaskResult result = new TaskResult();
        // The cache path is the files directory plus "anouncement.dat". It is read before the
        // request and rewritten after a non-empty reply.
        String fileName = String.format("%s/%s", AppContext.getInstance().getFilesDir(), "anouncement.dat");
        Announcement announcement = null;
        try {
            File file = new File(fileName);

            if (file.exists()) {
                List announcements = XmlListStore.parse("Anouncement", new AnnouncementParser(), fileName);
                if (announcements.size() > 0) {
                    announcement = (Announcement) announcements.get(0);
                    // Only the first cached announcement's PubDate is sent; with no cache file or
                    // an empty one, the post carries no parameters.
                    queries.add(new BasicNameValuePair("PubDate", announcement.getPubDate()));
                    // reclaim memory
                    announcements.clear();
                }
            }

        } catch (Exception e) {
            // A failure while reading the cache is printed and ignored, so the request still goes
            // out, just without PubDate.
            e.printStackTrace();
        }

        try {
            byte[] data = HttpUtil.post(url, queries);
            // A missing or empty reply returns a result with no status set and an empty item list,
            // and the cache file stays as it was.
            if (data == null || data.length <= 0) {
                return result;
            }
            List items = XmlListStore.parse("Anouncement", new AnnouncementParser(), new GZIPInputStream(new ByteArrayInputStream(data)));
            if (items.size() > 0) {
                XmlListStore.save(items, new AnnouncementParser(), fileName);
                result.setItems(items);
                result.setStatus(ResultStatus.Success);
            } else {
                // A reply that parses to no items is reported as Disconnected and does not
                // overwrite the cache.
                result.setStatus(ResultStatus.Disconnected);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result.setStatus(ResultStatus.Disconnected);
        }
        return result;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadAnnouncement();
    }

}
