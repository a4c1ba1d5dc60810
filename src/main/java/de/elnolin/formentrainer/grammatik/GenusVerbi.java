/*
 * Verb voice, with an abbreviated text for compact form labels and a full label for the user
 * interface through GUILabelProvider.
 */
package de.elnolin.formentrainer.grammatik;

import de.elnolin.formentrainer.main.helper.GUILabelProvider;

public enum GenusVerbi implements GUILabelProvider {
	AKTIV("Akt.", "Aktiv"),
	PASSIV("Pass.", "Passiv");
	
	private final String kurztext;
	private final String guiLabel;
	
	private GenusVerbi(String kurztext, String guiLabel) {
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
