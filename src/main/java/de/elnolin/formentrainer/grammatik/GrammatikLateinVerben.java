/*
 * Builds inflected Latin verb forms as strings from a vocabulary entry and a form description made
 * of mood, voice, tense, person and number. istFormGueltig decides which combinations exist at
 * all, istFormFuerWortGueltig narrows that for esse and for deponents, and bildeForm checks the
 * latter before building anything. bildeForm builds infinitives, imperatives, the present
 * participle, esse and the compound perfect-passive tenses (participle plus a form of esse) itself
 * or through helpers. Every other form goes through defaultFormBilden, which joins a stem from
 * stammteil, an infix and an ending taken from one of the six-part endings blocks held in the
 * fields. konkateniere does all joining and puts hyphens between parts when mitTrenner is set.
 */
package de.elnolin.formentrainer.grammatik;

import de.elnolin.formentrainer.wortschatz.WorteintragVerb;

/**
 * Holds no per-word state; the only fields are final endings blocks built once, so one instance
 * can serve any number of words.
 */
public class GrammatikLateinVerben implements Grammatik<WorteintragVerb, FormSpezifikationVerb>{
    
    /**
     * Each block lists six parts: first, second and third person singular, then the same three for
     * plural, as the listed endings show. This block serves active Praesens, Imperfekt and Futur
     * I, the Konjunktiv Praesens and Imperfekt, and several esse forms.
     */
    private final FormteilBlockVerb aktivPraesensSuffixBlock = new FormteilBlockVerb("m", "s", "t", "mus", "tis", "nt");
    private final FormteilBlockVerb aktivPerfektSuffixBlock = new FormteilBlockVerb("i", "isti", "it", "imus", "istis", "erunt");
    private final FormteilBlockVerb aktivFuturIISuffixBlock = new FormteilBlockVerb("ero", "eris", "erit", "erimus", "eritis", "erint");
    /**
     * Shared by every passive tense that goes through the default path, in both moods.
     */
    private final FormteilBlockVerb passivSuffixBlock = new FormteilBlockVerb("r", "ris", "tur", "mur", "mini", "ntur");
    private final FormteilBlockVerb konjunktivPerfektSuffixBlock = new FormteilBlockVerb("erim", "eris", "erit", "erimus", "eritis", "erint");
    private final FormteilBlockVerb konjunktivPlusquamperfektSuffixBlock = new FormteilBlockVerb("issem", "isses", "isset", "issemus", "issetis", "issent");
    private final FormteilBlockVerb futurI_NichtAE_InfixBlock = new FormteilBlockVerb("a", "e", "e", "e", "e", "e");
    private final FormteilBlockVerb futurI_AE_InfixBlock = new FormteilBlockVerb("b", "bi", "bi", "bi", "bi", "bu");
    /**
     * The present of esse is irregular, so its six forms are stored whole instead of being
     * composed.
     */
    private final FormteilBlockVerb esseIndikativAktivPraesensBlock = new FormteilBlockVerb("sum", "es", "est", "sumus", "estis", "sunt");
    
    @Override
    public boolean istFormFuerWortGueltig(FormSpezifikationVerb form, WorteintragVerb wort) {
        // esse has no passive and no present participle, so those are rejected before any general
        // check.
        if(wort.getKonjugation() == Konjugation.ESSE) {
            if(form.getGenus() == GenusVerbi.PASSIV || form.getTempus() == Tempus.PPA) {
                return false;
            }
        }
        // These deponent passive forms are accepted without istFormGueltig: the imperative only
        // when no person is given, the infinitives and both participles with any person and
        // number. A passive PPA passes here although istFormGueltig would reject it.
        if(wort.getDeposition() == Deposition.DEPONENS) {
            if(form.getGenus() == GenusVerbi.PASSIV) {
                switch(form.getTempus()) {
                case IMPERATIV_I:
                    if(form.getPerson() == null)
                        return true;
                    return false;
                case INFINITIV_PERFEKT:
                case INFINITIV_PRAESENS:
                case PPA:
                case PPP:
                    return true;
                default:
                    break;
                }
            }
        }
        // All other cases need a generally valid form, and a deponent only accepts passive
        // specifications, so a deponent with an active Praesens is rejected.
        return istFormGueltig(form) && (wort.getDeposition() == Deposition.NORMAL || form.getGenus() == GenusVerbi.PASSIV);
    }

