package routines;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers for DELIMITED outputs and Latin-1/UTF-8 text handling; the class holds no state.
 */
public class Utils {
	
	
	/**
	 * Pour les sorties DELIMITED : convertit un boolean Java en T|F.
	 * */
	public static String ToString(Boolean trueOrFalse) {
		// A null input stays null, so an empty column is kept apart from a false one.
		if (trueOrFalse == null) {
			return null;
		}
		if (trueOrFalse) {
			return "T";
		}
		return "F";
	}

	/**
	 * Pour les sorties DELIMITED : convertit tout output en un T|F.
	 * Tout ce n'est pas positif est commme faux 
	 */
	public static String ToString(String trueOrFalse) {
		// Null stays null; every other value yields "T" or "F", never null.
		if (trueOrFalse == null) {
			return null;
		}
		// Only these exact spellings give "T"; matching is case-sensitive, so "OUI" or " oui" with
		// a space falls through to "F".
		if (trueOrFalse.equals("Oui")) {
			return "T";
		}
		if (trueOrFalse.equals("oui")) {
			return "T";
		}
		if (trueOrFalse.equals("O")) {
			return "T";
		}
		if (trueOrFalse.equals("o")) {
			return "T";
		}
		if (trueOrFalse.equals("true")) {
			return "T";
		}
		if (trueOrFalse.equals("True")) {
			return "T";
		}
		if (trueOrFalse.equals("t")) {
			return "T";
		}
		if (trueOrFalse.equals("T")) {
			return "T";
		}
		if (trueOrFalse.equals("1")) {
			return "T";
		}
		// The negative spellings map to the same "F" as the final fallback and only list the
		// accepted forms.
		if (trueOrFalse.equals("Non")) {
			return "F";
		}
		if (trueOrFalse.equals("non")) {
			return "F";
		}
		if (trueOrFalse.equals("N")) {
			return "F";
		}
		if (trueOrFalse.equals("n")) {
			return "F";
		}
		if (trueOrFalse.equals("false")) {
			return "F";
		}
		if (trueOrFalse.equals("False")) {
			return "F";
		}
		if (trueOrFalse.equals("f")) {
			return "F";
		}
		if (trueOrFalse.equals("F")) {
			return "F";
		}
		if (trueOrFalse.equals("0")) {
			return "F";
		}
		return "F";
	}

	/**
	 * parseInt return -1 on error. Far from perfect, not relevant to catch the reason. 
	 * */
	public static int parseInt(String aString) {
		// A null or non-numeric input returns -1, so a real "-1" in the data cannot be told apart
		// from a parse failure.
		try {
			return Integer.parseInt(aString);
		} catch (Exception ex) {
			return -1;
		}
	}

	/**
	 * A relevant finction ToUTF8 would require a decoder charset.
	 */
	public static String ToLatin1(String aString) throws UnsupportedEncodingException {
		// Characters outside Latin-1 become '?'; a null input throws NullPointerException.
		return new String(aString.getBytes("ISO-8859-1"), "ISO-8859-1");
	}

	/**
	 * A relevant finction ToUTF8 would require a decoder charset.
	 */
	public static String ToUTF8(String aString) throws UnsupportedEncodingException {
		return new String(aString.getBytes("UTF-8"), "UTF-8");
	}

	/**
	 * for debug purpose : characters with their hexadecaclmal code
	 */
	public static String GoodString(String aString) throws UnsupportedEncodingException {
		if (aString == null) {
			return null;
		}
		StringWriter sw = new StringWriter();
		for (int i = 0; i < aString.length(); i++) {
			char c = aString.charAt(i);
			// Each UTF-16 char is shown in lowercase hex without padding, e.g. "é" gives "e9 " and
			// "A" gives "41 ".
			sw.append(Integer.toHexString(c));
			sw.append(' ');
		}
		return sw.toString();
	}

