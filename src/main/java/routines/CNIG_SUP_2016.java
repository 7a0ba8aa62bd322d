package routines;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Routines spécifiques à la norme CNIG SUP 2016
 */
public class CNIG_SUP_2016 {
	
    public static String NomDossier(String SIREN, String categorie, String DDD, Date dateCreationLot) { 
		
		String nomDossier = null;
		// Same construction as the 2013 rule: one leading zero is removed from DDD and the date is
		// written as yyyyMMdd.
		if (SIREN==null || SIREN.length()!=9) throw new IllegalArgumentException("N° SIREN invalide");
		if (categorie==null) throw new IllegalArgumentException("categorie de SUP non spécifiée");
		if (DDD==null) throw new IllegalArgumentException("maille DDD non spécifiée");
		if (DDD.startsWith("0")) DDD = DDD.substring(1);
       	if (DDD==null || DDD.length()<1) throw new IllegalArgumentException("format invalide de maille DDD");
		if (dateCreationLot==null) throw new IllegalArgumentException("datede création du lot non spécifiée");
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String sDate = dateFormat.format(dateCreationLot); 	
        nomDossier = SIREN + "_" + categorie + "_" + DDD + "_" + sDate;
		
    	return nomDossier;
    }
    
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
		if ((nomDossier == null) || (nomDossier.length() < (9 + 1 + 13 + 1 + 1)))	throw new IllegalArgumentException("Nom de dossier SUP invalide");		
		
		siren = nomDossier.substring(0, 9);
		return siren;
	}
    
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
		if ((nomDossier == null) || (nomDossier.length() < (9 + 1 + 13 + 1 + 1)))	throw new IllegalArgumentException("Nom de dossier SUP invalide");
		
		// This requires a '_' after index 11, otherwise substring throws.
		categorie = nomDossier.substring(10, nomDossier.indexOf('_', 11));
		
		return categorie;
	}
    
	public static String extractDateSup(String nomDossier) {
		String sdate = null;
		
		/* Nom du dossier
		 *  0..8: N°SIREN du gestionnaire de la servitude
		 *     9: '_'
		 * 10..*: catégorie de servitude
		 *     *: '_'
		 *  *..*: code du département
		 *     *: '_'
		 *  *..*: date de création du lot, suivie d'une extension
		 */
		
		
		// Contrôle du nom du dossier
		if ((nomDossier == null) || (nomDossier.length() < (9 + 1 + 13 + 1 + 1)))	throw new IllegalArgumentException("Nom de dossier SUP invalide");		
		
		// The date lies between the last '_' and the last '.', so "..._DDDDDDDD.zip" yields the 8
		// digits. The name must contain a '.' after the last '_'.
		sdate = nomDossier.substring(nomDossier.lastIndexOf('_') + 1, nomDossier.lastIndexOf('.'));
		
		return sdate;
	}

	public static String extractMaillageSup(String nomDossier) {
		String maillage = null;
		
		// Contrôle du nom du dossier
		if ((nomDossier == null) || (nomDossier.length() < (9 + 1 + 13 + 1 + 1)))	throw new IllegalArgumentException("Nom de dossier SUP invalide");		
		
        // découpage des champs du nom du dossier
		String[] fields = nomDossier.split("_", 4);
		
		// le maillage est le troisième champ
		maillage = fields[2];
		
		// ajout d'un zéro initial aux codes département à deux caractères
		if (maillage.length() == 2 && ! "FR".equalsIgnoreCase(maillage)) maillage = "0" + maillage;

		return maillage;
	}
	
	public static boolean MatchesCategorie(String categorieDeSUP, String categorieToMatch) {
		// The comparison is exact and case-sensitive. A null categorieDeSUP throws
		// NullPointerException.
		return categorieDeSUP.equals(categorieToMatch);
	}	
}