    @Override
    public boolean istFormGueltig(FormSpezifikationVerb form) {
        // Only Indikativ and Konjunktiv can be valid; any other mood returns false.
        switch(form.getModus()) {
        case INDIKATIV:
            switch(form.getGenus()) {
            case AKTIV:
                switch(form.getTempus()) {
                // Infinitives and the PPA take neither person nor number.
                case INFINITIV_PRAESENS:
                case INFINITIV_PERFEKT:
                case PPA:
                    return personUndNumerusIstNull(form);
                case PPP:
                    return false;
                case IMPERATIV_I:
                    // The imperative carries a number but no person.
                    return form.getPerson() == null && form.getNumerus() != null;
                default:
                    // Finite tenses need both person and number.
                    return personUndNumerusIstNichtNull(form) && form.getTempus() != null;
                }
            case PASSIV:
                switch(form.getTempus()) {
                case IMPERATIV_I:
                case PPA:
                    return false;
                case INFINITIV_PRAESENS:
                case INFINITIV_PERFEKT:
                case PPP:
                    return personUndNumerusIstNull(form);
                // The passive perfect tenses join a participle with a finite esse form, so they
                // need person and number.
                case PERFEKT:
                case PLUSQUAMPERFEKT:
                case FUTUR_II:
                    return personUndNumerusIstNichtNull(form);
                default:
                    return personUndNumerusIstNichtNull(form) && form.getTempus() != null;
                }
            default:
                return false;
            }
        case KONJUNKTIV:
            switch(form.getGenus()) {
            case AKTIV:
                // The Konjunktiv has only these four tenses, each needing person and number;
                // Futur, imperative and non-finite tenses are rejected.
                switch(form.getTempus()) {
                case PRAESENS:
                case IMPERFEKT:
                case PERFEKT:
                case PLUSQUAMPERFEKT:
                    return personUndNumerusIstNichtNull(form);
                default:
                    return false;
                }
            case PASSIV:
                switch(form.getTempus()) {
                case PRAESENS:
                case IMPERFEKT:
                    return personUndNumerusIstNichtNull(form);
                case PERFEKT:
                case PLUSQUAMPERFEKT:
                    return personUndNumerusIstNichtNull(form);
                default:
                    return false;
                }
            default:
                return false;
            }
        default:
            return false;
        }
    }

