package routines;

// Classe représentant une colonne  d'un schéma 
public class FieldOfSchema {
	
	// Variables de la classe
	protected String _name;   // Nom de la colonne 
	protected String _type;   // Type de données de la colonne
	/**
	 * The length is stored as text and is only parsed as a number in compareLength.
	 */
	protected String _length; // Longneur, précision, rayon maximal de la colone
	
	// Lecture du nom de la colonne
	public final String getName(){return _name;}
	
	// Lecture du type de la colonne
	public final String getType(){return _type;}
	
	// Lecture de la longueur de la colonne
	public final String getLength(){return _length;}
	
	// Positionnement du nom de la colonne
	public void setName(String aName){_name = aName;}

	// Positionnement du type de la colonne
	public void setType(String aType){_type = aType;}
	
	// Positionnement de la longueur de la colonne
	public void setLength(String aLength){_length = aLength;}
	
	// Constructeur par défaut
	public FieldOfSchema(){super();}

	// Constructeur remplissant les champs
	public FieldOfSchema(String aName, String aType, String aLength) {super(); _name = aName; _type = aType; _length = aLength;}
	
	// La classe a-t-elle des propriétés nulles?
	public final boolean hasNullContent() {
		// Callers should check this before equalsName or equalsType, which dereference _name and
		// _type.
		if (_name == null) return true;
		if (_type == null) return true;
		if (_length == null) return true;
		return false;
	}
	
	// Teste si le nom de cette classe est égal à celui d'une autre
	public final boolean equalsName(FieldOfSchema aField){return _name.equals(aField._name);}
	
	// Teste si le type de données de cette classe est égal à celui d'une autre
	public final boolean equalsType(FieldOfSchema aField){return _type.equals(aField._type);}
	
	// Compare la longueur de cette classe à celle d'une autre (0 si elle n'est pas plus grande)
	public final double compareLength(FieldOfSchema aField){
		// Non-numeric lengths throw NumberFormatException. A null length throws
		// NullPointerException.
		double thisLength = Double.parseDouble(_length);
		double aLength = Double.parseDouble(aField._length);
		double diff = thisLength - aLength;
		// Any difference below 1e-323, negative ones included, becomes 0, so the result is never
		// negative. "10" compared with "12" gives 0, while "12" compared with "10" gives 2.
		return (diff < 1e-323) ? 0.0 : diff; 
    }
}
