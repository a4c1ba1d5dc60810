package de.elnolin.formentrainer.grammatik;

/**
 * Eine Kasus-Numerus-Matrix für die Formteile (Endungen) für ein bestimmtes Genus, z.B. alle Endungen für Neutra bei der O-Deklination.
 */
public class FormteilBlockSubstantiv {

	private final String[][] formen;
	
	/**
	 * @param formteil Die Formteile, zuerst alle Kasus des Singulars, dann alle des Plurals, z.B. O-Neutra: um i o um o um a orum is a is a. 
	 */
	public FormteilBlockSubstantiv(String... formteil) {
		// Needs at least 12 parts (2 numeri × 6 cases). Fewer throws
		// ArrayIndexOutOfBoundsException, and extra parts are ignored.
		formen = new String[Numerus.values().length][Kasus.values().length];
		
		int index = 0;
		for(int i = 0; i < Numerus.values().length; ++i) {
			for(int j = 0; j < Kasus.values().length; ++j) {
				formen[i][j] = formteil[index];
				++index;
			}
		}
	}
	
	public String getFormteil(Kasus kasus, Numerus numerus) {
		// Indexing by ordinal ties the layout to the declaration order of Numerus and Kasus.
		return formen[numerus.ordinal()][kasus.ordinal()];
	}
}
