package de.elnolin.formentrainer.main.helper;

/**
 * Sprache der Wörter.
 */
public enum BetriebSprache implements GUILabelProvider {
	LATEIN("Latein"),
	GRIECHISCH("Griechisch");

	private final String guiLabel;

	private BetriebSprache(String guiLabel) {
		this.guiLabel = guiLabel;
	}

	@Override
	public String getGUILabel() {
		return this.guiLabel;
	}

	/**
	 * Sucht die Konstante mit genau diesem Namen, z.B. "LATEIN". Ein Name, der zu keiner Konstante
	 * passt, ergibt null.
	 */
	public static BetriebSprache finde(String name) {
		for(BetriebSprache wert : values()) {
			if(wert.name().equals(name)) {
				return wert;
			}
		}

		return null;
	}
}
