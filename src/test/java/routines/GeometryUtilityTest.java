/*
 * Passes GML strings through GeometryUtility.GMLToGeometry and checks the JTS geometry inside the
 * result: its WKT text and Z values. It also checks that unreadable or unsupported GML is turned
 * into IllegalArgumentException.
 */
package routines;

import static org.junit.Assert.*;

import org.junit.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

public class GeometryUtilityTest {

	private static final String GML = "xmlns:gml=\"http://www.opengis.net/gml\"";

	/**
	 * Unwraps the JTS geometry from the returned wrapper. When to2D is true, Z is dropped.
	 */
	private static Geometry lire(String gml, boolean to2D) {
		return GeometryUtility.GMLToGeometry(gml, to2D).getJTSGeom();
	}

	@Test
	public void polygoneTroué3D() {
		// srsDimension="3" makes each posList read in triples: 15 exterior numbers give 5 points
		// and 12 interior numbers give 4.
		String gml = "<gml:Polygon " + GML + " srsDimension=\"3\">"
				+ "<gml:exterior><gml:LinearRing><gml:posList>0 0 5 10 0 5 10 10 5 0 10 5 0 0 5</gml:posList></gml:LinearRing></gml:exterior>"
				+ "<gml:interior><gml:LinearRing><gml:posList>2 2 1 4 2 1 4 4 1 2 2 1</gml:posList></gml:LinearRing></gml:interior>"
				+ "</gml:Polygon>";
		Geometry g3D = lire(gml, false);
		assertEquals("POLYGON ((0 0, 10 0, 10 10, 0 10, 0 0), (2 2, 4 2, 4 4, 2 2))", g3D.toText());
		// Index 0 is the first exterior point (Z 5). The exterior fills indexes 0 to 4, so index 6
		// is the second interior point (Z 1).
		assertEquals(5.0, g3D.getCoordinates()[0].getZ(), 0.0);
		assertEquals(1.0, g3D.getCoordinates()[6].getZ(), 0.0);
		for (Coordinate c : lire(gml, true).getCoordinates())
			assertTrue(Double.isNaN(c.getZ()));
	}

	@Test
	public void autresGeometries() {
		assertEquals("POINT (1.5 2)", lire("<gml:Point " + GML + "><gml:pos>1.5 2</gml:pos></gml:Point>", true).toText());
		// gml:coordinates holds comma-separated tuples separated by spaces, unlike the space-only
		// lists of pos and posList.
		assertEquals("LINESTRING (0 0, 3 4)",
				lire("<gml:LineString " + GML + "><gml:coordinates>0,0 3,4</gml:coordinates></gml:LineString>", false).toText());
		assertEquals("MULTIPOLYGON (((0 0, 1 0, 1 1, 0 0)), ((5 5, 6 5, 6 6, 5 5)))", lire("<gml:MultiSurface " + GML + ">"
				+ "<gml:surfaceMember><gml:Polygon><gml:exterior><gml:LinearRing><gml:posList>0 0 1 0 1 1 0 0</gml:posList></gml:LinearRing></gml:exterior></gml:Polygon></gml:surfaceMember>"
				+ "<gml:surfaceMember><gml:Polygon><gml:exterior><gml:LinearRing><gml:posList>5 5 6 5 6 6 5 5</gml:posList></gml:LinearRing></gml:exterior></gml:Polygon></gml:surfaceMember>"
				+ "</gml:MultiSurface>", false).toText());
	}

	@Test
	public void gmlIllisible() {
		// The unclosed gml:pos makes the XML malformed.
		assertThrows(IllegalArgumentException.class, () -> GeometryUtility.GMLToGeometry("<gml:Point " + GML + "><gml:pos>1 2</gml:Point>", false));
		// gml:Curve is not read. The exception must carry the parser's error as its cause.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> GeometryUtility.GMLToGeometry("<gml:Curve " + GML + "/>", false));
		assertNotNull(e.getCause());
	}
}