    @Override
    public String bildeForm(WorteintragVerb wort, FormSpezifikationVerb form, boolean mitTrenner) {
        // Validation runs first, so the branches below can rely on the combinations accepted
        // there; anything else throws IllegalArgumentException.
        if(!istFormFuerWortGueltig(form, wort)) {
            throw new IllegalArgumentException("Ungültige Form: " + form.toString() + " von " + wort);
        }
        // A deponent's PPA comes with passive voice, so it is sent to ppaBilden here, before the
        // voice switch could send it down the passive path.
        if(wort.getDeposition() == Deposition.DEPONENS) {
        	if(form.getTempus() == Tempus.PPA)
        		return ppaBilden(wort, mitTrenner);
        }
        // esse is built entirely by its own branch, before any stem or infix logic that assumes a
        // regular verb.
        if(wort.getKonjugation() == Konjugation.ESSE) {
            return bildeFormFuerEsse(wort, form, mitTrenner);
        }
        Numerus numerus = form.getNumerus();
        switch(form.getModus()) {
        case INDIKATIV:
            switch(form.getGenus()) {
            case AKTIV:
            	// Only normal verbs reach these cases; for any other the break ends in
            	// defaultFormBilden at the bottom.
            	if(wort.getDeposition() == Deposition.NORMAL) {
	                switch(form.getTempus()) {
	                case INFINITIV_PRAESENS:
	                    if(wort.getKonjugation() == Konjugation.ESSE)
	                        return "esse";
	                    // A stem "ama" gives "ama" + "re" = "amare"; a consonantal "reg" gets a
	                    // linking "e": "reg-e-re"; an I-extended stem "capi" becomes "cape" +
	                    // "re".
	                    String infinitivstamm = wort.getPraesensstamm();
	                    if(wort.getKonjugation() == Konjugation.I_ERWEITERUNG)
	                        infinitivstamm = ersetzeLetztesZeichen(infinitivstamm, "e");
	                    return konkateniere(mitTrenner, infinitivstamm, wort.getKonjugation() == Konjugation.KONSONANTISCH ? "e" : "", "re");
	                case INFINITIV_PERFEKT:
	                    return infinitivPerfektBilden(wort, mitTrenner);
	                case IMPERATIV_I:
	                    // Consonantal verbs link with "e" in the singular and "i" in the plural,
	                    // and the plural adds "te": "reg" gives "rege" and "regite", "ama" gives
	                    // "ama" and "amate", an I-extended "capi" gives "cape" and "capite".
	                    String imperativEndung = "";
	                    if(wort.getKonjugation() == Konjugation.KONSONANTISCH)
	                        imperativEndung = (numerus == Numerus.PLURAL ? "i" : "e");
	                    String imperativBinde = "";
	                    if(numerus == Numerus.PLURAL)
	                        imperativBinde = "te";
	                    String imperativstamm = wort.getPraesensstamm();
	                    if(numerus == Numerus.SINGULAR && wort.getKonjugation() == Konjugation.I_ERWEITERUNG)
	                        imperativstamm = ersetzeLetztesZeichen(imperativstamm, "e");
	                    return konkateniere(mitTrenner, imperativstamm, imperativEndung, imperativBinde);
	                case PLUSQUAMPERFEKT:
	                    Person person = form.getPerson();
	                    // Perfect stem plus the esse imperfect: "amav" + "eram" gives "amaveram".
	                    return bildePlusquamperfekt(mitTrenner, wort, numerus, person);
	                case PPA:
	                    return ppaBilden(wort, mitTrenner);
	                default:
	                	return defaultFormBilden(wort, form, mitTrenner);
	                }
            	}
            	break;
            case PASSIV:
                switch(form.getTempus()) {
                case INFINITIV_PRAESENS:
                    // Normal verbs use the present stem: "ama" + "ri" = "amari", "reg" + "i" =
                    // "regi", and an I-extended "capi" drops its last letter to give "cap" + "i".
                    String infinitivSuffix = "ri";
                    if(wort.getKonjugation() == Konjugation.KONSONANTISCH || wort.getKonjugation() == Konjugation.I_ERWEITERUNG)
                        infinitivSuffix = "i";
                    if(wort.getDeposition() == Deposition.NORMAL) {
                        String stamm = wort.getPraesensstamm();
                        if(wort.getKonjugation() == Konjugation.I_ERWEITERUNG)
                            stamm = ersetzeLetztesZeichen(stamm, "");
                        return konkateniere(mitTrenner, stamm, infinitivSuffix);
                    } else {
                        // A deponent rebuilds the form from its stored infinitive: "hortari" loses
                        // two letters to "horta", then + "ri"; consonantal "sequi" loses one to
                        // "sequ", then + "i". The result equals the infinitive but can be split by
                        // hyphens.
                        String praesensstamm = ersetzeLetztesZeichen(wort.getInfinitiv(), "");
                        if(wort.getKonjugation() != Konjugation.KONSONANTISCH && wort.getKonjugation() != Konjugation.I_ERWEITERUNG) {
                            praesensstamm = ersetzeLetztesZeichen(praesensstamm, "");
                        }
                        return konkateniere(mitTrenner, praesensstamm, infinitivSuffix);
                    }
                case IMPERATIV_I:
                    // Only deponents get here: istFormGueltig rejects a passive imperative, and
                    // istFormFuerWortGueltig admits it just for deponents without a person.
                    return imperativDeponens(wort, form, mitTrenner);
                case PERFEKT:
                case PLUSQUAMPERFEKT:
                case FUTUR_II:
                case PPP:
                case INFINITIV_PERFEKT:
                	    // The separator flag is always false here; the space comes from the esse
                	    // part, giving "amatus sum", plural "amati sumus", or "amatus esse" for
                	    // the infinitive.
                	    return konkateniere(false, bildePPP(wort, numerus), bildeFormVonEsseFuerPerfektstammTempus(form));
                default:
                	return defaultFormBilden(wort, form, mitTrenner);
                }
            default:
            	return defaultFormBilden(wort, form, mitTrenner);
            }
        case KONJUNKTIV:
            // Konjunktiv passive Perfekt and Plusquamperfekt are compounds like the indicative
            // ones; every other Konjunktiv form drops through to defaultFormBilden.
            if(form.getGenus() == GenusVerbi.PASSIV)
                switch(form.getTempus()) {
                case PERFEKT:
                case PLUSQUAMPERFEKT:
                	return konkateniere(false, bildePPP(wort, numerus), bildeFormVonEsseFuerPerfektstammTempus(form));
    			default:
    				break;
                }
        default:
        	break;
        }
        // Finite simple tenses of both moods end here.
        return defaultFormBilden(wort, form, mitTrenner);
    }

