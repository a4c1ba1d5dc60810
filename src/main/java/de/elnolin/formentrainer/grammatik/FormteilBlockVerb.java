package de.elnolin.formentrainer.grammatik;

/**
 * Eine Person-Numerus-Matrix für die Formteile (Endungen) für ein bestimmtes Tempus/Genus/Modus,
 * z.B. alle aktiven Indikativ Präsens-Endungen bei der A-Konjugation.
 */
public class FormteilBlockVerb {

	private final String[][] formen;
	
	/**
	 * @param formteil Die Formteile, zuerst alle Personen des Singulars, dann alle des Plurals.
	 */
	public FormteilBlockVerb(String... formteil) {
		// Needs at least 6 parts (2 numeri × 3 persons). Fewer throws
		// ArrayIndexOutOfBoundsException, and extra parts are ignored.
		formen = new String[Numerus.values().length][Person.values().length];
		
		int index = 0;
		for(int i = 0; i < Numerus.values().length; ++i) {
			for(int j = 0; j < Person.values().length; ++j) {
				formen[i][j] = formteil[index];
				++index;
			}
		}
	}
	
	public String getFormteil(Person person, Numerus numerus) {
		// Relies on the declaration order of Numerus and Person.
		return formen[numerus.ordinal()][person.ordinal()];
	}
}
