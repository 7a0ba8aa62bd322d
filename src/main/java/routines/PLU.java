package routines;

import java.util.Date;

/**
 * Routines spécifiques à la norme CNIG PLU
 */
public class PLU {
    
	/**
	 * Extraction du nom du sous-répertoire de PLU
	 * 
	 * @param cheminAccesRepertoire - chemin complet du répertoire du lot 
	 * @param separateur - séparateur des segments dans le chemin
	 * @return le nom du sous-répertoire PLU 
	 */
	public static String nomSousRepertoirePLU (String cheminAccesRepertoire, String separateur) {
		
		// Null input gives null instead of an exception.
		if (cheminAccesRepertoire==null) return null;
		if (separateur==null) return null;
		
		// The separator is a regular expression, so "." or "\\" must be escaped. The first
		// matching segment from the left is returned.
		for (String aSegment : cheminAccesRepertoire.split(separateur)) {
			if (aSegment!=null && aSegment.length()>0) {
				// A segment matches as a PLU or as a POS.
				if (aSegment.indexOf("_PLU_")!=-1 || aSegment.indexOf("_POS_")!=-1) {
					return aSegment;
				}
			}
		}
		return null;
	}
	
	
	/**
	 * Extraction du nom du sous-répertoire de carte communale
	 * 
	 * @param cheminAccesRepertoire - chemin complet du répertoire du lot 
	 * @param separateur - séparateur des segments dans le chemin
	 * @return le nom du sous-répertoire de carte communale
	 */
	public static String nomSousRepertoireCC (String cheminAccesRepertoire, String separateur) {
		
		if (cheminAccesRepertoire==null) return null;
		if (separateur==null) return null;
		
		// The separator is read as a regular expression, and the first segment containing "_CC_"
		// wins.
		for (String aSegment : cheminAccesRepertoire.split(separateur)) {
			if (aSegment!=null && aSegment.length()>0) {
				if (aSegment.indexOf("_CC_")!=-1 ) {
					return aSegment;
				}
			}
		}
		return null;
	}
	
	
	/**
	 * Extraction du code commune dans le nom du sous-répertoire
	 * 
	 * @param sousRepertoire - nom du répertoire de PLU
	 * @return le code commune
	 */
	public static String getCCCCC(String sousRepertoire) {
		
		if (sousRepertoire==null) return null;
		// Names shorter than 5 characters give null. Otherwise the first 5 characters are returned
		// without checking that they are digits.
		if (sousRepertoire.length()<5) return null;
		return sousRepertoire.substring(0, 5);
	}
	
	
	/**
	 * Indique si le sous-répertoire correspond à un PLU
	 * 
	 * @param nomSousRepertoire - nom du sous-répertoire
	 * @return true si le nom contient "_PLU_"
	 */
	public static Boolean isPLU (String nomSousRepertoire) {
		// The result is boxed, so callers comparing it with == should unbox it first.
		if (nomSousRepertoire==null) return false;
		if (nomSousRepertoire.indexOf("_PLU_")!=-1) return true;
		return false;
	}
	
	/**
	 * Indique si le sous-répertoire correspond à un POS
	 * 
	 * @param nomSousRepertoire - nom du sous-répertoire
	 * @return true si le nom contient "_POS_"
	 */
	public static Boolean isPOS (String nomSousRepertoire) {
		if (nomSousRepertoire==null) return false;
		if (nomSousRepertoire.indexOf("_POS_")!=-1) return true;
		return false;
	}
	
	/**
	 * Indique si le sous-répertoire correspond à une carte communale
	 * 
	 * @param nomSousRepertoire - nom du sous-répertoire
	 * @return true si le nom contient "_CC_"
	 */
	public static Boolean isCC (String nomSousRepertoire) {
		if (nomSousRepertoire==null) return false;
		if (nomSousRepertoire.indexOf("_CC_")!=-1) return true;
		return false;
	}
	
	
    /**
     * Formatage d'une date selon le format donné
     * @param aDate - date à transformer
     * @param unFormat - format de la date en sortie
     * @return la date formatée 
     */
    public static String CNIG_Date(Date aDate, String unFormat) {
    	// A null date gives null. The format string is passed on unchecked.
    	if (aDate == null) return null;
    	return TalendDate.formatDate(unFormat, aDate);
    }
    
}
