/*
 * Builds schema strings for several tables, each entry of the form name#type#length and ending in
 * "|", as read by SchemaMapper.buildFieldsArrayListFromSchema. Four methods return fixed lists.
 * schemaGenerateurSup and schemaAssietteSup start from base fields and append extra fields chosen
 * by a category code, compared ignoring case. A null or unlisted category gives only the base
 * fields. Each call builds a new string, and nothing is shared between calls.
 */
package routines;

public class SchemasSUP2013 {

	public static String schemaServitude() {

		String fields = "";

		// Lengths are written as "digits.digits". For Integer and String, SchemaMapper.ogrSqlType
		// ignores the part after the dot, so "18.0" gives integer(18) and "100.0" gives
		// character(100).
		fields += "IdSup#Integer#18.0|";
		fields += "IdGest#Integer#18.0|";
		fields += "nomSup#String#100.0|";
		fields += "nomSupLitt#String#100.0|";
		fields += "categorie#String#10.0|";
		fields += "idIntGest#String#25.0|";
		fields += "descriptio#String#150.0|";
		// Dates are typed String with length 10, which fits a value such as "2016-11-22".
		// SUP.CNIG_Date turns such a value into "20161122".
		fields += "dateMaj#String#10.0|";
		fields += "echNum#Integer#4.0|";
		fields += "valideGest#String#1.0|";
		fields += "obsValidat#String#254.0|";
		fields += "estAbroge#String#1.0|";
		fields += "modeProd#String#25.0|";
		fields += "quiProd#String#80.0|";
		fields += "docSource#String#80.0|";
		
		return fields;
		
	}

	public static String schemaServitudeActeSup() {

		String fields = "";

		// Only two key fields, so each row links one IdSup to one IdActe. The same names appear in
		// schemaServitude and schemaActeSup, where the matching pairs and column order depend on
		// them.
		fields += "IdSup#Integer#18.0|";
		fields += "IdActe#Integer#18.0|";

		return fields;
		
	}

	public static String schemaGestionnaireSup() {

		String fields = "";

		fields += "IdGest#Integer#18.0|";
		fields += "nomGest#String#80.0|";
		fields += "nomCorres#String#80.0|";
		fields += "numTel#String#10.0|";
		fields += "courriel#String#80.0|";
		fields += "adresse#String#80.0|";

		return fields;
		
	}

	public static String schemaActeSup() {

		String fields = "";

		fields += "IdActe#Integer#18.0|";
		fields += "nomActe#String#100.0|";
		fields += "reference#String#50.0|";
		fields += "typeActe#String#50.0|";
		fields += "fichier#String#254.0|";
		fields += "decision#String#25.0|";
		fields += "dateDecis#String#10.0|";
		fields += "datePub#String#10.0|";
		fields += "aPlan#String#1.0|";

		return fields;
		
	}

	public static String schemaGenerateurSup(String categorie) {

		String fields = "";

		// IdSup also appears in schemaServitude and IdGen in schemaAssietteSup. Keeping these
		// names and types identical keeps the keys consistent across the tables.
		fields += "IdGen#Integer#18.0|";
		fields += "IdSup#Integer#18.0|";
		fields += "nomGen#String#100.0|";
		fields += "typeGen#String#40.0|";
		fields += "modeGenere#String#50.0|";
		fields += "srcGeoGen#String#30.0|";
		fields += "dateSrcGen#String#25.0|";
		fields += "refBDExt#String#50.0|";
		fields += "idBDExt#String#50.0|";

		// champs supplementaires selon la categorie
		if ( "A5".equalsIgnoreCase(categorie) ) {
			fields += "TYPE#String#15.0|";
		} else
		if ( "AC1".equalsIgnoreCase(categorie) ) {
			fields += "ADRESS#String#100.0|";
			fields += "TYPE#String#10.0|";
		} else
		if ( "AC2".equalsIgnoreCase(categorie) ) {
			fields += "TYPE#String#10.0|";
		} else
		if ( "AC3".equalsIgnoreCase(categorie) ) {
			fields += "TYPE#String#25.0|";
		} else
		if ( "AS1".equalsIgnoreCase(categorie) ) {
			fields += "TYPE#String#20.0|";
		} else
		if ( "I1".equalsIgnoreCase(categorie) ) {
			// I1, I1Bis, I5 and I9 add the same DIAMETRE field. PM1, PM1bis and PM3 share
			// ID_GASPAR and CODE_ALEA in the same way.
			fields += "DIAMETRE#Integer#8.0|";
		} else
		if ( "I1Bis".equalsIgnoreCase(categorie) ) {
			fields += "DIAMETRE#Integer#8.0|";
		} else
		if ( "I4".equalsIgnoreCase(categorie) ) {
			fields += "TENSION#Integer#8.0|";
			fields += "TYPE#String#20.0|";
		} else
		if ( "I5".equalsIgnoreCase(categorie) ) {
			fields += "DIAMETRE#Integer#8.0|";
		} else
		if ( "I9".equalsIgnoreCase(categorie) ) {
			fields += "DIAMETRE#Integer#8.0|";
		} else
		if ( "PM1".equalsIgnoreCase(categorie) ) {
			fields += "ID_GASPAR#String#24.0|";
			fields += "CODE_ALEA#String#2.0|";
		} else
		if ( "PM1bis".equalsIgnoreCase(categorie) ) {
			fields += "ID_GASPAR#String#24.0|";
			fields += "CODE_ALEA#String#2.0|";
		} else
		if ( "PM3".equalsIgnoreCase(categorie) ) {
			fields += "ID_GASPAR#String#24.0|";
			fields += "CODE_ALEA#String#2.0|";
		} else
		if ( "PT1".equalsIgnoreCase(categorie) ) {
			fields += "TYPE#String#10.0|";
		} else
		if ( "T1".equalsIgnoreCase(categorie) ) {
			// T1 is the only category here that adds three fields. Most of the others add one or
			// two.
			fields += "CROISEMENT#String#1.0|";		
			fields += "TYPE_GEST#String#15.0|";
			fields += "TYPE_VOIE#String#15.0|";
		}

		return fields;
		
	}

