/*
 * Conjugation classes with short codes; getKonjugationZuKuerzel resolves a code by exact match and
 * returns null when none matches, including for null.
 */
package de.elnolin.formentrainer.grammatik;

public enum Konjugation {
	A("A"),
	E("E"),
	I("I"),
	KONSONANTISCH("KONS"),
	I_ERWEITERUNG("I-ERW"),
	ESSE("ESSE");
	
	private String kuerzel;

	private Konjugation(String kuerzel) {
		this.kuerzel = kuerzel;
	}
	
	public String erzeugeKuerzel() {
		return this.kuerzel;
	}
	
	public static Konjugation getKonjugationZuKuerzel(String kuerzel) {
		for(Konjugation konjugation : values()) {
			if(konjugation.kuerzel.equals(kuerzel)) {
				return konjugation;
			}
		}
		
		return null;
	}
}
