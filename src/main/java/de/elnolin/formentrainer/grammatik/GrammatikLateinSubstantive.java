package de.elnolin.formentrainer.grammatik;

import de.elnolin.formentrainer.wortschatz.WorteintragSubstantiv;

public class GrammatikLateinSubstantive implements Grammatik<WorteintragSubstantiv, FormSpezifikationSubstantiv> {
	/**
	 * Endings are listed in Kasus order (Nom, Gen, Dat, Akk, Abl, Vok), singular first, then
	 * plural.
	 */
	private final FormteilBlockSubstantiv aBlock = new FormteilBlockSubstantiv("a",
			"ae",
			"ae",
			"am",
			"a",
			"a",
			"ae",
			"arum",
			"is",
			"as",
			"is",
			"ae");
	private final FormteilBlockSubstantiv oMaskulinBlock = new FormteilBlockSubstantiv("us",
			"i",
			"o",
			"um",
			"o",
			"e",
			"i",
			"orum",
			"is",
			"os",
			"is",
			"i");
	private final FormteilBlockSubstantiv oNeutrumBlock = new FormteilBlockSubstantiv("um",
			"i",
			"o",
			"um",
			"o",
			"um",
			"a",
			"orum",
			"is",
			"a",
			"is",
			"a");
	/**
	 * An empty ending means the form is the bare stem. konkateniere then adds no hyphen.
	 */
	private final FormteilBlockSubstantiv dritteMaskulinBlock = new FormteilBlockSubstantiv("",
			"is",
			"i",
			"em",
			"e",
			"",
			"es",
			"um",
			"ibus",
			"es",
			"ibus",
			"es");
	private final FormteilBlockSubstantiv dritteNeutrumBlock = new FormteilBlockSubstantiv("",
			"is",
			"i",
			"",
			"e",
			"",
			"a",
			"um",
			"ibus",
			"a",
			"ibus",
			"a");
	private final FormteilBlockSubstantiv uBlock = new FormteilBlockSubstantiv(
			"us",
			"us",
			"ui",
			"um",
			"u",
			"us",
			"us",
			"uum",
			"ibus",
			"us",
			"ibus",
			"us");
	
	/**
	 * Endings exclude the stem vowel, because the stem keeps it. For example, genitive "rei" minus
	 * "i" gives "re", and "re" plus "s" gives "res".
	 */
	private final FormteilBlockSubstantiv eBlock= new FormteilBlockSubstantiv(
			"s",
			"i",
			"i",
			"m",
			"", // Nur Ablativ Singularis nicht belegt
			"s",
			"s",
			"rum",
			"bus",
			"s",
			"bus",
			"s");
	
	@Override
	public boolean istFormFuerWortGueltig(FormSpezifikationSubstantiv form, WorteintragSubstantiv wort) {
		// Eine Form ohne Numerus ist ungültig. Sonst hängt das Ergebnis nur vom Wort ab: O- und
		// KONSONANTISCH-Substantive gelten nur als Maskulinum oder Neutrum, weil es nur diese
		// Blöcke gibt.
		if(!istFormGueltig(form)) {
			return false;
		}
		switch(wort.getDeklination()) {
		case O:
		case KONSONANTISCH:
			if(wort.getGenus() == Genus.MASKULIN || wort.getGenus() == Genus.NEUTRUM) {
				// Nur Mask./Neutr. hat überhaupt die Endungen für Mask./Neutr.
				return true;
			} else {
				return false;
			}
		default:
			return true;
		}
		
	}

	@Override
	public boolean istFormGueltig(FormSpezifikationSubstantiv form) {
		// gültig ist jede Form mit einem Numerus
		return form.getNumerus() != null;
	}

