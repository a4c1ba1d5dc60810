/*
 * Grammatical number with short and full labels. Its ordinal selects the row in the ending blocks,
 * so SINGULAR must stay before PLURAL to match the order of the endings passed to their
 * constructors.
 */
package de.elnolin.formentrainer.grammatik;

import de.elnolin.formentrainer.main.helper.GUILabelProvider;

public enum Numerus implements GUILabelProvider {
	
	SINGULAR("Sg.", "Singular"),
	PLURAL("Pl.", "Plural");
	
	private final String kurztext;
	private final String guiLabel;
	
	private Numerus(String kurztext, String label) {
		this.kurztext = kurztext;
		this.guiLabel = label;
	}
	
	@Override
	public String getGUILabel() {
		return this.guiLabel;
	}

	public String alsKurztext() {
		return this.kurztext;
	}
}
