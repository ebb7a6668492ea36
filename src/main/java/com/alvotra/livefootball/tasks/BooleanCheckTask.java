/*
 * Downloads a short text from the URL given by StringDecoder and returns it as a Boolean payload.
 */
package com.alvotra.livefootball.tasks;

import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.net.HttpUtil;
import com.alvotra.livefootball.net.StringDecoder;

public class BooleanCheckTask extends AsyncWorkTask {

    protected TaskResult fetchBooleanFlag(Void... params) {
        TaskResult result = new TaskResult();
        try {
            byte[] data = HttpUtil.download(StringDecoder.decryptString(""));
            // A missing or empty download leaves the status unset and the payload null.
            if (data != null && data.length > 0) {
                // Boolean.parseBoolean yields true only for "true" in any letter case, so any
                // other text, such as "yes" or "true" followed by a newline, gives false.
                result.setPayload(Boolean.valueOf(Boolean.parseBoolean(new String(data, "utf-8"))));
                result.setStatus(ResultStatus.Success);
            }
        } catch (Exception e) {
            result.setStatus(ResultStatus.Disconnected);
        }
        return result;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return fetchBooleanFlag();
    }
}
