/*
 * Enumerates the states of a quiz question and answer, each carrying the message text that the
 * quiz view shows in its rating label.
 */
package de.elnolin.formentrainer.gui;

public enum Fragestatus {
	KEINE_FRAGE("Keine Frage"),
	KEINE_ANTWORT("Keine Antwort"),
	ANTWORT_OK("Richtig!"),
	ANTWORT_RICHTIGE_ALTERNATIVE("Richtig! Es gibt aber noch eine andere Lösung. Finde sie!"),
	ANTWORT_FALSCH("Falsch!"),
	INIFINTIV_UNBEKANNT("Das Wort kenne ich nicht. Suche eine Lösung mit einem anderen.")
	;

	private final String anzeige;

	Fragestatus(String anzeige) {
		this.anzeige = anzeige;
	}

	public String getAnzeige() { return anzeige; }
}
