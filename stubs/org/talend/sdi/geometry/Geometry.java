package org.talend.sdi.geometry;

/**
 * Remplaçant du type géométrie de l'hôte d'intégration de données : enveloppe une géométrie JTS.
 */
public class Geometry {

	private final org.locationtech.jts.geom.Geometry jtsGeom;

	public Geometry(org.locationtech.jts.geom.Geometry jtsGeom) {
		this.jtsGeom = jtsGeom;
	}

	public org.locationtech.jts.geom.Geometry getJTSGeom() {
		return jtsGeom;
	}
}
