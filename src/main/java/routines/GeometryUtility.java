package routines;

import java.io.StringReader;

import org.geotools.gml3.GMLConfiguration;
import org.geotools.xml.Parser;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateFilter;
import org.talend.sdi.geometry.Geometry;

/**
 * Implémente les méthodes de lectures et d'écritures de description textuelle
 * de fichiers GML.
 */
public class GeometryUtility {

    // XMLParser utilisé pour la lecture
    private static Parser gmlParser;

    static {
        gmlParser = new Parser(new GMLConfiguration());
    }

    public GeometryUtility() {
    }

    /**
     * Construction de la géométrie Talend à partir de la description GML
     * 
     * @param gml - description GML
     * @param to2D - passage de la géométrie en 2D
     * @return la géométrie Talend
     */
    public static Geometry GMLToGeometry(String gml, boolean to2D)
    {
        org.locationtech.jts.geom.Geometry jtsGeom;
        try {
            jtsGeom = (org.locationtech.jts.geom.Geometry) gmlParser.parse(new StringReader(gml));
        } catch (Exception e) {
            throw new IllegalArgumentException("description GML illisible", e);
        }
        if (to2D) {
            jtsGeom.apply((CoordinateFilter) c -> c.setZ(Coordinate.NULL_ORDINATE));
            jtsGeom.geometryChanged();
        }
        return new Geometry(jtsGeom);
   }
}