	public static String schemaAssietteSup(String categorie) {

		String fields = "";

		fields += "IdAss#Integer#18.0|";
		fields += "IdGen#Integer#18.0|";
		fields += "nomAss#String#100.0|";
		fields += "typeAss#String#100.0|";
		fields += "modeGeoAss#String#25.0|";
		fields += "paramCalc#Integer#4.0|";
		fields += "srcGeoAss#String#30.0|";
		fields += "dateSrcAss#String#10.0|";

		// Three reusable fragments, each entry ending in "|". They can be appended in any
		// combination without extra separators.
		String assiette3D = "";
		// Real lengths carry a precision: "6.3" becomes numeric(6,3) and "14.6" becomes
		// numeric(14,6) in SchemaMapper.ogrSqlType.
		assiette3D += "H#Real#6.3|";
		assiette3D += "HREF#String#3.0|";

		String zoneSpecialeDegagement = "";
		zoneSpecialeDegagement += "XDEBUT#Real#14.6|";
		zoneSpecialeDegagement += "YDEBUT#Real#14.6|";
		zoneSpecialeDegagement += "XFINAL#Real#14.6|";
		zoneSpecialeDegagement += "YFINAL#Real#14.6|";
		zoneSpecialeDegagement += "LARGEUR#Real#6.3|";

		String secteurDegagement = "";
		secteurDegagement += "ANGLE1#Real#6.3|";
		secteurDegagement += "ANGLE2#Real#6.3|";
		secteurDegagement += "RAYON#Real#6.3|";
	
		// AR1, AR2, EL8 and EL08 get H, HREF and the three angle and radius fields. PT2 and T8
		// also insert the five start, end and width fields before those. Every other listed
		// category gets only H and HREF.
		if ("AR1".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
			fields += secteurDegagement;
		} else 
		if ("AR2".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
			fields += secteurDegagement;
		} else 
		if ("EL8".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
			fields += secteurDegagement;
		} else 
		if ("EL08".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
			fields += secteurDegagement;
		} else 
		if ("AR4".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("AR6".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("EL4".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("EL04".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("I4".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("PT1".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("PT2".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
			fields += zoneSpecialeDegagement;
			fields += secteurDegagement;
		} else 
		if ("PT3".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("PT4".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("T1".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("T2".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("T3".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("T4".equalsIgnoreCase(categorie)) {
			fields += assiette3D;
		} else 
		if ("T5".equalsIgnoreCase(categorie)) {
			fields += assiette3D;		
		} else 
		if ("T6".equalsIgnoreCase(categorie)) {
			fields += assiette3D;		
		} else
		if ("T7".equalsIgnoreCase(categorie)) {
			fields += assiette3D;		
		} else
		if ("T8".equalsIgnoreCase(categorie)) {
			// The order in which fragments are appended fixes the order of the parsed fields and
			// of the generated columns.
			fields += assiette3D;		
			fields += zoneSpecialeDegagement;
			fields += secteurDegagement;
		}

		return fields;
		
	}

}