	/**
	 * Returns the participle as stored for the singular; the plural step needs at least two
	 * characters, otherwise substring throws.
	 */
	public String bildePPP(WorteintragVerb wort, Numerus numerus) {
		String ppp = wort.getPartizipPerfektPassiv();
		// Plural: die zweibuchstabige Endung wird durch "i" ersetzt
		if(numerus == Numerus.PLURAL)
		    ppp = ppp.substring(0, ppp.length() - 2) + "i";
		return ppp;
	}

	/**
	 * Maps a perfect-stem tense to the esse form it needs, keeping mood, person and number and
	 * forcing active voice: Futur II takes esse Futur I ("amatus ero"), Perfekt takes Praesens
	 * ("amatus sum"), Plusquamperfekt takes Imperfekt ("amatus eram"). The result starts with a
	 * space so it can be joined without a separator.
	 */
	private String bildeFormVonEsseFuerPerfektstammTempus(FormSpezifikationVerb form) {
		switch(form.getTempus()) {
		case FUTUR_II:
		    return " " + bildeFormFuerEsse(new FormSpezifikationVerb(form.getModus(), GenusVerbi.AKTIV, Tempus.FUTUR_I, form.getPerson(), form.getNumerus()), false);
		case PERFEKT:
		    return " " + bildeFormFuerEsse(new FormSpezifikationVerb(form.getModus(), GenusVerbi.AKTIV, Tempus.PRAESENS, form.getPerson(), form.getNumerus()), false);
		case PLUSQUAMPERFEKT:
		    return " " + bildeFormFuerEsse(new FormSpezifikationVerb(form.getModus(), GenusVerbi.AKTIV, Tempus.IMPERFEKT, form.getPerson(), form.getNumerus()), false);
		case PPP:
		    // The bare participle takes no auxiliary.
		    return "";
		case INFINITIV_PERFEKT:
		    return " esse";
		default:
		    throw new IllegalArgumentException("KeinPerfektstamm-Tempus:" + form.getTempus());
		}
	}

    private String bildeFormFuerEsse(FormSpezifikationVerb form, boolean mitTrenner) {
        // Builds an esse entry on the fly so the compound tenses of any verb can reuse the esse
        // branches without a real esse word.
        return bildeFormFuerEsse(new WorteintragVerb("esse", null, "fu", null, Konjugation.ESSE, Deposition.NORMAL), form, mitTrenner);
    }

	public String bildePlusquamperfekt(boolean mitTrenner, WorteintragVerb wort, Numerus numerus, Person person) {
		// The imperfect branch of bildeFormFuerEsse ignores the entry it gets and always yields
		// "era" plus an ending, so passing the verb itself works; the inner call joins without
		// separator, giving "amav-eram" with hyphens.
		return konkateniere(mitTrenner, wort.getPerfektstamm(), 
		    			bildeFormFuerEsse(wort, new FormSpezifikationVerb(Modus.INDIKATIV, GenusVerbi.AKTIV, Tempus.IMPERFEKT, person, numerus), false));
	}
    
    public String infinitivPerfektBilden(WorteintragVerb wort, boolean mitTrenner) {
        // "amav" + "isse" gives "amavisse".
        return konkateniere(mitTrenner, wort.getPerfektstamm(), "isse");
    }
    
	public String defaultFormBilden(WorteintragVerb wort, FormSpezifikationVerb form, boolean mitTrenner) {
	    // Empty parts, such as a missing infix, are skipped by konkateniere, so no double hyphen
	    // appears: "ama" + "ba" + "t" gives "ama-ba-t", "ama" + "" + "t" gives "ama-t".
	    return konkateniere(mitTrenner, stammteil(wort, form), infix(wort.getKonjugation(), form), suffix(wort.getKonjugation(), form));
	}
    
