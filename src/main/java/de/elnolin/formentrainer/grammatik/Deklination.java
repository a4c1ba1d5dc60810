/*
 * Declension classes, each carrying a short code that can be produced and resolved back to its
 * constant.
 */
package de.elnolin.formentrainer.grammatik;

public enum Deklination {
	O("O"),
	A("A"),
	KONSONANTISCH("KONS"),
	U("U"),
	E("E");

	private String kuerzel;

	private Deklination(String kuerzel) {
		this.kuerzel = kuerzel;
	}
	
	public String erzeugeKuerzel() {
		return this.kuerzel;
	}
	
	/**
	 * Linear scan with an exact, case-sensitive match; an unknown or null code yields null.
	 */
	public static Deklination getDeklinationZuKuerzel(String kuerzel) {
		for(Deklination deklination : values()) {
			if(deklination.kuerzel.equals(kuerzel)) {
				return deklination;
			}
		}
		
		return null;
	}
}
