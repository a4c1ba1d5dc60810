/*
 * Verb mood with an abbreviated text for form labels and a full label exposed to the user
 * interface through GUILabelProvider.
 */
package de.elnolin.formentrainer.grammatik;

import de.elnolin.formentrainer.main.helper.GUILabelProvider;

public enum Modus implements GUILabelProvider {
	INDIKATIV("Ind.", "Indikativ"),
	KONJUNKTIV("Konj.", "Konjunktiv");
	
	private final String kurztext;
	private final String guiLabel;
	
	private Modus(String kurztext, String guiLabel) {
		this.kurztext = kurztext;
		this.guiLabel = guiLabel;
	}
	
	@Override
	public String getGUILabel() {
		return this.guiLabel;
	}

	public String alsKurztext() {
		return this.kurztext;
	}
}
