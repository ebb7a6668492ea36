package com.alvotra.livefootball.tasks;

import java.io.ByteArrayInputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.message.BasicNameValuePair;

import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.net.HttpUtil;
import com.alvotra.livefootball.net.StringDecoder;
import com.alvotra.livefootball.parser.PlayerParser;
import com.alvotra.livefootball.xml.store.XmlListStore;

public class PlayerTask extends AsyncWorkTask {
	private String queryKey;

	/**
	 * Load players from the server
	 */
	protected TaskResult loadPlayers(Void... params) {
		TaskResult result = new TaskResult();
		result.setStatus(ResultStatus.Disconnected);
		try {
			String url = StringDecoder.decryptString("");
			List queries = new LinkedList();

			if (queryKey != null) {
				url = StringDecoder
						.decryptString("");
				queries.add(new BasicNameValuePair("QueryKey", queryKey));
			}
			byte[] data = HttpUtil.post(url, queries);
			result.setItems(XmlListStore.parse("Player", new PlayerParser(),
					new GZIPInputStream(new ByteArrayInputStream(data))));
			result.setStatus(ResultStatus.Success);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Set the query key. When it is not null, another url is used to load the
	 * players and the key is sent to the server.
	 * @param queryKey
	 */
	public void setQueryKey(String queryKey) {
		this.queryKey = queryKey;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadPlayers();
	}

}
