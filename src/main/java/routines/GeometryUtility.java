package routines;

import org.geotools.xml.Parser;
import org.talend.sdi.geometry.Geometry;

/**
 * Implémente les méthodes de lectures et d'écritures de description textuelle
 * de fichiers GML.
 */
public class GeometryUtility {

    // XMLParser utilisé pour la lecture
    private static Parser gmlParser;

    public GeometryUtility() {
        // Every instantiation throws Error.
        throw new Error("Unresolved compilation problem: \n\torg.geotools.gml3 cannot be resolved to a type\n");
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
        // Every call throws Error and never returns a Geometry.
        throw new Error("Unresolved compilation problem: \n");
   }
}
