/*
 * Enumerates the two programs that can be started, each carrying the label shown for it in the
 * interface.
 */
package de.elnolin.formentrainer.main.helper;

/**
 * Das Programm, das GUISelector startet.
 */
public enum Programm implements GUILabelProvider {
	FORMENTRAINER("Formentrainer"),
	FORMENHILFE("Formenhilfe");

	private final String guiLabel;

	private Programm(String guiLabel) {
		this.guiLabel = guiLabel;
	}

	@Override
	public String getGUILabel() {
		return this.guiLabel;
	}
}
