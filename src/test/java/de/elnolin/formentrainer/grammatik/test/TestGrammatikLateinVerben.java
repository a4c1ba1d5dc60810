/*
 * Unit tests for the Latin verb grammar: each test looks up fixed vocabulary entries by their
 * catalogue form and compares what the grammar builds against hand-written expected strings. The
 * public tests pass whole paradigms as varargs to private helpers. Each helper maps array
 * positions to tense, person and number, and funnels every single form through pruefeForm.
 * pruefeForm either requires the form to be rejected as invalid for the word, or requires it to be
 * built identically with and without hyphen separators. The fields toTest and wortschatz are
 * shared by all tests and are replaced before each one by setUp.
 */
package de.elnolin.formentrainer.grammatik.test;

import de.elnolin.formentrainer.grammatik.Deposition;
import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.GenusVerbi;
import de.elnolin.formentrainer.grammatik.GrammatikLateinVerben;
import de.elnolin.formentrainer.grammatik.Modus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.grammatik.Person;
import de.elnolin.formentrainer.grammatik.Tempus;
import de.elnolin.formentrainer.quiz.FormenAusschliesserAllesDurchlassen;
import de.elnolin.formentrainer.quiz.FormeniteratorVerb;
import de.elnolin.formentrainer.quiz.Formverarbeiter;
import de.elnolin.formentrainer.wortschatz.WorteintragVerb;
import de.elnolin.formentrainer.wortschatz.Wortschatz;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * All expected strings use hyphens to mark where the grammar splits a form, for example
 * "voca-ba-m" as stem, tense sign and ending. A null expectation means the word must not have that
 * form at all.
 */
public class TestGrammatikLateinVerben {

    /**
     * Grammar under test; every check ends in its bildeForm or istFormFuerWortGueltig.
     */
    private GrammatikLateinVerben toTest;
    /**
     * Fixed verb vocabulary that supplies the entries looked up by catalogue form, such as
     * "vocare" or "sequi", and iterated by index in testInfinitiv.
     */
    private Wortschatz<WorteintragVerb> wortschatz;
    /**
     * Kept as a field rather than a local so the anonymous Formverarbeiter in testzaehleFormen can
     * increment it, since Java does not let an inner class assign to a local variable.
     */
    private int formenzahl;

    /**
     * Runs before each test, so every test starts with its own grammar and vocabulary instance and
     * no test depends on another's leftovers.
     */
    @Before
    public void setUp() throws Exception {
        toTest = new GrammatikLateinVerben();
        wortschatz = new WortschatzFixVerben();
    }

    /**
     * Counts the forms the verb form iterator delivers; the count is only printed, so the test
     * passes unless the iteration itself throws.
     */
    @Test
    public void testzaehleFormen() {
        // Reset to zero so the printed number covers only this run's forms.
        formenzahl = 0;
        // The counter ignores the form itself and only increments formenzahl; returning null is
        // the only value Void allows.
        Formverarbeiter<Void, FormSpezifikationVerb> formenzaehler = new Formverarbeiter<Void, FormSpezifikationVerb>() {

            @Override
            public Void verarbeite(FormSpezifikationVerb form) {
                formenzahl++;
                return null;
            }
        };
        // The iterator gets an excluder instance of FormenAusschliesserAllesDurchlassen and hands
        // every form it accepts for the grammar toTest to the counter, one verarbeite call per
        // form.
        new FormeniteratorVerb(new FormenAusschliesserAllesDurchlassen<FormSpezifikationVerb>()).verarbeiteZulaessigeFormen(
                formenzaehler, toTest);
        // Printed to standard output only; no assertion checks the number.
        System.out.println("Formenzahl = " + formenzahl);
    }

    /**
     * For every word in the vocabulary, the present infinitive built without separators must equal
     * the word's stored infinitive. An empty vocabulary makes the loop run zero times, so the test
     * then passes without any assertion.
     */
    @Test
    public void testInfinitiv() {
        // Iterates by index from 0 to getAnzahlWoerter() minus one, using getWort for each entry.
        for (int wortindex = 0; wortindex < wortschatz.getAnzahlWoerter(); wortindex++) {
            WorteintragVerb wort = wortschatz.getWort(wortindex);
            // Deponents are asked for the passive infinitive and all other verbs for the active
            // one, with person and number null as infinitives have neither. Example: arbitrari
            // yields "arbitra-ri" in the deponent check, which with false as the last argument
            // loses its hyphen and gives "arbitrari"; vocare uses AKTIV and "voca-re" becomes
            // "vocare".
            Assert.assertEquals(wort.getInfinitiv(), toTest.bildeForm(
                    wort,
                    new FormSpezifikationVerb(Modus.INDIKATIV, wort.getDeposition() == Deposition.DEPONENS
                            ? GenusVerbi.PASSIV : GenusVerbi.AKTIV, Tempus.INFINITIV_PRAESENS, null, null), false));
        }
    }