    /**
     * Spells out the irregular esse forms; Perfekt, Futur II and the Konjunktiv tenses other than
     * Praesens fall to defaultFormBilden, which uses the entry's perfect stem and infinitive, so
     * an infinitive "esse" plus "m" gives Konjunktiv Imperfekt "essem".
     */
    private String bildeFormFuerEsse(WorteintragVerb esse, FormSpezifikationVerb form, boolean mitTrenner) {
        Person person = form.getPerson();
        Numerus numerus = form.getNumerus();
        switch(form.getModus()) {
        case INDIKATIV:
            switch(form.getTempus()) {
            case INFINITIV_PRAESENS:
                return "esse";
            case INFINITIV_PERFEKT:
                return infinitivPerfektBilden(esse, mitTrenner);
            case IMPERATIV_I:
                // Singular "es", plural "es-te" with hyphens.
                switch(numerus) {
                case SINGULAR:
                    return "es";
                case PLURAL:
                    return konkateniere(mitTrenner, "es", "te");
                default:
                    return "esse";
                }
            case IMPERFEKT:
                return konkateniere(mitTrenner, "era", aktivPraesensSuffixBlock.getFormteil(person, numerus));
            case FUTUR_I:
                // First singular is "ero", third plural links with "u" ("erunt"), all others with
                // "i" ("eris", "eritis"); the inner join has no hyphen, so at most "er-is"
                // appears.
                if(person == Person.ERSTE && numerus == Numerus.SINGULAR)
                	return konkateniere(mitTrenner, "er", "o");
                String bindevokal = "i";
                if(person == Person.DRITTE && numerus == Numerus.PLURAL)
                    bindevokal = "u";
                return konkateniere(mitTrenner, "er", konkateniere(false, bindevokal, aktivPraesensSuffixBlock.getFormteil(person, numerus)));
            case PRAESENS:
                return esseIndikativAktivPraesensBlock.getFormteil(person, numerus);
            case PLUSQUAMPERFEKT:
                return bildePlusquamperfekt(mitTrenner, esse, numerus, person);
            default:
            	break;
            }
            break;
        case KONJUNKTIV:
            switch(form.getTempus()) {
            case PRAESENS:
                // Konjunktiv Praesens is "si" plus the active ending: "sim", "sint".
                return konkateniere(mitTrenner, "si", aktivPraesensSuffixBlock.getFormteil(person, numerus));
            default:
            		break;
            }
            break;
        default:
        	break;
        }
        return defaultFormBilden(esse, form, mitTrenner);
    }
    
    private String imperativDeponens(WorteintragVerb wort, FormSpezifikationVerb form, boolean mitTrenner) {
        String bindevokal = "";
        // Consonantal and I-extended verbs link with "e" in the singular and "i" in the plural;
        // I-conjugation gets "i" only in the plural.
        if(wort.getKonjugation() == Konjugation.KONSONANTISCH || wort.getKonjugation() == Konjugation.I_ERWEITERUNG) {
            bindevokal = form.getNumerus() == Numerus.SINGULAR ? "e" : "i";
        }
        if(wort.getKonjugation() == Konjugation.I && form.getNumerus() == Numerus.PLURAL)
            bindevokal = "i";
        String stamm = stammteil(wort, form);
        // I-extended stems, and I-conjugation stems in the plural, lose their last letter so the
        // linking vowel replaces it.
        if(wort.getKonjugation() == Konjugation.I_ERWEITERUNG
        || (wort.getKonjugation() == Konjugation.I && form.getNumerus() == Numerus.PLURAL))
            stamm = ersetzeLetztesZeichen(stamm, "");
        String imperativSuffix = form.getNumerus() == Numerus.SINGULAR ? "re" : "mini";
        // Consonantal "sequ" gives "sequ" + "e" + "re" = "sequere" and "sequ" + "i" + "mini" =
        // "sequimini"; a deponent A stem "hort" comes back from stammteil as "horta", giving
        // "hortare" and "hortamini".
        return konkateniere(mitTrenner, stamm, bindevokal, imperativSuffix);
    }
    
