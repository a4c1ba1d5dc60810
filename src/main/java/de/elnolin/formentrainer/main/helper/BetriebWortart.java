package de.elnolin.formentrainer.main.helper;

/**
 * Wortart, deren Formen geübt werden.
 */
public enum BetriebWortart implements GUILabelProvider {
	VERB("Verb"),
	SUBSTANTIV("Substantiv");

	private final String guiLabel;

	private BetriebWortart(String guiLabel) {
		this.guiLabel = guiLabel;
	}

	@Override
	public String getGUILabel() {
		return this.guiLabel;
	}

	/**
	 * Sucht die Konstante mit genau diesem Namen, z.B. "VERB". Ein Name, der zu keiner Konstante
	 * passt, ergibt null.
	 */
	public static BetriebWortart finde(String name) {
		for(BetriebWortart wert : values()) {
			if(wert.name().equals(name)) {
				return wert;
			}
		}

		return null;
	}
}