    /**
     * Checks the 22 present-stem forms per verb through two helpers: the active helper for regular
     * verbs and esse, the deponent helper for the four verbs from arbitrari onward, which asks for
     * the same forms with passive genus.
     */
    @Test
    public void testIndikativAktivPraesensStamm() {
        // The a-conjugation pattern: the stem "voca" loses its vowel in the first person
        // ("voc-o"), the imperfect inserts "ba" and the future uses "b", "bi" or "bu" before the
        // ending, and the singular imperative is the bare stem "voca".
        pruefeIndikativAktivPraesensStamm(wortschatz.findeWortFuerKatalogform("vocare"), "voca-re", "voca-ns", "voc-o",
                "voca-s", "voca-t", "voca-mus", "voca-tis", "voca-nt", "voca-ba-m", "voca-ba-s", "voca-ba-t",
                "voca-ba-mus", "voca-ba-tis", "voca-ba-nt", "voca-b-o", "voca-bi-s", "voca-bi-t", "voca-bi-mus",
                "voca-bi-tis", "voca-bu-nt", "voca", "voca-te");
        // The e-conjugation keeps its stem vowel everywhere, including "mone-o", and otherwise
        // follows the same split as vocare.
        pruefeIndikativAktivPraesensStamm(wortschatz.findeWortFuerKatalogform("monere"), "mone-re", "mone-ns",
                "mone-o", "mone-s", "mone-t", "mone-mus", "mone-tis", "mone-nt", "mone-ba-m", "mone-ba-s",
                "mone-ba-t", "mone-ba-mus", "mone-ba-tis", "mone-ba-nt", "mone-b-o", "mone-bi-s", "mone-bi-t",
                "mone-bi-mus", "mone-bi-tis", "mone-bu-nt", "mone", "mone-te");
        // Unlike vocare and monere, this verb builds the future with "a" and "e" instead of "b"
        // ("audi-a-m", "audi-e-s"), uses "eba" in the imperfect and inserts a connecting vowel in
        // "audi-e-ns" and "audi-u-nt".
        pruefeIndikativAktivPraesensStamm(wortschatz.findeWortFuerKatalogform("audire"), "audi-re", "audi-e-ns",
                "audi-o", "audi-s", "audi-t", "audi-mus", "audi-tis", "audi-u-nt", "audi-eba-m", "audi-eba-s",
                "audi-eba-t", "audi-eba-mus", "audi-eba-tis", "audi-eba-nt", "audi-a-m", "audi-e-s", "audi-e-t",
                "audi-e-mus", "audi-e-tis", "audi-e-nt", "audi", "audi-te");
        // The consonant stem "ag" needs a connecting vowel in most forms, and the expectations
        // place it as its own segment: "ag-e-re", "ag-i-s", "ag-u-nt", the imperative pair "ag-e"
        // and "ag-i-te".
        pruefeIndikativAktivPraesensStamm(wortschatz.findeWortFuerKatalogform("agere"), "ag-e-re", "ag-e-ns", "ag-o",
                "ag-i-s", "ag-i-t", "ag-i-mus", "ag-i-tis", "ag-u-nt", "ag-eba-m", "ag-eba-s", "ag-eba-t", "ag-eba-mus",
                "ag-eba-tis", "ag-eba-nt", "ag-a-m", "ag-e-s", "ag-e-t", "ag-e-mus", "ag-e-tis", "ag-e-nt", "ag-e",
                "ag-i-te");
        // Mixed stems: the infinitive and the singular imperative use "cape", while every other
        // form here, including the participle "capi-e-ns", uses "capi".
        pruefeIndikativAktivPraesensStamm(wortschatz.findeWortFuerKatalogform("capere"), "cape-re", "capi-e-ns",
                "capi-o", "capi-s", "capi-t", "capi-mus", "capi-tis", "capi-u-nt", "capi-eba-m", "capi-eba-s",
                "capi-eba-t", "capi-eba-mus", "capi-eba-tis", "capi-eba-nt", "capi-a-m", "capi-e-s", "capi-e-t",
                "capi-e-mus", "capi-e-tis", "capi-e-nt", "cape", "capi-te");
        // Irregular verb: most present forms such as "sum" and "est" carry no separator, so the
        // with- and without-separator results must be the same string; the null participle
        // requires that the grammar rejects a present active participle for this word.
        pruefeIndikativAktivPraesensStamm(wortschatz.findeWortFuerKatalogform("esse"), "esse", null, "sum", "es",
                "est", "sumus", "estis", "sunt", "era-m", "era-s", "era-t", "era-mus", "era-tis", "era-nt", "er-o",
                "er-is", "er-it", "er-imus", "er-itis", "er-unt", "es", "es-te");
        // Deponent: the expected participle "arbitr-a-ns" and first person "arbitr-or" use the
        // shorter stem, while the other forms use "arbitra"; the plural imperative "arbitra-mini"
        // is the same string as the second person plural present.
        pruefeIndikativAktivDeponensPraesensStamm(wortschatz.findeWortFuerKatalogform("arbitrari"), "arbitra-ri",
                "arbitr-a-ns", "arbitr-or", "arbitra-ris", "arbitra-tur", "arbitra-mur", "arbitra-mini",
                "arbitra-ntur", "arbitra-ba-r", "arbitra-ba-ris", "arbitra-ba-tur", "arbitra-ba-mur",
                "arbitra-ba-mini", "arbitra-ba-ntur", "arbitra-b-or", "arbitra-be-ris", "arbitra-bi-tur",
                "arbitra-bi-mur", "arbitra-bi-mini", "arbitra-bu-ntur", "arbitra-re", "arbitra-mini");
        // An e-stem deponent whose segments mirror monere with passive endings, e.g.
        // "vere-ba-ntur" and future "vere-b-or".
        pruefeIndikativAktivDeponensPraesensStamm(wortschatz.findeWortFuerKatalogform("vereri"), "vere-ri", "vere-ns",
                "vere-or", "vere-ris", "vere-tur", "vere-mur", "vere-mini", "vere-ntur", "vere-ba-r", "vere-ba-ris",
                "vere-ba-tur", "vere-ba-mur", "vere-ba-mini", "vere-ba-ntur", "vere-b-or", "vere-be-ris",
                "vere-bi-tur", "vere-bi-mur", "vere-bi-mini", "vere-bu-ntur", "vere-re", "vere-mini");
        // Consonant-stem deponent: "sequ-e-ris" is expected both for second person singular
        // present and for second person singular future, so both specifications must produce the
        // same string.
        pruefeIndikativAktivDeponensPraesensStamm(wortschatz.findeWortFuerKatalogform("sequi"), "sequ-i", "sequ-e-ns",
                "sequ-or", "sequ-e-ris", "sequ-i-tur", "sequ-i-mur", "sequ-i-mini", "sequ-u-ntur", "sequ-eba-r",
                "sequ-eba-ris", "sequ-eba-tur", "sequ-eba-mur", "sequ-eba-mini", "sequ-eba-ntur", "sequ-a-r",
                "sequ-e-ris", "sequ-e-tur", "sequ-e-mur", "sequ-e-mini", "sequ-e-ntur", "sequ-e-re", "sequ-i-mini");
        // Three stem shapes appear: "pat" in the infinitive and imperative singular, "pate" in
        // "pate-ris", and "pati" elsewhere.
        pruefeIndikativAktivDeponensPraesensStamm(wortschatz.findeWortFuerKatalogform("pati"), "pat-i", "pati-e-ns",
                "pati-or", "pate-ris", "pati-tur", "pati-mur", "pati-mini", "pati-u-ntur", "pati-eba-r", "pati-eba-ris",
                "pati-eba-tur", "pati-eba-mur", "pati-eba-mini", "pati-eba-ntur", "pati-a-r", "pati-e-ris",
                "pati-e-tur", "pati-e-mur", "pati-e-mini", "pati-e-ntur", "pat-e-re", "pat-i-mini");
        // The plural imperative "exper-i-mini" differs in segmentation from the second person
        // plural present "experi-mini" although both read the same without separators.
        pruefeIndikativAktivDeponensPraesensStamm(wortschatz.findeWortFuerKatalogform("experiri"), "experi-ri",
                "experi-e-ns", "experi-or", "experi-ris", "experi-tur", "experi-mur", "experi-mini", "experi-u-ntur",
                "experi-eba-r", "experi-eba-ris", "experi-eba-tur", "experi-eba-mur", "experi-eba-mini",
                "experi-eba-ntur", "experi-a-r", "experi-e-ris", "experi-e-tur", "experi-e-mur", "experi-e-mini",
                "experi-e-ntur", "experi-re", "exper-i-mini");
    }