	@Override
	public String bildeForm(WorteintragSubstantiv wort, FormSpezifikationSubstantiv form, boolean mitTrenner) {
		// This check must come first. For a feminine O or KONSONANTISCH word, bestimmeEndungsblock
		// would otherwise silently pick the neuter block.
		if(!istFormFuerWortGueltig(form, wort)) {
			throw new IllegalArgumentException("Ungültige Form: " + form.toString() + " von " + wort);
		}
		
		// The stem comes before the ending. With mitTrenner set, "-" separates them only when both
		// are non-empty.
		return konkateniere(mitTrenner,
				bestimmeWortstamm(wort, form),
				bestimmeEndung(wort, form));
	}
	
	/**
	 * Bestimmt die Endung der Form abhängig von Deklination und Genus des Wortes
	 * sowie Kasus und Numerus der Form.
	 */
	private String bestimmeEndung(WorteintragSubstantiv wort, FormSpezifikationSubstantiv form) {
		return bestimmeEndungsblock(wort).getFormteil(form.getKasus(), form.getNumerus());
	}
	
	/**
	 * Bestimmt denjenigen Wortstamm, der für die angegebene Form gilt.
	 */
	private String bestimmeWortstamm(WorteintragSubstantiv wort, FormSpezifikationSubstantiv form) {
		// Spezialfälle:
		if(wort.getDeklination() == Deklination.KONSONANTISCH
				&& (form.getKasus() == Kasus.NOMINATIV
						||(form.getKasus() == Kasus.AKKUSATIV && wort.getGenus() == Genus.NEUTRUM)
						||form.getKasus() == Kasus.VOKATIV)
				&& form.getNumerus() == Numerus.SINGULAR) {
			// Konsonantische Deklination: NomSg. und VokSg. (bei Neutra auch AkkSg.) entsprechen dem Nominativ
			return wort.getNominativ();
		}
		
		// Standard-Fall: Genitiv Singular ohne dessen Endung
		final String genitiv = wort.getGenitiv();
		// The stem is the genitive shortened by the length of the block's genitive singular
		// ending, e.g. "domini" minus "i" gives "domin". The letters are not compared. A genitive
		// shorter than the ending throws StringIndexOutOfBoundsException.
		final int genitivEndungslaenge = bestimmeEndung(wort, new FormSpezifikationSubstantiv(Kasus.GENITIV, Numerus.SINGULAR)).length(); 
		return genitiv.substring(0, genitiv.length() - genitivEndungslaenge);
	}
	
	public FormteilBlockSubstantiv bestimmeEndungsblock(WorteintragSubstantiv wort) {
		final FormteilBlockSubstantiv result;
		
		switch(wort.getDeklination()) {
		case O:
			// Every genus other than masculine gets the neuter block. That is why bildeForm
			// rejects feminine words first.
			result = wort.getGenus() == Genus.MASKULIN ? oMaskulinBlock : oNeutrumBlock;
			break;
		case A:
			result = aBlock;
			break;
		case KONSONANTISCH:
			result = wort.getGenus() == Genus.MASKULIN ? dritteMaskulinBlock : dritteNeutrumBlock;
			break;
		case U:
			result = uBlock;
			break;
		case E:
			result = eBlock;
			break;
		default:
			// Not reached with the current constants. It only fires if Deklination gains a value,
			// and a null deklination throws NullPointerException at the switch.
			throw new IllegalArgumentException("Unbekannte Deklination: " + wort.getDeklination());
		}
		
		return result;
	}
	
	/**
	 * Fügt die angegebenen Teile zu einem String zusammen. Zwischen den einzelnen Teilen wird ein "-" als Trennstrich eingefügt,
	 * falls dies konfiguriert ist.
	 */
	private static String konkateniere(final boolean mitTrennstrich, String... teile) {
		final StringBuilder ergebnis = new StringBuilder();
		
		// The flag is set only after a non-empty part, so empty parts add no hyphen. For example,
		// "ab", "", "c" with hyphens gives "ab-c".
		boolean fuegeTrennstrichEin = false;
		for(String teil : teile) {
			if(!teil.isEmpty()) {
				if(fuegeTrennstrichEin) {
					ergebnis.append("-");
				}
				ergebnis.append(teil);
				fuegeTrennstrichEin = mitTrennstrich;
			}
		}
		
		return ergebnis.toString();
	}
}