	// test et validation sur le transcodage iso utf8
	public static void ISOtoUTF8(String source, String destination) {
		BufferedReader br = null;
		PrintWriter pw = null;
		try {
			// The source is read as ISO-8859-1 and the destination written as UTF-8; readLine
			// drops the original line endings and println writes the platform separator.
			br = new BufferedReader(new InputStreamReader(new FileInputStream(source), "ISO-8859-1"));
			pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(destination), "UTF-8"));
			String ligne;
			while ((ligne = br.readLine()) != null) {
				pw.println(ligne);
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("transcodage impossible de " + source + " vers " + destination, e);
		} finally {
			// pw or br may still be null if opening failed; the empty catch blocks absorb the
			// NullPointerException so both closes are tried.
			try {
				pw.close();
			} catch (Throwable e) {
			}
			try {
				br.close();
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * Remaps the bytes 0x80–0x9f (windows-1252 positions) to their Unicode characters and passes
	 * every other byte through as a char.
	 */
	public static String MapinfoToShapeString(String aMapinfoLatin1String) throws UnsupportedEncodingException {
		// Characters outside Latin-1 become '?' at this point, before any mapping.
		byte[] latin1bytes = aMapinfoLatin1String.getBytes("ISO8859-1");
		StringWriter sw = new StringWriter();
		for (byte b : latin1bytes) {
			// les octets sont signés : 0x80 vaut -128, 0xff vaut -1
			try {
				switch (b) {
				case -128:
					sw.append("\u20ac");
					break; // 0x80 EURO SIGN
				case -127:
					sw.append((char) (b & 0xff));
					break; // 0x81
				case -126:
					sw.append("\u201a");
					break; // 0x82 SINGLE LOW-9 QUOTATION MARK
				case -125:
					sw.append("\u0192");
					break; // 0x83 LATIN SMALL LETTER F WITH HOOK
				case -124:
					sw.append("\u201e");
					break; // 0x84 DOUBLE LOW-9 QUOTATION MARK
				case -123:
					sw.append("\u2026");
					break; // 0x85 HORIZONTAL ELLIPSIS
				case -122:
					sw.append("\u2020");
					break; // 0x86 DAGGER
				case -121:
					sw.append("\u2021");
					break; // 0x87 DOUBLE DAGGER
				case -120:
					sw.append("\u02c6");
					break; // 0x88 MODIFIER LETTER CIRCUMFLEX ACCENT
				case -119:
					sw.append("\u2030");
					break; // 0x89 PER MILLE SIGN
				case -118:
					sw.append("\u0160");
					break; // 0x8a LATIN CAPITAL LETTER S WITH CARON
				case -117:
					sw.append("\u2039");
					break; // 0x8b SINGLE LEFT-POINTING ANGLE QUOTATION
				case -116:
					// The OE and oe ligatures are written as two ASCII letters, not as one
					// character.
					sw.append("OE");
					break; // 0x8c LATIN CAPITAL LIGATURE OE
				case -115:
					sw.append((char) (b & 0xff));
					break; // 0x8d
				case -114:
					sw.append("\u017d");
					break; // 0x8e LATIN CAPITAL LETTER Z WITH CARON
				case -113:
					sw.append((char) (b & 0xff));
					break; // 0x8f
				case -112:
					sw.append((char) (b & 0xff));
					break; // 0x90
				case -111:
					sw.append("\u2018");
					break; // 0x91 LEFT SINGLE QUOTATION MARK
				case -110:
					sw.append("'");
					break; // 0x92 RIGHT SINGLE QUOTATION MARK
				case -109:
					sw.append("\u201c");
					break; // 0x93 LEFT DOUBLE QUOTATION MARK
				case -108:
					sw.append("\u201d");
					break; // 0x94 RIGHT DOUBLE QUOTATION MARK
				case -107:
					sw.append("\u2022");
					break; // 0x95 BULLET
				case -106:
					sw.append("\u2013");
					break; // 0x96 EN DASH
				case -105:
					sw.append("\u2014");
					break; // 0x97 EM DASH
				case -104:
					sw.append("\u02dc");
					break; // 0x98 SMALL TILDE
				case -103:
					sw.append("\u2122");
					break; // 0x99 TRADE MARK SIGN
				case -102:
					sw.append("\u0161");
					break; // 0x9a LATIN SMALL LETTER S WITH CARON
				case -101:
					sw.append("\u203a");
					break; // 0x9b SINGLE RIGHT-POINTING ANGLE QUOTATION
				case -100:
					sw.append("oe");
					break; // 0x9c LATIN SMALL LIGATURE OE
				case -99:
					sw.append((char) (b & 0xff));
					break; // 0x9d
				case -98:
					sw.append("\u017e");
					break; // 0x9e LATIN SMALL LETTER Z WITH CARON
				case -97:
					sw.append("\u0178");
					break; // 0x9f LATIN CAPITAL LETTER Y WITH DIAERESIS
				// Bytes 0xe0..0xff map to U+00E0..U+00FF.
				case -32:
					sw.append("\u00e0");
					break;
				case -31:
					sw.append("\u00e1");
					break;
				case -30:
					sw.append("\u00e2");
					break;
				case -29:
					sw.append("\u00e3");
					break;
				case -28:
					sw.append("\u00e4");
					break;
				case -27:
					sw.append("\u00e5");
					break;
				case -26:
					sw.append("\u00e6");
					break;
				case -25:
					sw.append("\u00e7");
					break;
				case -24:
					sw.append("\u00e8");
					break;
				case -23:
					sw.append("\u00e9");
					break;
				case -22:
					sw.append("\u00ea");
					break;
				case -21:
					sw.append("\u00eb");
					break;
				case -20:
					sw.append("\u00ec");
					break;
				case -19:
					sw.append("\u00ed");
					break;
				case -18:
					sw.append("\u00ee");
					break;
				case -17:
					sw.append("\u00ef");
					break;
				case -16:
					sw.append("\u00f0");
					break;
				case -15:
					sw.append("\u00f1");
					break;
				case -14:
					sw.append("\u00f2");
					break;
				case -13:
					sw.append("\u00f3");
					break;
				case -12:
					sw.append("\u00f4");
					break;
				case -11:
					sw.append("\u00f5");
					break;
				case -10:
					sw.append("\u00f6");
					break;
				case -9:
					sw.append("\u00f7");
					break;
				case -8:
					sw.append("\u00f8");
					break;
				case -7:
					sw.append("\u00f9");
					break;
				case -6:
					sw.append("\u00fa");
					break;
				case -5:
					sw.append("\u00fb");
					break;
				case -4:
					sw.append("\u00fc");
					break;
				case -3:
					sw.append("\u00fd");
					break;
				case -2:
					sw.append("\u00fe");
					break;
				case -1:
					sw.append("\u00ff");
					break;
				default:
					// The byte is masked to 0..255, so 0xc9 (-55) gives U+00C9 as in Latin-1.
					sw.append((char) (b & 0xff));
					break;
				}
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}
		return sw.toString();
	}

	/**
	 * update from the concatenated TOS expression during archi and debug process.
	 */
	public static String numerisation() throws UnsupportedEncodingException {
		String latin1String = "num\ufffdrisation";
		// U+FFFD is not in ISO-8859-1 and is encoded as '?', so this returns "num?risation"
		// whatever the default charset.
		return new String(latin1String.getBytes("ISO-8859-1"));
	}

	/**
	 * The argument is ignored; the method always works on the fixed bytes below and prints each
	 * step to stdout.
	 */
	public static String ToSomething(String aString) {
		// get some bytes of utf-8 and create new String
		byte[] utf8bytes = { (byte) 0xc3, (byte) 0xa2, 'a', 'b', 'c', 'd' }; // "âabcd"
		Charset utf8charset = Charset.forName("UTF-8");
		Charset iso88591charset = Charset.forName("ISO-8859-1");
		String decoded = new String(utf8bytes, utf8charset);
		System.out.println(decoded);

		// 'â' is U+00E2, inside Latin-1, so it becomes the single byte e2 and the loop prints "e2
		// 61 62 63 64".
		byte[] iso88591bytes = decoded.getBytes(iso88591charset);
		for (byte b : iso88591bytes)
			System.out.printf("%02x ", b);
		System.out.println();

		String reencoded = new String(iso88591bytes, iso88591charset);
		System.out.println(reencoded);
		return reencoded;
	}

	
	/**
	 * Normalizes a date string to yyyyMMdd by its length after truncation to 10 characters;
	 * lengths other than 0, 4, 8 or 10 give "".
	 */
	public static String yyyyMMdd(String aStringToParse) throws Exception {
		if (aStringToParse == null) {
			return null;
		}
		String[] tokens;
		// Anything after 10 characters, such as a time part, is cut off, e.g. "2020-01-31 12:00"
		// is read as "2020-01-31".
		if (aStringToParse.length() > 10) {
			aStringToParse = aStringToParse.substring(0, 10);
		}
		switch (aStringToParse.length()) {
		case 0:
			return "";
		case 8:
			// An 8-character input is returned as is, with no check of its content.
			return aStringToParse;
		case 4:
			// force free debut
			return aStringToParse + "0101";
		case 10:
			// The separators are tried in order /, -, :, . and space; the first one that splits
			// into exactly three parts wins.
			tokens = aStringToParse.split("/");
			if (tokens.length != 3) {
				tokens = aStringToParse.split("-");
			}
			if (tokens.length != 3) {
				tokens = aStringToParse.split(":");
			}
			if (tokens.length != 3) {
				tokens = aStringToParse.split("\\.");
			}
			if (tokens.length != 3) {
				tokens = aStringToParse.split(" ");
			}
			if (tokens.length != 3) {
				throw new Exception("invalid input date " + aStringToParse);
			}
			// A 4-character first part means year-first; otherwise day-first is assumed, e.g.
			// "31/01/2020" gives "20200131".
			if (tokens[0].length() == 4) {
				return tokens[0] + tokens[1] + tokens[2];
			} else {
				return tokens[2] + tokens[1] + tokens[0];
			}
		default:
			return "";
		}
	}

	public static String dateToyyyyMMddString(Date aDate) throws Exception {
		if (aDate == null) {
			return null;
		}
		// A new formatter on each call, since SimpleDateFormat is not thread-safe; it uses the
		// default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		return dateFormat.format(aDate);
	}

}