    private String ppaBilden(WorteintragVerb wort, boolean mitTrenner) {
		// A and E stems already end in their vowel, others link with "e": "ama" + "ns" = "amans",
		// "reg" + "e" + "ns" = "regens".
		String bindevokal = wort.getKonjugation() == Konjugation.A || wort.getKonjugation() == Konjugation.E ? "" : "e";
		if(wort.getDeposition() == Deposition.DEPONENS) {
			// A deponent A stem is stored without its "a", so the vowel is added here: "hort" +
			// "a" + "ns".
			if(wort.getKonjugation() == Konjugation.A)
				bindevokal = "a";
		}
		return konkateniere(mitTrenner, wort.getPraesensstamm(), bindevokal, "ns");
	}

	/**
	 * True only when both are absent; a form with just one of them fails both this and the next
	 * check.
	 */
	private boolean personUndNumerusIstNull(FormSpezifikationVerb form) {
        return (form.getPerson() == null && form.getNumerus() == null);
    }
    
    private boolean personUndNumerusIstNichtNull(FormSpezifikationVerb form) {
        return (form.getPerson() != null && form.getNumerus() != null);
    }
    
    private String stammteil(WorteintragVerb wort, FormSpezifikationVerb form) {
    	Modus modus = form.getModus();
    	Tempus tempus = form.getTempus();
		Person person = form.getPerson();
		Numerus numerus = form.getNumerus();
	    // A normal A-verb loses its last stem character before the "o"/"or" suffix. A deponent
	    // A-verb keeps its stored stem here, and "a" is appended in the other present-stem tenses
	    // below ("e" in the Konjunktiv Praesens) and in ppaBilden.
	    boolean istErsteSingularPraesensAKonjugation = modus == Modus.INDIKATIV && tempus == Tempus.PRAESENS
	            && person == Person.ERSTE && numerus == Numerus.SINGULAR && wort.getKonjugation() == Konjugation.A;
	    String kanonischerPraesensstamm = wort.getPraesensstamm();
	    
	    // A normal "ama" loses its "a" so that suffix can add "o": "am" + "o" = "amo".
	    if(istErsteSingularPraesensAKonjugation) {
	    	if(wort.getDeposition() == Deposition.DEPONENS)
	    		return kanonischerPraesensstamm;
	        return ersetzeLetztesZeichen(kanonischerPraesensstamm, "");
	    } else if(modus == Modus.INDIKATIV && form.getGenus() == GenusVerbi.PASSIV
	            && tempus == Tempus.PRAESENS 
	            && person == Person.ZWEITE && numerus == Numerus.SINGULAR
	            && wort.getKonjugation() == Konjugation.I_ERWEITERUNG) {
	        // An I-extended stem "capi" becomes "cape" for the passive second singular present,
	        // which with the passive ending gives "caperis".
	        return ersetzeLetztesZeichen(kanonischerPraesensstamm, "e");
	    }
	    
	    switch(modus) {
	    case KONJUNKTIV:
	        switch(tempus) {
	        case IMPERATIV_I:
	        case PPA:
	        case FUTUR_I:
	        case FUTUR_II:
	        case INFINITIV_PERFEKT:
	        case INFINITIV_PRAESENS:
	        case PPP:
	            // These tenses have no Konjunktiv; istFormGueltig already rejects them, so this
	            // throw only guards direct misuse.
	            throw new IllegalArgumentException("Tempus für Konjunktiv nicht gültig: " + tempus.name());
	        case PERFEKT:
	        case PLUSQUAMPERFEKT:
	            // Perfect and Plusquamperfekt use the perfect stem, completed by the "erim" and
	            // "issem" blocks.
	            return wort.getPerfektstamm();
	        case IMPERFEKT:
	            // The Konjunktiv Imperfekt stem is the whole active infinitive plus the personal
	            // suffix: "xare" + "m". A deponent stores its passive infinitive, whose last "i"
	            // becomes "e", or "ere" for consonantal and I-extended verbs: "xari" gives "xare",
	            // "sequi" gives "sequere".
	            if(wort.getDeposition() == Deposition.DEPONENS)
	                return ersetzeLetztesZeichen(wort.getInfinitiv(), wort.getKonjugation() == Konjugation.KONSONANTISCH
	                        || wort.getKonjugation() == Konjugation.I_ERWEITERUNG ? "ere" : "e");
	            return wort.getInfinitiv();
	        case PRAESENS:
	            if(wort.getKonjugation() == Konjugation.A) {
	                // A-verbs swap their last character for "e" and get no infix. A deponent A-stem
	                // is stored without its "a", so it just gets the "e". All other conjugations
	                // get infix "a".
	                if(wort.getDeposition() == Deposition.DEPONENS)
	                    return kanonischerPraesensstamm + "e";
	                return ersetzeLetztesZeichen(kanonischerPraesensstamm, "e");
	            }
	            return kanonischerPraesensstamm;
	        default:
	            throw new IllegalArgumentException("Unbekannter Tempus: " + tempus.name());
	        }
	    case INDIKATIV:
	        switch(tempus) {
	        case PERFEKT:
	        case PLUSQUAMPERFEKT:
	        case FUTUR_II:
	        case INFINITIV_PERFEKT:
	            // All perfect-stem tenses share the perfect stem and differ only in the ending
	            // block.
	            return wort.getPerfektstamm();
	        case INFINITIV_PRAESENS:
	            if(wort.getKonjugation() == Konjugation.I_ERWEITERUNG) {
	                return ersetzeLetztesZeichen(kanonischerPraesensstamm, "e");
	            }
	            return kanonischerPraesensstamm;
	        case FUTUR_I:
	        case PRAESENS:
	        case IMPERFEKT:
	        case IMPERATIV_I:
	        case PPA:
	        	if(wort.getDeposition() == Deposition.DEPONENS) {
	        		if(wort.getKonjugation() == Konjugation.A) {
	        			// Present-stem tenses of a deponent A verb put back the "a" left out of
	        			// the stored stem: "hort" becomes "horta".
	        			return kanonischerPraesensstamm + "a";
	        		}
	        	}
	        	return kanonischerPraesensstamm;
	        case PPP:
	            return wort.getPartizipPerfektPassiv();
	        default:
	            throw new IllegalArgumentException("Unbekannter Tempus: " + tempus.name());
	        }
	    default:
	        throw new IllegalArgumentException("Unbekannter Modus: " + modus.name());
	    }
	}
    