    /**
     * Checks the 19 active perfect-stem forms per verb: the perfect infinitive plus perfect,
     * pluperfect and future perfect in all six persons. Every string here has exactly one hyphen
     * between perfect stem and ending.
     */
    @Test
    public void testIndikativAktivPerfektStamm() {
        // Regular perfect stem "vocav" built from the present stem; the future perfect third
        // person plural ends "-erint" while the perfect ends "-erunt".
        pruefeIndikativAktivPerfektStamm(wortschatz.findeWortFuerKatalogform("vocare"), "vocav-isse", "vocav-i",
                "vocav-isti", "vocav-it", "vocav-imus", "vocav-istis", "vocav-erunt", "vocav-eram", "vocav-eras",
                "vocav-erat", "vocav-eramus", "vocav-eratis", "vocav-erant", "vocav-ero", "vocav-eris", "vocav-erit",
                "vocav-erimus", "vocav-eritis", "vocav-erint");
        pruefeIndikativAktivPerfektStamm(wortschatz.findeWortFuerKatalogform("monere"), "monu-isse", "monu-i",
                "monu-isti", "monu-it", "monu-imus", "monu-istis", "monu-erunt", "monu-eram", "monu-eras", "monu-erat",
                "monu-eramus", "monu-eratis", "monu-erant", "monu-ero", "monu-eris", "monu-erit", "monu-erimus",
                "monu-eritis", "monu-erint");
        pruefeIndikativAktivPerfektStamm(wortschatz.findeWortFuerKatalogform("audire"), "audiv-isse", "audiv-i",
                "audiv-isti", "audiv-it", "audiv-imus", "audiv-istis", "audiv-erunt", "audiv-eram", "audiv-eras",
                "audiv-erat", "audiv-eramus", "audiv-eratis", "audiv-erant", "audiv-ero", "audiv-eris", "audiv-erit",
                "audiv-erimus", "audiv-eritis", "audiv-erint");
        // The perfect stem "eg" bears no resemblance to the present stem "ag", so it is expected
        // to come from the vocabulary entry rather than from the present forms.
        pruefeIndikativAktivPerfektStamm(wortschatz.findeWortFuerKatalogform("agere"), "eg-isse", "eg-i", "eg-isti",
                "eg-it", "eg-imus", "eg-istis", "eg-erunt", "eg-eram", "eg-eras", "eg-erat", "eg-eramus", "eg-eratis",
                "eg-erant", "eg-ero", "eg-eris", "eg-erit", "eg-erimus", "eg-eritis", "eg-erint");
        pruefeIndikativAktivPerfektStamm(wortschatz.findeWortFuerKatalogform("capere"), "cep-isse", "cep-i", "cep-isti",
                "cep-it", "cep-imus", "cep-istis", "cep-erunt", "cep-eram", "cep-eras", "cep-erat", "cep-eramus",
                "cep-eratis", "cep-erant", "cep-ero", "cep-eris", "cep-erit", "cep-erimus", "cep-eritis", "cep-erint");
        // esse gets a full active perfect paradigm on the stem "fu", unlike its passive forms,
        // which are all required to be invalid.
        pruefeIndikativAktivPerfektStamm(wortschatz.findeWortFuerKatalogform("esse"), "fu-isse", "fu-i", "fu-isti",
                "fu-it", "fu-imus", "fu-istis", "fu-erunt", "fu-eram", "fu-eras", "fu-erat", "fu-eramus", "fu-eratis",
                "fu-erant", "fu-ero", "fu-eris", "fu-erit", "fu-erimus", "fu-eritis", "fu-erint");
    }

