package com.alvotra.livefootball;

/**
 * Search result listener.
 */
public interface SearchResultListener {
	/**
	 * Handle team selection.
	 * 
	 * @param id Team ID.
	 * @param name Team name.
	 */
	void onTeamSelected(String id, String name);
	/**
	 * Handle competition selection.
	 * 
	 * @param code Competition code.
	 * @param name Competition name.
	 */
	void onCompetitionSelected(String code, String name);
}
