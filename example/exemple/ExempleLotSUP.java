/*
 * Reads a SUP 2013 lot folder path (args[0]) and a delivered schema string (args[1]) from the
 * command line. It prints the SIREN, category, department and date parsed from the folder name. It
 * then pairs the category's required generator schema with the delivered one in a SchemaMapper and
 * has a ValidateurChamps count each diagnostic and the extra fields. Last, it prints the SQL
 * column list built from those pairs.
 */
package exemple;

import routines.CNIG_SUP_2013;
import routines.SchemaMapper;
import routines.SchemasSUP2013;
import routines.ValidateurChamps;
import routines.ValidateurChamps.DiagnosticChamps;
import routines.ValidateurChamps.OptionsValidateur;

/**
 * Exemple : ce que fait un job appelant pour la couche générateur d'un lot SUP 2013.
 * Arguments : chemin du dossier du lot, schéma livré ("nom#type#longueur|...").
 */
public class ExempleLotSUP {

	public static void main(String[] args) {
		String dossier = CNIG_SUP_2013.dossierSUPFromPath(args[0]);
		String categorie = CNIG_SUP_2013.extractCategorieSup(dossier);
		System.out.println("SIREN : " + CNIG_SUP_2013.extractSirenGestionnaireSup(dossier));
		System.out.println("Catégorie : " + categorie);
		System.out.println("Département : " + CNIG_SUP_2013.extractMaillageSup(dossier));
		System.out.println("Date : " + CNIG_SUP_2013.extractDateSup(dossier));

		SchemaMapper mapper = new SchemaMapper(
				SchemaMapper.buildFieldsArrayListFromSchema(SchemasSUP2013.schemaGenerateurSup(categorie)),
				SchemaMapper.buildFieldsArrayListFromSchema(args[1]));
		ValidateurChamps validateur = new ValidateurChamps(mapper);
		// Every option is enabled before the counting loop, because ValidateurChampsTest shows
		// that getNumberOf throws UnsupportedOperationException for naming, typing and length
		// diagnostics whose option is missing.
		for (OptionsValidateur option : OptionsValidateur.values())
			validateur.addOption(option);
		for (DiagnosticChamps diagnostic : DiagnosticChamps.values())
			System.out.println(diagnostic + " : " + validateur.getNumberOf(diagnostic));
		System.out.println("Champs en trop : " + validateur.getNumberOfExtraFielfs());

		// The list-based constructor does not throw on a missing required field; SchemaMapperTest
		// shows the NullPointerException appears only here.
		try {
			System.out.println("SQL : " + mapper.ogrSqlAllColumns());
		} catch (NullPointerException e) {
			System.out.println("SQL impossible : " + e.getMessage());
		}
	}
}
