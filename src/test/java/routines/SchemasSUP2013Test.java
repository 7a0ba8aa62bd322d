/*
 * Checks the field names and counts of the SUP 2013 required schemas, including which extra fields
 * each category adds to the generator and assiette schemas.
 */
package routines;

import static org.junit.Assert.*;

import org.junit.Test;

public class SchemasSUP2013Test {

	/**
	 * Joins the field names with single spaces so that a whole schema can be compared in one
	 * assertion.
	 */
	private static String noms(String schema) {
		String noms = "";
		for (FieldOfSchema f : SchemaMapper.buildFieldsArrayListFromSchema(schema))
			noms += f.getName() + " ";
		return noms.trim();
	}

	@Test
	public void schemasObligatoires() {
		assertEquals(15, SchemaMapper.buildFieldsArrayListFromSchema(SchemasSUP2013.schemaServitude()).size());
		assertEquals("IdSup IdActe", noms(SchemasSUP2013.schemaServitudeActeSup()));
		assertEquals("IdGest nomGest nomCorres numTel courriel adresse", noms(SchemasSUP2013.schemaGestionnaireSup()));
		assertEquals(9, SchemaMapper.buildFieldsArrayListFromSchema(SchemasSUP2013.schemaActeSup()).size());
		String communs = "IdGen IdSup nomGen typeGen modeGenere srcGeoGen dateSrcGen refBDExt idBDExt";
		// Nine common generator fields come first, then the category's own fields. Lowercase "ac1"
		// is accepted, and null gives the common fields only.
		assertEquals(communs + " ADRESS TYPE", noms(SchemasSUP2013.schemaGenerateurSup("ac1")));
		assertEquals(communs + " ID_GASPAR CODE_ALEA", noms(SchemasSUP2013.schemaGenerateurSup("PM3")));
		assertEquals(communs, noms(SchemasSUP2013.schemaGenerateurSup(null)));
		String assiette = "IdAss IdGen nomAss typeAss modeGeoAss paramCalc srcGeoAss dateSrcAss";
		// T1 adds H and HREF, and EL08 also adds angles and radius. Lowercase "pt2" adds the full
		// set, while AC1 adds nothing to the assiette.
		assertEquals(assiette + " H HREF", noms(SchemasSUP2013.schemaAssietteSup("T1")));
		assertEquals(assiette + " H HREF ANGLE1 ANGLE2 RAYON", noms(SchemasSUP2013.schemaAssietteSup("EL08")));
		assertEquals(assiette + " H HREF XDEBUT YDEBUT XFINAL YFINAL LARGEUR ANGLE1 ANGLE2 RAYON",
				noms(SchemasSUP2013.schemaAssietteSup("pt2")));
		assertEquals(assiette, noms(SchemasSUP2013.schemaAssietteSup("AC1")));
	}
}