    /**
     * Checks passive indicative forms in two blocks per verb: 19 present-stem forms, then 20
     * perfect-stem forms built from participle plus a form of esse. esse itself must have none of
     * them.
     */
    @Test
    public void testIndikativPassiv() {
        // Passive present stem forms follow the active segmentation with passive endings, e.g.
        // "voca-ba-ntur" and future "voca-b-or".
        pruefeIndikativPassivPraesensstamm(wortschatz.findeWortFuerKatalogform("vocare"), "voca-ri", "voc-or",
                "voca-ris", "voca-tur", "voca-mur", "voca-mini", "voca-ntur", "voca-ba-r", "voca-ba-ris",
                "voca-ba-tur", "voca-ba-mur", "voca-ba-mini", "voca-ba-ntur", "voca-b-or", "voca-be-ris",
                "voca-bi-tur", "voca-bi-mur", "voca-bi-mini", "voca-bu-ntur");
        // Compound forms contain a space and no hyphen, so the separator-free result must contain
        // the identical space; the participle agrees in number ("vocatus" singular, "vocati"
        // plural). The last two strings are the perfect infinitive and the bare PPP.
        pruefeIndikativPassivPerfektstamm(wortschatz.findeWortFuerKatalogform("vocare"), "vocatus sum", "vocatus es",
                "vocatus est", "vocati sumus", "vocati estis", "vocati sunt", "vocatus eram", "vocatus eras",
                "vocatus erat", "vocati eramus", "vocati eratis", "vocati erant", "vocatus ero", "vocatus eris",
                "vocatus erit", "vocati erimus", "vocati eritis", "vocati erunt", "vocatus esse", "vocatus");
        pruefeIndikativPassivPraesensstamm(wortschatz.findeWortFuerKatalogform("monere"), "mone-ri", "mone-or",
                "mone-ris", "mone-tur", "mone-mur", "mone-mini", "mone-ntur", "mone-ba-r", "mone-ba-ris", "mone-ba-tur",
                "mone-ba-mur", "mone-ba-mini", "mone-ba-ntur", "mone-b-or", "mone-be-ris", "mone-bi-tur",
                "mone-bi-mur", "mone-bi-mini", "mone-bu-ntur");
        pruefeIndikativPassivPerfektstamm(wortschatz.findeWortFuerKatalogform("monere"), "monitus sum", "monitus es",
                "monitus est", "moniti sumus", "moniti estis", "moniti sunt", "monitus eram", "monitus eras",
                "monitus erat", "moniti eramus", "moniti eratis", "moniti erant", "monitus ero", "monitus eris",
                "monitus erit", "moniti erimus", "moniti eritis", "moniti erunt", "monitus esse", "monitus");
        pruefeIndikativPassivPraesensstamm(wortschatz.findeWortFuerKatalogform("audire"), "audi-ri", "audi-or",
                "audi-ris", "audi-tur", "audi-mur", "audi-mini", "audi-u-ntur", "audi-eba-r", "audi-eba-ris",
                "audi-eba-tur", "audi-eba-mur", "audi-eba-mini", "audi-eba-ntur", "audi-a-r", "audi-e-ris",
                "audi-e-tur", "audi-e-mur", "audi-e-mini", "audi-e-ntur");
        pruefeIndikativPassivPerfektstamm(wortschatz.findeWortFuerKatalogform("audire"), "auditus sum", "auditus es",
                "auditus est", "auditi sumus", "auditi estis", "auditi sunt", "auditus eram", "auditus eras",
                "auditus erat", "auditi eramus", "auditi eratis", "auditi erant", "auditus ero", "auditus eris",
                "auditus erit", "auditi erimus", "auditi eritis", "auditi erunt", "auditus esse", "auditus");
        // The passive present infinitive of a consonant stem is "ag-i", not built on "ag-e-re";
        // the second person singular is "ag-e-ris" while the third is "ag-i-tur".
        pruefeIndikativPassivPraesensstamm(wortschatz.findeWortFuerKatalogform("agere"), "ag-i", "ag-or", "ag-e-ris",
                "ag-i-tur", "ag-i-mur", "ag-i-mini", "ag-u-ntur", "ag-eba-r", "ag-eba-ris", "ag-eba-tur", "ag-eba-mur",
                "ag-eba-mini", "ag-eba-ntur", "ag-a-r", "ag-e-ris", "ag-e-tur", "ag-e-mur", "ag-e-mini", "ag-e-ntur");
        pruefeIndikativPassivPerfektstamm(wortschatz.findeWortFuerKatalogform("agere"), "actus sum", "actus es",
                "actus est", "acti sumus", "acti estis", "acti sunt", "actus eram", "actus eras", "actus erat",
                "acti eramus", "acti eratis", "acti erant", "actus ero", "actus eris", "actus erit", "acti erimus",
                "acti eritis", "acti erunt", "actus esse", "actus");
        // As in the active, capere switches stems: "cap-i" and "cape-ris" beside "capi-or" and
        // "capi-tur".
        pruefeIndikativPassivPraesensstamm(wortschatz.findeWortFuerKatalogform("capere"), "cap-i", "capi-or",
                "cape-ris", "capi-tur", "capi-mur", "capi-mini", "capi-u-ntur", "capi-eba-r", "capi-eba-ris",
                "capi-eba-tur", "capi-eba-mur", "capi-eba-mini", "capi-eba-ntur", "capi-a-r", "capi-e-ris",
                "capi-e-tur", "capi-e-mur", "capi-e-mini", "capi-e-ntur");
        pruefeIndikativPassivPerfektstamm(wortschatz.findeWortFuerKatalogform("capere"), "captus sum", "captus es",
                "captus est", "capti sumus", "capti estis", "capti sunt", "captus eram", "captus eras", "captus erat",
                "capti eramus", "capti eratis", "capti erant", "captus ero", "captus eris", "captus erit",
                "capti erimus", "capti eritis", "capti erunt", "captus esse", "captus");
        // 19 nulls: each passive present-stem form of esse must be reported invalid by
        // istFormFuerWortGueltig, and bildeForm is not called for them.
        pruefeIndikativPassivPraesensstamm(wortschatz.findeWortFuerKatalogform("esse"), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // 20 nulls, one per slot of the perfect-stem helper, including the perfect infinitive and
        // the PPP.
        pruefeIndikativPassivPerfektstamm(wortschatz.findeWortFuerKatalogform("esse"), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Checks 24 active subjunctive forms per verb: present, imperfect, perfect and pluperfect in
     * all six persons.
     */
    @Test
    public void testKonjunktivAktiv() {
        // The a-conjugation present subjunctive replaces the stem vowel with "e" ("voce-m"),
        // whereas the other verbs insert "a"; the imperfect subjunctive is the whole present
        // infinitive plus ending, e.g. "vocare-m".
        pruefeKonjunktivAktiv(wortschatz.findeWortFuerKatalogform("vocare"), "voce-m", "voce-s", "voce-t", "voce-mus",
                "voce-tis", "voce-nt", "vocare-m", "vocare-s", "vocare-t", "vocare-mus", "vocare-tis", "vocare-nt",
                "vocav-erim", "vocav-eris", "vocav-erit", "vocav-erimus", "vocav-eritis", "vocav-erint",
                "vocav-issem", "vocav-isses", "vocav-isset", "vocav-issemus", "vocav-issetis", "vocav-issent");
        // The e-conjugation inserts the mood sign "a" as its own segment after the full stem:
        // "mone-a-m".
        pruefeKonjunktivAktiv(wortschatz.findeWortFuerKatalogform("monere"), "mone-a-m", "mone-a-s", "mone-a-t",
                "mone-a-mus", "mone-a-tis", "mone-a-nt", "monere-m", "monere-s", "monere-t", "monere-mus",
                "monere-tis", "monere-nt", "monu-erim", "monu-eris", "monu-erit", "monu-erimus", "monu-eritis",
                "monu-erint", "monu-issem", "monu-isses", "monu-isset", "monu-issemus", "monu-issetis", "monu-issent");
        pruefeKonjunktivAktiv(wortschatz.findeWortFuerKatalogform("audire"), "audi-a-m", "audi-a-s", "audi-a-t",
                "audi-a-mus", "audi-a-tis", "audi-a-nt", "audire-m", "audire-s", "audire-t", "audire-mus",
                "audire-tis", "audire-nt", "audiv-erim", "audiv-eris", "audiv-erit", "audiv-erimus", "audiv-eritis",
                "audiv-erint", "audiv-issem", "audiv-isses", "audiv-isset", "audiv-issemus", "audiv-issetis",
                "audiv-issent");
        // Imperfect subjunctive is built on the infinitive including its connecting vowel
        // ("agere-m"), so a change to the infinitive would alter these forms.
        pruefeKonjunktivAktiv(wortschatz.findeWortFuerKatalogform("agere"), "ag-a-m", "ag-a-s", "ag-a-t", "ag-a-mus",
                "ag-a-tis", "ag-a-nt", "agere-m", "agere-s", "agere-t", "agere-mus", "agere-tis", "agere-nt",
                "eg-erim", "eg-eris", "eg-erit", "eg-erimus", "eg-eritis", "eg-erint", "eg-issem", "eg-isses",
                "eg-isset", "eg-issemus", "eg-issetis", "eg-issent");
        pruefeKonjunktivAktiv(wortschatz.findeWortFuerKatalogform("capere"), "capi-a-m", "capi-a-s", "capi-a-t",
                "capi-a-mus", "capi-a-tis", "capi-a-nt", "capere-m", "capere-s", "capere-t", "capere-mus",
                "capere-tis", "capere-nt", "cep-erim", "cep-eris", "cep-erit", "cep-erimus", "cep-eritis",
                "cep-erint", "cep-issem", "cep-isses", "cep-isset", "cep-issemus", "cep-issetis", "cep-issent");
        // The irregular present subjunctive uses the stem "si", the imperfect the infinitive
        // "esse" as stem.
        pruefeKonjunktivAktiv(wortschatz.findeWortFuerKatalogform("esse"), "si-m", "si-s", "si-t", "si-mus", "si-tis",
                "si-nt", "esse-m", "esse-s", "esse-t", "esse-mus", "esse-tis", "esse-nt", "fu-erim", "fu-eris",
                "fu-erit", "fu-erimus", "fu-eritis", "fu-erint", "fu-issem", "fu-isses", "fu-isset", "fu-issemus",
                "fu-issetis", "fu-issent");
    }

    /**
     * Checks 24 passive subjunctive forms per verb in the same tense, person and number order as
     * the active subjunctive; the perfect tenses are compounds of participle plus subjunctive of
     * esse.
     */
    @Test
    public void testKonjunktivPassiv() {
        // Present and imperfect differ from the active only in their endings ("voce-r",
        // "vocare-ntur"), while the perfect uses "sim" and the pluperfect "essem" after the
        // participle.
        pruefeKonjunktivPassiv(wortschatz.findeWortFuerKatalogform("vocare"), "voce-r", "voce-ris", "voce-tur",
                "voce-mur", "voce-mini", "voce-ntur", "vocare-r", "vocare-ris", "vocare-tur", "vocare-mur",
                "vocare-mini", "vocare-ntur", "vocatus sim", "vocatus sis", "vocatus sit", "vocati simus",
                "vocati sitis", "vocati sint", "vocatus essem", "vocatus esses", "vocatus esset", "vocati essemus",
                "vocati essetis", "vocati essent");
        pruefeKonjunktivPassiv(wortschatz.findeWortFuerKatalogform("monere"), "mone-a-r", "mone-a-ris", "mone-a-tur",
                "mone-a-mur", "mone-a-mini", "mone-a-ntur", "monere-r", "monere-ris", "monere-tur", "monere-mur",
                "monere-mini", "monere-ntur", "monitus sim", "monitus sis", "monitus sit", "moniti simus",
                "moniti sitis", "moniti sint", "monitus essem", "monitus esses", "monitus esset", "moniti essemus",
                "moniti essetis", "moniti essent");
        pruefeKonjunktivPassiv(wortschatz.findeWortFuerKatalogform("audire"), "audi-a-r", "audi-a-ris", "audi-a-tur",
                "audi-a-mur", "audi-a-mini", "audi-a-ntur", "audire-r", "audire-ris", "audire-tur", "audire-mur",
                "audire-mini", "audire-ntur", "auditus sim", "auditus sis", "auditus sit", "auditi simus",
                "auditi sitis", "auditi sint", "auditus essem", "auditus esses", "auditus esset", "auditi essemus",
                "auditi essetis", "auditi essent");
        pruefeKonjunktivPassiv(wortschatz.findeWortFuerKatalogform("agere"), "ag-a-r", "ag-a-ris", "ag-a-tur",
                "ag-a-mur", "ag-a-mini", "ag-a-ntur", "agere-r", "agere-ris", "agere-tur", "agere-mur", "agere-mini",
                "agere-ntur", "actus sim", "actus sis", "actus sit", "acti simus", "acti sitis", "acti sint",
                "actus essem", "actus esses", "actus esset", "acti essemus", "acti essetis", "acti essent");
        pruefeKonjunktivPassiv(wortschatz.findeWortFuerKatalogform("capere"), "capi-a-r", "capi-a-ris", "capi-a-tur",
                "capi-a-mur", "capi-a-mini", "capi-a-ntur", "capere-r", "capere-ris", "capere-tur", "capere-mur",
                "capere-mini", "capere-ntur", "captus sim", "captus sis", "captus sit", "capti simus", "capti sitis",
                "capti sint", "captus essem", "captus esses", "captus esset", "capti essemus", "capti essetis",
                "capti essent");
        // Deponentien: der A-Stamm ist ohne "a" gespeichert, der Infinitiv ist passiv
        pruefeKonjunktivPassiv(wortschatz.findeWortFuerKatalogform("arbitrari"), "arbitre-r", "arbitre-ris",
                "arbitre-tur", "arbitre-mur", "arbitre-mini", "arbitre-ntur", "arbitrare-r", "arbitrare-ris",
                "arbitrare-tur", "arbitrare-mur", "arbitrare-mini", "arbitrare-ntur", "arbitratus sim",
                "arbitratus sis", "arbitratus sit", "arbitrati simus", "arbitrati sitis", "arbitrati sint",
                "arbitratus essem", "arbitratus esses", "arbitratus esset", "arbitrati essemus", "arbitrati essetis",
                "arbitrati essent");
        // The imperfect subjunctive is built on "sequere" even though the passive infinitive of
        // this deponent is "sequ-i", so the grammar must not derive it from the passive
        // infinitive.
        pruefeKonjunktivPassiv(wortschatz.findeWortFuerKatalogform("sequi"), "sequ-a-r", "sequ-a-ris", "sequ-a-tur",
                "sequ-a-mur", "sequ-a-mini", "sequ-a-ntur", "sequere-r", "sequere-ris", "sequere-tur", "sequere-mur",
                "sequere-mini", "sequere-ntur", "secutus sim", "secutus sis", "secutus sit", "secuti simus",
                "secuti sitis", "secuti sint", "secutus essem", "secutus esses", "secutus esset", "secuti essemus",
                "secuti essetis", "secuti essent");
        // 24 nulls: each passive subjunctive of esse must be rejected.
        pruefeKonjunktivPassiv(wortschatz.findeWortFuerKatalogform("esse"), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Position in erwartet encodes tense, then number, then person: index = 6 * tense + 3 * number
     * + (person - 1), with tenses in the order present, imperfect, perfect, pluperfect. For
     * example erwartet[9] = 6 * 1 + 3 * 1 + 0 is the imperfect first person plural.
     */
    private void pruefeKonjunktivPassiv(WorteintragVerb wort, String... erwartet) {
        // A call with a wrong count fails here before any form is checked, instead of failing with
        // an index error for too few strings or silently ignoring extras.
        Assert.assertEquals(24, erwartet.length);
        pruefeKonjunktivPassivForm(erwartet[0], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[1], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[2], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[3], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[4], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[5], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[6], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[7], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[8], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[9], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[10], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[11], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[12], wort, Tempus.PERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[13], wort, Tempus.PERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[14], wort, Tempus.PERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[15], wort, Tempus.PERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[16], wort, Tempus.PERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[17], wort, Tempus.PERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[18], wort, Tempus.PLUSQUAMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[19], wort, Tempus.PLUSQUAMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[20], wort, Tempus.PLUSQUAMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeKonjunktivPassivForm(erwartet[21], wort, Tempus.PLUSQUAMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[22], wort, Tempus.PLUSQUAMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeKonjunktivPassivForm(erwartet[23], wort, Tempus.PLUSQUAMPERFEKT, Person.DRITTE, Numerus.PLURAL);
    }

    /**
     * Same index layout as pruefeKonjunktivPassiv (24 slots, index = 6 * tense + 3 * number +
     * person - 1), but each form is requested with active genus.
     */
    private void pruefeKonjunktivAktiv(WorteintragVerb wort, String... erwartet) {
        Assert.assertEquals(24, erwartet.length);
        pruefeKonjunktivAktivForm(erwartet[0], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[1], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[2], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[3], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[4], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[5], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[6], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[7], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[8], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[9], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[10], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[11], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[12], wort, Tempus.PERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[13], wort, Tempus.PERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[14], wort, Tempus.PERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[15], wort, Tempus.PERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[16], wort, Tempus.PERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[17], wort, Tempus.PERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[18], wort, Tempus.PLUSQUAMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[19], wort, Tempus.PLUSQUAMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[20], wort, Tempus.PLUSQUAMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeKonjunktivAktivForm(erwartet[21], wort, Tempus.PLUSQUAMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[22], wort, Tempus.PLUSQUAMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeKonjunktivAktivForm(erwartet[23], wort, Tempus.PLUSQUAMPERFEKT, Person.DRITTE, Numerus.PLURAL);
    }

    /**
     * Slot 0 is the perfect infinitive; after it, index = 1 + 6 * tense + 3 * number + (person -
     * 1) over perfect, pluperfect and future perfect. For example erwartet[13] = 1 + 6 * 2 is the
     * future perfect first person singular.
     */
    private void pruefeIndikativAktivPerfektStamm(WorteintragVerb wort, String... erwartet) {
        Assert.assertEquals(19, erwartet.length);
        // Infinitives carry neither person nor number, so both are passed as null.
        pruefeIndikativAktivForm(erwartet[0], wort, Tempus.INFINITIV_PERFEKT, null, null);
        pruefeIndikativAktivForm(erwartet[1], wort, Tempus.PERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[2], wort, Tempus.PERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[3], wort, Tempus.PERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[4], wort, Tempus.PERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[5], wort, Tempus.PERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[6], wort, Tempus.PERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[7], wort, Tempus.PLUSQUAMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[8], wort, Tempus.PLUSQUAMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[9], wort, Tempus.PLUSQUAMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[10], wort, Tempus.PLUSQUAMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[11], wort, Tempus.PLUSQUAMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[12], wort, Tempus.PLUSQUAMPERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[13], wort, Tempus.FUTUR_II, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[14], wort, Tempus.FUTUR_II, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[15], wort, Tempus.FUTUR_II, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[16], wort, Tempus.FUTUR_II, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[17], wort, Tempus.FUTUR_II, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[18], wort, Tempus.FUTUR_II, Person.DRITTE, Numerus.PLURAL);
    }

    /**
     * Slots 0 and 1 hold the present infinitive and present active participle, slots 2 to 19
     * present, imperfect and future I (index = 2 + 6 * tense + 3 * number + person - 1), and slots
     * 20 and 21 the imperatives.
     */
    private void pruefeIndikativAktivPraesensStamm(WorteintragVerb wort, String... erwartet) {
        Assert.assertEquals(22, erwartet.length);
        pruefeIndikativAktivForm(erwartet[0], wort, Tempus.INFINITIV_PRAESENS, null, null);
        // A null expectation here, as for esse, demands that this participle be invalid for the
        // word.
        pruefeIndikativAktivForm(erwartet[1], wort, Tempus.PPA, null, null);
        pruefeIndikativAktivForm(erwartet[2], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[3], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[4], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[5], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[6], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[7], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[8], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[9], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[10], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[11], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[12], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[13], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[14], wort, Tempus.FUTUR_I, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[15], wort, Tempus.FUTUR_I, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[16], wort, Tempus.FUTUR_I, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[17], wort, Tempus.FUTUR_I, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[18], wort, Tempus.FUTUR_I, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativAktivForm(erwartet[19], wort, Tempus.FUTUR_I, Person.DRITTE, Numerus.PLURAL);
        // Imperatives are specified by number only; person stays null.
        pruefeIndikativAktivForm(erwartet[20], wort, Tempus.IMPERATIV_I, null, Numerus.SINGULAR);
        pruefeIndikativAktivForm(erwartet[21], wort, Tempus.IMPERATIV_I, null, Numerus.PLURAL);
    }

    /**
     * Identical slot layout to pruefeIndikativAktivPraesensStamm, but each form is requested with
     * passive genus, which is how deponents are addressed throughout these tests, including for
     * the participle and the imperatives.
     */
    private void pruefeIndikativAktivDeponensPraesensStamm(WorteintragVerb wort, String... erwartet) {
        Assert.assertEquals(22, erwartet.length);
        // With passive genus the infinitive is the deponent's own, e.g. "arbitra-ri".
        pruefeIndikativPassivForm(erwartet[0], wort, Tempus.INFINITIV_PRAESENS, null, null);
        pruefeIndikativPassivForm(erwartet[1], wort, Tempus.PPA, null, null);
        pruefeIndikativPassivForm(erwartet[2], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[3], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[4], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[5], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[6], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[7], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[8], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[9], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[10], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[11], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[12], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[13], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[14], wort, Tempus.FUTUR_I, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[15], wort, Tempus.FUTUR_I, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[16], wort, Tempus.FUTUR_I, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[17], wort, Tempus.FUTUR_I, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[18], wort, Tempus.FUTUR_I, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[19], wort, Tempus.FUTUR_I, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[20], wort, Tempus.IMPERATIV_I, null, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[21], wort, Tempus.IMPERATIV_I, null, Numerus.PLURAL);
    }

    /**
     * Slot 0 is the passive present infinitive; slots 1 to 18 follow index = 1 + 6 * tense + 3 *
     * number + (person - 1) over present, imperfect and future I. There is no participle or
     * imperative slot here.
     */
    private void pruefeIndikativPassivPraesensstamm(WorteintragVerb wort, String... erwartet) {
        Assert.assertEquals(19, erwartet.length);
        pruefeIndikativPassivForm(erwartet[0], wort, Tempus.INFINITIV_PRAESENS, null, null);
        pruefeIndikativPassivForm(erwartet[1], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[2], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[3], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[4], wort, Tempus.PRAESENS, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[5], wort, Tempus.PRAESENS, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[6], wort, Tempus.PRAESENS, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[7], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[8], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[9], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[10], wort, Tempus.IMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[11], wort, Tempus.IMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[12], wort, Tempus.IMPERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[13], wort, Tempus.FUTUR_I, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[14], wort, Tempus.FUTUR_I, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[15], wort, Tempus.FUTUR_I, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[16], wort, Tempus.FUTUR_I, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[17], wort, Tempus.FUTUR_I, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[18], wort, Tempus.FUTUR_I, Person.DRITTE, Numerus.PLURAL);
    }

    /**
     * Unlike the active helpers, the infinitive and participle come last: slots 0 to 17 are
     * perfect, pluperfect and future perfect (index = 6 * tense + 3 * number + person - 1), slot
     * 18 the perfect infinitive and slot 19 the PPP, so call sites must list the compound forms
     * first.
     */
    private void pruefeIndikativPassivPerfektstamm(WorteintragVerb wort, String... erwartet) {
        Assert.assertEquals(20, erwartet.length);
        pruefeIndikativPassivForm(erwartet[0], wort, Tempus.PERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[1], wort, Tempus.PERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[2], wort, Tempus.PERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[3], wort, Tempus.PERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[4], wort, Tempus.PERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[5], wort, Tempus.PERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[6], wort, Tempus.PLUSQUAMPERFEKT, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[7], wort, Tempus.PLUSQUAMPERFEKT, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[8], wort, Tempus.PLUSQUAMPERFEKT, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[9], wort, Tempus.PLUSQUAMPERFEKT, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[10], wort, Tempus.PLUSQUAMPERFEKT, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[11], wort, Tempus.PLUSQUAMPERFEKT, Person.DRITTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[12], wort, Tempus.FUTUR_II, Person.ERSTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[13], wort, Tempus.FUTUR_II, Person.ZWEITE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[14], wort, Tempus.FUTUR_II, Person.DRITTE, Numerus.SINGULAR);
        pruefeIndikativPassivForm(erwartet[15], wort, Tempus.FUTUR_II, Person.ERSTE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[16], wort, Tempus.FUTUR_II, Person.ZWEITE, Numerus.PLURAL);
        pruefeIndikativPassivForm(erwartet[17], wort, Tempus.FUTUR_II, Person.DRITTE, Numerus.PLURAL);
        // Expected as participle plus "esse", e.g. "vocatus esse".
        pruefeIndikativPassivForm(erwartet[18], wort, Tempus.INFINITIV_PERFEKT, null, null);
        // The bare perfect passive participle in its singular form, e.g. "vocatus".
        pruefeIndikativPassivForm(erwartet[19], wort, Tempus.PPP, null, null);
    }

    /**
     * Fixes mood and genus so the paradigm helpers only vary tense, person and number; the same
     * applies to the three sibling methods below.
     */
    private void pruefeKonjunktivAktivForm(String erwartet, WorteintragVerb wort, Tempus tempus, Person person,
            Numerus numerus) {
        pruefeForm(erwartet, wort, new FormSpezifikationVerb(Modus.KONJUNKTIV, GenusVerbi.AKTIV, tempus, person,
                numerus));
    }

    private void pruefeKonjunktivPassivForm(String erwartet, WorteintragVerb wort, Tempus tempus, Person person,
            Numerus numerus) {
        pruefeForm(erwartet, wort, new FormSpezifikationVerb(Modus.KONJUNKTIV, GenusVerbi.PASSIV, tempus, person,
                numerus));
    }

    private void pruefeIndikativAktivForm(String erwartet, WorteintragVerb wort, Tempus tempus, Person person,
            Numerus numerus) {
        pruefeForm(erwartet, wort, new FormSpezifikationVerb(Modus.INDIKATIV, GenusVerbi.AKTIV, tempus, person,
                numerus));
    }

    private void pruefeIndikativPassivForm(String erwartet, WorteintragVerb wort, Tempus tempus, Person person,
            Numerus numerus) {
        pruefeForm(erwartet, wort, new FormSpezifikationVerb(Modus.INDIKATIV, GenusVerbi.PASSIV, tempus, person,
                numerus));
    }

    /**
     * Central check used by every paradigm helper; it performs either the validity check or two
     * building checks, never both.
     */
    private void pruefeForm(String erwartet, WorteintragVerb wort, FormSpezifikationVerb form) {
        // Keine erwartete Form: die Form darf es fuer dieses Wort nicht geben
        if (erwartet == null || erwartet.equals("")) {
            // Only the invalid case is checked against istFormFuerWortGueltig; for expected forms
            // the test relies on bildeForm alone and does not assert that the form is reported
            // valid.
            Assert.assertFalse(toTest.istFormFuerWortGueltig(form, wort));
            return;
        }
        // The true argument requests the hyphenated form that the expected strings spell out.
        String berechnetMitTrenner = toTest.bildeForm(wort, form, true);
        // Printed before the assertion so a failing run still shows the computed form next to the
        // word and specification.
        System.out.println(wort.getInfinitiv() + " " + form + " " + berechnetMitTrenner);
        Assert.assertEquals(erwartet, berechnetMitTrenner);
        // The same form is then built without separators; it must equal the expectation with every
        // hyphen removed, e.g. "voca-ba-m" gives "vocabam". Forms such as "sum" or "vocatus sum"
        // contain no hyphen, so both builds must match the expectation unchanged.
        String berechnetOhneTrenner = toTest.bildeForm(wort, form, false);
        Assert.assertEquals(erwartet.replaceAll("-", ""), berechnetOhneTrenner);
    }
}
