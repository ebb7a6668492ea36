/*
 * Keeps app-wide settings in a single shared instance backed by config.properties in the app's
 * private files directory. init must run once before getInstance returns anything but null. It
 * loads the file and gives any missing key a default, or writes a fresh file when there is none.
 * Setters change memory only, so callers persist changes with save, which rewrites all four keys.
 */
package com.alvotra.config;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class AppContext {
	private static AppContext instance = null;

	public static AppContext getInstance() {
		return instance;
	}

	private boolean firstTime;

	private boolean adsEnabled;

	private String appVersion;

	private String serverAppVersion;

	private String configPath;

	private String filesDir;

	/**
	 * Later calls do nothing once the instance exists. A read or parse failure is printed and
	 * rethrown as a RuntimeException carrying only the message, after instance has already been
	 * assigned.
	 */
	public static void init(Context c) {
		if (instance == null) {
			instance = new AppContext();
			
			instance.filesDir = c.getFilesDir().getAbsolutePath();
			instance.configPath = String.format("%s/config.properties",
					instance.filesDir);
			Properties p = new Properties();
			File f = new File(instance.configPath);
			try {
				if (f.exists()) {
					// read existing settings
					FileInputStream fis = new FileInputStream(f);
					try {
						p.load(fis);
					} finally {
						fis.close();
					}
					String fTime = p.getProperty("is_first_times");
					if (fTime != null) {
						instance.firstTime = Boolean.parseBoolean(fTime);
					} else {
						instance.firstTime = true;
					}
					fTime = p.getProperty("app_version");
					if (fTime != null) {
						instance.setAppVersion(fTime);
					} else {
						instance.setAppVersion("1.14.4.1");
					}
					fTime = p.getProperty("is_ads_enable");
					if (fTime != null) {
						instance.setAdsEnabled(Boolean.parseBoolean(fTime));
					} else {
						instance.setAdsEnabled(false);
					}
					fTime = p.getProperty("server_app_version");
					if (fTime != null) {
						instance.setServerAppVersion(fTime);
					} else {
						instance.setServerAppVersion("1.14.4.1");
					}

				} else {
					// With no file yet, the defaults are written at once so the next start reads
					// them back.
					instance.firstTime = true;
					instance.setAppVersion("1.14.4.1");
					instance.setServerAppVersion("1.14.4.1");
					instance.setAdsEnabled(false);
					instance.save();
					
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new RuntimeException(ex.getMessage());
			}
		}
	}

	/**
	 * Builds key=value lines joined by CRLF, which Properties.load in init parses back; booleans
	 * print as true or false.
	 */
	private String toPropertiesString() {
		return String.format("%s=%s\r\n%s=%s\r\n%s=%s\r\n%s=%s",
				"is_ads_enable", adsEnabled, "is_first_times", firstTime,
				"app_version", appVersion, "server_app_version",
				serverAppVersion);
	}

	public void setAppVersion(String version) {
		this.appVersion = version;
	}

	public void setAdsEnabled(boolean adsEnabled) {
		this.adsEnabled = adsEnabled;
	}

	public boolean isNewerVersion(String oldOne, String newOne) {
		boolean result = false;
		String[] splittedOld = oldOne.split("\\.");
		String[] splittedNew = newOne.split("\\.");
		if (splittedNew.length == splittedOld.length) {
			for (int i = 0; i < splittedOld.length; i++) {
				try {
					int old = Integer.parseInt(splittedOld[i]);
					int newest = Integer.parseInt(splittedNew[i]);
					if (newest > old) {
						result = true;
						break;
					}
					if (newest < old) {
						break;
					}
				} catch (Exception ex) {
					break;
				}
			}
		}
		return result;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public void setServerAppVersion(String version) {
		this.serverAppVersion = version;
	}

	public String getServerAppVersion() {
		return this.serverAppVersion;
	}

	/**
	 * This is plain string inequality, not ordering, so a server version older than the stored one
	 * also counts; callers check the direction with isNewerVersion.
	 */
	public boolean isUpdateAvailable() {
		return !serverAppVersion.equals(appVersion);
	}

	public void save() {
		try {
			FileOutputStream fos = new FileOutputStream(new File(configPath));
			fos.write(this.toPropertiesString().getBytes("utf-8"));
			fos.flush();
			fos.close();
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage());
		}
	}

	public boolean isAdsEnabled() {
		return adsEnabled;
	}

	public String getFilesDir() {
		return this.filesDir;
	}
}
