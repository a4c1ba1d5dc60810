/*
 * Noun cases, each with an abbreviated text and a full GUI label. Declaration order matters:
 * ordinal() indexes the case columns of the noun ending blocks, whose constructor arguments list
 * the endings in this same order.
 */
package de.elnolin.formentrainer.grammatik;

import de.elnolin.formentrainer.main.helper.GUILabelProvider;

public enum Kasus implements GUILabelProvider {
	NOMINATIV("Nom.", "Nominativ"),
	GENITIV("Gen.", "Genitiv"),
	DATIV("Dat.", "Dativ"),
	AKKUSATIV("Akk.", "Akkusativ"),
	ABLATIV("Abl.", "Ablativ"),
	VOKATIV("Vok.", "Vokativ");
	
	private final String kurztext;
	private final String guiLabel;
	
	private Kasus(String kurztext, String label) {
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
