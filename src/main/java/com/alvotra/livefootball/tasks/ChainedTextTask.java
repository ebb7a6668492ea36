/*
 * Downloads text from the given URL and passes it through the registered ContentFilter steps in
 * order. Each step receives the previous step's output and a shared list it may add items to, and
 * that list becomes the result's items.
 */
package com.alvotra.livefootball.tasks;

import java.util.LinkedList;
import java.util.List;

import com.alvotra.livefootball.filter.ContentFilter;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.net.HttpUtil;

public class ChainedTextTask extends AsyncWorkTask {
    /**
     * Steps run in the order addStep added them; clearSteps empties the list so the task can be
     * set up again before execute.
     */
    private List<ContentFilter> steps = new LinkedList<ContentFilter>();
    private String url;

    public ChainedTextTask(String feedUrl) {
        this.url = feedUrl;
    }

    protected TaskResult applySteps(Void... params) {
        TaskResult result = new TaskResult();
        result.setStatus(ResultStatus.Disconnected);
        String in;
        try {
            byte[] data = HttpUtil.download(url);
            in = new String(data, "utf-8");
            LinkedList storage = new LinkedList();
            for (ContentFilter cf : steps) {
                in = cf.apply(in, storage);
            }
            // With no steps the result is Success with an empty item list.
            result.setItems(storage);
            result.setStatus(ResultStatus.Success);
        } catch (Exception ex) {
            // Any download, decoding or filter exception leaves the status Disconnected with the
            // result's initial empty item list.
            result.setStatus(ResultStatus.Disconnected);
            ex.printStackTrace();
        }
        return result;
    }

    public void clearSteps() {
        steps.clear();
    }

    public void addStep(ContentFilter step) {
        steps.add(step);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return applySteps();
    }
}
