/*
 * Grammatical gender of nouns, each with an abbreviated label used in form output.
 */
package de.elnolin.formentrainer.grammatik;

public enum Genus {
	MASKULIN("Mask."),
	FEMININ("Fem."),
	NEUTRUM("Neutr.");
	
	private final String kurztext;
	
	private Genus(String kurztext) {
		this.kurztext = kurztext;
	}
	
	public String alsKurztext() {
		return this.kurztext;
	}
}
