/*
 * Static helpers that turn strings into names and codes: a subdirectory name, a code and a layer
 * name cut from file names, case-sensitive checks for "_PLU_", "_POS_" and "_CC_" in a
 * subdirectory name, date strings and integer parsing. The methods share no state.
 */
package routines;

import java.util.Date;

public class SUP {

	public static String nomSousRepertoireSUP(String ddd) throws Exception {
		if (ddd == null)
			throw new Exception("invalid ddd argument");
		return ddd + "_SUP";
	}

	public static String CodeSUPFromFileName(String theFileName,
			String theStringBefore, String theStringAfter) throws Exception {
		if (theFileName == null)
			throw new Exception("invalid filename");
		String theCodeSup = theFileName;
		if ((theStringBefore != null) && (theStringBefore.length() > 0))
			if (theCodeSup.startsWith(theStringBefore))
				theCodeSup = theCodeSup.substring(theStringBefore.length());
		if ((theStringAfter != null) && (theStringAfter.length() > 0)) {
			int theIndex = theCodeSup.indexOf(theStringAfter);
			// The cut happens only when the marker is found after the first character. With before
			// "x" and after ".", "xAC1.tab" first becomes "AC1.tab" and then "AC1".
			if (theIndex > 0)
				theCodeSup = theCodeSup.substring(0, theIndex);
		}
		if (theCodeSup.length() < 2)
			throw new Exception("invalid SUP [" + theCodeSup + "]");
		return theCodeSup;
	}

	public static String LayerFromFileName(String theFileName,
			String theExtension) throws Exception {
		String theLayerName = theFileName.toUpperCase();
		if (theLayerName == null)
			throw new Exception("invalid filename");
		// Both sides are upper-cased, so the match ignores case and the layer name comes back
		// upper-case: "Zone.shp" with "shp" gives "ZONE".
		int theIndex = theLayerName.indexOf("."
				+ theExtension.toUpperCase());
		if (theIndex == -1)
			throw new Exception("incompatible filename extension");
		theLayerName = theLayerName.substring(0, theIndex);
		return theLayerName;
	}

	public static Boolean isPLU(String nomSousRepertoire) {

		if (nomSousRepertoire == null)
			return false;

		// The marker needs an underscore on each side, so a name starting with "PLU_" gives false.
		if (nomSousRepertoire.indexOf("_PLU_") != -1)
			return true;

		return false;

	}

	public static Boolean isPOS(String nomSousRepertoire) {

		if (nomSousRepertoire == null)
			return false;

		if (nomSousRepertoire.indexOf("_POS_") != -1)
			return true;

		return false;

	}

	public static Boolean isCC(String nomSousRepertoire) {

		if (nomSousRepertoire == null)
			return false;

		if (nomSousRepertoire.indexOf("_CC_") != -1)
			return true;

		return false;

	}

	/*
	 * 
	 * Date au format yyyyMMdd
	 * 
	 * Traduction de 2016-11-22 vers 20161122
	 */

	public static String CNIG_Date(String sDate) {
		if (sDate == null)
			return null;

		if (sDate.length() < 10)
			return sDate;

		// Keeps characters 0-3, 5-6 and 8-9, skips whatever sits at positions 4 and 7, and drops
		// anything past position 9.
		String sCNIGDate = sDate.substring(0, 4) + sDate.substring(5, 7)
				+ sDate.substring(8, 10);

		return sCNIGDate;

	}

	/*
	 * 
	 * Date formatée selon le format fourni
	 */

	public static String CNIG_Date(Date aDate, String unFormat) {
		if (aDate == null)
			return null;

		String aStringDate = TalendDate.formatDate(unFormat, aDate);

		return aStringDate;

	}

	public static Integer toInt(String aStringNumber) {
		if (aStringNumber == null)
			return null;

		// Integer.parseInt throws NumberFormatException for text that is not a number; only null
		// gives null.
		int aIntNumber = Integer.parseInt(aStringNumber);

		return aIntNumber;
	}

}
