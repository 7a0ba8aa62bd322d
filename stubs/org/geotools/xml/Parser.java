/*
 * Reads a GML 3 geometry with the JDK DOM parser, switching on element local names and building
 * JTS geometries recursively through member, ring and coordinate elements. Elements outside the
 * switch throw IllegalArgumentException.
 */
package org.geotools.xml;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.geotools.gml3.GMLConfiguration;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Remplaçant du parseur GML 3 de GeoTools : lit une géométrie GML 3 (Point, LineString,
 * LinearRing, Polygon, MultiPoint, MultiCurve, MultiSurface) en géométrie JTS avec javax.xml.
 */
public class Parser {

	private final GeometryFactory factory = new GeometryFactory();

	/**
	 * In this stub the configuration is ignored, whereas GeoTools' parser uses its configuration
	 * to bind elements to objects.
	 */
	public Parser(GMLConfiguration configuration) {
	}

	/**
	 * Lecture d'une géométrie GML 3
	 * @param reader - texte GML
	 * @return la géométrie JTS
	 * @throws Exception si le XML est mal formé ou si un élément est inconnu
	 */
	public Object parse(Reader reader) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		return geometrie(dbf.newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement());
	}

	private Geometry geometrie(Element e) {
		switch (e.getLocalName()) {
		case "Point":
			return factory.createPoint(coordonnees(e)[0]);
		case "LineString":
			return factory.createLineString(coordonnees(e));
		case "LinearRing":
			return factory.createLinearRing(coordonnees(e));
		case "Polygon":
			LinearRing exterieur = null;
			List<LinearRing> interieurs = new ArrayList<LinearRing>();
			for (Element anneau : enfants(e)) {
				LinearRing lr = (LinearRing) geometrie(enfants(anneau).get(0));
				if ("exterior".equals(anneau.getLocalName())) exterieur = lr;
				else if ("interior".equals(anneau.getLocalName())) interieurs.add(lr);
			}
			return factory.createPolygon(exterieur, interieurs.toArray(new LinearRing[0]));
		case "MultiPoint":
			return factory.createMultiPoint(membres(e).toArray(new Point[0]));
		case "MultiCurve":
			return factory.createMultiLineString(membres(e).toArray(new LineString[0]));
		case "MultiSurface":
			return factory.createMultiPolygon(membres(e).toArray(new Polygon[0]));
		default:
			throw new IllegalArgumentException("élément GML non pris en charge : " + e.getTagName());
		}
	}

	// géométries des éléments membres (pointMember, curveMembers, surfaceMember...)
	private List<Geometry> membres(Element e) {
		List<Geometry> geometries = new ArrayList<Geometry>();
		for (Element membre : enfants(e))
			for (Element g : enfants(membre)) geometries.add(geometrie(g));
		return geometries;
	}

	// coordonnées lues dans gml:pos, gml:posList ou gml:coordinates
	private Coordinate[] coordonnees(Element e) {
		List<Coordinate> coords = new ArrayList<Coordinate>();
		for (Element c : enfants(e)) {
			String[] valeurs = c.getTextContent().trim().split("\\s+");
			switch (c.getLocalName()) {
			case "pos":
				coords.add(coordonnee(valeurs, 0, valeurs.length));
				break;
			case "posList":
				int dim = dimension(c);
				for (int i = 0; i + dim <= valeurs.length; i += dim) coords.add(coordonnee(valeurs, i, dim));
				break;
			case "coordinates":
				for (String tuple : valeurs) {
					String[] xyz = tuple.split(",");
					coords.add(coordonnee(xyz, 0, xyz.length));
				}
				break;
			default:
				throw new IllegalArgumentException("élément GML non pris en charge : " + c.getTagName());
			}
		}
		if (coords.isEmpty()) throw new IllegalArgumentException("géométrie GML sans coordonnées : " + e.getTagName());
		return coords.toArray(new Coordinate[0]);
	}

	private static Coordinate coordonnee(String[] valeurs, int debut, int dim) {
		double x = Double.parseDouble(valeurs[debut]);
		double y = Double.parseDouble(valeurs[debut + 1]);
		return dim > 2 ? new Coordinate(x, y, Double.parseDouble(valeurs[debut + 2])) : new Coordinate(x, y);
	}

	// srsDimension porté par l'élément ou par un ancêtre, 2 par défaut
	private static int dimension(Element e) {
		for (Node n = e; n instanceof Element; n = n.getParentNode()) {
			String dim = ((Element) n).getAttribute("srsDimension");
			if (!dim.isEmpty()) return Integer.parseInt(dim);
		}
		return 2;
	}

	private static List<Element> enfants(Element e) {
		List<Element> elements = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) elements.add((Element) n);
		return elements;
	}
}
