/*
 * Decrypts Base64 text that was encrypted with single DES under a key passed by the caller. The
 * class also exposes public static values: a transparent drawable, a key string that StringDecoder
 * passes to decryptDes, and an integer table.
 */
package com.alvotra.livefootball.net;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@SuppressLint("TrulyRandom")
public final class DesDecryptor {

	public static final ColorDrawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);

	/**
	 * Public and not final, so any code may reassign it; StringDecoder reads it on every call, so
	 * a change affects all later decryptions.
	 */
	public static String secretKey = "YOUR_DES_KEY";
	public static int[] keyTable = { 220, 1591, 2659, 3834, 3307, 966, 1127, 1528, 2113, 1840, 2128, 3518, 1996, 3542, 2679,
			2341, 205, 33, 705, 3771, 2572, 2697, 2959, 3858, 3441, 3973, 1844, 2532, 2729, 3764, 1208, 2409, 218,
			3445, 2619, 1399, 379, 3732, 1343, 176, 2916, 1744, 1751, 2699, 2472, 2489, 1335, 2433, 4023, 2905, 3881,
			2187, 1601, 618, 511, 1619, 2728, 2897, 394, 3429, 3218, 2690, 2894, 2445, 633, 3815, 3300, 2646, 924,
			1280, 1963, 569, 2785, 530, 856, 828, 946, 260, 1386, 953, 2639, 3506, 2605, 3919, 3979, 3117, 808, 3695,
			2934, 1001, 2767, 1578, 3338, 2010, 1054, 227, 2945, 3402, 2067, 2753, 3284, 2785, 1510, 2744, 943, 3312,
			3497, 1072, 3858, 3779, 673, 2468, 1511, 3536, 791, 3807, 86, 3071, 2562, 1612, 3008, 3701, 3807, 4018,
			2608, 385, 1326, 776, 3572, 629, 1979, 1640, 2288, 2729, 1765, 3950, 1996, 3956, 2976, 667, 3715, 3831,
			3932, 3251, 329, 299, 67, 3898, 1219, 1342, 142, 3970, 841, 456, 3841, 3678, 3073, 1588, 136, 559, 1986,
			2722, 1596, 3229, 1801, 3128, 181, 2878, 1772, 936, 1812, 225, 95, 1895, 1992, 3272, 3864, 557, 3690,
			2310, 319, 1524, 3652, 2231, 488, 2104, 800, 1832, 2984, 2182, 878, 409, 3821, 2418, 2777, 994, 2236, 703,
			1451, 1296, 119, 1285, 2127, 283, 3625, 4013, 3876, 3041, 2560, 569, 3909, 2517, 1994, 1922, 240, 463,
			3165, 3461, 2742, 3792, 2329, 2444, 3990, 3685, 59, 1404, 499, 1772, 3214, 999, 1036, 3162, 3201, 2394,
			2192, 3130, 3492, 3370, 2701, 571, 2324, 1855, 3368, 2415, 2368, 2457, 2511, 1900, 2179, 2314, 1925, 2871,
			2057, 1755, 3063, 1770, 1391, 2537, 224, 2222, 3514, 2104, 3922, 1561, 3628, 748, 3411, 3695, 3825, 1206,
			1066, 3891, 760, 2172, 1469, 475, 3171, 1575, 1317, 1698, 2988, 2695, 3689, 900, 3170, 2261, 1105, 1447,
			3427, 422, 1740, 956, 3146, 479, 1152, 220, 2028, 1808, 2882, 1620 };

	/**
	 * Decrypt a Base64-encoded DES string.
	 */
	public final static String decryptDes(String key, String desStr) throws UnsupportedEncodingException,
			InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// DESKeySpec takes the first 8 bytes of the UTF-8 key and throws InvalidKeyException when
		// fewer than 8 bytes are available.
		DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("utf-8"));
		SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
		SecretKey secretKey = factory.generateSecret(desKeySpec);
		// Mode and padding are the provider's defaults for "DES", so the text must have been
		// encrypted with the same defaults.
		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(Cipher.DECRYPT_MODE, secretKey);
		// The input is Base64-decoded before decryption; malformed Base64 throws
		// IllegalArgumentException, which is not among the declared exceptions.
		byte[] data = cipher.update(Base64.decode(desStr, Base64.DEFAULT));
		byte[] dataPart = cipher.doFinal();
		// Each part is trimmed on its own, so whitespace where update's output meets doFinal's
		// output is dropped, as well as at both ends.
		return new String(data, "utf-8").trim() + new String(dataPart, "utf-8").trim();
	}
}
