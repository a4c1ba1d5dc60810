package de.elnolin.formentrainer.main.helper;

/**
 * Betriebsart: Formen bestimmen (Analyse) oder Formen bilden (Synthese).
 */
public enum BetriebModus implements GUILabelProvider {
	ANALYSE("Analyse"),
	SYNTHESE("Synthese");

	private final String guiLabel;

	private BetriebModus(String guiLabel) {
		this.guiLabel = guiLabel;
	}

	@Override
	public String getGUILabel() {
		return this.guiLabel;
	}

	/**
	 * Sucht die Konstante mit genau diesem Namen, z.B. "ANALYSE". Ein Name, der zu keiner Konstante
	 * passt, ergibt null.
	 */
	public static BetriebModus finde(String name) {
		for(BetriebModus wert : values()) {
			if(wert.name().equals(name)) {
				return wert;
			}
		}

		return null;
	}
}
