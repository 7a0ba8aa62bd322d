package routines;

import java.text.Collator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Routines spécifiques à la norme CNIG SUP 2013
 */
public class CNIG_SUP_2013 {
	
    /**
     * Construction du nom du répertoire du lot SUP selon la norme CNIG SUP 2013
     * @param SIREN - code SIREN de l'ente géstionnaire de la SUP
     * @param categorie - catégorie de la SUP
     * @param DDD - code département de la SUP
     * @param dateCreationLot - date de création du lot SUP
     * @return nom du répertoire du lot SUP selon la norme CNIG SUP 2013
     */
	public static String NomDossier(String SIREN, String categorie, String DDD, Date dateCreationLot) { 
		
		// The result has the form SIREN_categorie_DDD_yyyyMMdd. For example "123456789", "AC1" and
		// "075" give "123456789_AC1_75_" followed by the 8-digit date.
		String nomDossier = null;
		if (SIREN==null || SIREN.length()!=9) throw new IllegalArgumentException("N° SIREN invalide");
		if (categorie==null) throw new IllegalArgumentException("categorie de SUP non spécifiée");
		if (DDD==null) throw new IllegalArgumentException("maille DDD non spécifiée");
		// Only one leading zero is removed, so "075" becomes "75" and "001" becomes "01". A code
		// without a leading zero, such as "2A", is kept as given.
		if (DDD.startsWith("0")) DDD = DDD.substring(1);
       	// This rejects an input of "0", which becomes empty once its leading zero is removed.
       	if (DDD==null || DDD.length()<1) throw new IllegalArgumentException("format invalide de maille DDD");
		if (dateCreationLot==null) throw new IllegalArgumentException("datede création du lot non spécifiée");
        // SimpleDateFormat is not thread-safe, so a new formatter is created on every call instead
        // of being shared.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String sDate = dateFormat.format(dateCreationLot); 	
        nomDossier = SIREN + "_" + categorie + "_" + DDD + "_" + sDate;
		
    	return nomDossier;
    }
	
    /**
     * Extraction du nom du Dossier à partir du chemin complet
     * @param chemin - chemin complet du dossier SUP
     * @return nom du répertoire du lot SUP 
     */
	public static String dossierSUPFromPath(String chemin) {
		
		// Stays null when every segment is empty, for example for "///".
		String nomDossier = null;
		
		// Null or empty input is returned unchanged rather than as null.
		if (chemin==null || chemin.isEmpty()) return chemin;
		
		// Only "/" separates segments. The last non-empty segment wins, so "a/b/c/" yields "c".
		String[] fields = chemin.split("/");
		for (String aField : fields) if (aField != null && !aField.isEmpty()) {
			nomDossier = aField;
		}
		
		return nomDossier;
    }
    
    /**
     * Récupère le code SIREN de la collectivité gestionnaire à partir du nom du répertoire
     * du lot de SUP
     * @param nomDossier - nom du répertoire du lot de SUP 
     * @return code SIREN de la collectivité gestionnaire
     */
    public static String extractSirenGestionnaireSup(String nomDossier) {
		String siren = null;
		
		/* Nom du dossier
		 *  0..8: N°SIREN du gestionnaire de la servitude
		 *     9: '_'
		 * 10..*: catégorie de servitude
		 *     *: '_'
		 *  *..*: code du département
		 *     *: '_'
		 *  *..*: date de création du lot
		 */

		// Contrôle du nom du dossier
		if (nomDossier == null)						throw new NullPointerException("Nom de dossier SUP non spécifié");		
		// The minimum length is 24 characters: 9 for the SIREN, 1 separator, 13 for the rest and 1
		// more. Shorter names are rejected before any substring is taken.
		if (nomDossier.length() < (9 + 1 + 13 + 1))	throw new IllegalArgumentException("Nom de dossier SUP [" + nomDossier + "] invalide");
		
		siren = nomDossier.substring(0, 9);
		return siren;
	}
    
    /**
     * Extraction de la catégorie de la SUP à partir du nom du répertoire du lot de SUP 
     * @param nomDossier - nom du répertoire du lot SUP
     * @return la catégorie de la SUP 
     */
	public static String extractCategorieSup(String nomDossier) {
		String categorie = null;
		
		/* Nom du dossier
		 *  0..8: N°SIREN du gestionnaire de la servitude
		 *     9: '_'
		 * 10..*: catégorie de servitude
		 *     *: '_'
		 *  *..*: code du département
		 *     *: '_'
		 *  *..*: date de création du lot
		 */
		
		
		// Contrôle du nom du dossier
		if (nomDossier == null)	throw new NullPointerException("Nom de dossier SUP non spécifié");		
		if (nomDossier.length() < (9 + 1 + 13 + 1))	throw new IllegalArgumentException("Nom de dossier SUP [" + nomDossier + "] invalide");
		
		// The search starts at index 11, so the category holds at least one character. The name
		// must contain a '_' after the category, otherwise indexOf returns -1 and substring
		// throws.
		categorie = nomDossier.substring(10, nomDossier.indexOf('_', 11));
		
		return categorie;
	}
    
