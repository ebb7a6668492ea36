/*
 * Loads matches by posting optional filters and parsing the gzip-compressed XML reply into "Match"
 * items with HighlightParser. Callers set the filter flags, ids and date through the setters
 * before execute. loadMatches reads them on the background thread to pick one of three URLs from
 * StringDecoder and to build the post parameters.
 */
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
import com.alvotra.livefootball.parser.HighlightParser;
import com.alvotra.livefootball.xml.store.XmlListStore;

public class MatchTask extends AsyncWorkTask {
	/**
	 * If both filter flags are true, the player flag decides the URL, but each id whose flag is on
	 * is still sent.
	 */
	private boolean filterByPlayer = false;
	private boolean filterByCompetition = false;
	private String playerId;
	private String competitionId;
	private String dateModify;

	/**
	 * Load matches. Filtering by player or by competition selects another url
	 * and sends the playerId or competitionId to the server.
	 */
	protected TaskResult loadMatches(Void... params) {
		String url = StringDecoder
				.decryptString("");

		if (filterByPlayer) {
			url = StringDecoder
					.decryptString("");
		} else if (filterByCompetition) {
			url = StringDecoder
					.decryptString("");
		}

		List queries = new LinkedList();
		// An id is sent only when its flag is also on, so setting playerId alone adds no parameter
		// and keeps the unfiltered URL.
		if (playerId != null && filterByPlayer) {
			queries.add(new BasicNameValuePair("PlayerID", playerId));
		}
		if (competitionId != null && filterByCompetition) {
			queries.add(new BasicNameValuePair("CompetitionID",
					competitionId));
		}
		// DateModify is sent whenever it is set, whatever the filter flags are.
		if (dateModify != null) {
			queries.add(new BasicNameValuePair("DateModify", dateModify));
		}
		TaskResult result = new TaskResult();
		result.setStatus(ResultStatus.Disconnected);
		try {
			byte[] data = HttpUtil.post(url, queries);
			// A reply of 100 bytes or fewer leaves the status Disconnected with an empty item
			// list.
			if (data != null && 100 < data.length) {
				List matches = XmlListStore.parse("Match",
						new HighlightParser(), new GZIPInputStream(
								new ByteArrayInputStream(data)));
				result.setItems(matches);
				result.setStatus(ResultStatus.Success);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			result.setStatus(ResultStatus.Disconnected);
		}
		return result;
	}

	public String getDateModify() {
		return dateModify;
	}

	public void setDateModify(String dateModify) {
		this.dateModify = dateModify;
	}

	public void setFilterByPlayer(boolean filterByPlayer) {
		this.filterByPlayer = filterByPlayer;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public void setFilterByCompetition(boolean filterByCompetition) {
		this.filterByCompetition = filterByCompetition;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadMatches();
	}
}
