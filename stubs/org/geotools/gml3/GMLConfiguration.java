package org.geotools.gml3;

/**
 * Remplaçant de la configuration GML 3 de GeoTools : ne porte rien, le Parser des stubs ne lit
 * que du GML 3.
 */
public class GMLConfiguration {
}
