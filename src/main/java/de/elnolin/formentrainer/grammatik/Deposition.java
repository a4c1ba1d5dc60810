/*
 * Normal or deponent flag, each with a one-letter code that converts both ways.
 */
package de.elnolin.formentrainer.grammatik;

public enum Deposition {
	NORMAL("n"),
	DEPONENS("d");
	
	private String kuerzel;

	private Deposition(String kuerzel) {
		this.kuerzel = kuerzel;
	}
	
	public String erzeugeKuerzel() {
		return this.kuerzel;
	}
	
	/**
	 * Exact match on the code; any other input, including null, returns null.
	 */
	public static Deposition getDepositionZuKuerzel(String kuerzel) {
		for(Deposition deposition : values()) {
			if(deposition.kuerzel.equals(kuerzel)) {
				return deposition;
			}
		}
		
		return null;
	}
}
