/*
 * Downloads a short status text from the URL given by StringDecoder and returns it as a String
 * payload when it passes the checks below.
 */
package com.alvotra.livefootball.tasks;

import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.net.HttpUtil;
import com.alvotra.livefootball.net.StringDecoder;

public class StatusTextTask extends AsyncWorkTask {

    protected TaskResult loadStatusText(Void... params) {
        TaskResult result = new TaskResult();
        try {
            byte[] message = HttpUtil.download(StringDecoder.decryptString(""));
            // A missing or empty download leaves the status unset and the payload null, whereas a
            // thrown exception sets Disconnected.
            if (message != null && message.length > 0) {
                String resultText = new String(message, "utf-8");
                // Consider this line as FAIL if invalid text is found
                if (resultText.equals("FAIL") || resultText.length() > 20) {
                    result.setStatus(ResultStatus.Disconnected);
                } else {
                    result.setPayload(resultText);
                    result.setStatus(ResultStatus.Success);
                }
            }
        } catch (Exception e) {
            result.setStatus(ResultStatus.Disconnected);
        }
        return result;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadStatusText();
    }
}
