/*
 * Grammatical person with short and full labels; ordinal() picks the column in verb ending blocks,
 * whose endings are given from first to third person within each number.
 */
package de.elnolin.formentrainer.grammatik;

import de.elnolin.formentrainer.main.helper.GUILabelProvider;

public enum Person implements GUILabelProvider {
	ERSTE("1. Pers.", "Erste Person"),
	ZWEITE("2. Pers.", "Zweite Person"),
	DRITTE("3. Pers.", "Dritte Person");
	
	private final String kurztext;
	private final String guiLabel;
	
	private Person(String kurztext, String label) {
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
