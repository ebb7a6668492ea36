/*
 * Decrypts content with DesDecryptor's shared key and prefixes the fixed built-in string's
 * decryption to it; any failure in either yields null.
 */
package com.alvotra.livefootball.net;

public class StringDecoder {
	private static final String PRESET_DECODE_STRING = "DwCWabb/RbxXSF+NCtW6tHuM8LBtc8RBBSp+IQtmMQA1My+5rR0pWg==";

	public static final String decryptString(String content) {
		try {
			return (DesDecryptor.decryptDes(DesDecryptor.secretKey, PRESET_DECODE_STRING) + DesDecryptor.decryptDes(
					DesDecryptor.secretKey, content));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