    private String infix(Konjugation konjugation, FormSpezifikationVerb form) {
        switch(form.getModus()) {
        case INDIKATIV:
            switch(form.getTempus()) {
            case FUTUR_I:
                FormteilBlockVerb infixBlock;
                // For the passive second singular, A and E verbs take "be" instead of "bi": "ama"
                // + "be" + "ris" gives "amaberis".
                if(konjugation == Konjugation.A || konjugation == Konjugation.E) {
                    if(form.getGenus() == GenusVerbi.PASSIV && form.getPerson() == Person.ZWEITE && form.getNumerus() == Numerus.SINGULAR)
                        return "be";
                    infixBlock = futurI_AE_InfixBlock;
                } else {
                    infixBlock = futurI_NichtAE_InfixBlock;
                }
                return infixBlock.getFormteil(form.getPerson(), form.getNumerus());
            case IMPERFEKT:
                // "ama" + "ba" + "m" gives "amabam", "reg" + "eba" + "m" gives "regebam".
                return konjugation == Konjugation.A || konjugation == Konjugation.E ? "ba" : "eba";
            case PRAESENS:
                if(form.getPerson() == Person.DRITTE && form.getNumerus() == Numerus.PLURAL) {
                    // A and E stems join the ending directly ("ama" + "nt"), others link with "u"
                    // ("reg" + "u" + "nt", "audi" + "u" + "nt").
                    return konjugation == Konjugation.A || konjugation == Konjugation.E ? "" : "u";
                } else if(konjugation == Konjugation.KONSONANTISCH && (form.getPerson() != Person.ERSTE || form.getNumerus() != Numerus.SINGULAR)) {
                    if(form.getGenus() == GenusVerbi.PASSIV && form.getPerson() == Person.ZWEITE && form.getNumerus() == Numerus.SINGULAR)
                        return "e";
                    return "i";
                }
                return "";
            default:
                return "";
            }
        case KONJUNKTIV:
            switch(form.getTempus()) {
            case PRAESENS:
                // A verbs get their Konjunktiv vowel from stammteil ("ame" + "m" = "amem"); the
                // others take "a": "reg" + "a" + "m".
                if(konjugation == Konjugation.A)
                    return "";
                return "a";
            default:
                return "";
            }
        default:
            return "";
        }
    }
    