    /**
     * Extraction de la date de création du lot
     * @param nomDossier - nom du répertoire du lot SUP
     * @return la date de création du lot, telle qu'écrite dans le nom du dossier
     */
	public static String extractDateSup(String nomDossier) {
		String sdate = null;
		
		/* Nom du dossier
		 *  0..8: N°SIREN du gestionnaire de la servitude
		 *     9: '_'
		 * 10..*: catégorie de servitude
		 *     *: '_'
		 *  *..*: code du département
		 *     *: '_'
		 *  *..*: date de création du lot
		 */
		
		
		// Contrôle du nom du dossier
		if (nomDossier == null)	throw new NullPointerException("Nom de dossier SUP non spécifié");		
		if (nomDossier.length() < (9 + 1 + 13 + 1))	throw new IllegalArgumentException("Nom de dossier SUP [" + nomDossier + "] invalide");
		
		// Everything after the last '_' is returned as it stands, with no date parsing.
		sdate = nomDossier.substring(nomDossier.lastIndexOf('_') + 1);
		
		return sdate;
	}

    /**
     * Extraction du maillage à partir du nom de dossier
     * @param nomDossier - nom du répertoire du lot SUP 
     * @return le maillage de stockage des info SUP
     */
	public static String extractMaillageSup(String nomDossier) {
		String maillage = null;
		
		// Contrôle du nom du dossier
		if (nomDossier == null)	throw new NullPointerException("Nom de dossier SUP non spécifié");		
		// With a limit of 4, the split keeps any further '_' inside the fourth field, so the
		// department always stays at index 2.
		if (nomDossier.length() < (9 + 1 + 13 + 1))	throw new IllegalArgumentException("Nom de dossier SUP [" + nomDossier + "] invalide");
		
        // découpage des champs du nom du dossier
		String[] fields = nomDossier.split("_", 4);
		
		// le maillage est le troisième champ
		maillage = fields[2];
		
		// ajout d'un zéro initial aux codes département à deux caractères
		if (maillage.length() == 2 && ! "FR".equalsIgnoreCase(maillage)) maillage = "0" + maillage;

		// A two-character code is padded back to three, so "75" gives "075" and "2A" gives "02A".
		// "FR" is left unpadded in any letter case.
		return maillage;
	}
	
	/**
	 * Test de validité des codes alea en PM1
	 * @param codeAlea - code alea PM1 
	 * @return true si code alea connu (false sinon)
	 */
	public static boolean IsValidPM1CodeAlea(String codeAlea) {
		// A null code is an error rather than an unknown code. Any string outside the listed cases
		// returns false.
		if (codeAlea==null) throw new IllegalArgumentException("codeAlea à valeur nulle");
		switch (codeAlea) {
			case "10" :
			case "11" :
			case "12" :
			case "13" :
			case "14" :
			case "16" :
			case "15" :
			case "17" :
			case "18" :
			case "30" :
			case "31" :
			case "99" : return true;
		}
		return false;
	}
	
	/**
	 * Test de validité des codes alea en PM3
	 * @param codeAlea - code alea PM3
	 * @return true si code alea connu (false sinon)
	 */
	public static boolean IsValidPM3CodeAlea(String codeAlea) {
		// A null code throws, while any string not listed returns false.
		if (codeAlea==null) throw new IllegalArgumentException("codeAlea à valeur nulle");
		switch (codeAlea) {
			case "20" :
			case "21" :
			case "22" :
			case "23" :
			case "25" :
			case "24" : return true;
		}
		return false;
	}
	
	/**
	 * Test de validité des codes Mvt-Lieux en PA3
	 * @param C1 - code Mvt-Lieux
	 * @return true si code connu (false sinon)
	 */
	public static boolean IsValidC1(String C1) {
		// Only "T" and "F" are accepted, with exact case.
		if (C1==null) throw new IllegalArgumentException("C1 à valeur nulle");
			switch (C1) {
				case "T" :
				case "F" : return true;
				}
		return false;
	}
	
	/**
	 * Comparaison de deux codes de nature
	 * @param object1 - première nature
	 * @param object2 - seconde nature
	 * @return une valeur négative, nulle ou positive si nature1 est avant, équivalente ou après nature2
	 */
	public static int compare(Object object1, Object object2){ 
		// A new Collator is built on each call. PRIMARY strength ignores accents and case, so
		// "Eau" and "éau" compare as equal (0).
		Collator  collator = Collator.getInstance(Locale.FRENCH); 
		collator.setStrength(Collator.PRIMARY); 
		// A non-String argument, including null, throws instead of being compared.
		if(object1 instanceof String && object2 instanceof String){ 
			String s1 = (String)object1; 
			String s2 = (String)object2; 
			return collator.compare(s1, s2); 
		}else{ 
			throw new IllegalArgumentException("Les objets comparés doivent être des String");  
		} 
        
	} 
}