    private String suffix(Konjugation konjugation, FormSpezifikationVerb form) {
        if(form.getPerson() == Person.ERSTE && form.getNumerus() == Numerus.SINGULAR && form.getModus() == Modus.INDIKATIV
                && ((konjugation == Konjugation.A || konjugation == Konjugation.E) && form.getTempus() == Tempus.FUTUR_I
                        || form.getTempus() == Tempus.PRAESENS)) {
            switch(form.getGenus()) {
            case AKTIV:
                return "o";
            case PASSIV:
                return "or";
            default:
            		break;
            }
        }
        return waehleSuffixBlock(form.getModus(), form.getGenus(), form.getTempus()).getFormteil(form.getPerson(), form.getNumerus());
    }
    
    private FormteilBlockVerb waehleSuffixBlock(Modus modus, GenusVerbi genus, Tempus tempus) {
        FormteilBlockVerb gewaehlterBlock;
        switch(modus) {
        case INDIKATIV:
            switch (genus) {
            case AKTIV:
                switch (tempus) {
                case FUTUR_I:
                case IMPERFEKT:
                case PRAESENS:
                    gewaehlterBlock = aktivPraesensSuffixBlock;
                    break;
                case PERFEKT:
                    gewaehlterBlock = aktivPerfektSuffixBlock;
                    break;
                case FUTUR_II:
                    gewaehlterBlock = aktivFuturIISuffixBlock;
                    break;
                default:
                    throw new IllegalArgumentException("Kein Suffix-Block für Tempus " + tempus);
                }
                break;
            case PASSIV:
                gewaehlterBlock = passivSuffixBlock;
                break;
            default:
                throw new IllegalArgumentException("Unbekannter Genus: " + genus.name());
            }
            break;
        case KONJUNKTIV:
            switch(genus) {
            case AKTIV:
                switch(tempus) {
                case PERFEKT:
                    gewaehlterBlock = konjunktivPerfektSuffixBlock;
                    break;
                case PLUSQUAMPERFEKT:
                    gewaehlterBlock = konjunktivPlusquamperfektSuffixBlock;
                    break;
                // Futur has no Konjunktiv, so asking for its endings is an error.
                case FUTUR_I:
                case FUTUR_II:
                    throw new IllegalArgumentException("Tempus für Konjunktiv nicht gültig: " + tempus.name());
                case IMPERFEKT:
                case PRAESENS:
                    gewaehlterBlock = aktivPraesensSuffixBlock;
                    break;
                default:
                    throw new IllegalArgumentException("Kein Suffix-Block für Tempus " + tempus);
                }
                break;
            case PASSIV:
                gewaehlterBlock = passivSuffixBlock;
                break;
            default:
                throw new IllegalArgumentException("Unbekannter Genus: " + genus.name());
            }
            break;
        default:
            throw new IllegalArgumentException("Unbekannter Modus: " + modus.name());
        }
        return gewaehlterBlock;
    }
    
    // Fügt die nicht leeren Teile zusammen, auf Wunsch mit Trennstrich dazwischen
    private static String konkateniere(boolean mitTrennstrich, String... teile) {
        StringBuilder ergebnis = new StringBuilder();
        boolean fuegeTrennstrichEin = false;
        // A hyphen goes only between two parts that are kept, never at the start or end: ("reg",
        // "", "u", "nt") with the flag set gives "reg-u-nt". Each part must be non-null, since
        // isEmpty is called on it.
        for(String teil : teile) {
        	if(teil.isEmpty())
        		continue;
            if(fuegeTrennstrichEin)
                ergebnis.append("-");
            ergebnis.append(teil);
            fuegeTrennstrichEin = mitTrennstrich;
        }
        return ergebnis.toString();
    }
    
    private String ersetzeLetztesZeichen(String original, String letztesZeichen) {
        // Drops the last character and appends the replacement, which may be empty or longer:
        // "capi" with "e" gives "cape". An empty original makes substring throw.
        return original.substring(0, original.length() - 1) + letztesZeichen;
    }

}
